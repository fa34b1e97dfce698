/*
 * Guides the user through rating one order in steps: store, shipping, products, then a thank-you
 * view. onFirstViewCreated prepares the views, loads the order's rating data with request type 2
 * and observes the view model. RatingSubmitObserver receives the request type, the view model and
 * a context for each request. updateStepper picks the next step from what is enabled and not yet
 * rated, sets the submit label for the step after it, plays a MotionLayout transition and
 * refreshes the step counter. currentLang must be assigned before onFirstViewCreated runs.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import com.google.gson.JsonObject
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.OrderDetailsRating
import com.elmerio.view.stepperRating.StepperView.RatingStep
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRatingDetailsBinding
import decorations.IndicatorItemDecoration
import rating.RatingSubmitObserver
import app.repo.requests.RatingRequests
import app.observers.ObserverCallback

@AndroidEntryPoint
class RatingDetailsFragment :
    Hilt_RatingDetailsFragment<
        FragmentRatingDetailsBinding,
        RatingDetailsViewModel,
        >() {

    companion object {
        /** This companion, for the Java click handler that reads it as a field. */
        @JvmField
        val factory: Companion = this

        /**
         * "order_id" is the key that orderId reads back, and "the_title" matches the key used by
         * RatingFragment.
         */
        fun createArguments(
            title: String,
            id: Long,
        ): Bundle {
            return Bundle().apply {
                putLong("order_id", id)
                putString("the_title", title)
            }
        }
    }

    /**
     * This is lateinit and is read in onFirstViewCreated, so reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentLang: AppSetting.Supported

    /**
     * The value is computed on first access and then kept. Missing arguments, or a missing key,
     * give 0.
     */
    val orderId: Long by lazy {
        arguments?.getLong("order_id") ?: 0L
    }

    /**
     * Sends a request of the given type for orderId. The defaults suit the plain load with type 2,
     * which needs no comment, rating, items or product.
     */
    fun loadRatings(
        type: Int,
        context: Context,
        comment: String = "",
        rating: Float = 0.0F,
        jsonItems: ArrayList<JsonObject> = arrayListOf(),
        productId: Long = 0L,
    ) {
        val model = viewModel
        val owner = viewLifecycleOwner
        RatingRequests()
            .makeRequest(type, orderId, comment, rating, jsonItems, productId)
            .observe(owner, RatingSubmitObserver(type, model, context))
    }


    override fun getViewModelClass(): Class<RatingDetailsViewModel> {
        return RatingDetailsViewModel::class.java
    }

    override fun inflateBinding(): FragmentRatingDetailsBinding {
        return FragmentRatingDetailsBinding.inflate(layoutInflater).apply {
            fragment = this@RatingDetailsFragment
            words = languageWords
        }
    }

    override fun onFirstViewCreated() {
        binding.apply {
            // Only set up once; the decoration count tells whether the view was already prepared
            if (recyclerView.itemDecorationCount == 0) {
                // A null rtl is treated like left-to-right.
                if (currentLang.rtl == true) {
                    storeSection.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                    shippingSection.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                } else {
                    storeSection.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                    shippingSection.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                }
                // Every run starts on the store step and its view, then loads the order data with
                // request type 2.
                stepper.updateStep(RatingStep.RateStore)
                showStoreView()
                loadRatings(2, requireContext())
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.webViewClient = RatingDetailsWebViewClient(webView)
                swipeRefresh.setOnRefreshListener { loadRatings(2, requireContext()) }
                // Redraws the bar only when the user changes it, not when the code sets it.
                shippingSection.ratingBar.setOnRatingBarChangeListener { ratingBar, _, fromUser ->
                    if (fromUser) {
                        ratingBar.invalidate()
                    }
                }
                storeSection.ratingBar.setOnRatingBarChangeListener { ratingBar, _, fromUser ->
                    if (fromUser) {
                        ratingBar.invalidate()
                    }
                }

                viewModel.ratingLiveData.observe(viewLifecycleOwner, ObserverCallback(this@RatingDetailsFragment, 25))

                // Each message posted by the view model appears as a short toast.
                viewModel.messageLiveData.observe(viewLifecycleOwner) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }

                // Every request shows or hides the refresh spinner. Only type 2 also switches
                // shimmerViewContainer and mainView, which take opposite flags.
                viewModel.callback = { isShow, type ->
                    swipeRefresh.isEnabled = true
                    swipeRefresh.isRefreshing = isShow
                    if (type == 2) {
                        b2_2.w0(shimmerViewContainer, !isShow)
                        b2_2.w0(mainView, isShow)
                    }
                }

                recyclerView.apply {
                    // Adding these decorations also makes itemDecorationCount nonzero, which the
                    // guard above relies on to skip a second setup.
                    val space = b2_2.i0(this, 8F)
                    addItemDecoration(
                        IndicatorItemDecoration(intArrayOf(space, space, space, space)),
                    )
                    addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL,
                        ).apply { setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!) },
                    )
                    adapter = viewModel.productAdapter
                }

                // Submit re-runs updateStepper on the last loaded data, so it does nothing before
                // that data arrives.
                submitButton.setOnClickListener {
                    viewModel.ratingLiveData.value?.let { updateStepper(it) }
                }
            }
        }
    }

    fun updateStepper(orderDetailsRating: OrderDetailsRating) {
        // The first matching case wins. For example, with store feedback present, shipping
        // enabled, a company set and no shipping feedback, the result is RateShipping. Products
        // count as done once the adapter returns a non-null payload.
        val nextStep = when {
            orderDetailsRating.testimonialsEnabled && orderDetailsRating.store?.feedback == null -> RatingStep.RateStore
            orderDetailsRating.shippingEnabled && orderDetailsRating.shipping?.company != null && orderDetailsRating.shipping?.feedback == null -> RatingStep.RateShipping
            orderDetailsRating.productsEnabled && viewModel.productAdapter.getRatingsPayload() == null -> RatingStep.RateProduct
            else -> RatingStep.CompletedRating
        }
        // The label names the step after nextStep. On RateStore with a shipping company it reads
        // "rate shipping". When nothing follows, it becomes the send label with the send icon.
        val shouldCollectShipping = orderDetailsRating.shippingEnabled && orderDetailsRating.shipping?.company != null
        val shouldCollectProducts = orderDetailsRating.productsEnabled
        val rating = languageWords.pages.rating
        when (nextStep) {
            RatingStep.RateStore -> {
                when {
                    shouldCollectShipping -> binding.submitLabel.text = "${rating["rate"]} ${rating["shipping"]}"
                    shouldCollectProducts -> binding.submitLabel.text = "${rating["rate"]} ${rating["products"]}"
                    else -> {
                        binding.submitLabel.text = rating["send_ratings"]
                        binding.submitIcon.setImageResource(R.drawable.ic_send)
                    }
                }
            }
            RatingStep.RateShipping -> {
                when {
                    shouldCollectProducts -> binding.submitLabel.text = "${rating["rate"]} ${rating["products"]}"
                    else -> {
                        binding.submitLabel.text = rating["send_ratings"]
                        binding.submitIcon.setImageResource(R.drawable.ic_send)
                    }
                }
            }
            RatingStep.RateProduct -> {
                binding.submitLabel.text = rating["send_ratings"]
                binding.submitIcon.setImageResource(R.drawable.ic_send)
            }
            RatingStep.CompletedRating -> {}
        }
        // The button is hidden only once rating is complete.
        binding.submitButton.visibility = if (nextStep == RatingStep.CompletedRating) View.INVISIBLE else View.VISIBLE

        when (nextStep) {
            RatingStep.RateStore -> {}
            RatingStep.RateShipping -> {
                showShippingView()
                binding.stepper.updateStep(RatingStep.RateShipping)
            }
            RatingStep.RateProduct -> {
                // Going straight from store to products, with shipping skipped, uses the
                // store-to-product transition instead of shipping-to-product.
                if (binding.stepper.currentStep == RatingStep.RateStore) showProductViewKeepTabs() else showProductView()
                binding.stepper.updateStep(RatingStep.RateProduct)
            }
            RatingStep.CompletedRating -> {
                // The thank-you animation depends on the step being left, read from the stepper
                // before it is updated below.
                when (binding.stepper.currentStep) {
                    RatingStep.RateStore -> {
                        showThankViewFromStore()
                    }
                    RatingStep.RateShipping -> {
                        showThankViewFromShipping()
                    }
                    else -> {
                        // This branch reads the shipping company from the binding's orderDetails,
                        // not from orderDetailsRating.
                        val company = binding.orderDetails?.shipping?.company
                        if (company != null && orderDetailsRating.shippingEnabled)
                            showThankViewFromProductKeepTabs()
                        else
                            showThankViewFromProductKeepTabsWithoutShippingCompany()
                    }
                }
                binding.stepper.updateStep(RatingStep.CompletedRating)
                binding.submitButton.visibility = View.INVISIBLE
            }
        }
        // The counter shows the stepper's position after the update, for example "2 / 3".
        val totalSteps = binding.stepper.totalSteps
        val currentStep = binding.stepper.currentStepNumber
        binding.stepCounter.text = "$currentStep / $totalSteps"
    }

    /** Moves the stepper on for freshly loaded [orderDetailsRating]. */
    fun handleRating(orderDetailsRating: OrderDetailsRating) = updateStepper(orderDetailsRating)

    fun showStoreView(){
        transitionTo(R.id.show_store_view)

    }

    fun showShippingView(){
        transitionTo(R.id.animation_store_to_shipping)

    }

    fun showProductView(){
        transitionTo(R.id.animation_shipping_to_product)
    }

    fun showProductViewKeepTabs(){
        transitionTo(R.id.animation_store_to_product)
    }

    fun showThankViewFromProductKeepTabsWithoutShippingCompany(){
        transitionTo(R.id.animation_product_to_thank_view_without_shopping_company)

    }


    fun showThankViewFromProductKeepTabs(){
        transitionTo(R.id.animation_product_to_thank_view)

    }

    fun showThankViewFromShipping(){
        transitionTo(R.id.animation_shipping_to_thank_view)
    }


    fun showThankViewFromStore(){
        transitionTo(R.id.animation_store_to_thank_view)

    }

    /**
     * Sets a transition from the MotionLayout's current state to id and plays it to the end over
     * 500 ms.
     */
    fun transitionTo(id: Int) {
        binding.motionLayout.apply {
            setTransition(currentState, id)
            setTransitionDuration(500)
            transitionToEnd()
        }

    }

}
