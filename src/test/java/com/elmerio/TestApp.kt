package com.elmerio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import databinding.FragmentSignInBinding
import databinding.FragmentVerificationCodeBinding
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
    init {
        // Retrofit (and OkHttp) see an Android VM by this name, as on a device: enqueued calls then
        // answer on the main looper (LogoutAction's toast and restart need it), not on OkHttp's thread.
        System.setProperty("java.vm.name", "Dalvik")
    }

    /** Starts the server stand-in in store or restaurant mode and points the app at it. */
    fun server(mode: String = "store"): String {
        System.setProperty("store.mode", mode)
        val base = server.StoreServer.start()
        System.setProperty("app.base_url", base)
        return base
    }

    /** Starts the server stand-in on a copy of its seed that [change] edits (schemas, settings ...). */
    fun server(mode: String = "store", change: (com.google.gson.JsonObject) -> Unit): String {
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject
        change(seed)
        val file = java.io.File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("store.seed", file.path)
        try { return server(mode) } finally { System.clearProperty("store.seed") }
    }

    /** Runs the main looper (and its clock) until [done] holds or [seconds] pass; returns done(). */
    fun settle(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
        var end = System.currentTimeMillis() + seconds * 1000L
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
            // A step that took over a second (the machine stalled) does not use up the wait.
            val now = System.currentTimeMillis()
            if (now - last > 1000) end += now - last
            last = now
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
        // The splash goes on once the app data is in; its words, settings and ads may still be on their way:
        // the next screen is made once they are stored, as on a device where they come first.
        return nextStarted().also { settle(5) { androidx.preference.PreferenceManager
            .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).run { contains("language_words") && contains("app_setting") && contains("app_ads") } } }
    }

    /** Waits until the restaurant screen has stored the store's about settings (its drawer pages, the picker's contact links). */
    fun restaurantSettingsStored() = assertTrue("about settings not stored", settle(10) { androidx.preference.PreferenceManager
        .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("settings_about_api", "")!!.isNotEmpty() })

    /** Starts the activity that [intent] names, visible. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().visible().also { started[it.get()] = it }.get()
    }

    private val started = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Makes [activity], started by start(), again as a turn of the device does; returns the new one. */
    fun <T : Activity> turn(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        return (started.remove(activity)!!.recreate().also { started[it.get()] = it }.get() as T).also { settle(2) }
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

    /**
     * Signs the seeded customer (mobile 500000001) in through AuthenticationActivity's own screens,
     * with the code the stand-in sent. Call it after launch(), before starting the screen under test.
     */
    fun signIn() {
        val auth = start<FragmentActivity>(Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java))
        settle(5) { currentFragment(auth) is SignInFragment }
        ((currentFragment(auth) as SignInFragment).binding as FragmentSignInBinding).run {
            authMobileInput.mobileEdit!!.setText("500000001")
            btnAuthSubmit.performClick()
        }
        settle(10) { currentFragment(auth) is VerificationCodeFragment }
        ((currentFragment(auth) as VerificationCodeFragment).binding as FragmentVerificationCodeBinding)
            .pinView.setText(server.StoreServer.verificationCode("966500000001"))
        assertTrue("not signed in", settle(10) { auth.isFinishing })
    }

    /** Every view of [type] under [root], in layout order. */
    fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
            ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** server(), launch() and signIn(), then the MainActivity that the launch went on to. */
    fun signedInMain(): com.elmerio.controller.activities.mainActivity.MainActivity {
        server()
        val next = launch()
        signIn()
        return start<com.elmerio.controller.activities.mainActivity.MainActivity>(next).also { settle(3) }
    }

    /** The dialogs and sheets that [activity] shows, in its fragment managers' order. */
    fun dialogs(activity: FragmentActivity): List<androidx.fragment.app.DialogFragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
    }

    /**
     * The restaurant-mode stand-in (its seed edited by [change]) and launch (the seeded customer signed
     * in when [signedIn]), with the pickup branch 1 stored as picked: the restaurant screen on its menu.
     */
    fun restaurantMain(signedIn: Boolean = false, change: (com.google.gson.JsonObject) -> Unit = {}): com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity {
        server("restaurant", change)
        val next = launch()
        if (signedIn) signIn()
        app.storage.PrefsStore().saveObject(RuntimeEnvironment.getApplication(),
            com.elmerio.model.BranchRestaurant(id = 1, name = "Olaya branch", isRestaurant = true, isOpen = true), "get_current_branch")
        return start<com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity>(next).also { restaurantSettingsStored(); settle(3) }
    }

    /** Sends the checkout page's JavaScript event to the app's web interface, as the page would. */
    fun webEvent(pay: com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment, event: String, data: String) =
        (shadowOf(pay.binding.webView).getJavascriptInterface("Android") as com.elmerio.model.webEvents.ElmerioWebEventWithData).customEventWithData(event, data)

    /** Posts the checkout page's own form (the stand-in takes no payment); returns the page it redirects to. */
    fun placeOrder(checkoutPage: String) = okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(okhttp3.Request.Builder()
        .url("$checkoutPage/place").post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().header("Location")!!
}
