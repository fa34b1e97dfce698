/*
 * Search screen: each edit of the search field restarts paging at page 1 and asks SearchViewModel
 * for products, a scroll listener asks for the following pages, and a tapped product is returned
 * to the caller as JSON. The view model's isLoading flag and pagination object are shared with
 * that scroll listener, which reads them on every scroll to decide whether to load more.
 */
package com.elmerio.controller.activities.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.bases.BaseActivity
import databinding.ActivitySearchBinding
import app.callbacks2.LinearPaginationScrollListener
import app.observers.ObserverDispatcher
import callbacks.CallbackAdapter
import com.google.gson.Gson

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    override fun getViewModelClass() = SearchViewModel::class.java

    override fun inflateBinding() =
        ActivitySearchBinding.inflate(layoutInflater).apply {
            // The lifecycle owner lets the layout's bindings follow LiveData changes from the view
            // model.
            setLifecycleOwner(this@SearchActivity)
            setLanguageWords(this@SearchActivity.languageWords)
            setViewModel(this@SearchActivity.viewModel)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.products.observe(this, ObserverDispatcher(this, 4))
        // A tap ends the screen with RESULT_OK and the product serialized by Gson under the
        // "product" extra; a null product is ignored and the screen stays open.
        viewModel.productsAdapter.onItemClick = { product ->
            if (product != null) {
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("product", Gson().toJson(product))
                })
                finish()
            }
        }
    }


     companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onReady() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The listener is added only when the RecyclerView already has a layout manager, and that
        // manager must be a LinearLayoutManager or the cast throws.
        binding.rvProducts.layoutManager?.let {
            binding.rvProducts.addOnScrollListener(object :
                LinearPaginationScrollListener(it as LinearLayoutManager, 10){
                // Both values are read at each scroll, from the view model's last page
                val lastPage get() = viewModel.pagination.next == null
                val loading get() = viewModel.isLoading

                // isLoading is set first so further scroll events do not start a second request;
                // getProducts clears it when the request ends, on success or failure.
                override fun loadNextPage() {
                    viewModel.isLoading = true
                    // The page after the one the last response served.
                    viewModel.pagination.currentPage++
                    viewModel.getProducts(binding.etSearch.text.toString())

                }

                // Paging stops once the server's pagination has no next page.
                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun isLoading(): Boolean {
                    return loading
                }

            })
        }

        binding.swipeRefresh.setOnRefreshListener(CallbackAdapter(this, 0))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            // Runs on every edit, so each keystroke sends a new request for the whole text from
            // page 1; an emptied field sends nothing and hands the adapter an empty list for page
            // 1.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    viewModel.pagination.currentPage = 1
                    if (it.isNotEmpty()) {
                        viewModel.getProducts(editable.toString())
                        b2_2.w0(binding.rvProducts, false)
                        b2_2.w0(binding.emptyState, true)
                    } else {
                        viewModel.productsAdapter.addItems(arrayListOf(), viewModel.pagination.currentPage)
                        b2_2.w0(binding.emptyState, false)
                    }
                }
            }
        })
    }





}
