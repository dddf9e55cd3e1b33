package com.melririx.honey.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

object ChannelNameUtil {

    var channel: String? = null

    /**
     * 获取渠道名称
     */
    fun getChannelName(context: Context): String? {
        // Cached after the first call, so the manifest is read once per process; a missing entry
        // is stored as "default" and never retried.
        if (channel != null) return channel

        // 优先从 AndroidManifest 获取渠道号
        channel = getChannelFromManifest(context)

        // 如果没有渠道号，默认返回 "default"
        if (channel == null) {
            channel = "default"
        }

        return channel
    }

    /**
     * 从 AndroidManifest 的 meta-data 获取渠道号
     */
    fun getChannelFromManifest(context: Context): String? {
        val packageManager: PackageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            context.applicationInfo.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData: Bundle? = applicationInfo.metaData
        // Returns null when there is no meta-data, no "CHANNEL" entry or it is not a string.
        return metaData?.getString("CHANNEL")
    }
}
