package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One package of order/package; travels to the pay pop-up through ARouter, so it is Parcelable:
 * writeToParcel and createFromParcel list the fields in the same order.
 */
data class MemberPackageBean(
    var id: String? = null,
    var name: String? = null,
    var price: String? = null,
    var desc: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPackageBean> {
        override fun createFromParcel(parcel: Parcel): MemberPackageBean {
            return MemberPackageBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberPackageBean?> {
            return arrayOfNulls(size)
        }
    }
}
