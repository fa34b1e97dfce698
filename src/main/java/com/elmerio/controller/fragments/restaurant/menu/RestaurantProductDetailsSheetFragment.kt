/*
 * Shows a bottom sheet for one restaurant product, read from a JSON argument, where the user picks
 * options, quantity and option images. onViewReady styles the bottom bar and sets up the options
 * RecyclerView and the adapter callbacks. It then loads the product's always-shown options,
 * preselects values from the first in-stock SKU and computes the first total. The adapter sends
 * later totals back through amountUpdateListener. Image choices go through a picker, and
 * onActivityResult uploads the first picked image for the option saved in selectedOptionId.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.b_2
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.DispatchingClickListener
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment
import com.elmerio.model.ImageModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import app.databinding.CartOptionsBindingBase
import decorations.IndicatorItemDecoration
import utils.AppUtils
import java.io.File
import app.observers.ObserverCallback
import picker.ImagePickerBuilder
import pickermodel.PickedImage
import restaurantmenu.ProductOptionsAdapter
import app.repo.requests.CartRequests
import app.storage.CartStorage
import app.storage.CurrencyStorage
import com.google.gson.Gson

class RestaurantProductDetailsSheetFragment : NewBaseBottomSheetFragment<CartOptionsBindingBase, SharedViewModel>() {

    /**
     * The JSON under PRODUCT_DETAILS is parsed once, on first access, and every later read of
     * productDetails returns that same object.
     */
    val productDetailsProvider = lazy {
        Gson().fromJson(arguments?.getString(PRODUCT_DETAILS).orEmpty(), ProductDetails::class.java)
    }
    val productDetails: ProductDetails
        get() = (productDetailsProvider.value)

    @JvmField
    var productOptions = ArrayList<ProductOption>()
    /**
     * Both lists are handed to the adapter when it is built, and onViewReady refills them in place
     * with clear and addAll instead of assigning new lists.
     */
    var optionBuffer = ArrayList<ProductOption>()
    @JvmField
    val optionsAdapter = ProductOptionsAdapter(productOptions, optionBuffer)

    override fun getViewModelClass():  Class<SharedViewModel> = SharedViewModel::class.java
    override fun inflateBinding(): CartOptionsBindingBase = DataBindingUtil.inflate<CartOptionsBindingBase>(
        layoutInflater, R.layout.fragment_restaurant_product_options, null, false
    ).apply {
        lifecycleOwner = this@RestaurantProductDetailsSheetFragment
    }

    override fun onViewReady() {
        attachShowListener()
        binding.bottomLayout.tvAddToCart.text = AppUtils.getWord(languageWords.pages.cart, "add_to_cart")
        val priceValue = binding.bottomLayout.quantityLayout
        // The bordered quantity box is shown only when more than one item per user is allowed and
        // hideQuantity is false; otherwise the total layout moves to the start with a horizontal
        // bias of 0.
        if (productDetails.maxItemsPerUser != 1 && productDetails.hideQuantity == false) {
            val strokeColor = b2_2.C(priceValue, R.color.dimmed_text)
            val strokeWidth = b2_2.i0(priceValue, 1f)
            val radius = b2_2.j0(priceValue, 8f)
            val fillColor = b2_2.C(priceValue, R.color.white)
            val drawable = b_2.d(0, strokeWidth, strokeColor, radius)
            // A fill colour of 0 leaves the drawable's fill unchanged.
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
            priceValue.background = drawable
        } else {
            b2_2.w0(priceValue, true)
            binding.bottomLayout.totalLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 0f }
        }

        binding.bottomLayout.btnAddToCart.apply {
            val radius = b2_2.j0(this, 8f)
            val fillColor = b2_2.y()
            val drawable = b_2.d(0, 0, -1, radius)
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
            background = drawable
        }
        binding.bottomLayout.btnAddToCart.setOnClickListener(app.ui.clicks.ClickListener(this, 8))

        binding.bottomLayout.tvTotal.text = AppUtils.getWord(languageWords.pages.cart, "final_total")

        binding.rvOptions.apply {
            adapter = optionsAdapter
            val largeSpace = b2_2.i0(this, 16f)
            val smallSpace = b2_2.i0(this, 4f)
            addItemDecoration(IndicatorItemDecoration(intArrayOf(smallSpace, smallSpace, largeSpace, largeSpace)))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        optionsAdapter.showBottomSheet = { html ->
            val fragment = WebViewBottomSheetFragment().also { it.arguments = bundleOf("html_body" to html) }
            parentFragmentManager?.let { fragment.show(it, "WebViewBottomSheetFragment") }
        }
        optionsAdapter.amountUpdateListener = {
            binding.bottomLayout.tvTotal.text = it
        }
        // The option id is kept in selectedOptionId because the picker's result comes back later
        // in onActivityResult, and request code 101 must match the check there; the picker allows
        // one image and no camera.
        optionsAdapter.showImagePickerSheet = { optionId ->
            selectedOptionId = optionId
            val picker = ImagePickerBuilder(this)
            picker.config.folderMode = false
            picker.config.showCamera = false
            picker.config.multipleMode = false
            picker.applyConfig()
            picker.config.returnResult = true
            picker.config.requestCode = 101
            picker.start()
        }
        // The adapter position used is one past the index in productOptions. The option's images
        // are replaced by a single empty ImageModel rather than cleared outright.
        optionsAdapter.deleteImageListener = { id ->
            val indexOfDeleted = productOptions.indexOfFirst { it.id == id }
            val newProduct = ImageModel()
            val temp = productOptions[indexOfDeleted]
            temp.imagesUrl.clear()
            temp.imagesUrl.add(newProduct)
            optionsAdapter.notifyItemChanged(indexOfDeleted + 1)
        }

        binding.bottomLayout.tvTotal.text = AppUtils.getWord(languageWords.pages.cart, "add_to_cart")

        val details = productDetails
        details.options?.let { res->
            optionBuffer.clear()
            optionBuffer.addAll(res)
            productOptions.clear()
            // optionBuffer keeps every option, but only copies whose hasCondition is Always and
            // whose name is not "splitter" are shown. A product with four options, one conditional
            // and one "splitter", shows two.
            productOptions.addAll(details.copyOption(optionBuffer).filter { it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter" } )
            optionsAdapter.product = productDetails
            val skus = productDetails.skus
            optionsAdapter.skus = skus
            // Preselect the option values of the first SKU that is in stock
            skus?.firstOrNull { (it.stockQuantity ?: 1) > 0 }?.let { sku ->
                optionsAdapter.options.forEach { op ->
                    op.values?.firstOrNull { c -> sku.relatedOptions?.contains(c.id ?: 0L) == true }?.let {
                        op.inputValues.add(it)
                        it.isSelected = true
                    }
                }
            }
            optionsAdapter.currency = CurrencyStorage.getInstance().getCurrency(requireContext())
            // The sale price is used only when hasSpecialPrice is true, and false or null falls
            // back to the regular price. The chosen price and its amount must not be null.
            optionsAdapter.amount = (if (details.hasSpecialPrice == true) details.salePrice else details.regularPrice)!!.amount!!
            optionsAdapter.notifyDataSetChanged()
            // The first total uses the preselected values, the SKUs, the adapter's quantity and
            // the base amount.
            binding.bottomLayout.tvTotal.text = AppUtils.calculateTotal(
                optionsAdapter.currency, productOptions, optionsAdapter.skus, optionsAdapter.quantity, optionsAdapter.amount
            )
        }

        binding.bottomLayout.btnIncrease.setOnClickListener(app.ui.listeners.ClickListener(this, 14))

        binding.bottomLayout.btnDecrease.setOnClickListener(DispatchingClickListener(this, 14))
    }

    @JvmField
    var selectedOptionId: Long = 0L
    /**
     * Only the first picked image is uploaded. If no cart is stored, the cart id is 0. The result
     * is observed with viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getParcelableArrayListExtra<PickedImage>("ImagePickerImages") ?: arrayListOf()).firstOrNull()?.let {
                val cart = CartStorage.getInstance().getCart(requireContext())
                val cartId = cart?.cartId ?: 0L
                CartRequests().makeRequest(9, cartId, itemId = selectedOptionId, imageName = it.name, imageFile = File(it.path))
                    .observe(viewLifecycleOwner, ObserverCallback(this, 14))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val PRODUCT_DETAILS = "product_details"
        const val DEFAULT_VALUE = 0
        const val INITIAL_SIZE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so it already holds while the base onCreate runs.
        sharedWithActivity = true
        super.onCreate(savedInstanceState)
    }
}
