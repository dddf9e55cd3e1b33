/*
 * Gathers helpers for an Android app: device and process queries, timestamp and duration
 * formatting, MD5 and SHA-256 hex digests, and copying bundled assets into app storage. Everything
 * lives in one object, so its few fields act as process-wide caches. The Android ID and IMEI are
 * looked up once and then reused, and the channel name is whatever setChannelName last stored. The
 * duration helpers build on formatTime and split its output. The asset helpers copy a file before
 * returning its absolute path, so callers get a path only after the copy attempt.
 */
package com.melririx.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {
    /**
     * Cached after the first getAndroidId call; a null lookup is stored as null, so the next call
     * queries again.
     */
    private var mAndroidId: String? = null
    var channel: String? = null
    /**
     * Holds the IMEI once read. An empty string is cached as well, so a failed or skipped lookup
     * is not retried; only a null device ID leads to another query.
     */
    private var mImei: String? = null

    /**
     * 获取当前进程name
     *
     * @param context
     * @return 进程name
     */
    fun getProcessName(context: Context): String? {
        // Keeps the last matching entry from the running-process list; any exception, such as a
        // missing process list, is caught and leaves null.
        var sCurProcessName: String? = null
        try {
            val pid = android.os.Process.myPid()
            val mActivityManager = context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    sCurProcessName = appProcess.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sCurProcessName
    }

    /**
     * 获取重定向url
     *
     * @param path
     * @return
     */
    fun getRedirectUrl(path: String?): String? {
        // Returns only the Location header value; when the response has no such header the result
        // is null, as it is on any IOException.
        var mUrl: String? = null
        try {
            val conn = URL(path).openConnection() as HttpURLConnection
            // 将Http中的自定重定向，改成手动
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 5 * 1000
            // Reading a header is what sends the request; readTimeout bounds the wait for the response.
            conn.readTimeout = 5 * 1000
            mUrl = conn.getHeaderField("Location")
            conn.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return mUrl
    }

    /**
     * Takes seconds since the epoch and scales them to milliseconds, so 1 becomes 1000 ms. Zero
     * short-circuits to "", and the pattern is always applied with the fixed China locale.
     */
    fun formatData(dataFormat: String?, timeStamp: Long): String {
        var time = ""
        if (timeStamp == 0L) {
            return time
        }
        var resultTime = timeStamp * 1000L
        val sdf = SimpleDateFormat(dataFormat, Locale.CHINA)
        val date = Date(resultTime)
        time = sdf.format(date)
        return time
    }

    /**
     * Works like formatData except that the timestamp is already in milliseconds; formatDate below
     * behaves identically.
     */
    fun formatFolderData(dataFormat: String?, timeStamp: Long): String {
        var time = ""
        if (timeStamp == 0L) {
            return time
        }
        val sdf = SimpleDateFormat(dataFormat, Locale.CHINA)
        val date = Date(timeStamp)
        time = sdf.format(date)
        return time
    }

    /**
     * Parses with the default locale and time zone and returns whole seconds since the epoch,
     * dropping the milliseconds; a parse failure yields 0.
     */
    fun formatStringToData(dataFormat: String?, strTime: String?): Int {
        val sdf = SimpleDateFormat(dataFormat)
        var date: Date? = null
        try {
            date = sdf.parse(strTime)
        } catch (px: ParseException) {
            px.printStackTrace()
        }

        return if (date != null) {
            val timeStamp = date.time / 1000
            timeStamp.toInt()
        } else {
            0
        }
    }

    /**
     * 隐藏顶部状态栏
     *
     * @param context
     * @param IsBlackWord 顶部字体颜色是否为黑色
     */
    fun hideStatusBarBack(context: Activity, IsBlackWord: Boolean) {
        // Clearing the translucent flag and letting the window draw the bar background makes the
        // transparent color take effect, while the layout flags let content extend under the
        // status bar.
        val window = context.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // android 6.0以上设置状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The assignment above replaced any earlier flags, so when IsBlackWord is false the
            // light-status-bar flag is absent and the icons stay light; below API 23 this step is
            // skipped.
            val systemUiVisibility = window.decorView.systemUiVisibility
            if (IsBlackWord) {
                window.decorView.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Null input gives ""; otherwise the UTF-8 bytes are hashed into 16 bytes and written as 32
     * lowercase hex digits.
     */
    fun md5(string: String?): String {
        if (string == null) {
            return ""
        }
        var hash: ByteArray = ByteArray(0)

        try {
            val instance = MessageDigest.getInstance("MD5")
            hash = instance.digest(string.toByteArray(charset("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Huh, MD5 should be supported?", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", e)
        }

        val strBuilder = StringBuilder(hash.size * 2)
        for (b in hash) {
            // Bytes below 0x10 get a leading zero, so 0x0a prints as "0a" and every byte takes two
            // characters; masking with 0xff turns a negative byte such as -1 into 255, printed as
            // "ff".
            if (b.toInt() and 0xff < 0x10) strBuilder.append("0")
            strBuilder.append(Integer.toHexString(b.toInt() and 0xff))
        }
        return strBuilder.toString()
    }

    fun getAndroidId(context: Context?): String? {
        if (mAndroidId != null) {
            return mAndroidId
        }

        var result: String? = null
        if (context != null) {
            try {
                result = Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mAndroidId = result
        return result
    }

    /**
     * An unset or empty channel is reported as "".
     */
    fun getChannelName(context: Context?): String? {
        return if (channel.isNullOrEmpty()) {
            ""
        } else {
            channel
        }
    }

    fun setChannelName(channelName: String?) {
        channel = channelName
    }

    fun getIMEI(ctx: Context): String {
        if (mImei != null) {
            return mImei as String
        }
        // On releases newer than Android 10 (API 29) the lookup is skipped and "" is cached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mImei = ""
            return ""
        }
        try {
            // A thrown exception, such as a missing permission, also caches ""; a null device ID
            // leaves the cache null and returns "".
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            mImei = tm.deviceId
            return mImei ?: ""
        } catch (ex: Exception) {
            mImei = ""
            return mImei ?: ""
        }
    }

    // ==================systemInfo===========================
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /** 获取手机型号  */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
        if (pkgName == null || pkgName.isEmpty()) {
            return false
        }

        var info: PackageInfo? = null
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves info null and yields false.
            info = context.packageManager
                    .getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return info != null
    }

    fun isServiceRunning(context: Context, ServiceName: String?): Boolean {
        if ("" == ServiceName || ServiceName == null) {
            return false
        }
        val myManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 30 running services are inspected, and ServiceName must match the fully
        // qualified class name exactly.
        val runningService = myManager.getRunningServices(30) as ArrayList<ActivityManager.RunningServiceInfo>
        val size = runningService.size
        for (i in 0 until size) {
            if (runningService[i].service.className == ServiceName) {
                return true
            }
        }
        return false
    }


    fun oddOrEven(number: Int): String {
        // Tests the lowest bit, so negative odd values such as -3 also give the odd label.
        return if (number and 1 == 1) "奇数" else "偶数"
    }

    /**
     * assets文件夹下文件
     */
    fun getAssetsCacheFile(context: Context, fileName: String?): String {
        //        assets文件要进行拷贝
        val cacheFile = File(context.cacheDir, fileName)
        // The asset is copied on every call and overwrites any cached copy. If copying fails, the
        // path is still returned, and a null fileName throws before any copy.
        try {
            context.assets.open(fileName!!).use { inputStream ->
                FileOutputStream(cacheFile).use { outputStream ->
                    val buf = ByteArray(1024)
                    while (true) {
                        val len = inputStream.read(buf)
                        // read returns -1 at the end of the stream, which ends the loop; the asset
                        // is written in chunks of at most 1024 bytes.
                        if (len > 0) {
                            outputStream.write(buf, 0, len)
                        } else {
                            break
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return cacheFile.absolutePath
    }

    //获取模型文件路径
    fun getModelFilePath(context: Context, modelName: String): String {
        // The asset is copied into filesDir before the path is built, so the returned path points
        // at that copy.
        copyFileIfNeed(context, modelName)
        return context.filesDir.absolutePath + File.separator + modelName
    }

    /**
     * 文件拷贝
     *
     * @param context
     * @param modelName
     */
    private fun copyFileIfNeed(context: Context, modelName: String) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val modelFile = File(context.filesDir, modelName)
            inputStream = context.assets.open(modelName)
            // A missing target file has length 0, so it is copied; an existing file is rewritten
            // only when its length differs from the asset's available() count.
            if (modelFile.length() != inputStream.available().toLong()) {
                outputStream = FileOutputStream(modelFile)
                val buffer = ByteArray(1024)
                var length = inputStream.read(buffer)
                while (length > 0) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The output stream is closed before the input, each in its own try, so one failing
            // close does not skip the other.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun formatDate(dataFormat: String?, timeStamp: Long): String {
        var time = ""
        if (timeStamp == 0L) {
            return time
        }
        val sdf = SimpleDateFormat(dataFormat, Locale.CHINA)
        val date = Date(timeStamp)
        time = sdf.format(date)
        return time
    }

    /**
     * @param time 毫秒
     * @return
     */
    fun formatTime(time: Long): String {
        // Narrows the value to Int before formatting, so the millisecond count must fit in an Int.
        return formatTime(time.toInt())
    }

    /**
     * @param time
     * @return
     */
    fun formatTimeHms(time: Int): String {
        // Rounds to the nearest second, and a remainder of exactly 500 rounds down. For example,
        // 3,725,600 ms gives 3726 s, hh 1, mm 2, ss 6 and "01:02:06"; hours are always shown here.
        val s = if (time % 1000 > 500) time / 1000 + 1 else time / 1000 // 获取秒

        val hh = s / 3600

        val mm = (s - hh * 3600) / 60

        val ss = s - hh * 3600 - mm * 60

        var value = if (hh < 10) "0$hh:" else "$hh:"
        value += if (mm < 10) "0$mm:" else "$mm:"
        value += if (ss < 10) "0$ss" else ss.toString()

        return value
    }

    /**
     * @param time
     * @return
     */
    fun formatTime(time: Int): String {
        // Uses the same rounding as formatTimeHms, but the hour field is left out when it is zero,
        // so 65,400 ms gives 65 s and "01:05".
        val s = if (time % 1000 > 500) time / 1000 + 1 else time / 1000 // 获取秒

        val hh = s / 3600

        val mm = (s - hh * 3600) / 60

        val ss = s - hh * 3600 - mm * 60

        val sb = StringBuilder()

        if (hh > 0) {
            val hhStr = if (hh < 10) "0$hh:" else "$hh:"
            sb.append(hhStr)
        }

        val mmStr = if (mm < 10) "0$mm:" else "$mm:"
        sb.append(mmStr)

        val ssStr = if (ss < 10) "0$ss" else ss.toString()
        sb.append(ssStr)

        return sb.toString()
    }

    /**
     * 获取小时
     * @param time
     * @return
     */
    fun getHours(time: Int): String {

        // Three fields appear only when formatTime printed hours, so a shorter result means zero
        // hours.
        val timeArr = formatTime(time).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (timeArr.size > 2) {
            return timeArr[0]
        }
        return "00"
    }

    /**
     * 获取分钟
     * @param time
     * @return
     */
    fun getMinute(time: Int): String {

        // With two fields the minutes come first; with three they sit in the middle.
        val timeArr = formatTime(time).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (timeArr.size > 2) {
            return timeArr[1]
        } else if (timeArr.size > 1) {
            return timeArr[0]
        }
        return "00"
    }

    /**
     * 获取秒钟
     * @param time
     * @return
     */
    fun getSecond(time: Int): String {

        // Seconds are always the last field: index 2 when hours are shown and index 1 without
        // them.
        val timeArr = formatTime(time).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (timeArr.size > 2) {
            return timeArr[2]
        } else if (timeArr.size > 1) {
            return timeArr[1]
        }
        return "00"
    }

    fun getByte(str: String): Int {
        // Counts UTF-8 bytes, since Kotlin's toByteArray defaults to UTF-8; "a" gives 1 and "中"
        // gives 3.
        return str.toByteArray().size
    }

    /**
     * 获取设置agent
     * @return
     */
    val agentTime: String
        get() {
            // formatData 的时间戳单位为秒
            val agentTime = formatData("yyyyMMdd", System.currentTimeMillis() / 1000)
            // Dropping the first two year digits leaves yyMMdd, and the dot goes after the third
            // character, between the two month digits.
            return StringBuilder(agentTime.substring(2)).insert(3, ".").toString()
        }

    /**
     * Hashes the UTF-8 bytes with SHA-256 into 64 hex digits; if the algorithm is unavailable the
     * result stays "".
     */
    fun getSHA256StrJava(str: String): String {
        var encodeStr = ""
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(str.toByteArray())
            val digest = messageDigest.digest()!!
            encodeStr = byte2Hex(digest)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return encodeStr
    }

    fun byte2Hex(bytes: ByteArray): String {
        val stringBuffer = StringBuffer()
        var temp: String? = null
        for (i in bytes.indices) {
            // Each byte is masked to 0–255 and padded to two hex digits, so 5 becomes "05" and -1
            // becomes "ff".
            temp = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (temp.length == 1) {
                //1得到一位的进行补0操作
                stringBuffer.append("0")
            }
            stringBuffer.append(temp)
        }
        return stringBuffer.toString()
    }

}
