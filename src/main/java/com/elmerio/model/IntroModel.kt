package com.elmerio.model

/**
 * One picture of an intro page.
 */
data class IntroModel(
    val image: String? = null
)
