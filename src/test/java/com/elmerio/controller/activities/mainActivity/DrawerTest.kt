package com.elmerio.controller.activities.mainActivity

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import com.elmerio.TestApp
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun `J20 menu button opens the drawer and a category opens its products`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(2)
        main.binding.btnMenu.performClick()
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        assertTrue(TestApp.settle(3) { main.window.decorView.draw(frame); main.binding.drawerLayout.isDrawerVisible(GravityCompat.START) })
        val categories = main.binding.navigationDrawer.binding.categoriesRecycler
        categories.getChildAt(4).performClick() // offers, Clothing, Electronics, Food, Services
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        val list = TestApp.currentFragment(main) as ProductsCategoryFragment
        assertEquals("4", list.itemId)
        assertEquals(listOf(7L), list.viewModel.products.map { it.id })
    }
}
