/*
 * Describes the app-wide settings payload as nested Kotlin data classes whose fields map to
 * snake_case JSON keys through Gson's SerializedName. The root AppSetting holds feature flags and
 * groups maintenance, guest, auth, rating, language, service-key, product and quick-checkout
 * settings into nested types. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and keys missing from the JSON keep those defaults, while an explicit
 * JSON null still yields null. The classes hold no behavior; callers read the fields after
 * parsing.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * maintenance, guest and auth default to populated instances rather than null, and rating is
 * declared non-null with an all-true default.
 */
data class AppSetting(
    val maintenance: Maintenance? = Maintenance(),
    val guest: Guest? = Guest(),
    val auth: Auth? = Auth(),
    @SerializedName("default_theme")
    val defaultTheme: Boolean? = null,
    @SerializedName("can_re_order")
    val canReOrder: Boolean? = null,
    @SerializedName("apply_coupon_on_cart")
    val applyCouponOnCart: Boolean? = null,
    val providers: ArrayList<String>? = null,
    val services: ServicesModel? = null,
    @SerializedName("is_feedback_enabled")
    val isFeedbackEnabled: Boolean? = false,
    @SerializedName("is_page_feedback_enabled")
    val isPageFeedbackEnabled : Boolean? = false,
    @SerializedName("quick_checkout")
    val quickCheckout: QuickCheckout? = null,
    val rating: RatingInformation = RatingInformation(),


    @SerializedName("loyalty_programx")
    val loyaltyProgram: Boolean? = null,
    val languages: Languages? = null,
    val products: ProductsSettings? = null

) {

    /**
     * default names one language while supported lists the available ones with their direction and
     * order.
     */
    data class Languages(
        val default: String? = null,
        val supported: ArrayList<Supported>? = null
    )

    data class Supported(
        val name: String? = null,
        val rtl: Boolean? = null,
        @SerializedName("iso_code")
        val isoCode: String? = null,
        val order: Long? = null
    )


    /**
     * Each flag defaults to true, so a missing key leaves that rating feature on.
     */
    data class RatingInformation(
        @SerializedName("testimonials_enabled")
        val testimonialsEnabled: Boolean = true,
        @SerializedName("shipping_enabled")
        val shippingEnabled: Boolean = true,
        @SerializedName("products_enabled")
        val productsEnabled: Boolean = true
    )

    data class ProductsSettings(
        @SerializedName("show_more_detail")
        val showMoreDetail: Boolean = true
    )


    /**
     * Each service entry stays null when its key is absent, so callers check before reading
     * credentials.
     */
    data class ServicesModel(
        val intercom: IntercomModel? = null,
        @SerializedName("smartlook")
        val smartLook: SmartLook? = null,
        @SerializedName("google_maps")
        val googleMaps: GoogleMapsModel? = null,
        val zendesk: ZendeskModel? = null
    )


    data class SmartLook(
        @SerializedName("api_key")
        val apiKey: String? = null
    )

    data class IntercomModel(
        @SerializedName("app_id")
        val appId: String? = null,
        @SerializedName("android_sdk_id")
        val androidSdkId: String? = null
    )

    /**
     * With no SerializedName, this reads the JSON key apiKey exactly as spelled.
     */
    data class GoogleMapsModel(
        val apiKey: String? = null
    )

    data class ZendeskModel(
        @SerializedName("client_id")
        val clientId: String? = null,
        @SerializedName("zendesk_url")
        val zendeskUrl: String? = null,
        @SerializedName("app_id")
        val appId: String? = null
    )

    /**
     * All three flags default to true when absent.
     */
    data class Auth(
        @SerializedName("email_allowed")
        val emailAllowed: Boolean? = true,
        @SerializedName("mobile_allowed")
        val mobileAllowed: Boolean? = true,
        @SerializedName("email_required")
        val emailRequired: Boolean? = true
    )

    /**
     * Both guest permissions default to false when absent.
     */
    data class Guest(
        @SerializedName("can_directly_publish_comments")
        val canDirectlyPublishComments: Boolean? = false,
        @SerializedName("can_add_feedback")
        val canAddFeedback: Boolean? = false
    )

    /**
     * With no status key, status defaults to Active and title and message to empty strings.
     */
    data class Maintenance(
        val status: MaintenanceType? = MaintenanceType.Active,
        val title: String? = "",
        val message: String? = ""
    )

    enum class MaintenanceType {
        // Gson matches the lowercase strings active and inactive to these constants; an
        // unrecognized string gives null.
        @SerializedName("active")
        Active,

        @SerializedName("inactive")
        NotActive
    }

    data class QuickCheckout(
        val status: Boolean? = null,
        val data: Data? = null
    )

    /**
     * enabled, emailRequired and showTerms are read as Long numbers rather than booleans, so
     * callers compare numeric values.
     */
    data class Data(
        val title: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("thanks_msg")
        val thanksMsg: String? = null,
        @SerializedName("button_placeholder")
        val buttonPlaceholder: String? = null,
        val enabled: Long? = null,
        @SerializedName("email_required")
        val emailRequired: Long? = null,
        @SerializedName("show_terms")
        val showTerms: Long? = null,
        val customize: Customize? = null,
        @SerializedName("button_alert_placeholder")
        val buttonAlertPlaceholder: String? = null
    )

    data class Customize(
        val color: QuickCheckoutTheme? = null
    )

    /**
     * The JSON carries a hex color string, which Gson maps to the matching constant; any other
     * string gives null.
     */
    enum class QuickCheckoutTheme {
        @SerializedName("#f3f3f3")
        Gray,

        @SerializedName("#ffffff")
        White
    }

}
