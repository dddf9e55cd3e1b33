/*
 * Shares bitmaps to WeChat through its open SDK. shareImage creates an API handle, checks that
 * WeChat is installed, registers the app id, re-encodes the bitmap as JPEG when its full-quality
 * JPEG size is above 2MB, and sends a message whose media object is that bitmap and whose
 * thumbnail is a 150x150 JPEG shrunk toward 32KB. Each failing stage shows a toast or logs, and
 * the call returns false. shareMultipleImages runs shareImage for each bitmap in order on a
 * background thread, pausing one second between them.
 */
package com.melririx.honey.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.melririx.common.utils.showToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import timber.log.Timber

object WeChatShareUtils {

    private const val TAG = "WeChatShareUtils"
    /**
     * Limit in bytes for the thumbnail's JPEG output, 32 x 1024 = 32768.
     */
    private const val MAX_THUMBNAIL_SIZE = 32768L // 缩略图最大32KB
    private const val THUMBNAIL_WIDTH = 150 // 缩略图宽度
    private const val THUMBNAIL_HEIGHT = 150 // 缩略图高度

    private const val MAX_ORIGINAL_IMAGE_SIZE = 10 * 1024 * 1024L // 原图最大10MB
    /**
     * Compared against the bitmap's JPEG size at quality 100, not its in-memory byteCount.
     */
    private const val TARGET_IMAGE_SIZE = 2 * 1024 * 1024L // 目标图片大小2MB

    /**
     * 分享单张图片到微信
     * 同时设置mediaObject（原图）和thumbImage（缩略图）
     */
    fun shareImage(
        context: Context,
        appId: String,
        bitmap: Bitmap,
        isTimeline: Boolean = true,
    ): Boolean {
        return try {
            // 1. 创建微信API
            val api = WXAPIFactory.createWXAPI(context, appId, true)

            // 2. 检查微信环境
            if (!checkWeChatEnvironment(context, api)) {
                // No toast here because checkWeChatEnvironment has already shown one.
                return false
            }

            // 3. 注册APP
            api.registerApp(appId)

            // 4. 处理图片
            val processedBitmap = processImageForSharing(bitmap)
            // Null means the source bitmap was already recycled or processing threw.
            if (processedBitmap == null) {
                "图片处理失败".showToast()
                return false
            }

            // 5. 创建并发送分享请求
            val success = createAndSendShareRequest(api, processedBitmap, isTimeline)

            if (!success) {
                "分享失败，请重试".showToast()
            }

            success
        } catch (e: Exception) {
            "分享异常: ${e.message}".showToast()
            // Also catches exceptions from API creation and registration, and shows the exception
            // message to the user.
            false
        }
    }

    /**
     * 检查微信环境
     */
    private fun checkWeChatEnvironment(context: Context, api: IWXAPI): Boolean {
        // Installation is the only condition checked before sharing.
        if (!api.isWXAppInstalled) {
            "请先安装微信".showToast()
            return false
        }

        return true
    }

    /**
     * 处理图片（根据大小压缩原图）
     */
    private fun processImageForSharing(originalBitmap: Bitmap): Bitmap? {
        return try {
            if (originalBitmap.isRecycled) {
                Timber.e("$TAG----- 原图已被回收")
                return null
            }

            // 1. 处理原图（根据大小决定是否压缩）
            val processedOriginal = compressImageIfNeeded(originalBitmap)
            // getBitmapSizeInfo encodes the bitmap again at quality 100 just to produce this log
            // line.
            Timber.e("$TAG----- 图片处理完成: ${getBitmapSizeInfo(processedOriginal)}")

            return processedOriginal
        } catch (e: Exception) {
            Timber.e("$TAG----- 图片处理异常${e}")
            null
        }
    }

