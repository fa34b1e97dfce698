/*
 * Opens the main screen's side drawer and follows a category tap to its products list. openDrawer
 * starts the main screen, presses the menu button and draws frames into an offscreen bitmap until
 * the drawer counts as visible; it keeps the activity in main. openedList then waits for a
 * ProductsCategoryFragment holding products and returns it, so it must run after openDrawer.
 * Drawer positions count a leading offers row before the categories.
 */
package com.elmerio.controller.activities.mainActivity

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.TestApp
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.google.gson.JsonParser
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * Set by openDrawer and read by openedList, so each test calls them in that order.
     */
    lateinit var main: MainActivity

    /** Launches the app and opens the drawer with the menu button; returns the drawer's category rows. */
    private fun openDrawer(): RecyclerView {
        main = TestApp.start(TestApp.launch())
        TestApp.settle(2)
        main.binding.btnMenu.performClick()
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        // draw is called inside the wait, so each check renders a new frame before visibility is
        // read.
        assertTrue(TestApp.settle(3) { main.window.decorView.draw(frame); main.binding.drawerLayout.isDrawerVisible(GravityCompat.START) })
        return main.binding.navigationDrawer.binding.categoriesRecycler
    }

    /** The products list that opened, once its products are in. */
    private fun openedList(): ProductsCategoryFragment {
        // The wait's result is ignored: if no products arrive, the cast below fails instead.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        return TestApp.currentFragment(main) as ProductsCategoryFragment
    }

    @Test
    fun `J20 menu button opens the drawer and a category opens its products`() {
        TestApp.server()
        openDrawer().getChildAt(4).performClick() // offers, Clothing, Electronics, Food, Services
        val list = openedList()
        // Position 4 is Services, whose category id is 4 and whose only product is 7.
        assertEquals("4", list.itemId)
        assertEquals(listOf(7L), list.viewModel.products.map { it.id })
    }

    @Test
    fun `J17 J20 a third-level category in the drawer opens its products`() {
        TestApp.server { seed -> // Electronics > Accessories > Audio, which holds the earbuds
            seed.getAsJsonArray("categories")[1].asJsonObject["items"].asJsonArray[1].asJsonObject
                .add("items", JsonParser.parseString("""[{"id": 221, "name": "Audio"}]"""))
            // products[3], id 4 by the assertion below, is moved into Audio's id 221, so that
            // category holds exactly one product.
            seed.getAsJsonArray("products")[3].asJsonObject.add("categories", JsonParser.parseString("[221]"))
        }
        // Position 2 is Electronics, the seed's categories[1].
        val electronics = openDrawer().getChildAt(2)
        electronics.performClick()
        TestApp.settle(1)
        val accessories = electronics.findViewById<RecyclerView>(R.id.rv_sub_categories).getChildAt(2) // display all, Phones, Accessories
        accessories.performClick()
        TestApp.settle(1)
        accessories.findViewById<RecyclerView>(R.id.rv_sub_categories).getChildAt(1).performClick() // display all, Audio
        val list = openedList()
        // The list takes the deepest tapped id, 221, not the ids of its parents.
        assertEquals("221", list.itemId)
        assertEquals(listOf(4L), list.viewModel.products.map { it.id })
    }
}
