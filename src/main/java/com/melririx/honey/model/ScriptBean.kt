/*
 * Makes a script record Parcelable by writing its twelve strings in constructor order and reading
 * them back in that order through CREATOR. Only tag may be null; the reader asserts that every
 * other string is non-null.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class ScriptBean(
    var id: String, var img_url: String, var cover_url: String, var gender: String, var tag: String?,
    var intro: String, var open_remark: String, var author: String, var name: String,
    var chat_num: String,
    var fans_num: String, var msg_num: String

) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel, or every later field
     * arrives shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(img_url)
            writeString(cover_url)
            writeString(gender)
            // tag is the only nullable field, so it is written and later read back without a
            // non-null assertion.
            writeString(tag)
            writeString(intro)
            writeString(open_remark)
            writeString(author)
            writeString(name)
            writeString(chat_num)
            writeString(fans_num)
            writeString(msg_num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScriptBean> {
        override fun createFromParcel(parcel: Parcel): ScriptBean {
            return ScriptBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScriptBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScriptBean> = Creator()
    }


}
