/*
 * Shows a searchable, paged grid of brands. On the first view creation it builds the grid and
 * tabs, attaches the search, key, tab, click and refresh handlers (each given this fragment), and
 * asks the view model for the first page with an empty keyword. resetRecyclerView rebuilds the
 * grid from the screen width and attaches the view model's grid adapter plus a pagination scroll
 * listener. The layoutManager field is shared by the recycler view and that listener, so both must
 * be replaced together.
 */
package com.elmerio.controller.fragments.sub.brands

import android.os.Bundle
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.brands.BrandDetailsOpener
import app.brands.BrandDetailsOpener2
import brands.BrandsKeyListener
import app.brands.BrandsPaginationListener
import app.brands.BrandsViewSetup
import app.brands.SearchTextWatcher
import app.callbacks2.AnalyticsTracker
import cj.a0_2
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import app.databinding.BrandsListBinding
import decorations.IndicatorItemDecoration
import app.selrezo.RefreshListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Ref

class BrandsFragment : NewBaseFragment<BrandsListBinding, BrandsViewModel>() {

    companion object {
        /**
         * Readers of these arguments must use the same "the_title" key.
         */
        fun createArgs(title: String): Bundle {
            return Bundle().apply {
                putString("the_title", title)
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; if the drawable is not
     * found, the default divider drawable stays.
     */
    val dividerDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_without_background)
                ?.let { setDrawable(it) }
        }
    }
    /**
     * Replaced in resetRecyclerView before it is attached, so this three-column instance only
     * lasts until the first setup.
     */
    var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    override fun getViewModelClass(): Class<BrandsViewModel> {
        return BrandsViewModel::class.java
    }

    override fun inflateBinding(): BrandsListBinding {
        return BrandsListBinding.inflate(layoutInflater).apply {
            // Setting a lifecycle owner lets data-bound LiveData values refresh the layout.
            this.lifecycleOwner = this@BrandsFragment
            viewModel = this@BrandsFragment.viewModel as BrandsViewModel
            languageWords = this@BrandsFragment.languageWords
        }
    }
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView(
            "BrandsFragment",
            "\u0627\u0644\u0639\u0644\u0627\u0645\u0627\u062a \u0627\u0644\u062a\u062c\u0627\u0631\u064a\u0629"
        )
    }

    override fun onFirstViewCreated() {
        binding.apply {
            // The recycler view has no layout manager only before the first setup, so handlers and
            // decorations are added once rather than stacked on each call.
            if (recyclerView.layoutManager == null) {
                resetRecyclerView()
                tabView.populate(
                    arrayListOf(a0_2.f0(59871), a0_2.f0(59687)),
                    true,
                    false
                )
                tabView.argTabItemClick = BrandsViewSetup(this@BrandsFragment)
                searchInput.addTextChangedListener(SearchTextWatcher(Ref.BooleanRef(), this@BrandsFragment))
                searchInput.setOnKeyListener(BrandsKeyListener(this@BrandsFragment))
                (this@BrandsFragment.viewModel as BrandsViewModel).brandsAdapter1.onBrandClick =
                    BrandDetailsOpener(this@BrandsFragment)
                (this@BrandsFragment.viewModel as BrandsViewModel).brandsAdapter.onBrandClick =
                    BrandDetailsOpener2(this@BrandsFragment)
                (this@BrandsFragment.viewModel as BrandsViewModel).loadBrands("")
                // The same converted size from i0 is used for all four sides of the item spacing.
                recyclerView.apply {
                    addItemDecoration(IndicatorItemDecoration(b2_2.i0(this, 5F).run {
                        intArrayOf(this, this, this, this)
                    }))
                    setHasFixedSize(true)
                    setItemViewCacheSize(20)
                }
                refreshLayout.setOnRefreshListener(RefreshListener(this@BrandsFragment, 2))
            }
        }
    }

    fun resetRecyclerView() {
        binding.apply {
            recyclerView.removeAllViews()
            recyclerView.apply {
                // Reading the lazy property creates the divider if needed, and removing it here
                // keeps it from being attached twice.
                dividerDecoration?.let { removeItemDecoration(it) }
                removeAllViews()
                layoutManager = null
                // One column for every 120dp of screen width
                this@BrandsFragment.layoutManager =
                    StaggeredGridLayoutManager((context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density / 120).toInt(), StaggeredGridLayoutManager.VERTICAL)
                // For example, a 1080 px wide screen at density 3 is 360 dp, and 360 / 120 gives 3
                // columns.
                layoutManager = this@BrandsFragment.layoutManager
                adapter = (this@BrandsFragment.viewModel as BrandsViewModel).brandsAdapter1
                // The listener gets the same new layout manager that was just set, so its scroll
                // position checks match the grid being shown.
                addOnScrollListener(BrandsPaginationListener(this@BrandsFragment, this@BrandsFragment.layoutManager))
            }
        }
    }
}
