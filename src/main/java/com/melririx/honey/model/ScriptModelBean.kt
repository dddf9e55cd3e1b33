/*
 * Holds one script model entry and lets Android pass it between components as a Parcel.
 * writeToParcel writes the six fields in constructor order, and CREATOR reads them back in that
 * same order, so the two lists must change together.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class ScriptModelBean(
    var code: String,
    var name: String,
    var info: String,
    var type: String,
    var price: String?,
    var price_desc: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeString(type)
        parcel.writeString(price)
        parcel.writeString(price_desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScriptModelBean> {
        /**
         * A null read becomes an empty string for every field except price, which stays nullable.
         * Reordering any one read shifts every later value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): ScriptModelBean {
            return ScriptModelBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ScriptModelBean?> {
            return arrayOfNulls(size)
        }
    }

}
