/*
 * A GlideUrl whose cache key drops the query string, while the full URL is still passed to
 * GlideUrl for fetching.
 */
package com.melririx.honey.net.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class GlideUrlIgnoreSign(fullUrl: String) : GlideUrl(fullUrl, LazyHeaders.Builder().build()) {

    /**
     * For "a/b.jpg?x=1" this is "a/b.jpg".
     */
    private val fixedUrl: String = fullUrl.indexOf("?").takeIf { it != -1 }?.let {
        fullUrl.substring(0, it)
    } ?: fullUrl

    override fun getCacheKey(): String = fixedUrl
}
