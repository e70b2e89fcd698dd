/*
 * Starts SplashActivity as the app starts and lets two seconds of main-looper time pass. It then
 * prints the fragment in the fragment container and every visible non-blank text, and draws the
 * window into a PNG. Native graphics mode is what makes the drawing produce real pixels.
 */
package com.norvirix.yoomwi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvirix.yoomwi.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): launches SplashActivity under Robolectric with the stand-ins and the
 * seed data, prints the screen it reaches and its visible texts, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Walks the view tree depth first in child order. A hidden view hides its whole subtree, and
     * TextView subclasses such as buttons and edit fields count as texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper clock, so work posted with a delay of up to two seconds runs before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        println("Screen: ${screen?.javaClass?.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }

        val root = activity.window.decorView
        // createBitmap rejects a zero size, so a view that was never laid out still gets a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path comes from the "screenshot" system property, otherwise target/screenshot.png,
        // and is made absolute for the printed line.
        val png = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }
}
