/*
 * Shows a product's detail screen. onCreate turns the "product_details" JSON argument into
 * productDetails. onFirstViewCreated binds it once, styles the calorie badge and sizes the image
 * gallery. Wishlist actions go through fetchProduct, which runs a ProductRequest and passes its
 * result to a ResponseObserver tied to the view lifecycle. inflateStubs builds the info and
 * description sections only once, and showSizeGuide opens a bottom sheet in the child fragment
 * manager.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.adapters.TagAdapter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.media.b_2
import android.text.Html
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import com.mhatat.app.R
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.Tag
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailsBinding2Base
import databinding.ViewDescriptionProductDetailsBinding
import databinding.ViewProductInfoBinding
import utils.AppUtils.getWord
import utils.AppUtils
import app.ui.clicks.ClickListener
import app.restaurant.ResponseObserver
import app.product.details.ProductImageClickHandler
import app.product.details.ProductInflateListener
import app.product.details.InstallmentsAdapter
import app.product.details.StubInflateListener
import app.repo.requests.ProductRequest
import com.google.gson.Gson

@AndroidEntryPoint
class ProductInfoFragment : Hilt_ProductInfoFragment() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * With a token, sends request type 12 when isWishList is true and 13 otherwise, using id 0
         * if the product or its id is null. Without a token, the like button is reset to unliked
         * and the auth screen is requested through the callback.
         */
        fun onWishlistClick(
            fragment: ProductInfoFragment,
            isWishList: Boolean
        ) {
            if (!AppUtils.isTokenMissing()) {
                // Request type depends on the current wishlist state
                fragment.fetchProduct(
                    if (isWishList) 12 else 13,
                    fragment.productDetails?.id ?: DEFAULT_VALUE.toLong()
                )
            } else {
                // No request is sent in this branch, so the like toggle is undone here.
                fragment.binding.likeButton.setLiked(false)
                fragment.callback?.dispatch(FragmentFunctionType.OpenAuthActivity)
            }
        }
    }

    override fun getViewModelClass(): Class<ProductInfoViewModel> = ProductInfoViewModel::class.java

    /**
     * Making the fragment the lifecycle owner lets LiveData bound in the layout update the views.
     */
    override fun inflateBinding(): ProductDetailsBinding2Base =
        ProductDetailsBinding2Base.inflate(layoutInflater).apply {
            lifecycleOwner = this@ProductInfoFragment
            viewModel = this@ProductInfoFragment.viewModel
        }

    /**
     * Stays null when the argument is absent, because the let block is then skipped.
     */
    @JvmField
    var productDetails: ProductDetails? = null
    /**
     * Guards onFirstViewCreated so binding, listeners and gallery items are set up once per
     * fragment instance even if it is called again.
     */
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productDetails = arguments?.getString("product_details")
            ?.let { jsonString -> Gson().fromJson(jsonString, ProductDetails::class.java) as ProductDetails? }
    }

    override fun onFirstViewCreated() {
        if (initialized) return
        initialized = true

        binding.setProduct(productDetails)
        binding.actionButton.setOnClickListener(ClickListener(this, 15))

        // Null calories count as 0, so the badge is styled only for values of 1 or more. For
        // example, 0.5 is skipped, while 250.7 shows "250" because toInt truncates.
        if ((productDetails?.calories ?: 0.0) >= 1.0) {
            b2_2.w0(binding.calorieView, false)
            val color = b2_2.C(binding.calorieView, R.color.white)
            val background = b_2.d(0, 0, -1, b2_2.j0(binding.calorieView, 180f))
            if (color != 0) {
                background.setColor(ColorStateList.valueOf(color))
            }
            background.alpha = 80
            binding.calorieView.background = background
            val label = "calories"
            // The red bold number goes above the localized "calories" label, and the br tag stacks
            // the two lines.
            binding.calorieView.text =
                Html.fromHtml("<font color=#E35D5D><b>${productDetails?.calories?.toInt()}</b></font><br>" +
                        "<b>${languageWords.pages.products[label]}</b>")
        }

        // ✅ Setup Image Recycler
        with(binding.galleryRecycler) {
            // PagerSnapHelper makes a fling settle on a single image, and up to 10 item views are
            // kept in the cache.
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(this)
            // Uses the full screen width from the system display metrics, not the view's width. At
            // 1080 px, a phone gets 1080 for large and 540 otherwise; at 1600 px, a tablet gets
            // 1066 for large and 711 otherwise.
            val width = Resources.getSystem().displayMetrics.widthPixels
            val size =
                if (AppUtils.isTablet(context)) {
                    if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                        (width / 1.5).toInt()
                    } else {
                        (width / 2.25).toInt()
                    }
                } else {
                    if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                        width
                    } else {
                        width / 2
                    }
                }
            val height = b2_2.k0(this, size)

            // Freshly built ConstraintLayout params carry no constraints, so any constraints from
            // the layout file are replaced here.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                height
            )
            // The items live in the view model, and null images become an empty list. A click on
            // an image goes to ProductImageClickHandler with this fragment.
            with(viewModel.imageGallery) {
                setItems(productDetails!!.images ?: ArrayList())
                onItemClick = ProductImageClickHandler(this@ProductInfoFragment)
            }
        }
    }

    /**
     * A ViewStub removes itself from its parent when inflated, so the parent check lets each stub
     * inflate only once. A second inflate would throw. Each listener is set before inflate so it
     * receives the new view with the product. A null product does nothing.
     */
    fun inflateStubs(productDetails: ProductDetails?) {
        productDetails?.let {
            if (binding.productInfoStub.viewStub?.parent != null) {
                binding.productInfoStub.viewStub?.setOnInflateListener(
                    ProductInflateListener(
                        this,
                        it,
                        1
                    )
                )
                binding.productInfoStub.viewStub?.inflate()
            }

            if (binding.descriptionStub.viewStub?.parent != null) {
                binding.descriptionStub.viewStub?.setOnInflateListener(
                    StubInflateListener(
                        this,
                        it,
                        1
                    )
                )
                binding.descriptionStub.viewStub?.inflate()
            }
        }
    }

    @JvmField var appSetting: AppSetting? = null

    @JvmField
    var optionsHelper: ViewProductInfoBinding? = null
    @JvmField
    var wishlistHelper: ViewDescriptionProductDetailsBinding? = null
    @JvmField var supported: AppSetting.Supported? = null


    /**
     * tagAdapter wraps this same list instance, so changes to tags show up once the adapter is
     * notified.
     */
    val tags: ArrayList<Tag> = ArrayList()
    val tagAdapter = TagAdapter(tags)

    val sizeHelper = InstallmentsAdapter()

    /**
     * Passes the list as a Serializable under "size_guide_list" and tags the sheet with its class
     * name.
     */
    fun showSizeGuide(sizeGuideList: ArrayList<SizeGuides>) {
        val sizeGuideBottomSheet = SizeGuideBottomSheetFragment()
        val bundle = Bundle().apply {
            putSerializable("size_guide_list", sizeGuideList)
        }
        sizeGuideBottomSheet.arguments = bundle
        sizeGuideBottomSheet.show(childFragmentManager, SizeGuideBottomSheetFragment::class.java.name)
    }


    /**
     * A false isFavorite picks the "add_to_wishlist" text and then also sends request type 0 for
     * the product id. A true value only shows the "remove_from_wishlist" toast.
     */
    fun updateWishlistState(isFavorite: Boolean) {
        // Step 1: Show toast message for the wishlist change
        val toastMessage =
            getWord(languageWords.pages.products, if (!isFavorite) "add_to_wishlist" else "remove_from_wishlist")
        callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, toastMessage)

        // Step 2: Follow-up request when the product was not in the wishlist
        if (!isFavorite) {
            fetchProduct(
                0,
                productDetails!!.id!!
            )
        }
    }

    /**
     * Each call builds a new request and observer. Because they are bound to viewLifecycleOwner,
     * it must run while the view exists, since that getter throws otherwise. Results stop arriving
     * once the view is destroyed.
     */
    fun fetchProduct(requestType: Int, productId: Long) {
        ProductRequest().makeRequest(requestType, productId)
            .observe(
                viewLifecycleOwner,
                ResponseObserver(requestType, this)
            )
    }
}
