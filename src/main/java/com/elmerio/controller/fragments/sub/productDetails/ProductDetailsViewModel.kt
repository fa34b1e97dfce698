/*
 * Keeps the product details screen's state in a view model: the loaded details, both child
 * fragments, the response handler and a single-event message stream.
 */
package com.elmerio.controller.fragments.sub.productDetails

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.callbacks2.SingleLiveEvent
import app.network3.ErrorMapper
import app.network3.Resource

class ProductDetailsViewModel(
    val repository: ErrorMapper
) : BaseViewModel() {
    /**
     * Must be assigned before it is read; the fragment sets it during first view setup.
     */
    lateinit var onResponse: ((Resource<*>) -> Unit)

    lateinit var productInfoFragment: ProductInfoFragment
    lateinit var commentsAndOffersFragment: CommentsAndOffersFragment

    val messages = SingleLiveEvent<String>()

    @JvmField
    var productDetails: ProductDetails? = null
}
