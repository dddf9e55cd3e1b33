package com.melririx.honey.aop.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.toast.ToastUtils

/**
 * Shows why the permissions are wanted ([content]) while the system asks for them.
 */
class PermissionInterceptor(private val content: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, request: Runnable) {
        ToastUtils.show(content)
        request.run()
    }
}
