/*
 * Carries one q and a pair through Android Parcels. q is written and read before a, and that order
 * must match on both sides. A null read from the parcel becomes an empty string.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class ScriptModelQuestionBean(
    var q: String,
    var a: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(q)
        parcel.writeString(a)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScriptModelQuestionBean> {
        override fun createFromParcel(parcel: Parcel): ScriptModelQuestionBean {
            return ScriptModelQuestionBean(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ScriptModelQuestionBean?> {
            return arrayOfNulls(size)
        }
    }

}
