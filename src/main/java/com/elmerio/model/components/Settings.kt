/*
 * Gson model of a home page component's settings, split into a Design, which picks the layout
 * variant of each section kind, and the content lists the section shows. The lists default to
 * empty and every other field to null, and all parameters have defaults, so Gson goes through the
 * generated no-argument constructor and a component lacking a list key keeps the empty list.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/**
 * The settings of a home page component: how it looks (design) and what it holds (photos, store
 * features, testimonials, or the category whose products a product section shows; type is
 * latest_products, most_sales or category there).
 */
data class Settings(
    val type: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    val design: Design? = null,
    @SerializedName("images_url")
    val imagesUrl: ArrayList<PhotoItem> = arrayListOf(),
    @SerializedName("store_features")
    val storeFeatures: ArrayList<StoreFeatures> = arrayListOf(),
    val testimonial: ArrayList<Testimonial> = arrayListOf()
) {

    /**
     * Every design field is an enum, and Gson maps an unknown style string to null rather than
     * failing the whole parse, so null here stands for both a missing and an unrecognised style.
     */
    data class Design(
        @SerializedName("feature_design")
        val featureDesign: StoreFeatureDesign? = null,
        @SerializedName("testimonial_design")
        val testimonialDesign: TestimonialDesign? = null,
        @SerializedName("photos_slider_design")
        val photosSliderDesign: PhotosSliderDesign? = null,
        @SerializedName("square_images_design")
        val squareImagesDesign: SquareImagesDesign? = null,
        @SerializedName("image_dimension")
        val imageDimension: ImageDimensionDesign? = null,
        @SerializedName("count_square_images")
        val countSquareImages: CountSquareImagesDesign? = null
    )

    enum class TestimonialDesign { vertical, simple, horizontal }

    enum class StoreFeatureDesign { detail, horizontal, short }

    enum class SquareImagesDesign { title_up, title_down, title_none }

    enum class PhotosSliderDesign { sides, boxed, wide }

    /**
     * Holds a single value; any other dimension string parses as null.
     */
    enum class ImageDimensionDesign { horizontal }

    enum class CountSquareImagesDesign { single }

    data class StoreFeatures(
        val id: Long? = null,
        /** An icon-font code point. */
        val icon: Int? = null,
        @SerializedName("main_title")
        val mainTitle: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null
    )

    data class PhotoItem(
        val image: String? = null,
        val link: Link? = null
    ) {
        data class Link(
            val label: String? = null,
            /** What a tap opens: product, category, page or brand, with that item's id. */
            val type: String? = null,
            val id: String? = null
        )
    }
}
