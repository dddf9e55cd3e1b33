/*
 * Declares a contract for loading images into an ImageView from a URL, a file, a drawable resource
 * or a video URL, with an optional size bound, and for pausing and resuming pending requests for a
 * Context.
 */
package com.melririx.common.utils

import android.content.Context
import android.widget.ImageView
import java.io.File

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadFileImage(context: Context, file: File, imageView: ImageView)
    fun loadGridImage(context: Context, url: String, imageView: ImageView)
    fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int)
    fun loadGridVideo(context: Context, url: String, imageView: ImageView)
    fun loadImageRes(context: Context, resId: Int, imageView: ImageView)
    fun loadAlbumCover(context: Context, url: String, imageView: ImageView)
    fun resumeRequests(context: Context)
    fun pauseRequests(context: Context)
}
