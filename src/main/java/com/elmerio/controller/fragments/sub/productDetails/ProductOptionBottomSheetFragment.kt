/*
 * Shows a bottom sheet where a shopper picks product options before adding an item to the cart,
 * editing a cart item or buying quickly. The product arrives as JSON in the fragment arguments.
 * onViewReady fills the full and shown option lists, preselects values from the first in-stock SKU
 * or from saved choices, and gives both lists to the options adapter. The adapter reports back
 * through callbacks set in observeViewModel: new totals, the SKU matching the current choice, and
 * requests to pick or clear an image. A picked image returns in onActivityResult, which uploads it
 * for the cart and the option recorded earlier.
 */
package com.elmerio.controller.fragments.sub.productDetails

import adapters.ProductOptionsAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.ImageModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import databinding.FragmentProductOptionsBinding
import decorations.IndicatorItemDecoration
import app.click.ClickDispatcher
import app.observers.ObserverDispatcher
import picker.ImagePickerBuilder
import pickermodel.PickedImage
import app.repo.requests.CartRequests
import app.storage.CartStorage
import utils.AppUtils
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import com.google.gson.Gson

class ProductOptionBottomSheetFragment : NewBaseBottomSheetFragment<FragmentProductOptionsBinding, BaseViewModel>() {
    companion object {
        private const val PRODUCT_MODEL = "product_model"
        private const val IS_FROM_PRODUCT_DETAILS = "is_from_product_details"
        const val initialValue = 0
    }

    // The product model is passed as JSON in the arguments
    val productModel: ProductModelForOptionSheet by lazy {
        // Parses the JSON stored under PRODUCT_MODEL once, on first access, so the arguments must
        // be set before anything reads this property.
        Gson().fromJson(arguments?.getString(PRODUCT_MODEL) ?: "", ProductModelForOptionSheet::class.java) as ProductModelForOptionSheet
    }
    private val isFromProductDetails: Boolean by lazy {
        // Bundle.getBoolean gives false for a missing key, so true is used only when the fragment
        // has no arguments at all.
        arguments?.getBoolean(IS_FROM_PRODUCT_DETAILS) ?: true
    }
    val cartId: Long by lazy {
            // Falls back to 0 when the fragment has no context or no cart is stored; the value is
            // read once and then kept.
            context?.let { CartStorage.getInstance().getCart(it)?.cartId } ?: 0L
    }

    @JvmField
    var selectedSkuId: Long = 0
    @JvmField
    var selectedImageOptionId: Long = 0
    @JvmField
    var onCartUpdated: ((ResponseModel<UpdateCartModel>?) -> Unit)? = null
    @JvmField
    var isUserSubscribedToSku = false
    @JvmField
    var quickBuyAction : (() -> Unit)? = null
    /** Adds to the cart when opened from product details, otherwise updates the cart item. */
    @JvmField
    val isAddToCart: Lazy<Boolean> = lazy { isFromProductDetails }

    private var options: ArrayList<ProductOption> = arrayListOf()
    /**
     * Full option list from the product, including options hidden by conditions; options holds
     * only the shown subset.
     */
    private var allOptions = arrayListOf<ProductOption>()
    /** The options shown, the same list as options. */
    @JvmField
    val visibleOptions: ArrayList<ProductOption> = options
    @JvmField
    val optionsAdapter = ProductOptionsAdapter(options, allOptions)

    override fun getViewModelClass() = BaseViewModel::class.java
    override fun inflateBinding(): FragmentProductOptionsBinding = FragmentProductOptionsBinding.inflate(layoutInflater).apply {
        fragment = this@ProductOptionBottomSheetFragment
        words = this@ProductOptionBottomSheetFragment.languageWords
    }

