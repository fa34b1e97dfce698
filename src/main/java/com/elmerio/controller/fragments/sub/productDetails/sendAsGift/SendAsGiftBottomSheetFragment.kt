/*
 * Bottom sheet for sending a product as a gift. It reads the product from a JSON argument, fills
 * in the product image, name and price, and pre-fills the first gift text. It wires switches and
 * buttons to dispatcher listeners, each built with this fragment and an integer code. A gift image
 * comes from one of two places: the product's gift image list, whose URL is posted straight to
 * viewModel.imageUrl, or the picker result, whose file is uploaded through the repository before
 * the returned URL is posted. The fragment observes imageUrl and giftText for its whole view
 * lifetime.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.text.Editable
import android.text.TextWatcher

import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope

import com.mhatat.app.R

import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ProductStepperBindingBase
import app.observers.ObserverDispatcher
import app.observers.SheetShowListener
import app.callbacks2.CallbackDispatcher
import app.ui.clicks.DispatchingClickListener
import app.ui.listeners.ClickListener
import app.click.ClickDispatcher

import decorations.IndicatorItemDecoration

import androidx.core.content.ContextCompat

import ui.gifts.GiftClickListener
import gifts.GiftImageAdapter
import ui.gifts.GiftCheckedListener

import pickermodel.PickedImage

import java.io.File
import java.util.Date

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.google.gson.Gson

@AndroidEntryPoint
class SendAsGiftBottomSheetFragment :
    Hilt_SendAsGiftBottomSheetFragment<ProductStepperBindingBase, SendAsGiftViewModel>() {

    companion object {
        const val initialIndex = 0

        // posts a chosen image url directly, or uploads a picked file
        fun uploadImage(
            fragment: SendAsGiftBottomSheetFragment,
            url: String? = null,
            file: File? = null
        ) {
            // With no file, the URL is posted as given, including null.
            if (file == null) {
                fragment.viewModel.imageUrl.postValue(url)
            } else {
                val model = fragment.viewModel
                // The part is named "image". The filename is the current epoch millis plus the
                // text after the last dot of the file name, and that same text forms the media
                // type. For example, "cake.png" gives "<millis>.png" and "image/png". A name
                // without a dot uses the whole name as the extension.
                val builder = MultipartBody.Builder()
                    .addFormDataPart(
                        name = "image",
                        filename = "${Date().time}.${file.name?.split(".")?.last()}",
                        body = file.asRequestBody("image/${file.name?.split(".")?.last()}".toMediaTypeOrNull())
                    )
                // The upload runs in the view model's scope, so it can finish after the view is
                // gone. postValue delivers the result on the main thread.
                model.viewModelScope.launch {
                    model.imageUrl.postValue(model.repository.uploadGiftImage(builder.build()))
                }
            }
        }
    }

    /**
     * Parsed lazily with Gson. It is null when the "product" argument is absent, and then the
     * header, gift text and gift images are skipped or left empty.
     */
    private val product by lazy {
        arguments?.getString("product")?.let { Gson().fromJson(it, ProductDetails::class.java) as ProductDetails? }
    }

    @JvmField
    val giftImageAdapter = GiftImageAdapter()

    /** The product sent as a gift; null when the argument is absent. */
    fun getProductDetails(): ProductDetails? = product

    override fun getViewModelClass() = SendAsGiftViewModel::class.java

    /**
     * Setting the lifecycle owner lets LiveData-bound expressions in the layout update by
     * themselves.
     */
    override fun inflateBinding() =
        ProductStepperBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@SendAsGiftBottomSheetFragment
            viewModel = this@SendAsGiftBottomSheetFragment.viewModel
            languageWords = this@SendAsGiftBottomSheetFragment.languageWords
        }

    override fun onViewReady() {
        dialog?.setOnShowListener(SheetShowListener.GIFT_SHEET)

        binding.let { dataBinding ->

            dataBinding.giftInformation.etMessage.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after each edit, so the counter always reflects the current text length.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        dataBinding.giftInformation.tvCharCount.text = "140/${it.toString().length}"
                    }
                }
            })


            //region Load Data
            product?.let {

                //product details
                dataBinding.ivProduct.apply {
                    val radius = b2_2.j0(this, 8.0f)
                    b2_2.Y0(this, radius, radius, radius, radius)
                    b2_2.E0(this, it.images?.getOrNull(0)?.url, null, 2)
                }
                dataBinding.tvProductName.text = it.name

                // sale price when the product has a special price, regular price otherwise
                val price = when (it.hasSpecialPrice == true) {
                    // For a special price, the regular price moves to the previous-price view and
                    // the sale price is shown in red.
                    true -> {
                        b2_2.w0(dataBinding.tvPreviousPrice, false)
                        dataBinding.tvProductPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        dataBinding.tvPreviousPrice.text = it.regularPrice?.formatWithCheck()
                        it.salePrice
                    }
                    false -> {
                        dataBinding.tvProductPrice.setTextColor(b2_2.N())
                        b2_2.w0(dataBinding.tvPreviousPrice, true)
                        it.regularPrice
                    }
                }
                dataBinding.tvProductPrice.text = price?.formatWithCheck()

                //region Gift
                val giftText = it.giftTextsList?.getOrNull(initialIndex)?.run {
                    this.text
                } ?: ""
                // Needs the binding, which exists here. It sets the view model's currentText and
                // both text views together.
                setGiftText(giftText)
                //endregion
            }
            //endregion

            //region Change Listeners

            dataBinding.receiverInformation.giftSwitch.setOnCheckedChangeListener(GiftCheckedListener(this, 0))

            // The integer passed to each listener selects which action it performs for this
            // fragment.
            dataBinding.submitButtonTag.setOnClickListener(GiftClickListener(this, 0))
            dataBinding.stepperIcon.setOnClickListener(DispatchingClickListener(this, 21))

            //endregion
            //region Image
            dataBinding.giftInformation.giftImage.apply {
                val radius = b2_2.j0(this, 8.0f)
                b2_2.Y0(this, radius, radius, radius, radius)
            }
            dataBinding.giftInformation.addImage.apply {
                val color = ContextCompat.getColor(context, R.color.red)
                val drawable = b_2.d(0, 0, -1, b2_2.j0(this, 180.0f))
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                background = drawable
                setOnClickListener(ClickDispatcher(this, this@SendAsGiftBottomSheetFragment, 9))
            }

            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, even
            // if an upload posts later.
            viewModel.giftText.observe(viewLifecycleOwner, ObserverDispatcher(this, 20))

            viewModel.imageUrl.observe(viewLifecycleOwner, CallbackDispatcher(this, 19))

            dataBinding.giftInformation.imagePicker.apply {
                val strokeWidth = b2_2.i0(root, 1.0f)
                val strokeColor = b2_2.C(root, R.color.light_border)
                val radius = b2_2.j0(root, 8.0f)
                val drawable = GradientDrawable()
                drawable.setShape(GradientDrawable.RECTANGLE)
                drawable.setStroke(strokeWidth, strokeColor)
                drawable.setCornerRadius(radius)
                root.background = drawable
                plus.setOnClickListener(DispatchingClickListener(this, 22))
                minus.setOnClickListener(ClickListener(this, 24))
            }


            dataBinding.giftInformation.rvGiftImages.apply {
                val spacing = b2_2.i0(this, 4.0f)
                addItemDecoration(IndicatorItemDecoration(intArrayOf(0, 0, spacing, spacing)))
                // The clicked position is looked up again in the product's gift images. A missing
                // product or an out-of-range position gives a null URL, which is still posted.
                giftImageAdapter.onItemClick = {
                    val url = product?.giftImagesList?.getOrNull(it)?.url
                    uploadImage(this@SendAsGiftBottomSheetFragment, url)
                }
                val giftImages = product?.giftImagesList ?: arrayListOf()
                // The items are replaced and then the full range is notified before the adapter is
                // attached, so the list starts showing exactly the product's gift images.
                giftImageAdapter.items.clear()
                giftImageAdapter.items.addAll(giftImages)
                giftImageAdapter.notifyItemRangeInserted(0, giftImageAdapter.items.size)
                adapter = giftImageAdapter
            }

            dataBinding.giftInformation.chooseImageButton.setOnClickListener(ClickListener(this, 23))

            dataBinding.giftInformation.removeImageButton.setOnClickListener(
                GiftClickListener(this, 1)
            )

            //endregion
        }

    }

    /**
     * The picker returns a list under "ImagePickerImages", and only its first image is uploaded.
     * Cancelled results and other request codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the image picker
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableArrayListExtra<PickedImage>("ImagePickerImages")
                    ?.firstOrNull()
                    ?.let {
                        uploadImage(this@SendAsGiftBottomSheetFragment, file = File(it.path))
                    }
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Keeps viewModel.currentText, the preview text and the editable message in sync.
     */
    fun setGiftText(text: String) {
        viewModel.currentText = text
        binding.giftInformation.apply {
            tvGiftText.text = text
            etMessage.setText(text)
        }
    }
}
