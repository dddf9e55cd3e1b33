/*
 * Builds two uCrop option sets, launches uCrop from an Activity with the output written to the
 * activity's cache directory, and unpacks the result. startSquareCrop pairs a 1:1 ratio with the
 * circular options, and startPortraitCrop pairs a 9:16 ratio with the framed ones. The Activity's
 * onActivityResult must then pass its arguments to handleCropResult, which calls one callback or
 * neither.
 */
package com.melririx.honey.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.core.content.ContextCompat

import com.melririx.common.R

import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.File

/**
 * uCrop 裁剪工具
 * 统一处理所有裁剪相关的需求
 */
object ImageCropper {
    /**
     * 创建默认的裁剪配置（圆形裁剪框）
     */
    fun createCropOptions(context: Context): UCrop.Options {
        // In circle mode the frame and grid are hidden, so the round dimmed mask alone marks the
        // crop area.
        return UCrop.Options().apply {
            // 圆形裁剪框
            setCircleDimmedLayer(true)
            setShowCropFrame(false)
            setShowCropGrid(false)
            
            // 设置遮罩颜色
            setDimmedLayerColor(Color.argb(180, 0, 0, 0))
            
            // 设置裁剪框颜色
            setCropFrameColor(Color.WHITE)
            setCropFrameStrokeWidth(4)
            
            // 各标签页允许的手势
            setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.SCALE)
            
            // 禁用自由裁剪模式
            setFreeStyleCropEnabled(false)
            
            // 设置 UI
            setToolbarColor(ContextCompat.getColor(context, R.color.common_color_ff9d8b))
            setToolbarWidgetColor(ContextCompat.getColor(context, R.color.common_color_ffffff))
            setToolbarTitle("")

            setActiveWidgetColor(Color.WHITE)
            
            // Quality is on a 0–100 scale; the circle crop uses 85 and the portrait crop uses 90.
            setCompressionQuality(85)
            // Keeps the bottom tabs visible, which is where the per-tab gesture list applies.
            setHideBottomControls(false)
        }
    }
    
    /**
     * 创建矩形取框裁剪配置
     */
    fun createFrameCropOptions(context: Context): UCrop.Options {
        return UCrop.Options().apply {
            // 矩形裁剪框，显示取框
            setShowCropFrame(true)
            setShowCropGrid(false)
            
            // 各标签页允许的手势
            setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL)
            
            // With free-style off, the frame stays locked to the ratio passed in
            // startPortraitCrop.
            setFreeStyleCropEnabled(false)
            setCropFrameColor(Color.WHITE)
            setCropFrameStrokeWidth(3)
            
            setToolbarColor(ContextCompat.getColor(context, R.color.common_color_ff9d8b))
            setToolbarWidgetColor(ContextCompat.getColor(context, R.color.common_color_ffffff))
            setToolbarTitle("")
            
            setCompressionQuality(90)
            setHideBottomControls(false)
        }
    }

    /**
     * 处理裁剪结果
     */
    fun handleCropResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: (Uri) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only a RESULT_OK reply to UCrop.REQUEST_CROP reaches onSuccess; a cancelled crop, or a
        // reply to another request, calls neither callback.
        when {
            requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK -> {
                // data must be non-null here; a null output Uri calls no callback.
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    onSuccess(resultUri)
                }
            }
            // requestCode is not checked here, so any reply carrying UCrop.RESULT_ERROR goes to
            // onError.
            resultCode == UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data!!)
                if (cropError != null) {
                    onError(cropError)
                }
            }
        }
    }
    
    /**
     * 启动圆形裁剪（1:1）
     */
    fun startSquareCrop(
        activity: Activity,
        sourceUri: Uri,
        fileName: String
    ) {
        // The result lands in cacheDir/fileName and is capped at 512×512, so a 2000×2000 pick
        // comes back at most 512 px per side; reusing a fileName targets the same file.
        UCrop.of(sourceUri, Uri.fromFile(File(activity.cacheDir, fileName)))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(512, 512)
            .withOptions(ImageCropper.createCropOptions(activity))
            .start(activity)
    }

    /**
     * 启动纵向裁剪（9:16）
     */
    fun startPortraitCrop(
        activity: Activity,
        sourceUri: Uri,
        fileName: String
    ) {
        // The 1080×1920 cap is itself 9:16, so the result is at most 1080 wide by 1920 tall.
        UCrop.of(sourceUri, Uri.fromFile(File(activity.cacheDir, fileName)))
            .withAspectRatio(9f, 16f)
            .withMaxResultSize(1080, 1920)
            .withOptions(ImageCropper.createFrameCropOptions(activity))
            .start(activity)
    }
}
