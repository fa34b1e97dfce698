/*
 * Shows the store's category list. On first view creation it fills the adapter from categories
 * cached in default shared preferences, then requests fresh ones. That result reaches the view
 * model's categoryClickListener, here a CategoriesResponseHandler built on this fragment.
 * prepareCategories moves any "offers" entry to the front, marks categories that have a third
 * level, saves the list back under the same key and hands it to the adapter. Between onStart and
 * onStop the fragment listens for "navigationEvents" broadcasts and turns them into product,
 * page-info or product-category navigation. onStart also dispatches matching ads and sets the
 * action bar and title through callback.
 */
package com.elmerio.controller.fragments.main.categories

import app.categories.CategoriesAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.categories.CategoriesResponseHandler
import app.ui.categories.CategoryClickHandler
import app.ui.categories.CategorySelectedHandler
import com.google.gson.Gson
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import databinding.FragmentCategoriesBinding
import app.repo.requests.ProductRequest
import app.storage.AdsStorage
import app.storage.PrefsStore
import utils.AppUtils

class CategoriesFragment : NewBaseFragment<FragmentCategoriesBinding, CategoriesViewModel>() {
    /**
     * Stable ids are turned on here, before onFirstViewCreated attaches the adapter to the list,
     * because RecyclerView refuses this change once the adapter has registered observers.
     */
    val adapter = CategoriesAdapter(false).apply {
        setHasStableIds(true)
    }
    /**
     * Registered in onStart and unregistered in onStop, so broadcasts reach it only while the
     * fragment is started. The "actionName" extra picks the branch, and unknown or missing names
     * are ignored.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionName")) {
                "productDetails" -> {
                    // A missing "product_id" extra falls back to 0. The result is observed on the
                    // view lifecycle, so it stops being delivered once the view is destroyed.
                    ProductRequest().makeRequest(0, intent.getLongExtra("product_id", 0L))
                        .observe(viewLifecycleOwner, CallbackDispatcher(this@CategoriesFragment, 7))
                }
                "pageInfo" -> {
                    with(Bundle()) {
                        putString("the_title", "")
                        // The page id arrives as a long and is passed on as a string, so 42
                        // becomes "42", and an absent extra becomes "0".
                        putString("page_id", intent.getLongExtra("page_id", 0L).toString())
                        AppUtils.navigateToPageInfo(this@CategoriesFragment, this)
                    }
                }
                "productsCategory" -> {
                    // Without an "item_id" string extra, nothing is logged and no navigation
                    // happens.
                    intent.getStringExtra("item_id")?.let {
                        AnalyticsTracker.logDisplayCategory(it, "التصنيفات")
                        AppUtils.navigateToProductsCategory(
                            this@CategoriesFragment,
                            ProductsCategoryFragment.buildArguments(
                                itemId = it,
                                languageWords = languageWords,
                            ))
                    }
                }
            }
        }
    }
    override fun getViewModelClass(): Class<CategoriesViewModel> = CategoriesViewModel::class.java
    override fun inflateBinding(): FragmentCategoriesBinding = FragmentCategoriesBinding.inflate(
        layoutInflater
    ).apply {
        // Lets data-binding expressions in the layout observe LiveData against the fragment's
        // lifecycle.
        lifecycleOwner = this@CategoriesFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any ad that onStart may have shown, once the view goes away.
        callback?.dispatch(FragmentFunctionType.HideAd)
    }


    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("CategoriesFragment", "التصنيفات")
    }

    override fun onStart() {

      // An ad is shown only when its pages contain "all" or "category" and its closeIn does not
      // contain "category". Each such ad is tagged with currentPage "category" before dispatch,
      // and ads with null pages are skipped.
      context?.let { context ->
          AdsStorage.getInstance().getAds(context).forEach {

              if ( it.pages?.contains("all") == true || it.pages?.contains("category") == true)
                  if (!it.closeIn.contains("category")) {
                      it.currentPage = "category"
                      callback?.dispatch(FragmentFunctionType.ShowAd,it)
                  }
            }
      }

        context?.let {
            // From API 33 on, a runtime-registered receiver must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED keeps it to broadcasts sent from this app.
            if (Build.VERSION.SDK_INT >= 33) it.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)
            else it.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"))
        }
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        // Fall back to the tab bar of the app settings when the mobile app has no tabs
        val tabs = if (languageWords.mobileApp.tabs.isNullOrEmpty()) AppSettingsHolder.singletonAppData.tabBar?.tabs else languageWords.mobileApp.tabs
        // The title is the text of the first tab of type Categories. With no such tab, null is
        // dispatched as the title.
        val title = tabs?.firstOrNull { it.type == ScreenType.Categories }?.text
        callback?.dispatch(FragmentFunctionType.SetTitle, title)
        super.onStart()

    }

    override fun onStop() {
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }


    override fun onFirstViewCreated() {
        // Pull-to-refresh issues a new request, and its result goes through categoryClickListener
        // just like the first load.
        binding.refreshLayout.setOnRefreshListener { viewModel.observeCategories(this) }
        binding.rvCategories.adapter = adapter
        binding.rvCategories.layoutManager = LinearLayoutManager(binding.rvCategories.context)
        context?.let { context ->
            // Show the cached categories, stored as JSON entries joined by a separator
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val gson = Gson()
            val cachedCategories = ArrayList<StoreCategory>()
            // An empty preference value splits into no entries, so an empty list is prepared
            // first.
            for (json in ArrayList(listOf(*TextUtils.split(sharedPreferences.getString("categories_api", ""), "\u201a\u2017\u201a")))) {
                cachedCategories.add(gson.fromJson(json, StoreCategory::class.java))
            }
            prepareCategories(cachedCategories)
            viewModel.observeCategories(this)
        }
        // categoryClickListener is read only when a result is delivered, so it just has to be in
        // place before the request's LiveData emits.
        viewModel.categoryClickListener = CategoriesResponseHandler(this)
        adapter.onThirdLevelClick = CategorySelectedHandler(this)
        adapter.onCategoryClick = CategoryClickHandler(this)
    }

    /**
     * Changes the given list in place, and null is ignored. For example, [a, offers, b] becomes
     * [offers, a, b]. A category counts as having a third level when any of its items has a
     * non-empty items list. Both the category and the first such item are flagged, and the adapter
     * switches to nested mode, which nothing here switches back.
     */
    fun prepareCategories(categories: ArrayList<StoreCategory>?) {
        categories?.let {
            val offers = categories.find { it.id == "offers" }
            offers?.let { categories.remove(it); categories.add(0, it) }
            categories.forEach { category ->
                val hasThirdLevel = category.items?.find { it?.items.isNullOrEmpty().not() }
                if (hasThirdLevel != null) {
                    adapter.isNested = true
                    category.hasThirdLevel = true
                    hasThirdLevel.hasThirdLevel = true
                }
            }
            // The reordered, flagged list is what gets cached, so the next cached display already
            // has offers first.
            context?.let { PrefsStore().saveList(it, categories, "categories_api") }
            adapter.setCategories(categories)
        }
    }

    companion object {
        const val fallbackId = 0
    }
}
