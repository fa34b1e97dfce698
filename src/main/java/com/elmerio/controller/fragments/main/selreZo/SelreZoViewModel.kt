/*
 * Keeps the home screen's state: two paging cursors (one for the home sections, one for a category
 * tab), the sort choice, and three adapters. setHomeModel fills the home sections page by page.
 * The category products live in one list that both the section adapter and the category adapter
 * read.
 */
package com.elmerio.controller.fragments.main.selreZo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.components.adapters.HomePageAdapter
import app.components.adapters.ProductSectionAdapter
import app.network3.ErrorMapper
import app.network3.Resource
import app.observers.ObserverCallback
import app.repo.requests.ProductRequest
import app.selrezo.getBookingDataAsync
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.utils.BaseViewModel
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import listing.ProductClickHandler
import javax.inject.Inject

/**
 * The home feed: the home page sections, and the products of the category tab picked in the top
 * bar (grid or list), with their paging.
 */
@HiltViewModel
class SelreZoViewModel @Inject constructor(
    val repository: ErrorMapper
) : BaseViewModel() {

    /** The booking call reports through the base screen's loader and error toast. */
    val loading = refreshing
    val error = errorMessage
    /** The checkout URL of a booked product; the fragment opens the checkout sheet with it. */
    val redirect = MutableLiveData<String>()

    /**
     * Null until the home page is known; true when the store has no home page sections, so that
     * the home tab shows the products instead (tab 0 of the fragment's navigationReceiver).
     */
    var isHomePageMode: Boolean? = null
    /** True while a category tab is shown instead of the home page. */
    var usePagedProducts = false
    var selectedCategory = ""
    var brandId: String? = null
    /**
     * Paging of the category tab. It is kept apart from homePagination, so the two cursors never
     * overwrite each other.
     */
    var pagination = Pagination()
    /** The ways the category tab's products can be sorted, and the one chosen (its sort_by). */
    @JvmField
    val sortOptions = ArrayList<ProductsCategory.SortOption>()
    @JvmField
    var selectedId: String? = null
    /** The home page's own paging, loaded on scroll. */
    var homePagination = Pagination()
    var isLoadingMore = false

    val products = ArrayList<Product>()
    val productsAdapter = HomePageAdapter()
    /**
     * This adapter and categoriesAdapter hold the products list itself, so a change to products
     * reaches both once each one is notified.
     */
    val sectionsAdapter = ProductSectionAdapter(products).apply { setHasStableIds(true) }
    val categoriesAdapter = ProductClickHandler(products).apply { setHasStableIds(true) }

    var productsLiveData: LiveData<Resource<*>>? = null
    /** Hands every products, wishlist and cart answer to onResponse. */
    val productsObserver = ObserverCallback(this, 12)
    @JvmField
    var onResponse: ((Resource<*>) -> Unit)? = null

    /** Shows the given home page sections (the cached ones, then each page the server sends). */
    fun setHomeModel(model: ResponseListModel<JsonObject?>) {
        // A null data list leaves everything as it was. Null sections are dropped, so a page of
        // [a, null, b] adds two.
        val sections = model.data?.filterNotNull() ?: return
        // Page 1 (or a page number of 0) replaces the shown sections; a later page such as 2 is
        // appended after them.
        if (model.pagination.currentPage <= 1) productsAdapter.items.clear()
        homePagination = model.pagination
        productsAdapter.items.addAll(sections)
        productsAdapter.notifyDataSetChanged()
        // An empty result leaves isHomePageMode as it was, so a null stays null until some section
        // arrives.
        if (productsAdapter.items.isNotEmpty()) isHomePageMode = false
    }

    suspend fun fetchBookingData(productId: Long) = getBookingDataAsync(this, productId)

    /** 12 adds the product to the wishlist, 13 removes it; the answer goes to onResponse. */
    fun toggleWishlistItem(requestCode: Int, productId: Long, owner: LifecycleOwner) {
        // Each call creates a new observer tied to the given owner, and LiveData removes it once
        // that owner is destroyed.
        ProductRequest().makeRequest(requestCode, productId).observe(owner, ObserverCallback(this, 12))
    }
}
