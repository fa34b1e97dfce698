package com.elmerio.model

import com.elmerio.model.components.ProductsCategory

/**
 * A page of products loaded for one tab of the restaurant menu, shared between the tab and the
 * menu through SharedViewModel.
 */
data class SharedMenuViewModel(
    val position: Int = 0,
    val products: ProductsCategory? = null
)
