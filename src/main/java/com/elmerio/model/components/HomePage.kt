package com.elmerio.model.components

import com.elmerio.model.components.enums.ComponentType

/**
 * One component of the home page (GET component/homepage): its kind and its settings.
 */
data class HomePage(
    val type: ComponentType? = null,
    val settings: Settings? = null
)
