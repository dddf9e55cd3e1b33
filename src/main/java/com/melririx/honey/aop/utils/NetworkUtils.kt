/*
 * Reports whether the device currently has a usable network, using the application context from
 * AndroidAopContentProvider. On Android 6.0 and above, the active network must have both the
 * internet and validated capabilities. Older versions accept any network whose state is CONNECTED.
 */
package com.melririx.honey.aop.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import com.flyjingfish.android_aop_core.AndroidAopContentProvider

object NetworkUtils {
    fun isConnectedAvailableNetwork(): Boolean {
        val connectivityManager =
            AndroidAopContentProvider.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, means false.
            val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // VALIDATED means the system has confirmed the network actually reaches the internet,
            // so a connected network without it counts as unavailable.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } else {
            // 适配旧版本（低于 Android 6.0）
            val allNetworkInfo =
                connectivityManager.allNetworkInfo
            // A null or empty list falls through to false.
            if (allNetworkInfo != null && allNetworkInfo.isNotEmpty()) {
                for (info in allNetworkInfo) {
                    if (info.state === NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
            false
        }
    }

}
