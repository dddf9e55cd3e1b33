/*
 * Looks up the CHANNEL meta-data string of the app's own package and caches it in channel;
 * resolveChannel falls back to "other" when none is set.
 */
package com.melririx.honey.utils

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    var channel:String? = null

    fun readChannel(context: Context):String? = context.run {
        val ai = packageManager.getApplicationInfo(
            applicationInfo.packageName, PackageManager.GET_META_DATA
        )
        ai.metaData?.getString("CHANNEL")
    }

    fun resolveChannel(context: Context):String = channel ?: (readChannel(context)?:"other").also {
        channel  = it
    }
}
