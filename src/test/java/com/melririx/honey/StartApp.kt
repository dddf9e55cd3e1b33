package com.melririx.honey

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): starts the app under Robolectric as a device would, prints the
 * activity it settles on and the visible text of its views, and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var activity = AppLauncher.launch()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            // the first start asks for the agreement: the user reads it and agrees
            println("dialog on ${activity.javaClass.name}: ${AppLauncher.visibleText(dialog.window!!.decorView)}")
            activity = AppLauncher.agree(activity)
        }
        AppLauncher.waitUntil(3000) { false }
        val root = activity.window.decorView
        println("resumed activity: ${activity.javaClass.name}")
        println("visible text: ${AppLauncher.visibleText(root)}")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
