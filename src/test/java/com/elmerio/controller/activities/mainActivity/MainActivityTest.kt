/*
 * Tests the main screen's ties to outside services: a Play update offer, push-token registration,
 * product pushes opened or received in the foreground, category links, screen-view analytics and
 * the Zendesk support button. Each test seeds the local store server, asks launch for the next
 * screen, starts it and waits with settle. The push tests reset EventBus's default instance first,
 * because main screens from earlier tests stay registered. The token test clears e3_2.pushToken in
 * finally, because that value is reached through the type and outlives the test.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.elmerio.TestApp
import com.elmerio.appTool.NotificationReceivedHandler
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonObject
import com.onesignal.b2_2
import com.onesignal.c2_2
import com.onesignal.e3_2
import com.onesignal.s1_2
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import zendesk.support.request.RequestActivity

/** The app-wide jobs of the main screen, each up to its outside service (Play, push, chat, analytics). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Play's update service on this device: Play's own fake, offering version 2. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayWithUpdate {
        companion object {
            /**
             * Set only when the app calls create; reading it before then throws.
             */
            lateinit var play: FakeAppUpdateManager

            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }.also { play = it }
        }
    }

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Walks from the current fragment up through its parents to the first ProductDetailsFragment,
     * or null, because the fragment on top may be a child of the details page.
     */
    private fun details(main: MainActivity) =
        generateSequence(TestApp.currentFragment(main)) { it.parentFragment }.firstOrNull { it is ProductDetailsFragment }

    @Test
    @Config(shadows = [PlayWithUpdate::class])
    fun `J4 an update that Play offers starts the immediate update flow`() {
        TestApp.server()
        TestApp.start<MainActivity>(TestApp.launch())
        // isImmediateFlowVisible turns true only once the app starts the immediate update flow on
        // the fake manager.
        assertTrue(TestApp.settle(2) { PlayWithUpdate.play.isImmediateFlowVisible })
    }

    @Test
    fun `J5 a signed-in customer's push token is registered with the store`() {
        TestApp.server()
        val next = TestApp.launch()
        TestApp.signIn()
        // Set after launch and sign-in but before the main screen starts, so that start finds a
        // token to register.
        e3_2.pushToken = "push-token-1"
        try {
            val main = TestApp.start<MainActivity>(next)
            // The notification_status flag in the elmerio preferences is taken as proof that
            // registration succeeded.
            assertTrue(TestApp.settle(5) { main.getSharedPreferences("elmerio", 0).getBoolean("notification_status", false) })
        } finally {
            e3_2.pushToken = null
        }
    }

    @Test
    fun `J6 an opened product push shows that product`() {
        // Main screens of earlier tests were never stopped: only this one may hear the push.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(1)
        // The JSON carries id 3 and type product, which the app must turn into the details page of
        // product 3.
        e3_2.n.a(b2_2(s1_2(JSONObject().put("id", 3).put("type", "product"))))
        assertTrue(TestApp.settle(5) { details(main) != null })
        // product_id in the details arguments ties the page to the push's id.
        assertEquals(3L, details(main)!!.requireArguments().getLong("product_id"))
    }

    @Test
    fun `J6 a product push received in the foreground shows a banner, and its tap shows that product`() {
        // The same EventBus reset as in the test above, for the same reason.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(1)
        // The handler is built and called directly, as for a push arriving while the app is open;
        // the banner must be up without any waiting.
        NotificationReceivedHandler(app).remoteNotificationReceived(app, c2_2(s1_2(JSONObject().put("title", "Back in stock").put("id", 3).put("type", "product"))))
        val banner = main.binding.notificationView.container
        assertTrue(TestApp.shown(banner) && main.binding.notificationView.tvTitle.text.toString() == "Back in stock")
        banner.performClick()
        assertTrue(TestApp.settle(5) { details(main) != null })
        assertEquals(3L, details(main)!!.requireArguments().getLong("product_id"))
    }

    @Test
    fun `J7 a category link opens that category's products`() {
        TestApp.server()
        val next = TestApp.launch()
        // A BROWSABLE VIEW link; resolveActivity checks that the manifest routes it to the same
        // screen launch chose.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/category/clothing-2")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(next.component, link.resolveActivity(app.packageManager))
        // setComponent pins the link to that screen; the slug clothing-2 must then lead to
        // category id 2.
        val main = TestApp.start<MainActivity>(link.setComponent(next.component))
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        val list = TestApp.currentFragment(main) as ProductsCategoryFragment
        assertEquals("2", list.itemId)
        // Products 3 and 4 are the seed's clothing items, in that order.
        assertEquals(listOf(3L, 4L), list.viewModel.products.map { it.id })
    }

    @Test
    fun `J7 a link whose last part is shorter than its prefix opens nothing, and the app runs on`() {
        TestApp.server()
        val next = TestApp.launch()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var crash: Throwable? = null // what would end the app
        // Any exception thrown on this thread is recorded instead of ending the run, so a failure
        // while handling the link shows up in crash.
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // The link's last part, bags, is shorter than its prefix, the case that must open
            // nothing without throwing.
            val main = TestApp.start<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/en/bags")).setComponent(next.component))
            TestApp.settle(2)
            assertFalse(main.isFinishing)
        } finally {
            // Restored in finally so later tests run with the usual handler.
            thread.uncaughtExceptionHandler = previous
        }
        // Checked only after the handler is restored.
        assertEquals(null, crash)
    }

    @Test
    fun `J9 an opened screen is reported to analytics`() {
        TestApp.server()
        TestApp.launch()
        TestApp.start<FragmentActivity>(Intent(app, AuthenticationActivity::class.java))
        // Robolectric keeps the log; starting AuthenticationActivity must log a screen_view naming
        // it under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("screen_view") && "AuthenticationActivity" in it.msg })
    }

    @Test
    fun `J10 the support button of a store with Zendesk opens the support request screen`() {
        TestApp.server { seed ->
            seed.getAsJsonObject("settings").add("services", JsonObject().apply {
                add("zendesk", JsonObject().apply {
                    addProperty("client_id", "mobile_sdk_client_1")
                    addProperty("app_id", "app-1")
                    addProperty("zendesk_url", "https://support.shop.example")
                })
            })
        }
        val main = TestApp.start<MainActivity>(TestApp.launch())
        assertTrue(TestApp.shown(main.binding.btnSupport))
        main.binding.btnSupport.performClick()
        // The support tap must start Zendesk's RequestActivity.
        assertEquals(RequestActivity::class.java.name, TestApp.nextStarted(2).component!!.className)
    }
}
