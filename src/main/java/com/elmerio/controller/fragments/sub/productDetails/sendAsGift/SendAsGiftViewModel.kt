/*
 * Shared gift-sheet state: uploadImage posts to imageUrl and the fragment observes it, while
 * currentText holds the last text passed to setGiftText.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import androidx.lifecycle.MutableLiveData

import app.network3.ErrorMapper

import com.elmerio.utils.BaseViewModel

class SendAsGiftViewModel constructor(val repository: ErrorMapper) : BaseViewModel() {

    @JvmField
    var imageUrl = MutableLiveData<String>()
    var giftText = MutableLiveData<String>()
    var currentText: String = ""

}