    override fun onViewReady() {
        attachShowListener()
        binding.rvOptions.apply {
            this.adapter = optionsAdapter
            val spacing = b2_2.i0(this, 8f)
            val halfSpacing = b2_2.i0(this, 4f)
            addItemDecoration(IndicatorItemDecoration(intArrayOf(halfSpacing, halfSpacing, spacing, spacing)))
            layoutManager = LinearLayoutManager(context)
        }

        binding.footer.btnAction.apply {
            setIconVisible(true)
            val backgroundColor = b2_2.y()
            val drawable = b_2.d(0, 0, -1, b2_2.j0(this, 8f))
            if (backgroundColor != 0) drawable.setColor(ColorStateList.valueOf(backgroundColor))
            setBackground(drawable)
            // The title depends on quickBuyAction, so that callback must be assigned before the
            // view is ready for the quick buy title to appear here.
            updateButtonTitle()
            setOnClickListener(ClickDispatcher(this, this@ProductOptionBottomSheetFragment, 8))
        }
        productModel.options?.let { list ->

            allOptions.clear()
            allOptions.addAll(list)

            options.clear()
            // At first only options whose condition is Always and whose name is not splitter are
            // shown; the rest stay only in allOptions unless a saved choice brings them in below.
            options.addAll(productModel.copyOption(allOptions).filter {
                it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
            })

            optionsAdapter.apply {
                val model = this@ProductOptionBottomSheetFragment.productModel
                skus = model.skus
                this.productModel = model
                // Quantity defaults to 1 when the model has none.
                this.quantity = model.quantity ?: 1
                currency = AppSettingsHolder.currency
                // The sale price is used only when hasSpecialPrice is true; a null flag counts as
                // false.
                price = if (model.hasSpecialPrice == true) model.salePrice?.amount!!
                else model.regularPrice?.amount!!
            }

            // With no saved choices, values are preselected from the first SKU in stock; a SKU
            // with no stockQuantity counts as in stock, because null is read as 1.
            if (productModel.selectedOptions.isNullOrEmpty()) {
                productModel.skus?.firstOrNull { (it.stockQuantity ?: 1) > 0 }?.let {
                    // Each shown option gets the first value whose id is in that SKU's
                    // relatedOptions, marked selected and added to inputValues. For example,
                    // relatedOptions [5, 9] selects value 5 in one option and value 9 in another;
                    // options with no match stay empty.
                    options.forEach { option ->
                        option.values
                            ?.firstOrNull { value ->
                                (value.id ?: 0L) in (it.relatedOptions ?: listOf())
                            }
                            ?.let { value ->
                            option.inputValues.add(value)
                            value.isSelected = true
                        }
                    }
                }
            } else {
                val selectedOption = productModel.selectedOptions.orEmpty()

                val nf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                // The pattern has no fraction digits and no grouping, so an id such as 42.0
                // formats as 42 and converts to Long. Locale.US keeps the digits ASCII.
                nf.applyPattern("############");

                val filledOptions = arrayListOf<ProductOption>()
                for (option in selectedOption) {

                    // Saved choices are matched by id against the full list, so a hidden option
                    // can still be restored; ids that are not found are skipped.
                    val productOption = allOptions.firstOrNull { it.id == option.id }

                    if (productOption != null) {
                        when (productOption.type) {
                            FieldsType.radio.name -> {
                                val v = nf.format(option.value).toString().toLong()
                                // A radio option holds one value id, which is marked selected and
                                // added to inputValues only if it is not already there.
                                val value = productOption.values?.find { it.id == v }
                                value?.isSelected = true
                                if (productOption.inputValues.contains(value).not())
                                    value?.let { productOption.inputValues.add(it) }
                            }

                            FieldsType.checkbox.name -> {

                                // A checkbox option holds a list of value ids, each converted and
                                // selected the same way as a radio value.
                                val list = option.value as ArrayList<*>?

                                list?.forEach {
                                    val v =  nf.format(it).toString().toLong()
                                    val value = productOption.values?.find { value -> value.id == v  }
                                    value?.isSelected = true
                                    if (productOption.inputValues.contains(value).not())
                                        value?.let { productOption.inputValues.add(it) }
                                }
                            }

                            FieldsType.date.name,
                            FieldsType.datetime.name,
                            FieldsType.time.name,
                            FieldsType.text.name,
                            FieldsType.textarea.name,
                            FieldsType.number.name,
                            -> {
                                // Date, time, text and number options take only the first element
                                // of the saved list as their text.
                                val list = option.value as ArrayList<*>?
                                productOption.inputField = list?.get(0).toString()
                            }
                        }

                        // Every matched option is collected for the merge below, including types
                        // not handled by the when.
                        filledOptions.add(productOption)
                    }
                }

                filledOptions.forEach {
                    // Restored options are merged into the shown list. An option already shown is
                    // replaced in place; one whose visibilityConditionOption names a shown option
                    // goes right after it; anything else is appended. For example, shown ids [1,
                    // 2] plus option 7 conditioned on 1 give [1, 7, 2].
                    if (options.contains(it)){
                        val index = options.indexOf(it)
                        options[index] = it
                    }else if (options.any { option -> option.id == it.visibilityConditionOption }){
                        val index = options.indexOfFirst { option -> option.id == it.visibilityConditionOption }
                        options.add(index +1,it)
                    }else options.add(it)
                }

                // After the merge, resetOptions receives the adapter, parent SKU names and
                // measurements derived from the shown and full lists, and the shown list itself.
                AppUtils.resetOptions(optionsAdapter, AppUtils.getParentSkusNames(options), AppUtils.getMeasurements(options, allOptions), options)
            }

            // A full refresh is used because either branch may have changed both entries and
            // positions.
            optionsAdapter.notifyDataSetChanged()
            // This sets the first total; later changes arrive through totalObserver.
            binding.footer.tvTotal.text = optionsAdapter.let { adapter ->
                AppUtils.calculateTotal(adapter.currency, options, adapter.skus, adapter.quantity, adapter.price)
            }
        }
    }

