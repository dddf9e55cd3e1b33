/*
 * Describes a material entry made of nullable strings, two integer dimensions w and h, and several
 * mutable status fields, and chooses which image URL to show. getImageWepUrl prefers the webp URL
 * and otherwise falls back to the priority chain in getImageUrl. writeToParcel and the nested
 * Creator must stay in lockstep, because eighteen values are written and read in the same order,
 * with w and h as ints in the fourth and fifth positions.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable

data class MaterialBean (
    val id: String?,
    val m_id: String?,
    val type: String?,
    val w: Int,
    val h: Int,
    var status: String?,
    val template_id: String?,
    val coin: String?,
    val image_url: String?,
    val video_url: String?,
    val file_url: String?,
    val template_image: String?,
    val image_webp_url: String?,
    val template_url: String?,
    val use_total: String?,
    var is_read: String?,
    var ali_status: String?,
    var sort: String?
) : Parcelable {

    /**
     * Checks file_url, then template_image, then image_url, and returns the first that is neither
     * null nor empty. For example, if file_url is null and template_image is "a.png", the result
     * is "a.png" even when image_url is also set. If all three are missing it returns an empty
     * string, so callers never get null.
     */
    fun getImageUrl() : String {
        return when {
            !file_url.isNullOrEmpty() -> file_url
            !template_image.isNullOrEmpty() -> template_image
            !image_url.isNullOrEmpty() -> image_url
            else -> ""
        }
    }

    /**
     * Returns image_webp_url when it is non-empty; otherwise it delegates to getImageUrl, so this
     * result is never null either.
     */
    fun getImageWepUrl(): String {
        return when {
            !image_webp_url.isNullOrEmpty() -> image_webp_url
            else -> getImageUrl()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order defines the parcel layout, so adding, removing or reordering a field here
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(m_id)
        dest.writeString(type)
        dest.writeInt(w)
        dest.writeInt(h)
        dest.writeString(status)
        dest.writeString(template_id)
        dest.writeString(coin)
        dest.writeString(image_url)
        dest.writeString(video_url)
        dest.writeString(file_url)
        dest.writeString(template_image)
        dest.writeString(image_webp_url)
        dest.writeString(template_url)
        dest.writeString(use_total)
        dest.writeString(is_read)
        dest.writeString(ali_status)
        dest.writeString(sort)
    }

    class Creator : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            // The constructor arguments are positional, so each read must match the write
            // sequence; null strings pass through here because every string field is nullable.
            return MaterialBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialBean> = Creator()
    }

}
