/*
 * Holds the image adapter and an upload status event, which UploadImagesBottomSheetFragment
 * observes and also binds into its layout.
 */
package com.elmerio.controller.fragments.main.cart

import app.adapters.ImageUploadAdapter
import app.callbacks2.SingleLiveEvent
import com.elmerio.utils.BaseViewModel
import app.network3.ErrorMapper

class UploadImageViewModel(val repository: ErrorMapper) : BaseViewModel() {
    @JvmField
    val imageAdapter = ImageUploadAdapter()
    val uploadStatus = SingleLiveEvent<Boolean>()
}
