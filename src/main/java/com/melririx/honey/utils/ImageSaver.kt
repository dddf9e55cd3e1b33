/*
 * Downloads images with Glide as bitmaps and writes them as full-quality JPEGs into a DCIM
 * subfolder so they appear in the gallery. saveImg checks the URL and hands it to
 * saveImageFromUrl, which derives a file name, loads the bitmap, and passes it to saveBitmap.
 * saveBitmap picks the MediaStore path on Android 10 and above, or a direct file write below that.
 * Each path reports success or failure through the boolean callback. saveImagesBatch runs saveImg
 * for every URL and tallies the results under a lock, calling its callback when the tallies reach
 * the list size.
 */
package com.melririx.honey.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.melririx.honey.aop.permission.Permissions
import com.melririx.honey.exts.showMessage
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

object ImageSaver {
    /**
     * 友好文件名：解析 URL 最后一段作为文件名，失败则用时间戳兜底
     */
    private fun getFileNameFromUrl(url: String): String {
        return try {
            URLDecoder.decode(url.substringBefore('?'), "UTF-8")
                .substringAfterLast('/')
        } catch (e: Exception) {
            "IMG_${System.currentTimeMillis()}.jpg"
        }
    }

    private fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        action: (Boolean) -> Unit
    ) {
        try {
            // Q is API level 29, where RELATIVE_PATH and IS_PENDING are available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+：用 MediaStore 插入到系统相册
                saveBitmapToMediaStore(context, bitmap, folderName, fileName, action)
            } else {
                // Android 9 及以下：直接写到 DCIM/folderName 目录
                saveBitmapToLegacyFolder(context, bitmap, folderName, fileName, action)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Catches exceptions that escape the chosen path's own handling, such as one thrown by
            // resolver.insert or the directory checks, and reports them as failure.
            action.invoke(false)
        }
    }

    private fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        action: (Boolean) -> Unit
    ) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)      // 友好文件名
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")     // 文件类型
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/$folderName") // 指定文件夹
            // While IS_PENDING is 1, the new row stays hidden from other apps until it is reset to
            // 0 below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)               // 标记为“待写入”
        }
        val resolver = context.contentResolver
        // insert returns null when the row cannot be created, and that case is reported as failure
        // at the else branch.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            try {
                resolver.openOutputStream(uri)?.use { os ->
                    // 写入 bitmap 到 URI 对应的 OutputStream
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                }
                // 写入完成后更新标记，系统即可显示
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                action.invoke(true)
            } catch (e: Exception) {
                // 写入失败，清理 MediaStore 条目
                resolver.delete(uri, null, null)
                action.invoke(false)
            }
        } else {
            action.invoke(false)
        }
    }

    private fun saveBitmapToLegacyFolder(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        action: (Boolean) -> Unit
    ) {
        val imgDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            folderName
        )
        // Fails early when the folder is missing and cannot be created, so no write is attempted.
        if (!imgDir.exists() && !imgDir.mkdirs()) {
            action.invoke(false)
            return
        }
        val imgFile = File(imgDir, fileName)
        try {
            FileOutputStream(imgFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            // 通知媒体库扫描新文件，以便在系统相册中显示
            MediaScannerConnection.scanFile(
                context,
                arrayOf(imgFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )
            action.invoke(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Deletes any partially written file so no broken image is left behind.
            if (imgFile.exists()) imgFile.delete()
            action.invoke(false)
        }
    }

    fun saveImageFromUrl(
        context: Context,
        imageUrl: Any,
        folderName: String,
        action: (Boolean) -> Unit
    ) {
        // The name comes from toString(), but Glide still loads the original object, which may be
        // a model type other than a String.
        val fileName = getFileNameFromUrl(imageUrl.toString())
        // 以 Bitmap 形式加载图片，加载完成后保存
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                // Glide delivers this on the main thread, so the JPEG compression and the write
                // both run there.
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    saveBitmap(context, resource, folderName, fileName, action)
                }
                override fun onLoadCleared(placeholder: Drawable?) { /* no-op */ }
                override fun onLoadFailed(errorDrawable: Drawable?) { action(false) }
            })
    }

    @Permissions(titleName = "", value = "android.permission.WRITE_EXTERNAL_STORAGE")
    fun saveImg(context: Context, imageUrl: String?, action: (Boolean) -> Unit) {
        // A null or empty URL fails at once without starting Glide.
        if (imageUrl.isNullOrEmpty()) {
            showMessage("")
            action(false)
            return
        }
        saveImageFromUrl(context, imageUrl, "beautyImg", action)
    }

    @Permissions(titleName = "", value = "android.permission.WRITE_EXTERNAL_STORAGE")
    fun saveImagesBatch(
        context: Context,
        imgList: List<String>,
        callback: (Int, Int) -> Unit
    ) {
        // An empty list reports 0 successes and 0 failures right away.
        if (imgList.isEmpty()) {
            callback.invoke(0, 0)
            return
        }

        // 计数器，由 lock 保护
        val totalCount: Int = imgList.size
        var successCount = 0
        var failCount = 0
        // 用 object:Any() 作一个简单的锁
        val lock = Any()

        // All loads start together, so results can arrive in any order. An empty URL in the list
        // counts as a failure through saveImg's early return.
        imgList.forEach { url ->
            saveImg(context, url) { isSuccess ->
                synchronized(lock) {
                    // With three URLs where one fails, the counts end at 2 and 1. Their sum equals
                    // totalCount, so the callback that arrives last calls callback(2, 1).
                    if (isSuccess) successCount++ else failCount++
                    if (successCount + failCount == totalCount) {
                        // 全部处理完成，回到主线程也可自行切换（这里直接调用）
                        callback.invoke(successCount, failCount)
                    }
                }
            }
        }
    }
}
