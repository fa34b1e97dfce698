/*
 * Gson model of one product option as the API sends it, together with the answer the user is
 * building: inputValues, inputField and imagesUrl start empty and fill as the user chooses, and
 * OptionValue.isSelected marks the chosen values. Every parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson calls, and a JSON without input_values keeps the empty list
 * instead of null. copyOptions serialises the list to JSON and parses it back, so the copy shares
 * no objects with the originals but carries every field, including current selections.
 */
package com.elmerio.model.components

import com.elmerio.model.ImageModel
import com.elmerio.model.components.order.Price
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * An option of a product (size, colour, a date, a text, an image...). type is a FieldsType name.
 * An option with a condition shows only while the value visibilityConditionValue of the option
 * visibilityConditionOption is chosen. inputValues, inputField and imagesUrl hold what the user
 * has entered so far.
 */
data class ProductOption(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val description: String? = null,
    val required: Boolean? = null,
    val values: ArrayList<OptionValue>? = null,
    @SerializedName("has_condition")
    val hasCondition: HasConditionEnum? = null,
    @SerializedName("visibility_condition_option")
    val visibilityConditionOption: Long? = null,
    @SerializedName("visibility_condition_value")
    val visibilityConditionValue: Long? = null,
    /** Bounds of a date option, as "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("from_date_time")
    val fromDateTime: String? = null,
    @SerializedName("to_date_time")
    val toDateTime: String? = null,
    @SerializedName("input_values")
    val inputValues: ArrayList<OptionValue> = arrayListOf(),
    @SerializedName("input_field")
    var inputField: String = "",
    @SerializedName("images_url")
    internal val imagesUrl: ArrayList<ImageModel> = arrayListOf()
) {

    /**
     * One value the user can pick; isSelected is its only mutable field, so selection state lives
     * on the value itself and travels with it through copyOptions.
     */
    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        val price: Price? = null,
        /** A colour value shows as a swatch. */
        @SerializedName("display_value")
        val displayValue: String? = null,
        @SerializedName("image_url")
        val imageURL: String? = null,
        @SerializedName("is_selected")
        var isSelected: Boolean = false
    )

    enum class HasConditionEnum {
        @SerializedName("always")
        Always
    }
}

/**
 * A deep copy of the options, so that choices made on the copy leave the originals untouched.
 */
internal fun copyOptions(options: ArrayList<ProductOption>): ArrayList<ProductOption> =
    Gson().fromJson(Gson().toJson(options), object : TypeToken<ArrayList<ProductOption>>() {}.type)
