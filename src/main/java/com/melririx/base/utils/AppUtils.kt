/*
 * Collects device and app helpers: storage paths that prefer external directories when storage is
 * mounted, cached identity and version values, keyboard, home and window-mode helpers, and screen
 * checks. The Android ID, version name and version code are kept in public vars after the first
 * lookup. Later calls ignore the context and return that first answer, and setting a var back to
 * null forces a fresh lookup.
 */
package com.melririx.base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {

    // 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
    fun isSDCardEnable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 获取应用程序缓存目录
     */
    fun getAppCachePath(context: Context): String {
        // Falls back to the internal cacheDir when storage isn't mounted or externalCacheDir
        // returns null.
        return if (isSDCardEnable() && context.externalCacheDir != null) {
            context.externalCacheDir!!.path
        } else context.cacheDir.path
    }

    /**
     * 获取应用程序文件目录
     */
    fun getAppFilesPath(context: Context): String {
        // Same fallback rule as getAppCachePath, using filesDir.
        return if (isSDCardEnable() && context.getExternalFilesDir("") != null) {
            context.getExternalFilesDir("")!!.path
        } else context.filesDir.path
    }

    var deviceId: String? = null
    fun getAndroidId(context: Context): String? {
        if (deviceId != null) {
            return deviceId!!;
        } else {
            // If the lookup returns null the cache stays null, so the next call queries again.
            deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return deviceId
        }
    }

    /**
     * 拿到手机机器码
     */
    fun getMachineCode(context: Context): String {
        val androidId: String? = getAndroidId(context)
        // Kotlin's nullable plus turns a null Android ID into the text "null" instead of failing;
        // the joined string is then passed to Md5Util.
        val string = androidId + Build.SERIAL + "MACHINE_CODE_SALT"
        return Md5Util.md5(string)
    }

    fun hideSoftKeyboard(view: View, context: Context) {
        val m: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        m.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }


    var versionName: String? = null

    /**
     * 版本名称   清单文件中 BuildConfig.VERSION_NAME
     */
    fun getVersionName(context: Context): String {
        if (versionName != null) {
            return versionName!!
        } else {
            try {
                val pm: PackageManager = context.packageManager
                val packageInfo: PackageInfo = pm.getPackageInfo(context.getPackageName(), 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // An empty name is cached on failure, so a missing package is not looked up again.
                versionName = ""
            }
        }
        return versionName!!
    }

    var versionCode: Long? = null

    /**
     * 版本名号   清单文件中 BuildConfig.VERSION_CODE
     */
    fun getVersionCode(context: Context): Long {
        if (versionCode != null) {
            return versionCode!!
        } else {
            try {
                val pm: PackageManager = context.packageManager
                val packageInfo: PackageInfo = pm.getPackageInfo(context.getPackageName(), 0)
                // PackageInfoCompat joins versionCodeMajor and versionCode into one Long on API 28
                // and up, and returns the plain versionCode below that.
                versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                versionCode = 0L
            }
        }
        return versionCode!!
    }

    fun isPackageInstalled(context: Context, pkgName: String?): Boolean {
        var packageInfo: PackageInfo? = null

        pkgName?.let {
            try {
                // A NameNotFoundException leaves packageInfo null, so both a missing package and a
                // null name return false; on API 30 and up the result also depends on package
                // visibility declared in the manifest.
                packageInfo = context.packageManager.getPackageInfo(it, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return packageInfo != null
    }

    var imei: String? = null

    //判断当前应用程序处于前台还是后台
    fun isAppForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infos = manager.runningAppProcesses
        if (infos.isNullOrEmpty()) {
            return false
        }
        var foreground = false
        for (info in infos) {
            if (info != null) {
                // Only the process named exactly as the package counts; a secondary process with a
                // suffixed name never sets foreground.
                if (info.processName == context.packageName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    foreground = true
                    break
                }
            }
        }
        return foreground
    }

    fun back2Home(context: Context) {
        val home = Intent(Intent.ACTION_MAIN)
        // NEW_TASK lets a context that isn't an activity start the home screen; without it such a
        // call throws.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        home.addCategory(Intent.CATEGORY_HOME)
        context.startActivity(home)
    }

    /**
     * 沉浸式全屏
     */
    fun setImmersiveMode(window: Window?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, content may extend into the cutout on short edges; the attributes
            // must be set back for the change to apply.
            val lp: WindowManager.LayoutParams? = window?.getAttributes()
            lp?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window?.setAttributes(lp)
        }
        // 使窗口布局占满整个屏幕
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // 设置系统 UI 可见性标志：隐藏状态栏和导航栏
        window?.getDecorView()
            ?.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
    }

    // 获取当前窗口的刘海区域信息
    fun getDisplayCutout(root: View): DisplayCutout? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowInsets = root.rootWindowInsets
            // rootWindowInsets is null before the view is attached, so this returns null then too.
            return windowInsets?.getDisplayCutout()
        } else {
            return null
        }
    }

    /**
     * 平板判断
     */
    fun isPad(context: Context): Boolean {
        // The masked size class is compared by order, so LARGE and XLARGE both count as a pad,
        // while SMALL and NORMAL do not.
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private val memorySize: Long by lazy {
        // Heap ceiling for the process, read once on first access.
        Runtime.getRuntime().maxMemory()
    }

    /**
     * 应用名称
     */
    fun getAppName(context: Context): String {
        var appName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is 0 when the label is a literal string; getString then throws, and the
            // catch returns an empty name.
            appName = packageInfo.applicationInfo?.labelRes?.let {
                context.resources.getString(it)
            } ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return appName
    }
}
