/*
 * Carries a tab's groupId, name and code and flattens them into a Parcel so the tab can be passed
 * between Android components. The nested Creator, exposed through the CREATOR field, rebuilds the
 * tab by reading the three strings back in the order writeToParcel wrote them.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class HomeTab (
    var groupId: String,
    var name: String,
    var code: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeTab> {
        override fun createFromParcel(parcel: Parcel): HomeTab {
            // The non-null assertions mean a parcel holding a null string throws here instead of
            // producing a tab.
            return HomeTab(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTab> = Creator()
    }
}
