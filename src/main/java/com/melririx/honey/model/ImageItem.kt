/*
 * Pairs an image url with a mutable downloaded flag and makes the pair Parcelable. writeToParcel
 * and the nested Creator share one layout: the url string first, then the flag encoded as an int.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem (
    val url: String,
    var isDownloaded: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // The flag is stored as the int 1 or 0, and createFromParcel maps any nonzero value back
        // to true.
        dest.writeInt(if (isDownloaded) 1 else 0)
    }

    class Creator : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = Creator()
    }
}
