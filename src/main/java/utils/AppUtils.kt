/*
 * Static helpers that keep no state beyond a cached icon typeface. The account path runs through
 * the private preferences file: getToken reads the token, getAccountData copies it into
 * AppSettingsHolder, and isTokenMissing reads only that holder. A token written to preferences
 * therefore counts for the session only after getAccountData runs. The option-sheet helpers work
 * as a pair: getParentSkusNames and getMeasurements record the radio choices, and resetOptions
 * later writes them back and asks the adapter to update. The layout builders all share one
 * size-code scheme, and every navigateTo helper goes through a single private navigate call.
 */
package utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.HomePage
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import adapters.ProductOptionsAdapter
import com.elmerio.model.components.order.Price
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mhatat.app.R
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The app's own helpers: translations, icon glyphs, toasts, the keyboard, the stored token, layout
 * parameters and the screens opened from several places.
 */
object AppUtils {

    /** The shared preferences file that holds the token and the other account values. */
    private const val PREFERENCES = "elmerio"

    /**
     * Filled by iconTypeface on its first call and reused afterwards, so the font file is read
     * from assets once per process.
     */
    private var iconFont: Typeface? = null

    /** The null and equality checks of the compiled Java callers. */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) {
        // The message names the parameter: the name "view" gives "Parameter specified as non-null
        // is null: view".
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /**
     * The same check with the expression text first: for "adapter" the message is "adapter must
     * not be null".
     */
    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /**
     * Bare check: a null value throws a NullPointerException with no message.
     */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /**
     * Uses Kotlin ==, so two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    // ---- words and text ----

    /** The word stored under [key], or the key itself when there is none. */
    @JvmStatic
    fun getWord(words: Map<String, *>?, key: String): String = words?.get(key) as? String ?: key

    /** The label of a star rating from 1 (very bad) to 5 (excellent). */
    @JvmStatic
    fun ratingText(rating: Int, languageWords: LanguageWords): String {
        // Each star count maps to a word key. Values below 1 count as 1 and values above 4 count
        // as 5: 0 gives "very_bad" and 7 gives "excellent".
        val key = when {
            rating <= 1 -> "very_bad"
            rating == 2 -> "bad"
            rating == 3 -> "good"
            rating == 4 -> "very_good"
            else -> "excellent"
        }
        // Looked up in the rating page's words; a missing or non-text entry shows the key itself,
        // such as "very_good".
        return getWord(languageWords.pages.rating, key)
    }

    /** [template] with its ":count" placeholder replaced by [count]. */
    @JvmStatic
    fun formatText(template: String?, count: Int): String = template.orEmpty().replace(":count", count.toString())

    /** The icon-font glyph of a code point (the icon codes of the app schema). */
    @JvmStatic
    fun iconText(code: Int): String = String(Character.toChars(code))

    /** The icon glyph [code] drawn in [color] on a square of [size] pixels. */
    @JvmStatic
    fun iconDrawable(context: Context, code: Int, color: Int, size: Float): Drawable {
        // Rounded to whole pixels and kept at 1 or more, because a bitmap needs a positive size:
        // 23.6 gives a 24 x 24 bitmap and 0.2 gives a 1 x 1 one.
        val side = size.roundToInt().coerceAtLeast(1)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = iconTypeface(context)
            textSize = size
            this.color = color
            // Centre alignment makes the x passed to drawText the glyph's horizontal centre.
            textAlign = Paint.Align.CENTER
        }
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        // ascent is negative and descent positive, so subtracting their mean from the middle puts
        // the glyph's vertical centre at the square's centre. With side 24, ascent -18 and descent
        // 6, the baseline is 12 + 6 = 18.
        val baseline = side / 2f - (paint.descent() + paint.ascent()) / 2f
        Canvas(bitmap).drawText(iconText(code), side / 2f, baseline, paint)
        // Passing the resources lets the drawable scale for the screen density.
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun iconTypeface(context: Context): Typeface =
        iconFont ?: Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf").also { iconFont = it }

    /** Appends [suffix] in [color] to the text of [view] (the red "*" of required fields). */
    @JvmStatic
    fun appendColored(view: TextView, suffix: String, color: Int) {
        val colored = SpannableString(suffix)
        // The span covers only the suffix; EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
        // edge from taking the colour.
        colored.setSpan(ForegroundColorSpan(color), 0, suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // append adds to the existing text, so calling this twice shows the suffix twice.
        view.append(colored)
    }

    /** A colour channel (0-255) moved 80% of the way to white. */
    @JvmStatic
    fun lightenChannel(channel: Int): Int = channel + ((255 - channel) * 0.8f).roundToInt()

    /** [amount] with two decimals (none when whole) and the currency after it, e.g. "12.50 SAR". */
    @JvmStatic
    fun formatPrice(amount: Double, currency: String): String = Price(amount, currency).formatWithCheck().orEmpty()

    /**
     * The price of [quantity] units: [price] plus the prices of the option values chosen in
     * [options], formatted in [currency]. The SKUs carry no price of their own.
     */
    @JvmStatic
    fun calculateTotal(
        currency: String,
        options: List<ProductOption>,
        skus: List<ProductDetails.Sku>?,
        quantity: Int,
        price: Double
    ): String {
        // Sums the prices of each option's selected values, and a value without a price adds 0.
        // Only the isSelected flags count, so typed text and dates add nothing.
        val extras = options.sumOf { option ->
            option.values.orEmpty().filter { it.isSelected }.sumOf { it.price?.amount ?: 0.0 }
        }
        // The extras are per unit, so they are added before multiplying: price 10, extras 2.5 and
        // quantity 3 give 37.5, which is then formatted; quantity 0 gives 0.
        return formatPrice((price + extras) * quantity, currency)
    }

    /** The names of the shown options that the product's units (SKUs) are made of: its radio options. */
    @JvmStatic
    fun getParentSkusNames(options: List<ProductOption>): List<String> =
        options.filter { it.type == FieldsType.radio.name }.mapNotNull { it.name }

    /** The value ids chosen in those options, in the order that the product lists its options. */
    @JvmStatic
    fun getMeasurements(options: List<ProductOption>, allOptions: List<ProductOption>): List<Long> =
        allOptions.mapNotNull { listed -> options.firstOrNull { it.id == listed.id } }
            .filter { it.type == FieldsType.radio.name }
            .flatMap { option -> option.inputValues.mapNotNull { it.id } }

    /**
     * Puts restored choices back on the option sheet: in the SKU options only the restored values
     * stay selected, then the adapter works out the total and the unit in stock again.
     */
    @JvmStatic
    fun resetOptions(adapter: ProductOptionsAdapter, parentSkusNames: List<String>, measurements: List<Long>, options: List<ProductOption>) {
        // Only options whose name appears in parentSkusNames are touched, and all others keep
        // their choices. Matching goes by name, so two options that share a name are both reset.
        options.filter { it.name in parentSkusNames }.forEach { option ->
            option.values.orEmpty().forEach { it.isSelected = it.id in measurements }
            // inputValues keeps only the restored ids, so a value chosen now but absent from
            // measurements is dropped. An empty measurements list leaves every SKU option with no
            // choice.
            option.inputValues.retainAll { it.id in measurements }
        }
        adapter.updateState()
    }

    /** A picked date as yyyy-MM-dd; [month] counts from 0 as the date pickers give it. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String =
        String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)

    /** The home-page components of a home-page response. */
    @JvmStatic
    fun toHomePages(items: List<JsonObject?>): List<HomePage> =
        items.mapNotNull { item -> item?.let { Gson().fromJson(it, HomePage::class.java) } }

    /** [value] as JSON text, to pass a model in a Bundle. */
    @JvmStatic
    fun convertToJSONString(value: Any?): String = Gson().toJson(value)

    /** The text of [json], "null" when there is none. */
    @JvmStatic
    fun jsonToString(json: org.json.JSONObject?): String = json.toString()

    // ---- messages, keyboard, clipboard, links ----

    /** Shows [message] as a toast; [type] 1 is a success, 2 an error. */
    @JvmStatic
    fun showToast(context: Context, message: String?, type: Int) {
        // A null or empty message shows nothing, so callers may pass a missing server message
        // without checking it.
        if (message.isNullOrEmpty()) return
        // Only type 2 gets the long duration; 1 and every other value show briefly.
        Toast.makeText(context, message, if (type == 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the soft keyboard through the window token of the focused view, or of the window's
     * decor view when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(context: Context) {
        // When this lookup gives null, the call returns without hiding anything.
        val activity = b2_2.T(context) ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard however it was opened, including when it was shown explicitly.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than shows, so a keyboard that is already open gets closed by this
        // call.
        @Suppress("DEPRECATION")
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Run as each screen starts: a keyboard left open by the previous screen is closed. */
    @JvmStatic
    fun prepareActivity(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text serves as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Opens [url] in the browser or the app that handles it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK; an activity context starts it in its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
        // it is not caught here.
        context.startActivity(intent)
    }

    /** Plays the video at [url] in the app that handles videos. */
    @JvmStatic
    fun openVideo(context: Context, url: String) {
        // Data and type are set in one call because setData and setType each clear the other.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
        // Same flag rule as in openUrl.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // ---- account ----

    @JvmStatic
    fun getPreferencesEditor(context: Context): SharedPreferences.Editor = preferences(context).edit()

    /**
     * MODE_PRIVATE keeps the file to this app. Every helper opens this same file, so token,
     * token_time and sss live side by side.
     */
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The stored login token, or null when nobody is signed in. */
    @JvmStatic
    fun getToken(context: Context): String? = preferences(context).getString("token", null)

    /** The stored "sss" session cookie value, if any. */
    @JvmStatic
    fun getSssPreference(context: Context): String? = preferences(context).getString("sss", null)

    @JvmStatic
    fun clearToken(context: Context) {
        // Both keys go in one apply, which updates memory at once and writes to disk in the
        // background. AppSettingsHolder.token keeps its value until getAccountData runs again.
        getPreferencesEditor(context).remove("token").remove("token_time").apply()
    }

    /** After a login: the stored token becomes the session's. */
    @JvmStatic
    fun getAccountData(context: Context) {
        // Reads the preferences on every call; with no stored token the session token becomes null
        // and isTokenMissing turns true.
        AppSettingsHolder.token = getToken(context)
    }

    /** True when the session has no token (a guest). */
    @JvmStatic
    fun isTokenMissing(): Boolean = AppSettingsHolder.token.isNullOrEmpty()

    /**
     * The smallest width ignores rotation, so a 600dp device counts as a tablet in both
     * orientations.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The screen size in pixels, as (height, width). */
    @JvmStatic
    fun screenSize(): Pair<Int, Int> = Resources.getSystem().displayMetrics.run { Pair(heightPixels, widthPixels) }

    // ---- layout parameters ----
    // A size is given as a code: 1 MATCH_PARENT, 2 WRAP_CONTENT, 0 or 3 the pixel size passed beside
    // it; any larger value is itself a size in pixels. The trailing mask is the default-argument
    // mask that some callers pass; the values given are used as they are.

    private fun size(code: Int, px: Int): Int = when (code) {
        1 -> ViewGroup.LayoutParams.MATCH_PARENT
        2 -> ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, size(3, 120) gives 120, size(1, 120) gives MATCH_PARENT, and size(48, 0)
        // gives 48.
        0, 3 -> px
        else -> code
    }

    /**
     * Both sizes here accept pixel values, plus a gravity; with the default gravity the
     * FrameLayout places the child at the top start.
     */
    @JvmStatic
    @JvmOverloads
    fun createFrameLayoutParams(
        width: Int = 0, height: Int = 0, widthPx: Int = 0, heightPx: Int = 0,
        gravity: Int = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, mask: Int = 0
    ) = FrameLayout.LayoutParams(size(width, widthPx), size(height, heightPx), gravity)

    /**
     * Width has no pixel argument, so a width code of 0 or 3 gives width 0. With a weight, such as
     * weight 1, the LinearLayout then shares its space by weight.
     */
    @JvmStatic
    @JvmOverloads
    fun createLinearLayoutParams(
        width: Int = 0, height: Int = 0, heightPx: Int = 0, weight: Float = 0f, mask: Int = 0
    ) = LinearLayout.LayoutParams(size(width, 0), size(height, heightPx), weight)

    /**
     * The result carries no constraints, so the view needs connections before the ConstraintLayout
     * can place it anywhere but the top start.
     */
    @JvmStatic
    @JvmOverloads
    fun createConstraintLayoutParams(
        width: Int = 0, height: Int = 0, widthPx: Int = 0, heightPx: Int = 0, mask: Int = 0
    ) = ConstraintLayout.LayoutParams(size(width, widthPx), size(height, heightPx))

    /**
     * Neither size takes pixels, so a code of 0 or 3 gives a size of 0.
     */
    @JvmStatic
    fun marginLayoutParams(width: Int, height: Int) = ViewGroup.MarginLayoutParams(size(width, 0), size(height, 0))

    /** Connects [side] of the view [viewId] to [targetSide] of [targetId] in [layout], [margin] pixels apart. */
    @JvmStatic
    @JvmOverloads
    fun applyConstraintDefault(layout: ConstraintLayout, viewId: Int, targetId: Int, side: Int, targetSide: Int, margin: Int = 0) {
        val set = ConstraintSet()
        // Cloning copies every constraint the layout already has, so connect adds one link without
        // dropping the others.
        set.clone(layout)
        set.connect(viewId, side, targetId, targetSide, margin)
        // applyTo writes the whole set back onto the layout's children.
        set.applyTo(layout)
    }

    // ---- screens opened from several places ----

    private fun navigate(fragment: Fragment, actionId: Int, arguments: Bundle?) =
        NavHostFragment.findNavController(fragment).navigate(actionId, arguments)

    /**
     * navigate finds the NavController through NavHostFragment, which throws IllegalStateException
     * when the fragment sits in no navigation host. A product without an id is opened with id 0,
     * and the whole product goes along as Gson JSON text.
     */
    @JvmStatic
    fun navigateToProductDetails(fragment: Fragment, product: Product) =
        navigate(fragment, R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.createArguments(
                product.name, product.id ?: 0L, Gson().toJson(product)))

    /**
     * Same destination as the Product overload, fed from a ProductDetails; a missing id also
     * becomes 0.
     */
    @JvmStatic
    fun navigateToProductDetails(fragment: Fragment, details: ProductDetails) =
        navigate(fragment, R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.createArguments(
                details.name, details.id ?: 0L, Gson().toJson(details)))

    /**
     * Each of these wrappers passes its Bundle on unchanged, so the keys must be the ones the
     * target screen reads.
     */
    @JvmStatic
    fun navigateToProductsCategory(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_productsCategoryFragment, arguments)

    @JvmStatic
    fun navigateToPageInfo(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_pageInfoFragment, arguments)

    @JvmStatic
    fun navigateToRating(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_ratingFragment, arguments)

    @JvmStatic
    fun navigateToOrderDetails(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_orderDetailsFragment, arguments)

    @JvmStatic
    fun navigateToBrandDetails(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_brandDetailsFragment, arguments)

    @JvmStatic
    fun navigateToBrands(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_brandsFragment, arguments)

    @JvmStatic
    fun navigateToAllComments(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_allCommentsFragment, arguments)

    @JvmStatic
    fun navigateToUpdateUserInfo(fragment: Fragment, arguments: Bundle) =
        navigate(fragment, R.id.action_global_updateUserInfoFragment, arguments)

    /** The new-address map, told whether location may be used and, when editing, the branch JSON. */
    @JvmStatic
    fun navigateToAddNewAddress(fragment: Fragment, havePermissions: Boolean, branchJson: String?) =
        navigate(fragment, R.id.mapFragment, Bundle().apply {
            putBoolean("isHavePermissions", havePermissions)
            // A null branchJson still stores the "branch" key, with a null value.
            putString("branch", branchJson)
        })

    /** True when [destination] or one of its parent graphs has one of [ids]. */
    @JvmStatic
    fun hasAnyDestinationId(destination: NavDestination, ids: Set<Int>): Boolean {
        // Walks up through each enclosing graph until the root, whose parent is null. A screen
        // nested two graphs deep is checked against its own id, its graph's id and the root's id.
        var current: NavDestination? = destination
        while (current != null) {
            if (current.id in ids) return true
            current = current.parent
        }
        // Reaching a null parent means the root was checked without a match.
        return false
    }
}
