package com.melririx.honey

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection

/**
 * The host's part of ARouter's start under Robolectric. On a device ARouter.init finds the tables
 * arouter-compiler generated (com.alibaba.android.arouter.routes: ARouter$$Root$$…,
 * …$$Interceptors$$…, …$$Providers$$…) by scanning the APK's dex files; the JVM host has none.
 * [start] registers those classes from the class path the way the arouter-register Gradle
 * plugin's LogisticsCenter.loadRouterMap() hook does, then starts ARouter again for this test's
 * application. Call it in a test's set-up (or a start on the host) after the application is
 * created and before the first jump.
 */
object RouterHost {

    private const val ROUTES = "com/alibaba/android/arouter/routes"
    private val TABLE = Regex("""ARouter\$\$(Root|Interceptors|Providers)\$\$\w+\.class""")

    fun start(app: Application) {
        // ARouter keeps its tables and its started state in statics, which outlive one test
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        warehouse.getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }
        tableClasses().forEach { register.invoke(null, it) }
        ARouter.init(app)
        // the interceptors are made on ARouter's executor; a jump must not start before they are
        val index = warehouse.getDeclaredField("interceptorsIndex").apply { isAccessible = true }.get(null) as Map<*, *>
        val made = warehouse.getDeclaredField("interceptors").apply { isAccessible = true }.get(null) as List<*>
        val end = System.currentTimeMillis() + 10_000
        while (made.size < index.size && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** The route table classes on the class path, as the dex scan would list them. */
    private fun tableClasses(): Set<String> {
        val names = sortedSetOf<String>()
        for (url in ClassLoader.getSystemClassLoader().getResources(ROUTES)) {
            val files = when (url.protocol) {
                "file" -> File(url.toURI()).list().orEmpty().toList()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$ROUTES/") }.map { it.substringAfterLast('/') }
                else -> emptyList()
            }
            files.filter { TABLE.matches(it) }.forEach { names += ROUTES.replace('/', '.') + "." + it.removeSuffix(".class") }
        }
        return names
    }
}
