/*
 * Sets up the brands recycler view for a mode code. Code 0 hands off to the fragment's reset. Code
 * 1 switches to a one-column vertical staggered list with dividers, the view model's brands
 * adapter and scroll-driven paging. Any other code does nothing.
 */
package app.brands

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.sub.brands.BrandsFragment

internal class BrandsViewSetup(private val fragment: BrandsFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {

        when (p1) {
            0 -> {
                fragment.resetRecyclerView()
            }
            1 -> {
                fragment.dividerDecoration.let {
                    fragment.binding.recyclerView.addItemDecoration(it)
                }

                // Switch to a single-column list with paging
                fragment.binding.recyclerView.apply {
                    removeAllViews()
                    // The old layout manager is detached before the new one is set. The new one is
                    // also stored on the fragment, so the fragment holds the same instance the
                    // view uses.
                    layoutManager = null
                    val localLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL).apply {
                        fragment.layoutManager = this
                    }

                    layoutManager = localLayoutManager
                    adapter = (fragment.viewModel).brandsAdapter
                    addOnScrollListener(
                        BrandsPaginationListener(
                            fragment,
                            localLayoutManager
                        )
                    )
                }
            }
        }
    }
}
