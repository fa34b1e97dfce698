/*
 * Tests the restaurant main screen's drawer at a fixed 360 by 800 dp size: its rows and what they
 * open, the header's name, the login and logout button, and the currency and language pickers that
 * store a choice and restart through the splash. restaurantMain builds the screen for a visitor
 * or, with signedIn, for the seeded customer. The drawer is opened with openDrawer and no
 * animation, in place of the edge swipe.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import androidx.core.view.GravityCompat
import app.storage.CurrencyStorage
import app.storage.LanguageStorage
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.TestApp
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainRestaurantActivityTest {
    @Test
    fun `J82 the drawer lists home, profile, orders, rating and the store pages, and opens them`() {
        val main = TestApp.restaurantMain(signedIn = true)
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu_slider)
        // tap opens the drawer before each click and waits until at least i+1 rows are bound, so
        // getChildAt(i) is not null.
        fun tap(i: Int) {
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false) // the swipe from the edge
            assertTrue("drawer rows not shown", TestApp.settle(3) { menu.childCount > i })
            menu.getChildAt(i).performClick()
            TestApp.settle(3)
        }
        // Row types are null for home and the two store pages and named for the rest, so index 4
        // is the first store page and index 1 is profile.
        assertEquals(listOf(null, "profile", "my_order", "rating", null, null), main.binding.menuSlider.adapter.items.map { it.type })
        tap(4)
        assertTrue(TestApp.currentFragment(main) is PageInfoFragment)
        // Back leaves the page before the next row is tried.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(2)
        tap(1)
        assertTrue(TestApp.currentFragment(main) is RestaurantProfileFragment)
    }

    @Test
    fun `J82 the drawer's header shows the signed-in customer's name`() {
        val main = TestApp.restaurantMain(signedIn = true)
        // The name comes from the server after start, so it is waited for.
        assertTrue(TestApp.settle(5) { main.binding.drawerHeader.tvName.text.toString() == "Sara Ahmed" })
    }

    @Test
    fun `J82 the drawer's login button of a visitor opens sign-in`() {
        val main = TestApp.restaurantMain()
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        TestApp.settle(1)
        main.binding.drawerHeader.btnAuth.performClick()
        // For a visitor the header button leads to sign-in.
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name, TestApp.nextStarted(5).component!!.className)
    }

    @Test
    fun `J82 the drawer's logout button of a customer signs out and restarts`() {
        val main = TestApp.restaurantMain(signedIn = true)
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        TestApp.settle(1)
        // For a signed-in customer the same button asks for confirmation first.
        main.binding.drawerHeader.btnAuth.performClick()
        TestApp.settle(2) { TestApp.dialogs(main).isNotEmpty() }
        TestApp.dialogs(main).last().dialog!!.findViewById<android.view.View>(R.id.confirm_button).performClick()
        assertTrue(TestApp.settle(5) { main.isFinishing })
        // Sign-out clears the token before the restart.
        assertEquals(null, com.elmerio.model.singleton.AppSettingsHolder.token)
        assertEquals(SplashActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
    }

    @Test
    fun `J82 another currency picked in the drawer is stored and the app restarts`() {
        val main = TestApp.restaurantMain()
        val view = main.binding.currencyView
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // Picks the first currency that differs from the stored one, so the selection is a real
        // change.
        val other = view.currencies.indexOfFirst { it.code != CurrencyStorage().getCurrency(main) }
        // Changing the spinner's selection alone stores the choice and restarts; no other tap is
        // needed.
        view.spinner.setSelection(other)
        assertEquals(SplashActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
        assertEquals(view.currencies[other].code, CurrencyStorage().getCurrency(main))
    }

    @Test
    fun `J82 another language picked in the drawer is stored and the app restarts`() {
        val main = TestApp.restaurantMain()
        val view = main.binding.languageView
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // Same choice as for currency: the first language whose isoCode differs from the current
        // one.
        val other = view.adapter.items.indexOfFirst { it.isoCode != LanguageStorage.getInstance().getCurrentLanguage(main).isoCode }
        view.spinner.setSelection(other)
        assertEquals(SplashActivity::class.java.name, TestApp.nextStarted(5).component!!.className)
        // Read back from LanguageStorage and not from the view, so the choice must have been
        // saved.
        assertEquals(view.adapter.items[other].isoCode, LanguageStorage.getInstance().getCurrentLanguage(main).isoCode)
    }
}
