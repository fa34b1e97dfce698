/*
 * Gson reads the schema into AppData and its nested classes; parse then copies the parts the views
 * take their styling from into the shared AppSettingsHolder. parse must run on a schema that has
 * been read, before those views draw. It overwrites a holder field only when the schema carries
 * that value, except for the mobile-auth switch, which it always sets. An enum key outside the
 * annotated names reads as null.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.AppSetting
import com.elmerio.model.IntroModel
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.annotations.SerializedName

/**
 * The app schema (GET mobile-app/schema): theme, splash, intro pages, bars, tabs and styles.
 * Colours are ARGB numbers; icon codes are icon-font code points.
 */
data class AppData(
    val id: Long? = null,
    val store: String? = null,
    @SerializedName("base_url")
    val baseURL: String? = null,
    @SerializedName("theme_type")
    val themeType: ThemeType? = ThemeType.default_,
    @SerializedName("auth_forced")
    val authForced: Boolean? = false,
    @SerializedName("allow_auth_via_mobile")
    val allowAuthViaMobile: Boolean? = true,
    @SerializedName("default_language")
    val defaultLanguage: AppSetting.Supported? = null,
    @SerializedName("splash_screen")
    val splashScreen: SplashScreen? = null,
    /** One list a page. */
    @SerializedName("intro_images")
    val introImages: ArrayList<ArrayList<IntroModel>>? = null,
    @SerializedName("notifications_sound")
    val notificationsSound: ArrayList<NotificationSound>? = null,
    @SerializedName("app_bar")
    val appBar: AppBar? = null,
    @SerializedName("assistant_bar")
    val assistantBar: AssistantBar? = null,
    @SerializedName("tab_bar")
    val tabBar: TabBar? = null,
    val font: String? = null,
    @SerializedName("joker_color")
    val jokerColor: Long? = null,
    @SerializedName("text_joker_color")
    val textJokerColor: Long? = null,
    @SerializedName("components_style")
    val componentsStyle: ComponentsStyle? = null
) {

    /**
     * If theme_type is missing, the field keeps default_; "menu" gives menu, and an unknown name
     * sets the field to null.
     */
    enum class ThemeType {
        @SerializedName("default")
        default_,

        @SerializedName("menu")
        menu
    }

    enum class SplashType {
        @SerializedName("image")
        image,

        @SerializedName("lottie")
        lottie
    }

    data class SplashScreen(
        val type: SplashType? = null,
        /** An image URL, or a lottie file URL for the lottie type. */
        val image: String? = null,
        val bg: Long? = null
    )

    data class NotificationSound(
        @SerializedName("channel_id")
        val channelId: String? = null,
        @SerializedName("sound_url")
        val soundUrl: String? = null,
        @SerializedName("use_default_sound")
        val useDefaultSound: Boolean? = null
    )

    data class AppBar(
        val logo: String? = null,
        val bg: Long? = null,
        @SerializedName("icons_color")
        val iconsColor: Long? = null,
        @SerializedName("left_icon_code")
        val leftIconCode: Long? = null,
        @SerializedName("right_icon_code")
        val rightIconCode: Long? = null
    )

    /**
     * Copies the schema's colours, font, auth switch and component styles into
     * AppSettingsHolder.instance, where the views read them.
     */
    fun parse() {
        /**
         * The shared holder; every write below is seen by all views that read it.
         */
        val holder = AppSettingsHolder.instance
        /**
         * toInt keeps the low 32 bits of the ARGB number, so 4294967295 (0xFFFFFFFF) becomes -1,
         * the packed int that Android colours use. If the app bar or its colour is missing, the
         * holder keeps its earlier value.
         */
        appBar?.bg?.let { holder.actionBarColor = it.toInt() }
        appBar?.iconsColor?.let { holder.iconColor = it.toInt() }
        /**
         * An empty font name is skipped, so the earlier font stays.
         */
        font?.takeIf { it.isNotEmpty() }?.let { holder.appFont = it }
        /**
         * Always written: null or false turns mobile auth off.
         */
        holder.isAllowAuthViaMobile = allowAuthViaMobile == true
        jokerColor?.let {
            // The schema's one brand colour is also the main colour (b2_2.N: prices, section backgrounds).
            holder.appColor = it.toInt()
            holder.appJokerColor = it.toInt()
            // Records that the schema supplied its own brand colour.
            holder.isJokerColorSet = true
        }
        textJokerColor?.let { holder.textJokerColor = it.toInt() }
        /**
         * Each style part is copied on its own; a part that is absent leaves its holder field as
         * it was.
         */
        componentsStyle?.let { style ->
            style.productDetailsImageSize?.let { holder.productDetailsImageSize = it }
            style.indicatorType?.let { holder.sliderIndicatorType = it }
            style.productCell?.let { holder.productCellStyleStyle = it }
        }
    }
}
