package com.elmerio.controller.fragments.sub.allComments

import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.comments.AllCommentsSuspendLambda
import com.elmerio.model.AppSetting
import com.elmerio.model.components.Pagination
import app.callbacks2.LinearPaginationScrollListener
import app.databinding.AllCommentsBindingBase
import decorations.IndicatorItemDecoration
import kotlinx.coroutines.launch
import app.selrezo.RefreshListener

/**
 * Displays a paginated list of a product's comments.
 */
class AllCommentsFragment : Hilt_AllCommentsFragment<AllCommentsViewModel, AllCommentsBindingBase>() {

    var supported: AppSetting.Supported? = null

    /** The ID of the product whose comments are being displayed, passed as an argument. */
    private val productId by lazy {
        // A missing argument falls back to 0, so the request is still sent, with product ID 0.
        arguments?.getLong("product_id", 0L) ?: 0L
    }
    /** The ID of the page the comments belong to, passed as an argument. */
    private val pageId by lazy {
        // A missing argument falls back to an empty page ID rather than failing.
        arguments?.getString("page_id", "") ?: ""
    }

    /**
     * Inflates the layout and attaches the ViewModel to the data binding object.
     */
    override fun inflateBinding(): AllCommentsBindingBase {
        val binding = AllCommentsBindingBase.inflate(layoutInflater)
            .apply {
                setLifecycleOwner(this@AllCommentsFragment)
                setViewModel(this@AllCommentsFragment.viewModel)
            }

        return binding
    }

    /**
     * Sets up observers for the ViewModel's LiveData.
     * The primary observer updates the list with new pages of comments.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.comments.observe(this) {
            // Pagination is rebuilt from each response, so the next increment starts from the
            // server's current page, not the locally bumped one.
            it ?: return@observe
            viewModel.pagination = Pagination(it.pagination.count, it.pagination.currentPage, it.pagination.next)
            binding.run {
                // The cache update and the visibility change run on the next animation frame,
                // after `loading` below has already been reset.
                recycler.postOnAnimation {
                    viewModel.commentsCache.commentsCountResponse = it.commentsCountResponse
                    viewModel.commentsCache.addComments(it.data)
                    recycler.visibility = View.VISIBLE
                }
            }
            viewModel.loading = false
        }
    }

    /**
     * Initializes the fragment's view and its RecyclerView.
     * When no comments are loaded yet, it requests the first page of comments and
     * configures refreshing, item spacing and the pagination listener.
     */
    override fun onFirstViewCreated() {
        // Loading and list setup only happen while the ViewModel-held cache is empty. When the
        // cache already holds comments, nothing is reloaded and no listeners are added again.
        if (viewModel.commentsCache.items.isEmpty()) {
            loadPage()
            binding.run {
                refreshLayout.setOnRefreshListener(
                    RefreshListener(this@AllCommentsFragment, 1)
                )

                val margin = b2_2.i0(recycler, 16.0f)
                recycler.addItemDecoration(
                    IndicatorItemDecoration(
                        intArrayOf(margin, margin, margin, margin)
                    )
                )

                recycler.addOnScrollListener(
                    object : LinearPaginationScrollListener(recycler.layoutManager as LinearLayoutManager, 20) {
                        override fun isLoading(): Boolean {
                            return viewModel.pagination.next == null
                        }

                        override fun loadNextPage() {
                            viewModel.loading = true
                            // The page is incremented before `loadPage` reads it, so the request
                            // asks for the following page.
                            viewModel.pagination.currentPage++
                            loadPage()
                        }

                        override fun isLastPage(): Boolean {
                            return viewModel.loading
                        }
                    }
                )
            }
        }
    }

    /**
     * Fetches a page of comments from the server using the current pageId, productId and page number.
     */
    fun loadPage() {
        val model = viewModel
        // Page number and IDs are captured before launching, so the coroutine uses the values as
        // of this call.
        val currentPage = viewModel.pagination.currentPage
        val pageId = pageId
        val productId = productId
        // A page id loads that page's comments, else the product's.
        model.viewModelScope.launch(block = AllCommentsSuspendLambda(pageId, model, productId, currentPage))
    }

    override fun getViewModelClass(): Class<AllCommentsViewModel> = AllCommentsViewModel::class.java

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