    /**
     * 根据需要压缩图片（原图）
     */
    private fun compressImageIfNeeded(bitmap: Bitmap): Bitmap {
        // The size comes from a full-quality JPEG encode, so it depends on image content as well
        // as dimensions.
        val bitmapSize = getBitmapSize(bitmap)
        Timber.e("$TAG----- 原图大小: ${bitmapSize / 1024}KB")

        // 如果图片小于目标大小，直接返回
        if (bitmapSize <= TARGET_IMAGE_SIZE) {
            // The caller's own instance is returned unchanged in this case.
            return bitmap
        }
        
        val outputStream = ByteArrayOutputStream()
        var quality = 85 // 开始使用较高的质量
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 如果仍然太大，逐渐降低质量
        while (outputStream.size() > TARGET_IMAGE_SIZE && quality > 30) {
            outputStream.reset()
            quality -= 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }


        val byteArray = outputStream.toByteArray()
        outputStream.close()
        
        Timber.e("$TAG----- 压缩后质量: $quality%, 大小: ${byteArray.size / 1024}KB")
        // Decoding yields a new bitmap that carries the JPEG loss. The input bitmap is not
        // recycled here.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    /**
     * 创建并发送图片分享请求
     * 同时设置mediaObject（原图）和thumbImage（缩略图）
     */
    private fun createAndSendShareRequest(
        api: IWXAPI,
        compressedBitmap: Bitmap,
        isTimeline: Boolean,
    ): Boolean {
        return try {
            // 1. 创建图片对象 - 压缩后的原图（用于mediaObject）
            val imageObject = WXImageObject(compressedBitmap)

            // 2. 创建消息对象
            val message = WXMediaMessage()
            message.mediaObject = imageObject

            // 3. 创建并设置缩略图
            val thumbBitmap = createWeChatThumbnail(compressedBitmap)
            // The thumbnail is recycled only after it has been passed to setThumbImage, so this
            // order must be kept.
            message.setThumbImage(thumbBitmap)

            // 4. 及时回收缩略图以释放内存
            thumbBitmap.recycle()

            // 5. 创建分享请求
            val req = SendMessageToWX.Req().apply {
                // A millisecond timestamp gives each request its own transaction id.
                transaction = "img_${System.currentTimeMillis()}"
                this.message = message
                // true, which is the default, sends to the timeline scene. false sends to a chat
                // session.
                scene = if (isTimeline) {
                    SendMessageToWX.Req.WXSceneTimeline // 朋友圈
                } else {
                    SendMessageToWX.Req.WXSceneSession  // 微信好友
                }
            }

            // 6. 发送请求
            val result = api.sendReq(req)
            Timber.e("$TAG----- 分享请求发送结果: $result")
            result
        } catch (e: Exception) {
            Timber.e("$TAG----- 创建分享请求异常", e)
            false
        }
    }

    /**
     * 创建缩略图
     * 1. 尺寸：150x150
     * 2. 大小：不超过32KB
     * 3. 格式：JPEG
     */
    private fun createWeChatThumbnail(originalBitmap: Bitmap): Bitmap {

        // 1. 缩放为150x150
        val scaledBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            THUMBNAIL_WIDTH,
            THUMBNAIL_HEIGHT,
            true
        )

        // 2. 压缩以确保小于32KB
        val outputStream = ByteArrayOutputStream()
        var quality = 80 // 初始质量

        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 超过32KB则逐渐降低质量
        while (outputStream.size() > MAX_THUMBNAIL_SIZE && quality > 20) {
            outputStream.reset()
            quality -= 10
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        val byteArray = outputStream.toByteArray()
        outputStream.close()

        Timber.e("$TAG----- 缩略图大小: ${byteArray.size}字节, 质量: $quality%")
        // The result is always 150x150, so createScaledBitmap stretches any non-square source.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * 获取Bitmap字节大小
     */
    private fun getBitmapSize(bitmap: Bitmap): Int {
        return try {
            val outputStream = ByteArrayOutputStream()
            // The encoded length at quality 100 serves as the size measure. If encoding throws,
            // the in-memory byteCount is returned instead.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val size = outputStream.size()
            outputStream.close()
            size
        } catch (e: Exception) {
            bitmap.byteCount
        }
    }

    /**
     * 获取Bitmap信息（用于日志）
     */
    private fun getBitmapSizeInfo(bitmap: Bitmap): String {
        val sizeKB = getBitmapSize(bitmap) / 1024
        return "${bitmap.width}x${bitmap.height} ${sizeKB}KB"
    }

    /**
     * 分享多张图片（分多次请求）
     */
    fun shareMultipleImages(
        context: Context,
        appId: String,
        bitmaps: List<Bitmap>,
        isTimeline: Boolean = true,
        onProgress: ((current: Int, total: Int) -> Unit)? = null,
    ) {
        if (bitmaps.isEmpty()) {
            "没有可分享的图片".showToast()
            return
        }

        // 在后台线程中执行
        Thread {
            // Progress is reported before each share with a 1-based index, so three bitmaps give
            // (1,3), (2,3), (3,3). The callback runs on this background thread.
            bitmaps.forEachIndexed { index, bitmap ->
                // 回调进度
                onProgress?.invoke(index + 1, bitmaps.size)

                // 分享单张图片
                shareImage(context, appId, bitmap, isTimeline)

                // 两次分享之间间隔
                if (index < bitmaps.size - 1) {
                    // There is no pause after the last bitmap.
                    Thread.sleep(1000) // 1秒间隔
                }
            }
        }.start()
    }

    /**
     * 安全释放Bitmap
     */
    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        bitmaps.forEach { bitmap ->
            if (bitmap != null && !bitmap.isRecycled) {
                // Null and already-recycled entries are skipped, so repeated calls with the same
                // bitmaps do nothing further.
                bitmap.recycle()
            }
        }
    }
}
