/*
 * Shows the user's favorites in a staggered grid. When the view is created it wires the adapter's
 * click handlers, spacing and pull-to-refresh once. If the view model holds no favorites, it shows
 * the copies cached in shared preferences and then requests fresh data. fetchFavorites sends a
 * ProductRequest and passes the result to FavoritesResultObserver. showFavorites refills the view
 * model's list, which the adapter also holds. Messages from the view model go to a
 * CallbackDispatcher.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import com.google.gson.Gson
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Favorite
import databinding.FragmentFavoritesListBinding
import decorations.IndicatorItemDecoration
import app.favorites.ui.FavoriteActionHandler
import app.favorites.ui.FavoriteItemClickHandler
import favorites.FavoritesResultObserver
import app.favorites.ui.ProductClickHandler
import callbacks.CallbackAdapter
import app.repo.requests.ProductRequest
import androidx.viewbinding.ViewBinding

class FavoritesListFragment : NewBaseFragment<FragmentFavoritesListBinding, FavoritesListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun inflateBinding(): FragmentFavoritesListBinding {
        return FragmentFavoritesListBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@FavoritesListFragment
            languageWords = this@FavoritesListFragment.languageWords
        }
    }

    override fun getViewModelClass(): Class<FavoritesListViewModel> {
        return FavoritesListViewModel::class.java
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observed with the fragment itself as lifecycle owner, so each message is handled by
        // CallbackDispatcher with code 15.
        viewModel.messages.observe(this, CallbackDispatcher(this, 15))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("FavoritesListFragment", "\u0627\u0644\u0627\u0645\u0646\u064a\u0627\u062a")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setup runs only while the recycler view has no layout manager, so handlers and the
            // decoration are attached once.
            if (recyclerView.layoutManager == null) {
                (this@FavoritesListFragment.viewModel as FavoritesListViewModel).favoritesAdapter.apply {
                    onProductClick = ProductClickHandler(this@FavoritesListFragment)
                    onLikeClick = FavoriteItemClickHandler(this@FavoritesListFragment)
                    onAddToCartClick = FavoriteActionHandler(this@FavoritesListFragment)
                }
                recyclerView.apply {
                    setHasFixedSize(true)
                    setItemViewCacheSize(20)
                    adapter = (this@FavoritesListFragment.viewModel as FavoritesListViewModel).favoritesAdapter
                    addItemDecoration(
                        IndicatorItemDecoration(
                            b2_2.i0(this, 4F).run {
                                intArrayOf(this, this, this, this)
                            }
                        )
                    )
                    // 3 columns when com.elmerio.utils2.e_2.B(context) is true, otherwise 2.
                    layoutManager =
                        StaggeredGridLayoutManager(if (com.elmerio.utils2.e_2.B(context)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
                }
                refreshLayout.setOnRefreshListener(CallbackAdapter(this@FavoritesListFragment, 4))
            }
        }
        // Show the locally stored favorites first, then reload them
        if (viewModel.favorites.isEmpty()) {
            val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val gson = Gson()
            // With nothing stored the default is an empty string, and TextUtils.split returns an
            // empty array for empty text, so the cached list is then empty.
            val myfavString = preference.getString("favorites_api", "")
            val seperateString =
                TextUtils.split(myfavString, "\u201a\u2017\u201a").toList()
            // Each separated piece is one Favorite encoded as JSON and is parsed with Gson.
            val favorites2 = ArrayList(seperateString).map {
                gson.fromJson(
                    it,
                    Favorite::class.java
                )
            }
            showFavorites(ArrayList(favorites2))
            // The reload starts right after the cached items are shown, so the cached copy is only
            // displayed until the request answers.
            fetchFavorites(3)
        }
    }

    /**
     * Pull-to-refresh repeats the same load request used when the view is created.
     */
    override fun onRefresh() {
        fetchFavorites(3)
    }

    fun showFavorites(favorites: ArrayList<Favorite>?) {
        // A null list is treated as empty, which clears the grid.
        val favoritesList: ArrayList<Favorite> = favorites ?: arrayListOf()
        b2_2.w0(binding.favoriteEmptyView, favoritesList.size > 0)
        // The same list instance was given to the adapter in the view model, so it is refilled in
        // place rather than replaced.
        viewModel.favorites.clear()
        viewModel.favorites.addAll(favoritesList)

        viewModel.favoritesAdapter.notifyDataSetChanged()
    }

    /**
     * page is the request: 3 loads the favorites, 13 removes the product whose id is size. The
     * observer receives the same request and id.
     */
    fun fetchFavorites(page: Int, size: Long = 0) {
        // A new request and observer are made on each call, and the observer is tied to the view's
        // lifecycle. It stops when the view is destroyed, even if the fragment lives on.
        ProductRequest().makeRequest(page, productId = size)
            .observe(viewLifecycleOwner, FavoritesResultObserver(page, this, size))
    }
}
