/*
 * Opens UCrop to crop an image and reads back the result. startCrop and startCircleCrop each
 * choose an output file in the app cache directory, an aspect ratio, a maximum output size and an
 * options set from one of the private builders, then start UCrop's activity from the caller. The
 * caller's onActivityResult must pass its arguments to handleCropResult to get the cropped Uri or
 * the error. getAdvancedCircleCropOptions is public and returns a circle options set with a darker
 * mask, for callers that build their own UCrop request.
 */
package com.melririx.honey.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.melririx.common.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * 裁剪工具类
 * 基于UCrop提供裁剪功能
 */
object CropUtils {
    
    /**
     * 启动裁剪界面
     * @param activity Activity实例
     * @param sourceUri 源图片URI
     * @param fileName 输出文件名，默认为"cropped_image.jpg"
     */
    fun startCrop(activity: Activity, sourceUri: Uri, fileName: String = "cropped_image.jpg") {
        // The output goes to the cache directory under the given name, so two crops that use the
        // same name write to the same file; pass distinct names to keep both results.
        val destinationUri = Uri.fromFile(File(activity.cacheDir, fileName))
        
        // The 1080x1920 cap has the same 9:16 ratio as the frame, so a large crop is scaled down
        // to at most 1080 by 1920.
        val uCrop = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(9f, 16f) // 宽高比9:16
            .withMaxResultSize(1080, 1920) // 最大尺寸
            .withOptions(getDefaultCropOptions(activity))
        
        // Starts UCrop for a result with UCrop.REQUEST_CROP as the request code, which is the code
        // handleCropResult checks for on success.
        uCrop.start(activity)
    }
    
    /**
     * 启动圆形裁剪界面（用于头像裁剪）
     * @param activity Activity实例
     * @param sourceUri 源图片URI
     * @param fileName 输出文件名，默认为"circle_avatar.jpg"
     */
    fun startCircleCrop(activity: Activity, sourceUri: Uri, fileName: String = "circle_avatar.jpg") {
        val destinationUri = Uri.fromFile(File(activity.cacheDir, fileName))
        
        // The circle is only the on-screen mask from getCircleCropOptions; the saved image is a
        // square capped at 512x512.
        val uCrop = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f) // 正方形比例
            .withMaxResultSize(512, 512) // 最大尺寸
            .withOptions(getCircleCropOptions(activity))
        
        uCrop.start(activity)
    }
    
    /**
     * 获取默认的裁剪选项
     */
    private fun getDefaultCropOptions(context: Context): UCrop.Options {
        // Each call builds a new Options object, so changes a caller makes to one returned set
        // never reach the next launch.
        val options = UCrop.Options()
        
        // 启用裁剪线显示
        options.setShowCropFrame(true)
        options.setShowCropGrid(false) // 不显示网格线
        
        // 设置各标签页可用的手势
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )
        
        // 固定裁剪比例
        options.setFreeStyleCropEnabled(false)
        
        // 设置裁剪框颜色和样式
        options.setCropFrameColor(android.graphics.Color.WHITE)
        options.setCropFrameStrokeWidth(3)
        
        // 设置工具栏颜色
        options.setToolbarColor(ContextCompat.getColor(context, R.color.common_color_ff9d8b))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.common_color_ffffff))
        options.setToolbarTitle("裁剪背景")
        
        // 设置压缩质量
        options.setCompressionQuality(90)
        
        // 显示底部工具栏
        options.setHideBottomControls(false)
        
        // With free-style cropping off, the frame stays locked to the ratio passed to
        // withAspectRatio in startCrop.
        return options
    }
    
    /**
     * 获取圆形裁剪选项（用于头像）
     */
    private fun getCircleCropOptions(context: Context): UCrop.Options {
        // The mask alpha below is 180 of 255, about 71% opaque black, and the quality is 85, lower
        // than the 90 used for the background crop.
        val options = UCrop.Options()
        
        // 启用圆形蒙版
        options.setCircleDimmedLayer(true) // 启用圆形暗层
        options.setShowCropFrame(false) // 不显示裁剪框，因为已经有圆形暗层
        options.setShowCropGrid(false) // 不显示网格线
        
        // 设置暗层颜色（半透明黑色）
        options.setDimmedLayerColor(android.graphics.Color.argb(180, 0, 0, 0))
        
        // 设置裁剪框颜色
        options.setCropFrameColor(android.graphics.Color.WHITE)
        options.setCropFrameStrokeWidth(4)
        
        // 设置各标签页可用的手势
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.SCALE
        )
        
        // 固定裁剪比例，不允许变形
        options.setFreeStyleCropEnabled(false)
        
        // 设置工具栏
        options.setToolbarColor(ContextCompat.getColor(context, R.color.common_color_ff9d8b))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.common_color_ffffff))
        options.setToolbarTitle("裁剪头像")
        
        options.setActiveWidgetColor(android.graphics.Color.WHITE) // 激活控件颜色
        
        // 设置压缩质量
        options.setCompressionQuality(85)
        
        // 显示底部控件
        options.setHideBottomControls(false)
        
        return options
    }
    
    /**
     * 获取另一套圆形裁剪选项
     */
    fun getAdvancedCircleCropOptions(context: Context): UCrop.Options {
        // Differs from the circle options in its darker mask (alpha 200 of 255, about 78% opaque),
        // a stroke width of 3, a plain white toolbar widget color and a quality of 90.
        val options = UCrop.Options()
        
        // 启用圆形蒙版
        options.setCircleDimmedLayer(true)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        
        // 设置暗层透明度和颜色
        options.setDimmedLayerColor(android.graphics.Color.argb(200, 0, 0, 0))
        
        // 裁剪框样式
        options.setCropFrameColor(android.graphics.Color.WHITE)
        options.setCropFrameStrokeWidth(3)
        
        // 手势设置
        options.setAllowedGestures(
            UCropActivity.SCALE,    // 缩放
            UCropActivity.ROTATE,   // 旋转
            UCropActivity.SCALE     // 缩放
        )
        
        options.setFreeStyleCropEnabled(false) // 保持圆形
        
        // 工具栏美化
        options.setToolbarColor(ContextCompat.getColor(context, R.color.common_color_ff9d8b))
        options.setToolbarWidgetColor(android.graphics.Color.WHITE)
        options.setToolbarTitle("裁剪头像")
        
        // 控件颜色
        options.setActiveWidgetColor(android.graphics.Color.WHITE)
        
        // 压缩质量
        options.setCompressionQuality(90)
        
        // UI设置
        options.setHideBottomControls(false)
        
        return options
    }
    
    /**
     * 处理裁剪结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     * @param onSuccess 成功回调，返回裁剪后的图片URI
     * @param onError 错误回调
     */
    fun handleCropResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: (Uri) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Success needs both UCrop's request code and RESULT_OK; a cancelled crop matches neither
        // branch, so neither callback runs.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A null Intent in this branch throws before any callback runs; onSuccess is called
            // only when UCrop put an output Uri in the Intent.
            val resultUri = UCrop.getOutput(data!!)
            resultUri?.let { onSuccess(it) }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, so a UCrop.RESULT_ERROR from any request
            // code reaches onError.
            val error = UCrop.getError(data!!)
            error?.let { onError(it) }
        }
    }
}
