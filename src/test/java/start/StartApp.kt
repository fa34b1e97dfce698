/*
 * Runs the whole app from its launcher intent and saves a PNG of the screen it ends on. screen
 * sets the system properties, builds SplashActivity, and then asks nextStarted for each activity
 * the app starts, building each one in turn. It stops when no new activity appears within the
 * wait. It then draws the last activity's decor view into a bitmap and writes it. start, the only
 * test method, just calls screen so the test runner can reach it.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.elmerio.controller.activities.splashActivity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (not a test: surefire runs only *Test classes unless asked for this one):
 *
 *     mvn -B -q test -Dtest=StartApp [-Dstore.mode=restaurant] [-Dstart.png=FILE]
 *
 * starts the store server stand-in, taps the app icon (the launcher intent to SplashActivity), lets
 * the app run on from screen to screen until one stays, and writes a PNG of that screen (by default
 * start-store.png or start-restaurant.png in the build folder).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        screen()
    }

    companion object {
        /** Starts the stand-in in the given mode, runs the app from its icon on, and returns the screen it stays on. */
        fun screen(mode: String = System.getProperty("store.mode") ?: "store"): Activity {
            // Both properties are set before any activity is built, and app.base_url is set from
            // what StoreServer.start returns.
            System.setProperty("store.mode", mode)
            System.setProperty("app.base_url", server.StoreServer.start())
            // setup and visible take the activity through its lifecycle and attach its window, so
            // the decor view is laid out when it is drawn later.
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().visible().get()
            // The splash gets 30 seconds to start its successor; each later screen gets 5, after
            // which the current one is taken as the last.
            var wait = 30
            while (true) {
                val next = nextStarted(wait) ?: break
                // The class is loaded by name from the intent's component. An intent without a
                // component throws at the !!.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                    .asSubclass(Activity::class.java), next).setup().visible().get()
                wait = 5
            }
            val png = System.getProperty("start.png")?.let { File(it) }
                ?: File(File(StartApp::class.java.getResource("/")!!.toURI()).parentFile, "start-$mode.png")
            val root = activity.window.decorView
            // The bitmap takes the decor view's size in pixels, which the w411dp-h891dp qualifiers
            // set. A zero width or height would make createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.absoluteFile.parentFile.mkdirs()
            // PNG is lossless, so the quality value 100 has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${activity.javaClass.simpleName} on screen: ${png.absolutePath}")
            return activity
        }

        /** Runs the main looper until the app starts another activity (returned) or [seconds] pass (null). */
        private fun nextStarted(seconds: Int): Intent? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The deadline is in wall-clock milliseconds; seconds * 1000L keeps the product a
            // Long.
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                // Each turn advances the main looper's clock by 50 ms and runs whatever falls due,
                // then looks for a started activity. The 10 ms sleep lets other threads move on in
                // real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // nextStartedActivity takes the intent off Robolectric's queue, so each started
                // activity is returned once.
                app.nextStartedActivity?.let { return it }
                Thread.sleep(10)
            }
            return null
        }
    }
}
