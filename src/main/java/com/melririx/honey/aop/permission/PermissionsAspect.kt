/*
 * Pointcut for methods carrying the Permissions annotation: invoke picks an Activity and passes it
 * to requestPermissionsIfNeeded, which runs the method at once if every listed permission is
 * already granted. Otherwise it shows a confirmation dialog and requests the permissions through
 * XXPermissions, running the method only after all are granted. If no live Activity can be found,
 * the method runs with no permission check.
 */
package com.melririx.honey.aop.permission

import android.annotation.SuppressLint
import android.app.Activity

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.melririx.common.dialog.CancelSureTitleDialog
import com.melririx.common.dialog.CancelSureTitleDialog.CommonEnsureListener
import com.melririx.common.dialog.PermissionNameConvert
import com.melririx.common.manager.ActivityManager

import timber.log.Timber

class PermissionsAspect : BasePointCut<Permissions> {

    @SuppressLint("CheckResult")
    private fun requestPermissionsIfNeeded(joinPoint: ProceedJoinPoint, activity: Activity, permissions: Array<out String>, titleName: String, titleAfterName: String) {
        val grantedAll =
            XXPermissions.isGranted(activity, *permissions)

        if (grantedAll) {
            // 已经有权限，直接执行
            joinPoint.proceed()
            return
        }

        val permissionsName =
            PermissionNameConvert.permissionsToNames(activity, permissions.toList())

        // The same text is shown in the dialog and passed to PermissionInterceptor.
        val content = "${titleName}需要$permissionsName$titleAfterName，否则无法使用该功能"
        CancelSureTitleDialog
            .Builder(activity)
            .setTitle("温馨提示")
            .setContent(content)
            .setCallback(object : CommonEnsureListener {
                // Cancelling does nothing, so the original method is never run.
                override fun onClickCancel() {

                }

                override fun onClickEnsure() {
                    XXPermissions.with(activity)
                        .permission(*permissions) // 申请多个权限
                        .interceptor(PermissionInterceptor(content)) // 设置权限拦截器
                        .request { _, allGranted ->
                            if (!allGranted) {
                                // When any permission is denied, a toast is shown and the method
                                // is skipped.
                                ToastUtils.show("请授予$permissionsName")
                            } else {
                                joinPoint.proceed() // 执行原方法
                            }
                        }
                }
            }).show()
    }

    override fun invoke(
        joinPoint: ProceedJoinPoint,
        annotation: Permissions
    ): Any? {
        val args = joinPoint.args;
        var activity: Activity? = null
        // Takes the first Activity among the arguments; null args are treated as an empty list.
        for (arg in args.orEmpty()) {
            if (activity != null) {
                break
            }
            if (arg is Activity) {
                activity = arg
            }
        }

        // A finishing or destroyed Activity cannot host the dialog, so the top activity is tried
        // instead.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            activity = ActivityManager.getInstance().topActivity
        }

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Timber.e("找不到有效 Activity，无法请求权限")
            return joinPoint.proceed() // 即使找不到，也要执行方法
        }

        requestPermissionsIfNeeded(joinPoint, activity, annotation.value, annotation.titleName, annotation.titleAfterName)

        // When permissions are checked, the method may run later from the dialog callback, so the
        // caller always gets null here, not the method's result.
        return null
    }
}
