/*
 * Tests where launch routes from the splash. The store seed goes to MainActivity's home sections,
 * and the restaurant seed to MainRestaurantActivity and then BranchesActivity. A store forcing
 * sign-in sends guests to AuthenticationActivity, and intro images send the first launch to
 * IntroImagesActivity. Seeds are changed through the store schema under schemas.store.
 * clearStarted empties the application's queue of started activities, so a second launch in the
 * same test reads its own next screen and not one left from before.
 */
package com.elmerio.controller.activities.splashActivity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.components.adapters.HomePageAdapter
import com.elmerio.TestApp
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Shortcut to the store schema, where auth_forced and intro_images are set.
     */
    private fun JsonObject.storeSchema() = getAsJsonObject("schemas").getAsJsonObject("store")

    private fun clearStarted() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

    @Test
    fun `J1 the app icon opens the store's Home tab with the home sections`() {
        TestApp.server()
        val next = TestApp.launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = TestApp.start<MainActivity>(next)
        val home = main.findViewById<RecyclerView>(R.id.rv_home_page)
        // More than two bound children means the sections after the first are laid out too.
        assertTrue("home sections not shown", TestApp.settle(10) { TestApp.shown(home) && home.childCount > 2 })
        assertTrue(TestApp.currentFragment(main) is SelreZoFragment)
        // The section types, in the order the server sends them.
        assertEquals(listOf("photos_slider", "square_images", "products_slider", "store_features", "products_slider",
            "product_section", "testimonials"), (home.adapter as HomePageAdapter).items.map { it["type"].asString })
        // The products container stays hidden on Home.
        assertFalse(TestApp.shown(main.findViewById(R.id.products_container)))
    }

    @Test
    fun `J1 the menu theme opens the restaurant screen, which asks for a branch first`() {
        TestApp.server("restaurant")
        val next = TestApp.launch()
        assertEquals(MainRestaurantActivity::class.java.name, next.component!!.className)
        TestApp.start<MainRestaurantActivity>(next)
        // With no branch chosen, the restaurant screen starts BranchesActivity right away.
        assertEquals(BranchesActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test
    fun `J1 a store that forces sign-in sends a guest to sign in, and a signed-in customer on`() {
        TestApp.server { it.storeSchema().addProperty("auth_forced", true) }
        // For a guest, launch goes to sign-in.
        assertEquals(AuthenticationActivity::class.java.name, TestApp.launch().component!!.className)
        TestApp.signIn()
        clearStarted()
        assertEquals(MainActivity::class.java.name, TestApp.launch().component!!.className)
    }

    @Test
    fun `J2 intro slides show once, and skip goes on to the main screen`() {
        TestApp.server { seed ->
            seed.storeSchema().add("intro_images", JsonArray().apply {
                // Two intro pages, each an array holding one image; the paths only need to differ.
                for (i in 1..2) add(JsonArray().apply { add(JsonObject().apply { addProperty("image", "/images/intro-$i.png") }) })
            })
        }
        val next = TestApp.launch()
        assertEquals(IntroImagesActivity::class.java.name, next.component!!.className)
        val intro = TestApp.start<IntroImagesActivity>(next)
        val pages = intro.findViewById<RecyclerView>(R.id.intro_recycler)
        assertEquals(2, pages.adapter!!.itemCount)
        // The pages must be laid out before the skip and finish buttons are checked.
        assertTrue("pages have no height", TestApp.settle(2) { pages.childCount > 0 && pages.getChildAt(0).height > 0 })
        // On the first page, skip shows and finish does not.
        assertTrue(TestApp.shown(intro.findViewById(R.id.skip_button)) && !TestApp.shown(intro.findViewById(R.id.finish_button)))
        intro.findViewById<View>(R.id.skip_button).performClick()
        assertEquals(MainActivity::class.java.name, TestApp.nextStarted().component!!.className)
        clearStarted()
        // The second launch goes straight to the main screen, so the intro shows only once.
        assertEquals(MainActivity::class.java.name, TestApp.launch().component!!.className)
    }
}
