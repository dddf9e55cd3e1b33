/*
 * Turns permission strings into one user-facing list of labels.
 */
package com.melririx.common.dialog

import android.Manifest
import android.content.Context

/**
 * Names the permissions for the user, as the permission dialogs show them.
 */
object PermissionNameConvert {

    fun permissionsToNames(context: Context, permissions: List<String>): String {
        // Unknown permissions keep the text after the last dot, e.g.
        // android.permission.RECORD_AUDIO gives RECORD_AUDIO; distinct merges permissions that
        // share a label, such as images and video.
        return permissions.map {
            when (it) {
                Manifest.permission.CAMERA -> "相机权限"
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> "照片和视频权限"
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储权限"
                else -> it.substringAfterLast('.')
            }
        }.distinct().joinToString("、")
    }
}
