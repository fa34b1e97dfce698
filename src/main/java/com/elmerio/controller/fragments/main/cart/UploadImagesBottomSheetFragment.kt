/*
 * Lets the user pick an image for a cart item in a bottom sheet. The view model's imageAdapter
 * shows the images list. Its upload callback opens an image picker, and onActivityResult stores
 * the first picked image in selectedImageFile and selectedImagePath and writes its path into
 * adapter slot 0. Its remove callback clears that slot and both fields. Upload status events from
 * the view model go to a CallbackDispatcher.
 */
package com.elmerio.controller.fragments.main.cart

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import app.callbacks2.CallbackDispatcher
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.ImageModel
import app.databinding.UploadImageBindingBase
import decorations.IndicatorItemDecoration
import app.ui.listeners.ClickListener
import picker.ImagePickerBuilder
import pickermodel.PickedImage
import java.io.File

class UploadImagesBottomSheetFragment : NewBaseBottomSheetFragment<UploadImageBindingBase, UploadImageViewModel>() {

    @JvmField
    var selectedImageFile: File? = null
    @JvmField
    var selectedImagePath: String? = null
    @JvmField
    var itemId: Long = 0L
    /**
     * Handed to the adapter in onViewReady, so the host fills it before the view is ready.
     */
    @JvmField
    var images: ArrayList<ImageModel> = arrayListOf()
    @JvmField
    var onPickImage: (() -> Unit)? = null

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uploadStatus.observe(this, CallbackDispatcher(this, 6))
    }


    override fun getViewModelClass(): Class<UploadImageViewModel> = UploadImageViewModel::class.java

    override fun onViewReady() {
        val binding = binding as UploadImageBindingBase
        with(binding) {
            button.setOnClickListener(ClickListener(this@UploadImagesBottomSheetFragment, 8))
            val spacing = b2_2.i0(recycler, 8f)
            // One spacing value is repeated for all four entries of the decoration's array.
            val overlapItemIndicator = IndicatorItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
            recycler.addItemDecoration(overlapItemIndicator)
            (this@UploadImagesBottomSheetFragment.viewModel as UploadImageViewModel).imageAdapter.apply {
                onUploadImageClick = {
                    ImagePickerBuilder(this@UploadImagesBottomSheetFragment).apply {
                        config.showCamera = false
                        config.showVideo = false
                        config.folderMode = true
                        applyConfig()
                        // multipleMode is set after applyConfig().
                        config.multipleMode = true
                        // matched in onActivityResult
                        config.requestCode = 101
                        start()
                    }
                }
                onRemoveImageClick = {
                    (this@UploadImagesBottomSheetFragment.viewModel as UploadImageViewModel).imageAdapter.apply {
                        // Slot 0 must exist in the adapter's list, and notifyItemChanged(0)
                        // rebinds only that row.
                        this.images[0].url = null
                        notifyItemChanged(0)
                    }
                    selectedImageFile = null
                    selectedImagePath = null
                }
                setImages(this@UploadImagesBottomSheetFragment.images)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 101, a successful result code and non-null data are
        // handled, and anything else is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val images =
                data.getParcelableArrayListExtra<PickedImage>("ImagePickerImages").orEmpty()
            // Only the first picked image is kept, even with multipleMode on: picking three images
            // keeps the first and drops the other two, and an empty list changes nothing.
            val image = images.firstOrNull()
            if (image != null) {
                selectedImageFile = File(image.path)
                // selectedImagePath holds the picker's uri, while the adapter gets the file path.
                selectedImagePath = image.uri
                viewModel.imageAdapter.apply {
                    this.images[0].url = selectedImageFile?.path
                    notifyItemChanged(0)
                }
            }
        }
    }

    override fun inflateBinding(): UploadImageBindingBase =
        UploadImageBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@UploadImagesBottomSheetFragment
            words = languageWords
            viewModel = this@UploadImagesBottomSheetFragment.viewModel as UploadImageViewModel
        }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
