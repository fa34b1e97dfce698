package com.elmerio.controller.activities.mainRestaurantActivity

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.TestApp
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
        fun tap(i: Int) {
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false) // the swipe from the edge
            assertTrue("drawer rows not shown", TestApp.settle(3) { menu.childCount > i })
            menu.getChildAt(i).performClick()
            TestApp.settle(3)
        }
        assertEquals(listOf(null, "profile", "my_order", "rating", null, null), main.binding.menuSlider.adapter.items.map { it.type })
        tap(4)
        assertTrue(TestApp.currentFragment(main) is PageInfoFragment)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(2)
        tap(1)
        assertTrue(TestApp.currentFragment(main) is RestaurantProfileFragment)
    }
}
