package com.melririx.honey.utils

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/** The app's cache folders (internal and external): their size, and emptying them. */
object CacheUtils {

    /** Total size, e.g. "1.25MB". */
    fun getCacheSize(context: Context): String {
        var size = FileUtils.getLength(context.cacheDir)
        context.externalCacheDir?.let { size += FileUtils.getLength(it) }
        return ConvertUtils.byte2FitMemorySize(size, 2)
    }

    /** Deletes everything inside the cache folders, keeping the folders. */
    fun clearCache(context: Context) {
        FileUtils.deleteAllInDir(context.cacheDir)
        context.externalCacheDir?.let { FileUtils.deleteAllInDir(it) }
    }
}
