/*
 * Routes each network Resource of the product details screen to the UI. Loading and finish-loading
 * states toggle the screen's loading view, and errors become a failure toast. Successes are
 * handled by request id: 0 stores the product details, 2 and 10 store comments and special offers
 * on them, 5 fills offersAdapter, and 14 shows a success toast and refreshes. Ids 0, 2 and 10
 * write into fragment.viewModel.productDetails and then call bindProductDetails, so that object is
 * the state the screen is redrawn from.
 */
package app.productdetails.callbacks

import androidx.compose.ui.platform.b2_2
import databinding.FragmentCommentsAndOffersBinding
import app.databinding.DetailsBinding
import app.helpers.ProductDetailsHelper
import app.network3.Resource
import app.network3.ResponseStatus
import app.product.details.CommentDeleteCallback
import app.product.details.CommentUpdateCallback
import app.product.details.CommentsInflateListener
import app.product.details.OfferHasTargetsPredicate
import app.product.details.ProductOpenCallback
import app.product.details.ProductSelectCallback
import app.product.details.ReactionToggleCallback
import app.product.details.StubInflateListener
import app.product.details.TagSelectCallback
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class ProductDetailsResponseHandler(private val fragment: ProductDetailsFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.LOADING -> {
                // Only requests 3 and 14 drive the loading view, and FINISH_LOADING hides it for the
                // same ids, so show and hide always pair up.
                if (resource.requestId == 3 || resource.requestId == 14) {
                    (fragment.binding as DetailsBinding).loadingView.showLoading()
                }
            }
            ResponseStatus.ERROR -> {
                // An error whose data is not a BaseModel dispatches the toast with null messages.
                val error = (resource.data as? BaseModel)?.error
                fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, error?.arrayErrorMessages)
            }
            // Branches are keyed by the id of the request that produced the response
            ResponseStatus.SUCCESS -> when (resource.reqId) {
                0 -> {
                    // The details are stored first so that updateAddToCartState and
                    // bindProductDetails see the new value. A null payload gives isAvailable
                    // false.
                    fragment.viewModel.productDetails = (resource.data as? ResponseModel<*>)?.data as ProductDetails?
                    val isAvailable = fragment.viewModel.productDetails?.isAvailableForProductDetails == true
                    val availabilityNotify = fragment.viewModel.productDetails?.features?.availabilityNotify
                    fragment.updateAddToCartState(isAvailable, availabilityNotify)
                    fragment.viewModel.productInfoFragment.apply {
                        val details = (resource.data as? ResponseModel<*>)?.data as ProductDetails?
                        if (details != null) {
                            productDetails = details
                            inflateStubs(details)
                        }
                    }
                    ProductDetailsHelper.bindProductDetails(fragment, fragment.viewModel.productDetails)
                }
                2 -> {
                    // Comments are attached to the stored product before rebinding. If
                    // productDetails is still null, the assignment is skipped.
                    fragment.viewModel.productDetails?.comments = (resource.data as? ResponseListModel<Comment>)?.data
                    ProductDetailsHelper.bindProductDetails(fragment, fragment.viewModel.productDetails)
                    fragment.viewModel.commentsAndOffersFragment.apply {
                        val data = (resource.data as? ResponseListModel<Comment>)?.data
                        (binding as FragmentCommentsAndOffersBinding).let { commentsAndOffersBinding ->
                            if (commentsAndOffersBinding.checkoutStub.viewStub?.parent != null) {
                                commentsAndOffersBinding.checkoutStub.viewStub?.setOnInflateListener(StubInflateListener(this, data, 0))
                                commentsAndOffersBinding.checkoutStub.viewStub?.inflate()
                            }
                        }
                        checkoutBinding?.let { binding ->
                            val isHidden = data?.isEmpty() == true
                            binding.loadingView.hideLoading()
                            b2_2.w0(binding.commentsList, isHidden)
                            b2_2.w0(binding.sectionTitle, isHidden)
                            b2_2.w0(binding.viewAll, (data ?: ArrayList()).size < 3)
                        }
                        (viewModel as CommentsAndOffersViewModel).eventHandler.updateComments((data ?: ArrayList()), 1, languageWords, language?.rtl)
                    }
                }
                5 -> {
                    fragment.viewModel.commentsAndOffersFragment.apply commentsFragment@{
                        val data = (resource.data as? ResponseListModel<*>)?.data
                        (binding as FragmentCommentsAndOffersBinding).let { commentsAndOffersBinding ->
                            if (commentsAndOffersBinding.sendCommentStub.viewStub?.parent != null) {
                                commentsAndOffersBinding.sendCommentStub.viewStub?.setOnInflateListener(CommentsInflateListener(this))
                                commentsAndOffersBinding.sendCommentStub.viewStub?.inflate()
                            }
                        }
                        (viewModel as CommentsAndOffersViewModel).offersAdapter.apply {
                            // The callbacks are set before setItems, so rows bound from the new
                            // list call back into this fragment.
                            commentDeleteCallback = CommentDeleteCallback(this@commentsFragment)
                            reactionToggleCallback = ReactionToggleCallback(this@commentsFragment)
                            productSelectCallback = ProductSelectCallback(this@commentsFragment)
                            setItems(data ?: ArrayList())
                        }

                        // The title is passed true when the list is null or empty; titleView is
                        // skipped if offersBinding is not yet set.
                        offersBinding?.titleView?.let { b2_2.w0(it, data.isNullOrEmpty()) }
                    }
                }
                10 -> {
                    val offers = (resource.data as? ResponseListModel<SpecialOffer>)?.data
                    fragment.viewModel.productDetails?.specialOffer = offers
                    ProductDetailsHelper.bindProductDetails(fragment, fragment.viewModel.productDetails)
                    fragment.viewModel.commentsAndOffersFragment.apply commentsFragment@{
                        // Null offers leave the adapter unchanged, although specialOffer was
                        // already set to null and the product rebound above.
                        if (offers != null) {
                            (viewModel as CommentsAndOffersViewModel).commentsAdapter.apply {
                                productOpenCallback = ProductOpenCallback(this@commentsFragment)
                                tagSelectCallback = TagSelectCallback(this@commentsFragment)
                                commentUpdateCallback = CommentUpdateCallback(this@commentsFragment)
                            }

                            // Offers matching OfferHasTargetsPredicate are removed in place before
                            // the list is copied into the adapter.
                            offers.removeAll(OfferHasTargetsPredicate)

                            with((viewModel as CommentsAndOffersViewModel).commentsAdapter) {
                                // Clearing before addAll makes the adapter hold exactly this
                                // response's offers, and the full notify matches that full
                                // replacement.
                                items.clear()
                                items.addAll(offers)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
                14 -> {
                    // The toast text is the notify_availability_success entry. refresh then
                    // reloads the product details.
                    fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, (fragment.languageWords.pages.products["notify_availability_success"]))
                    ProductDetailsHelper.refresh(fragment)
                }
            }
            ResponseStatus.FINISH_LOADING -> {
                // These are the same two ids that show the loading view in the LOADING branch.
                if (resource.requestId == 3 || resource.requestId == 14) {
                    (fragment.binding as DetailsBinding).loadingView.hideLoading()
                }
            }
            else -> {}
        }
    }
}
