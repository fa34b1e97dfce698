/*
 * Gson reads these styles as part of the schema, and AppData.parse copies each part that is
 * present into AppSettingsHolder. Every enum constant without an annotation must match its JSON
 * value exactly.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName

/**
 * How product cells, product details images and slider indicators look.
 */
data class ComponentsStyle(
    @SerializedName("product_cell")
    val productCell: ProductCellStyle? = null,
    @SerializedName("product_details_image_size")
    val productDetailsImageSize: ProductDetailsImageSize? = null,
    @SerializedName("indicator_type")
    val indicatorType: IndicatorType? = null
) {

    /**
     * When the keys are absent, the defaults are badge type label, button type wide and a visible
     * favourite button.
     */
    data class ProductCellStyle(
        @SerializedName("badge_type")
        val badgeType: ProductCellBadgeType? = ProductCellBadgeType.label,
        @SerializedName("button_type")
        val buttonType: ProductCellButtonType? = ProductCellButtonType.wide,
        @SerializedName("image_size")
        val imageSize: ProductCellImageSize? = null,
        @SerializedName("show_favorite_button")
        val showFavoriteButton: Boolean = true
    )

    enum class ProductCellBadgeType {
        label,
        star,
        ribbon,
        corner
    }

    enum class ProductCellButtonType {
        corner,
        wide,
        fit
    }

    /**
     * Only "large" is known; any other value, or none, leaves the size null.
     */
    enum class ProductCellImageSize {
        large
    }

    enum class ProductDetailsImageSize {
        large
    }

    enum class IndicatorType {
        @SerializedName("doted_animation")
        dotedAnimation,
        numeric
    }
}
