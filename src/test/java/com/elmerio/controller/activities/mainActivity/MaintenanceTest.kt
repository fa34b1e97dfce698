/*
 * Seeds the store settings with a maintenance block holding status inactive, a title and a
 * message. It checks that the main screen shows the maintenance view with those texts in place of
 * its main view. The social button must open a browser VIEW intent at the base URL that server
 * returned, without its /api/v1/ suffix.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elmerio.TestApp
import com.google.gson.JsonObject
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @Test
    fun `J3 a store under maintenance shows its notice, and the social button opens the store's site`() {
        val base = TestApp.server { seed ->
            seed.getAsJsonObject("settings").add("maintenance", JsonObject().apply {
                // Status inactive is the value that puts the store into maintenance here.
                addProperty("status", "inactive")
                addProperty("title", "Back soon")
                addProperty("message", "We are restocking")
            })
        }
        val main = TestApp.start<MainActivity>(TestApp.launch())
        val notice = main.findViewById<View>(R.id.maintenance_view)
        assertTrue(TestApp.shown(notice))
        // The main view must be hidden, not just covered.
        assertFalse(TestApp.shown(main.findViewById(R.id.main_view)))
        assertEquals("Back soon", notice.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("We are restocking", notice.findViewById<TextView>(R.id.message).text.toString())
        notice.findViewById<View>(R.id.social_btn).performClick()
        val browser = TestApp.nextStarted(2)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The site is the server's base, so the expected URL is built from what server returned.
        assertEquals(base.removeSuffix("/api/v1/"), browser.dataString)
    }
}
