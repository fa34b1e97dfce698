package com.elmerio.model.components

import com.elmerio.model.ResponseListModel

/**
 * A brand with a page of its products (GET brands/{id}).
 */
class BrandDetailsResponse(
    val brand: Brand? = null
) : ResponseListModel<Product>()
