/*
 * Shows one information page, chosen by id, together with its comments, and lets the user post a
 * comment or open the sign-in screen. The view model fetches the page and the comments, and the
 * fragment observes both results. The comment cell either sends text to the view model or starts
 * the sign-in screen, and that screen's result refreshes the cell. Fetching starts on view
 * creation only while no page has been delivered yet.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.b2_2
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import app.comments.pages.postCommentOnPage
import app.databinding.PageViewBindingBase
import decorations.IndicatorItemDecoration
import utils.AppUtils
import app.observers.ObserverCallback
import app.selrezo.RefreshListener
import app.ui.clicks.ClickListener
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.AppSetting
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(NewBaseFragment::class)
class PageInfoFragment : Hilt_PageInfoFragment() {

    /**
     * The cast changes only the generic type, which is erased at run time, so the class handed
     * back is still PageViewViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass() = PageViewViewModel::class.java as Class<BaseViewModel>
    val pageId by lazy { arguments?.getString("page_id") ?: "" }
    lateinit var supported: AppSetting.Supported

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Back from a successful sign-in, the comment cell turns to the signed-in form.
        if (result.resultCode == Activity.RESULT_OK) (binding as PageViewBindingBase).commentCell.updateVisibility()
    }

    /**
     * Both observers use the fragment itself as lifecycle owner rather than the view's lifecycle
     * owner.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as PageViewViewModel).commentsLiveData.observe(
            this,
            CallbackDispatcher(this@PageInfoFragment, 17))

        (viewModel as PageViewViewModel).pageLiveData.observe(this@PageInfoFragment, ObserverCallback(
            this@PageInfoFragment, 21
        ))
    }


    override fun inflateBinding(): ViewBinding {
        return PageViewBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@PageInfoFragment
            words = languageWords
            // The layout gets the view model so its expressions can read it, and lifecycleOwner
            // lets bound LiveData values refresh the views.
            viewModel = this@PageInfoFragment.viewModel as PageViewViewModel
        }
    }


    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView(
            "PageInfoFragment",
            "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641\u064a\u0629"
        )
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onFirstViewCreated() {
        (binding as PageViewBindingBase).apply {
            commentCell.apply {
                // The comment is posted in viewModelScope, so the post carries on if the view goes
                // away. The lambda ends with Unit, so it yields Unit rather than the Job that
                // launch returns.
                argOnClickSend = { text: String ->
                    activity?.let { AppUtils.hideKeyboard(it) }
                    val model = this@PageInfoFragment.viewModel as PageViewViewModel
                    model.viewModelScope.launch {
                        model.postCommentOnPage(pageId, hashMapOf("ask_textarea" to text))
                    }
                    Unit
                }
                argOnSignClick = {
                    authLauncher.launch(
                        Intent(context, AuthenticationActivity::class.java)
                    )

                }
                updateVisibility()
            }

            recycler.apply {
                // One spacing value fills all four entries of the decoration's array.
                val spacing = b2_2.i0(this, 10F)
                addItemDecoration(
                    IndicatorItemDecoration(
                        intArrayOf(
                            spacing,
                            spacing,
                            spacing,
                            spacing,
                        )
                    )
                )
            }
            bodyText.setOnClickListener(ClickListener(this@PageInfoFragment, 12))

            refreshLayout.setOnRefreshListener(
                RefreshListener(this@PageInfoFragment, 4)
            )
        }
        // Once a page has been delivered, later first-view setups skip both requests. A response
        // with null page data leaves the value null, so the next setup fetches again. The two
        // fetches run in separate coroutines, so their results may arrive in either order.
        if ((viewModel as PageViewViewModel).pageLiveData.value == null) {
            (viewModel as PageViewViewModel).apply {
                fetchComments(pageId)
                fetchPageContent(pageId)
            }
        }
    }

    companion object {
        /**
         * Returns only the argument bundle, not a fragment; the title may be null.
         */
        fun newInstance(title: String?, pageId: String) = Bundle().apply {
            putString("page_id", pageId)
            putString("the_title", title)
        }
    }

}
