package com.elmerio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the end-to-end tests share: the store server stand-in on 127.0.0.1 (fresh state each
 * time, the app's base URL pointed at it), the launcher start, and waiting for the app's network
 * calls and main-thread work to settle.
 */
object TestApp {
    /** Starts the server stand-in in store or restaurant mode and points the app at it. */
    fun server(mode: String = "store"): String {
        System.setProperty("store.mode", mode)
        val base = server.StoreServer.start()
        System.setProperty("app.base_url", base)
        return base
    }

    /** Runs the main looper (and its clock) until [done] holds or [seconds] pass; returns done(). */
    fun settle(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** The next activity that the app started, once one is (fails after [seconds]). */
    fun nextStarted(seconds: Int = 15): Intent {
        var next: Intent? = null
        settle(seconds) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertTrue("no activity was started", next != null)
        return next!!
    }

    /** Taps the app icon: the launcher intent to SplashActivity; returns the intent it goes on to. */
    fun launch(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        return nextStarted()
    }

    /** Starts the activity that [intent] names, visible. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The fragment on screen in the activity's nav hosts (the innermost resumed one). */
    fun currentFragment(activity: FragmentActivity): Fragment? {
        var fm = activity.supportFragmentManager
        var found: Fragment? = null
        while (true) {
            val f = fm.fragments.lastOrNull { it.isResumed && it.isVisible } ?: return found
            found = f
            fm = f.childFragmentManager
        }
    }

    fun shown(v: View?): Boolean = v != null && v.isShown
}
