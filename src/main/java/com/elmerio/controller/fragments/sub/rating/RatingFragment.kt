/*
 * Shows the list of the user's order ratings and opens the rating details screen for a tapped
 * entry. Each time the view is created it asks the view model to fetch ratings, wires
 * swipe-to-refresh and the list only while the shared adapter is still empty, and binds the view
 * model's loading callback to the refresh spinner. A tap builds a localized title and hands it,
 * with the rating id, to the details screen through navigation.
 */
package com.elmerio.controller.fragments.sub.rating

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.OrderRating
import databinding.FragmentRatingBinding
import decorations.IndicatorItemDecoration
import app.observers.ObserverDispatcher
import utils.AppUtils
import androidx.navigation.fragment.findNavController

class RatingFragment : NewBaseFragment<FragmentRatingBinding, RatingViewModel>() {

    companion object {
        /**
         * Puts the title under "the_title", the same key that
         * RatingDetailsFragment.createArguments uses.
         */
        fun createArguments(
            title: String,
        ): Bundle {
            return Bundle().apply {
                putString("the_title", title)
            }
        }
    }

    override fun getViewModelClass(): Class<RatingViewModel> {
        return RatingViewModel::class.java
    }


    override fun inflateBinding(): FragmentRatingBinding {
        return FragmentRatingBinding.inflate(layoutInflater).apply {
            fragment = this@RatingFragment
            words = languageWords
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeRatings(viewLifecycleOwner)
        // The adapter lives in the view model and outlives the view, so this setup runs only while
        // it holds no items.
        if (viewModel.adapter.items.isEmpty()) {
            binding.swipeRefresh.setOnRefreshListener { viewModel.observeRatings(viewLifecycleOwner) }
            binding.recyclerView.apply {
                // The decoration count acts as a marker, so spacing is not added a second time to
                // the same RecyclerView.
                if (itemDecorationCount == 0) {
                    adapter = viewModel.adapter
                    val small = b2_2.i0(this, 8F)
                    val large = b2_2.i0(this, 16F)
                    addItemDecoration(IndicatorItemDecoration(intArrayOf(small, small, large, large)))
                }
            }
        }
        // The second argument is the request code, which this screen ignores because it makes only
        // one kind of request.
        viewModel.callback = { isRefreshing, _ ->
            binding.swipeRefresh.isRefreshing = isRefreshing
        }

        viewModel.ratings.observe(viewLifecycleOwner, ObserverDispatcher(this, 23))

        // Entries without realId do nothing when tapped, and a missing id is sent as 0. For realId
        // 42 the title is the "rate_order" word followed by " #42".
        viewModel.adapter.onItemClick = { rating: OrderRating ->
            rating.realId?.let { realId ->
                val id = rating.id ?: 0L
                val title = AppUtils.getWord(languageWords.pages.rating, "rate_order") + " #" + realId.toLong()
                findNavController()
                    .navigate(R.id.action_global_ratingDetailsFragment, RatingDetailsFragment.createArguments(title, id), null)
            }
        }
    }

}
