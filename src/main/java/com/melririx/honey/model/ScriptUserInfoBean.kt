/*
 * Holds a script user's profile fields, all nullable, and parcels them so Android can pass one
 * instance between components. All eight strings are written and read back in constructor order,
 * and nulls keep their value through the round trip. userBg wraps background. Reading it asks
 * LocalImageCacheManager for a source, using the context from AppContextHolder. Writing it stores
 * the url straight into background.
 */
package com.melririx.honey.model

import android.os.Parcel
import android.os.Parcelable
import com.melririx.base.AppContextHolder
import com.melririx.honey.utils.LocalImageCacheManager

data class ScriptUserInfoBean(
    var id: String? = null,
    var role_id: String? = null,
    var name: String? = null,
    var gender: String? = null,
    var setting: String? = null,
    var background: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
) : Parcelable {
    /**
     * Has no backing field and is declared outside the constructor, so equals, hashCode, copy and
     * toString ignore it. Only background is parceled.
     */
    var userBg: String?
        get() {
            return LocalImageCacheManager.getAvailableSource(AppContextHolder.context, background)
        }
        set(url) {
            background = url
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(role_id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(setting)
        parcel.writeString(background)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScriptUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): ScriptUserInfoBean {
            return ScriptUserInfoBean(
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

        override fun newArray(size: Int): Array<ScriptUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