    /**
     * The title is quick buy when quickBuyAction is set, otherwise add to cart when opened from
     * product details, otherwise quick edit.
     */
    fun updateButtonTitle() = binding.footer.btnAction.run {

        if (quickBuyAction !=null)
            setTitle(languageWords.pages.products["quick_buy"] as String)
        else if (isFromProductDetails) setTitle(languageWords.pages.cart["add_to_cart"] as String)
        else setTitle(languageWords.pages.products["quick_edit"] as String)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        optionsAdapter.apply {
            totalObserver = { total ->
                binding.footer.tvTotal.text = total
            }
            // Runs whenever the adapter resolves the current choice. The SKU id is stored first,
            // and a null id becomes 0.
            optionsObserver = { enablePurchase, skuId ->
                this@ProductOptionBottomSheetFragment.selectedSkuId = skuId ?: 0L
                if (enablePurchase == true) {
                    // When purchase is allowed, the button gets back its normal title, icon and
                    // colours.
                    val button = binding.footer.btnAction
                    button.setIconVisible(true)
                    updateButtonTitle()
                    button.setTitleColor(b2_2.U())
                    val backgroundColor = b2_2.N()
                    val drawable = b_2.d(0, 0, -1, b2_2.j0(button, 8f))
                    if (backgroundColor != 0) drawable.setColor(ColorStateList.valueOf(backgroundColor))
                    button.setBackground(drawable)
                } else if (AppSettingsHolder.singletonAppData.themeType == AppData.ThemeType.default_) {
                    // When purchase is not allowed, the button becomes a notify-availability
                    // button, but only under the default theme; under other themes its look is
                    // left unchanged. Subscription comes from the SKU whose id matches skuId and
                    // is false when none matches.
                    val button = binding.footer.btnAction
                    button.setIconVisible(false)
                    isUserSubscribedToSku = this@ProductOptionBottomSheetFragment.productModel.skus
                        ?.firstOrNull { it.id == skuId }?.isUserSubscribedToSku() ?: false
                    // Subscribed users see a green button with white border and title and no icon;
                    // others see a white button whose border and title share one colour.
                    val borderColor = if (isUserSubscribedToSku) b2_2.C(button, R.color.white) else b2_2.N()
                    val buttonColor = if (isUserSubscribedToSku) b2_2.C(button, R.color.green) else b2_2.C(button, R.color.white)
                    val titleColor = if (isUserSubscribedToSku) b2_2.C(button, R.color.white) else b2_2.N()

                    button.setIconColor(titleColor)
                    button.setTitleColor(titleColor)
                    button.setIconVisible(isUserSubscribedToSku.not())
                    val drawable = b_2.d(0, b2_2.i0(button, 1f), borderColor, b2_2.j0(button, 8f))
                    if (buttonColor != 0) drawable.setColor(ColorStateList.valueOf(buttonColor))
                    button.setBackground(drawable)

                    button.setTitle(languageWords.pages.products["notify_availability"] as String)
                }
            }
            // Records which option asked for an image, then opens a picker that allows only one
            // image and offers the camera.
            imageOptionObserver = { optionId ->
                this@ProductOptionBottomSheetFragment.selectedImageOptionId = optionId
                val builder = ImagePickerBuilder(this@ProductOptionBottomSheetFragment)
                builder.config.folderMode = false
                builder.config.multipleMode = false
                builder.config.showCamera = true
                builder.applyConfig()
                builder.config.alwaysShowDoneButton = true
                // The picked image comes back in onActivityResult with this request code
                builder.config.requestCode = 101
                builder.start()
            }
            // Replaces the option's images with one empty ImageModel, then refreshes the adapter
            // row one position past the list index.
            imageChangeObserver = { optionId ->
                val index = this@ProductOptionBottomSheetFragment.options.indexOfFirst { option -> option.id == optionId }

                this@ProductOptionBottomSheetFragment.options[index].imagesUrl.clear()
                this@ProductOptionBottomSheetFragment.options[index].imagesUrl.add(ImageModel())
                optionsAdapter.notifyItemChanged(index + 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is handled only when it has request code 101, a success code and data.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val images = data.getParcelableArrayListExtra<PickedImage>("ImagePickerImages") ?: arrayListOf()
            // Only the first picked image is used, matching the single-image picker setup.
            val model = images.firstOrNull()
            if (model != null) {
                // The file is uploaded for the option that opened the picker, and the returned
                // file path is shown on that option.
                val observer = CartRequests().makeRequest(
                    9,
                    cartID = cartId,
                    itemId = selectedImageOptionId,
                    imageFile = File(model.path),
                    imageName = model.name
                )
                // The upload result is observed with the view's lifecycle owner, so delivery
                // follows the view's lifecycle.
                observer.observe(viewLifecycleOwner, ObserverDispatcher(this, 19))
            }
        }
        // The superclass is called for every result, whether it was handled here or not.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
