package com.quasatia.ludogame

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start in its host: launches the manifest's launcher activity, runs the main looper
 * until the splash hands on, prints the screen that is showing and saves a screenshot of it.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next: Intent? = shadowOf(screen).nextStartedActivity
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val root = screen.window.decorView
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing: ${screen.javaClass.simpleName} (screenshot: ${file.absolutePath})")
    }
}
