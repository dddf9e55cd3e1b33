/*
 * Maps a remote image URL to a local Uri in Hawk so that the local copy can be shown instead.
 * getAvailableSource returns the local Uri only while it can still be reached; otherwise it drops
 * the stale entry and returns the URL.
 */
package com.melririx.honey.utils

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.orhanobut.hawk.Hawk
import java.io.File
import timber.log.Timber

object LocalImageCacheManager {

    private const val KEY_PREFIX = "local_cache_"

    fun bindLocalCache(url: String?, localUri: Uri) {
        if (url.isNullOrEmpty()) return
        Hawk.put(KEY_PREFIX + url, localUri.toString())
    }

    fun getAvailableSource(context: Context, url: String?): String {
        if (url.isNullOrEmpty()) return ""

        // The key is the prefix plus the full URL, the same key that bindLocalCache writes.
        val savedUriString = Hawk.get<String?>(KEY_PREFIX + url)
        if (!savedUriString.isNullOrEmpty()) {
            val uri = savedUriString.toUri()
            if (isUriAvailable(context, uri)) {
                return uri.toString()
            } else {
                // Removing the broken mapping lets later calls go straight to the URL without
                // checking again.
                Hawk.delete(KEY_PREFIX + url)
            }
        }
        return url
    }

    private fun isUriAvailable(context: Context, uri: Uri): Boolean {
        return try {
            // A file Uri passes if its path exists, and a content Uri passes only if a stream
            // opens; any other scheme, http included, counts as unavailable.
            when (uri.scheme) {
                "file" -> File(uri.path ?: "").exists()
                "content" -> context.contentResolver.openInputStream(uri)?.use { true } ?: false
                else -> false
            }
        } catch (e: Exception) {
            Timber.e("LocalImageCacheManager uri not available: $uri$e")
            false
        }
    }
}
