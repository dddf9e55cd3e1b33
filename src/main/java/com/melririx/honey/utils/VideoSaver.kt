package com.melririx.honey.utils

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.melririx.honey.aop.permission.Permissions

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import log.LogUtil
import permission.PermissionHelper

/**
 * 视频保存工具类
 * 
 * 功能：
 * - 处理来自URL或本地路径的视频
 * - 保存视频到系统相册
 */
object VideoSaver {
    /**
     * Set only by checkPermission; nothing in this object reads it.
     */
    var havePermission: Boolean = false

    @Permissions(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        titleName = "打开相册视频")
    fun checkPermission(){
        havePermission = true
    }

    /**
     * 从 URL 中提取文件名
     * 
     * @param url 视频URL
     * @return 文件名部分
     */
    fun fileNameFromUrl(url: String): String {
        // On a match the two captured groups are joined with an underscore, so "clip" and "mp4"
        // give "clip_mp4"; otherwise a timestamped name is returned, which differs on each call
        // and so never matches an earlier save.
        return Regex("").find(url)?.let {
            val (fileName, ext) = it.destructured
            "${fileName}_$ext"
        } ?: "video_${System.currentTimeMillis()}"
    }

    /**
     * 检查文件是否已存在于媒体库中
     * 
     * @param fileName 文件名
     * @return 文件是否已存在
     */
    fun isInGallery(context: Context, fileName: String): Boolean {
        val projection = arrayOf("", MediaStore.Video.Media.DISPLAY_NAME)
        // The match is case-insensitive because the column is lowercased in SQL and the argument
        // in Kotlin, so "Clip.MP4" finds "clip.mp4".
        val selection = "LOWER(${MediaStore.Video.Media.DISPLAY_NAME}) = ?"
        val selectionArgs = arrayOf(fileName.lowercase())
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, selection, selectionArgs, null
        )?.use { cursor ->
            val exists = cursor.moveToFirst()
            LogUtil.debug("${fileName}${exists}")
            // True when any row matches; a null cursor falls through to false.
            return exists
        }
        return false
    }

    /**
     * 优先读本地缓存，其次尝试从系统相册查询同名视频（Android 13 以下需 WRITE_EXTERNAL_STORAGE）
     * 返回 File 绝对路径或 content:// URI 字符串，查不到返回 null
     */
    suspend fun getCachedOrGalleryVideoPath(context: Context, fileName: String): String? = withContext(Dispatchers.IO) {
        // A file left in externalCacheDir by an earlier download is returned as an absolute path
        // before any MediaStore query.
        val cacheFile = File(context.externalCacheDir, fileName)
        if (cacheFile.exists()) {
            LogUtil.info("${cacheFile.absolutePath}")
            return@withContext cacheFile.absolutePath
        }
        // Below Android 13, without WRITE_EXTERNAL_STORAGE it returns null instead of querying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && !PermissionHelper.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ){
            LogUtil.debug("")
            return@withContext null
        }
        val projection = arrayOf("", MediaStore.Video.Media.DISPLAY_NAME)
        val selection = "LOWER(${MediaStore.Video.Media.DISPLAY_NAME}) = ?"
        val selectionArgs = arrayOf(fileName.lowercase())
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(""))
                val videoUri = ContentUris.withAppendedId(uri, id)
                LogUtil.info("$videoUri")
                return@withContext videoUri.toString()
            }
        }
        LogUtil.warn("")
        null
    }

    /**
     * 下载视频到本地
     * 
     * @param videoUrl 视频URL
     * @return 下载的本地文件
     */
    private fun downloadVideo(context:Context, videoUrl: String, fileName:String): File {
        // This is the same cache path the other lookups check first, so a finished download is
        // reused by later calls.
        val localFile = File(context.externalCacheDir, fileName)
        try {
            URL(videoUrl).openStream().use { input ->
                FileOutputStream(localFile).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            // A partly written file would pass for a finished download later
            localFile.delete()
            // Rethrown so that saveVideoToGallery's catch returns it as Result.failure.
            throw e
        }
        return localFile
    }

    /**
     * 保存视频到系统相册
     * 
     * @param videoFile 要保存的视频文件
     * @param displayName 相册中显示的文件名
     * @return 是否保存成功
     */
    private fun saveToGallery(context:Context, videoFile: File, relativeDir:String, displayName:String): Boolean {
        val resolver = context.contentResolver
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val filename = if (displayName.lowercase().contains("")) displayName else "${displayName}"
        val videoDetails = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            // The MIME type is always video/mp4, whatever the source.
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later, a relativeDir of "Honey" gives DCIM/Honey, and
                // IS_PENDING 1 hides the row from other apps until the bytes are written.
                put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/$relativeDir")
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
        }
        val videoUri = resolver.insert(collection, videoDetails) ?: return false
        try {
            resolver.openOutputStream(videoUri)?.use { out ->
                FileInputStream(videoFile).use { fis -> fis.copyTo(out) }
            }
        } catch (e: Exception) {
            LogUtil.error(e,"")
            // 清理失败的记录
            resolver.delete(videoUri, null, null)
            return false
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Cleared so the update sends only IS_PENDING 0, publishing the item without
                // rewriting its other columns.
                videoDetails.clear()
                videoDetails.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(videoUri, videoDetails, null, null)
            }
        } catch (e: Exception) {
            LogUtil.error(e,"")
            // 清理失败的记录
            resolver.delete(videoUri, null, null)
            return false
        }
        return true
    }

    /**
     * 处理并保存视频的主要流程
     * 
     * @return 保存结果
     */
    suspend fun saveVideoToGallery(context:Context, folderName:String, realPath: String, originalUrl: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            // The name comes from originalUrl but the bytes come from realPath, so one video
            // reached through different real paths maps to one gallery entry.
            val fileName = fileNameFromUrl(originalUrl)
            if (isInGallery(context, fileName)) {
                LogUtil.debug("${fileName}")
                return@withContext Result.success("")
            }
            var downloadFile = File(context.externalCacheDir, fileName)
            if (!downloadFile.exists()) {
                downloadFile = if (realPath.startsWith("http")) {
                    downloadVideo(context, realPath, fileName)
                } else if (realPath.startsWith("file://")) {
                    File(Uri.parse(realPath).path!!)
                } else {
                    File(realPath)
                }
            }
            // folderName becomes the DCIM subfolder, and fileName becomes the display name that
            // isInGallery later matches.
            if (saveToGallery(context, downloadFile, folderName, fileName)) {
                Result.success("视频已保存到相册")
            } else {
                Result.failure(IOException(""))
            }
        } catch (e: Exception) {
            // Any exception, including download errors, is logged and returned as a failure
            // instead of being thrown.
            LogUtil.error(e,"")
            Result.failure(e)
        }
    }
}
