/*
 * Robolectric test of the wishlist screen, reached through the drawer's second settings row by a
 * signed-in customer. It checks the two favorites, then that a cell's add-to-cart button raises
 * the stored cart count to one, then that the same cell's heart removes its product from the list.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import android.view.View
import app.product.cell.ProductCellView
import app.storage.CartStorage
import com.elmerio.TestApp
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesListFragmentTest {
    @Test
    fun `J65 wishlist lists the customer's favorites and adds one to the cart, and the heart takes one off`() {
        val main = TestApp.signedInMain()
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(1).performClick() // orders, wish_list, rating, loyalty
        TestApp.settle(5) { (TestApp.currentFragment(main) as? FavoritesListFragment)?.viewModel?.favorites?.size == 2 }
        val list = TestApp.currentFragment(main) as FavoritesListFragment
        assertEquals(setOf(3L, 5L), list.viewModel.favorites.map { it.product.id }.toSet())
        val first = list.binding.recyclerView.getChildAt(0) as ProductCellView
        // Captured before any tap, so the expected remaining set comes from whichever product is
        // actually in the first row. For example, {3, 5} minus 3 leaves {5}.
        val gone = list.viewModel.favorites[0].product.id
        first.findViewById<View>(R.id.btn_add_to_cart).performClick()
        val cart = { CartStorage.instance.getCart(main)?.count }
        assertTrue(TestApp.settle(5) { cart() == 1 })
        first.likeButton!!.performClick()
        TestApp.settle(5) { list.viewModel.favorites.size == 1 }
        assertEquals(setOf(3L, 5L) - gone, list.viewModel.favorites.map { it.product.id }.toSet())
    }
}
