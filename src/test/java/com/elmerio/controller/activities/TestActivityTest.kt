/*
 * Drives the developer screen end to end: it types a server base and a store id, taps the button,
 * then checks that the app's shared HTTP client now sends that store id and that a restart through
 * the splash reaches the main screen. The base URL and store id live in the process-wide
 * AppSettingsHolder, and the base URL also in the app.base_url system property. Both are saved
 * before the test and restored in finally, so later tests start from the defaults whatever the
 * assertions did.
 */
package com.elmerio.controller.activities

import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun `J11 the developer screen points the app at the entered server and store, and starts it over`() {
        val base = TestApp.server()
        val settings = AppSettingsHolder.instance
        val (url, store) = settings.baseUrl to settings.storeIdentifire
        // Without the system property the app reads the base URL that this screen sets.
        System.clearProperty("app.base_url")
        try {
            val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
            // The server's URL ends in /api/v1/; the field is given only the part before that
            // suffix.
            test.binding.baseUrlInput.setText(base.removeSuffix("/api/v1/"))
            test.binding.storeIdInput.setText("store-7")
            test.binding.btn.performClick()
            // Finishing shows the screen acted on the tap instead of staying open.
            assertTrue(test.isFinishing)
            // The app's own client now names the entered store to the server.
            assertEquals("store-7", network.ApiClient.retrofit().callFactory().newCall(okhttp3.Request.Builder()
                .url(base + "settings").build()).execute().request.header("Store-Identifier"))
            // The restart the tap asked for is played out by starting SplashActivity with the
            // intent the screen launched; the splash must then route on to MainActivity.
            TestApp.start<SplashActivity>(TestApp.nextStarted(2))
            assertEquals(MainActivity::class.java.name, TestApp.nextStarted().component!!.className)
        } finally {
            // AppSettingsHolder outlives this test's app: the next tests get the defaults back.
            settings.baseUrl = url
            settings.storeIdentifire = store
            System.setProperty("app.base_url", base)
        }
    }
}
