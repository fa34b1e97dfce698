/*
 * Holds the image gallery that ProductInfoFragment fills and wires for clicks.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import gallery.ProductGallery
import com.elmerio.utils.BaseViewModel

class ProductInfoViewModel : BaseViewModel() {
    @JvmField
    val imageGallery = ProductGallery()
}
