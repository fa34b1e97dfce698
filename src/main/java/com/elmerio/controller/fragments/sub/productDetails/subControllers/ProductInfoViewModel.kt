package com.elmerio.controller.fragments.sub.productDetails.subControllers

import adapters.ImageGallery
import com.elmerio.utils.BaseViewModel

/**
 * Holds the gallery that ProductInfoFragment fills with images and a click handler.
 */
class ProductInfoViewModel : BaseViewModel() {
    val imageGallery = ImageGallery()
}
