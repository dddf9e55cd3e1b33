/*
 * Stores two string-keyed maps of DownloadInfo in Hawk, one for finished download tasks and one
 * for pending ones, each under its own fixed key.
 */
package com.melririx.honey.utils

import com.melririx.honey.utils.manager.DownloadInfo
import com.orhanobut.hawk.Hawk

object HawkManager2 {
    // 下载任务
    const val COMPLETE_MAPS = "COMPLETE_MAPS"
    const val DOWNLOAD_MAPS = "DOWNLOAD_MAPS"

    // 获取完成的任务list
    fun getTaskCompleteMaps(): MutableMap<String, DownloadInfo>? {
        // Returns null when nothing has been stored under this key yet.
        return Hawk.get(COMPLETE_MAPS, null)
    }

    fun setTaskCompleteMaps(map: MutableMap<String, DownloadInfo>?) {
        Hawk.put(COMPLETE_MAPS, map)
    }

    // 获取下载任务list
    fun getTaskDownloadMaps(): MutableMap<String, DownloadInfo>? {
        return Hawk.get(DOWNLOAD_MAPS, null)
    }

    fun setTaskDownloadMaps(map: MutableMap<String, DownloadInfo>?) {
        Hawk.put(DOWNLOAD_MAPS, map)
    }

    /**
     * Writes under any key; passing COMPLETE_MAPS or DOWNLOAD_MAPS does the same as the matching
     * setter.
     */
    fun setTaskMaps(key: String, map: MutableMap<String, DownloadInfo>?) {
        Hawk.put(key, map)
    }
}
