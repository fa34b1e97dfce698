/*
 * Static forwarders: every method passes its arguments to the AppUtils helper for the same job and
 * returns that result unchanged, so null words, bad URLs and unknown codes are handled wholly by
 * AppUtils. Only y converts anything. It takes the colour as a Long so ARGB literals above Int
 * range fit, and toInt keeps the low 32 bits, turning 0xFF000000 into -16777216 with the same
 * colour bits.
 */
package cj

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import com.elmerio.model.LanguageWords
import utils.AppUtils

/** The app's own helpers under the obfuscated name the callers use; each is the AppUtils one. */
object a0_2 {

    /** The word under [key], or the key itself. */
    @JvmStatic
    fun d0(words: Map<String, *>?, key: String): String = AppUtils.getWord(words, key)

    /** The icon-font glyph of [code]. */
    @JvmStatic
    fun f0(code: Int): String = AppUtils.iconText(code)

    /** A toast; [type] 1 success, 2 error. */
    @JvmStatic
    fun E0(context: Context, message: String?, type: Int) = AppUtils.showToast(context, message, type)

    @JvmStatic
    fun u0(activity: Activity, url: String) = AppUtils.openUrl(activity, url)

    @JvmStatic
    fun U(amount: Double, currency: String): String = AppUtils.formatPrice(amount, currency)

    @JvmStatic
    fun t0(context: Context, url: String) = AppUtils.openVideo(context, url)

    @JvmStatic
    fun Q(activity: Activity) = AppUtils.hideKeyboard(activity)

    /** The label of a star rating. */
    @JvmStatic
    fun D0(rating: Int, languageWords: LanguageWords): String = AppUtils.ratingText(rating, languageWords)

    /** The icon glyph [code] as a drawable of [size] pixels in [color] (an ARGB value). */
    @JvmStatic
    fun y(context: Context, code: Int, color: Long, size: Float): Drawable =
        AppUtils.iconDrawable(context, code, color.toInt(), size)
}
