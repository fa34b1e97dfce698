/*
 * Robolectric tests of the brands screen. brands() launches the main activity, opens the drawer
 * and taps the last categories row. It then waits until the brands fragment's first adapter holds
 * brands and returns the activity together with that fragment. Each test starts from that state:
 * one checks the listed ids and the search filter, and the other taps a brand and checks the
 * details screen's products.
 */
package com.elmerio.controller.fragments.sub.brands

import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandsFragmentTest {
    /**
     * Returns the activity as well as the fragment because the second test needs it to find the
     * fragment that replaces the brands screen.
     */
    private fun brands(): Pair<MainActivity, BrandsFragment> {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(2)
        main.binding.btnMenu.performClick()
        val categories = main.binding.navigationDrawer.binding.categoriesRecycler
        categories.getChildAt(categories.childCount - 1).performClick() // the "brands" category
        // Waits on the adapter's data rather than for a fixed time. The safe casts let the
        // predicate read false while another fragment is still current.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? BrandsFragment)?.viewModel?.brandsAdapter1?.brands?.isNotEmpty() == true }
        return main to TestApp.currentFragment(main) as BrandsFragment
    }

    @Test
    fun `J72 brands category lists the brands and the search narrows them`() {
        val (_, brands) = brands()
        val grid = brands.viewModel.brandsAdapter1
        assertEquals(listOf(1L, 2L), grid.brands.map { it.id })
        assertEquals(2, brands.binding.recyclerView.childCount)
        brands.binding.searchInput.setText("oasis")
        TestApp.settle(3) { grid.brands.size == 1 }
        assertEquals(listOf(2L), grid.brands.map { it.id })
    }

    @Test
    fun `J73 a tapped brand opens its products`() {
        val (main, brands) = brands()
        brands.binding.recyclerView.getChildAt(1).performClick()
        TestApp.settle(5) { (TestApp.currentFragment(main) as? BrandDetailsFragment)?.viewModel?.products?.isNotEmpty() == true }
        val details = TestApp.currentFragment(main) as BrandDetailsFragment
        assertEquals(2L, details.brand!!.id)
        assertEquals(listOf(2L, 4L, 5L, 6L, 8L), details.viewModel.products.map { it.id })
    }
}
