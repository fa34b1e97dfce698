package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.gallery.ImageAdapter
import com.elmerio.utils.BaseViewModel

/**
 * Holds the gallery that ProductInfoFragment fills with images and a click handler.
 */
class ProductInfoViewModel : BaseViewModel() {
    val imageGallery = ImageAdapter()
}
