/*
 * A singleton of view helpers, reached by Java and Kotlin callers through @JvmStatic functions. It
 * covers visibility and fades, dp conversion, colours and the font from the app settings, Glide
 * image loading, corner rounding, HTML pages for a WebView, finding the Activity and starting
 * Smartlook. Every function reads the settings at call time, so a settings change shows on the
 * next call. The one piece of shared state here is the typeface cache, filled on first use of each
 * font name. A and z are only held here, never read.
 */
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.elmerio.model.AppSetting
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.android.material.imageview.ShapeableImageView
import com.mhatat.app.R
import com.smartlook.sdk.smartlook.SmartlookBase
import kotlin.math.roundToInt

/**
 * The app's own view helpers. The name and package are the ones the callers use; it has nothing
 * to do with Compose. Colours and the font come from [AppSettingsHolder].
 */
object b2_2 {

    /** Unique device id, read and stored under "unique_device_number" by MainActivity2. */
    @JvmField
    var A: String? = null

    /** Lock guarding [A]. */
    @JvmField
    val z = Any()

    /**
     * Keyed by font file name, so each font asset is loaded once per process. Switching to another
     * font name adds a second entry.
     */
    private val typefaces = HashMap<String, Typeface>()

    /** GONE when [hide] is true, VISIBLE otherwise. */
    @JvmStatic
    fun w0(view: View, hide: Boolean) {
        // Only VISIBLE or GONE is ever set, never INVISIBLE, so a hidden view gives up its space.
        view.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /** [dp] in pixels, rounded to an Int. */
    @JvmStatic
    fun i0(view: View, dp: Float): Int = j0(view, dp).roundToInt()

    /** [dp] in pixels. */
    @JvmStatic
    fun j0(view: View, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics)

    /** A size that is already in pixels, as a layout size. */
    @JvmStatic
    fun k0(view: View, px: Number): Int = px.toFloat().roundToInt()

    /**
     * Resolves the colour resource colorRes into a colour int, using the view's context.
     */
    @JvmStatic
    fun C(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    /** The app's main colour. */
    @JvmStatic
    fun N(): Int = AppSettingsHolder.instance.appColor

    /** The accent ("joker") colour of buttons and badges. */
    @JvmStatic
    fun y(): Int = AppSettingsHolder.instance.appJokerColor

    /** The text colour on the accent colour. */
    @JvmStatic
    fun U(): Int = AppSettingsHolder.instance.textJokerColor

    /** Applies the app font with [style] (Typeface.NORMAL, BOLD ...). */
    @JvmStatic
    fun V0(view: TextView, style: Int) {
        // Passing the style with the typeface lets Android synthesize bold or italic when the font
        // file has no such face.
        view.setTypeface(appFont(view.context), style)
    }

    /**
     * Same as V0, for callers that hold an EditText (which is a TextView).
     */
    @JvmStatic
    fun W0(view: EditText, style: Int) = V0(view, style)

    /** Text drawn on the accent colour takes the accent text colour. */
    @JvmStatic
    fun U0(view: TextView) {
        view.setTextColor(U())
    }

    private fun appFont(context: Context): Typeface {
        val name = AppSettingsHolder.instance.appFont
        // The asset is read only on the first call for a name. A file missing from assets/fonts
        // makes createFromAsset throw.
        return typefaces.getOrPut(name) { Typeface.createFromAsset(context.assets, "fonts/$name") }
    }

    /**
     * Loads [url] into [view], or the drawable [placeholderRes] when there is no url. [mask] is the
     * default-argument mask the callers pass; a null argument is simply not used.
     */
    @JvmStatic
    fun E0(view: ImageView, url: String?, placeholderRes: Int?, mask: Int) {
        // A url wins over a placeholder. With neither, no load is started and the view keeps its
        // current image.
        when {
            url != null -> Glide.with(view).load(url).into(view)
            placeholderRes != null -> Glide.with(view).load(placeholderRes).into(view)
        }
    }

    /** A product thumbnail, with the placeholder while it loads or when there is none. */
    @JvmStatic
    fun F0(view: ImageView, thumbnail: String?) {
        // A null or failed thumbnail also ends on the placeholder, because the error drawable is
        // the same one.
        Glide.with(view).load(thumbnail).placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder).into(view)
    }

    /** Shows the running loading indicator in [view], in the main colour. */
    @JvmStatic
    fun D0(view: ImageView) {
        val progress = CircularProgressDrawable(view.context)
        progress.setStyle(CircularProgressDrawable.LARGE)
        val color = N()
        // A main colour of 0 is skipped, so the spinner keeps its default colours instead of
        // turning transparent.
        if (color != 0) progress.setColorSchemeColors(color)
        view.setImageDrawable(progress)
        // Started only after it is set on the view, so it animates at once.
        progress.start()
    }

    /** Rounds the corners of [view]: top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun Y0(view: ImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // A ShapeableImageView keeps its own shape model. Only the four corner sizes are changed,
        // and the rest of its appearance stays.
        if (view is ShapeableImageView) {
            view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(topLeft).setTopRightCornerSize(topRight)
                .setBottomRightCornerSize(bottomRight).setBottomLeftCornerSize(bottomLeft)
                .build()
        } else {
            // Other image views get a rounded background and are clipped to its outline. This
            // replaces any background they had.
            view.background = GradientDrawable().apply { cornerRadii = H(topLeft, topRight, bottomRight, bottomLeft) }
            view.clipToOutline = true
        }
    }

    /** GradientDrawable.cornerRadii for top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun H(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** [H] with a square bottom-left corner; [mask] is the callers' default-argument mask. */
    @JvmStatic
    fun I(topLeft: Float, topRight: Float, bottomRight: Float, mask: Int): FloatArray =
        H(topLeft, topRight, bottomRight, 0f)

    /**
     * Wraps a Kotlin function as the view's click listener, replacing any earlier listener.
     */
    @JvmStatic
    fun X0(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener { onClick(it) }
    }

    /** Shows ([show] true) or hides a view with a fade; [mask] is the callers' default-argument mask. */
    @JvmStatic
    fun u(view: View, show: Boolean, mask: Int) = t(view, 0, show)

    /** Fades [view] in or out over [duration] ms (0: the default 300 ms); hidden views end GONE. */
    @JvmStatic
    fun t(view: View, duration: Int, show: Boolean) {
        // For example, a duration of 0 or -1 gives 300 ms, and 150 gives 150 ms.
        val time = if (duration > 0) duration.toLong() else 300L
        // Cancelling first stops a running fade, and a cancelled fade-out never runs its end
        // action. So a hide that is cut short by a show cannot set GONE afterwards.
        view.animate().cancel()
        if (show) {
            // A view that was not visible starts from transparent. A view already visible fades up
            // from its current alpha.
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(time).start()
        } else {
            // The view stays VISIBLE during the fade and turns GONE only when it ends, so it keeps
            // its space until then.
            view.animate().alpha(0f).setDuration(time).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    /**
     * Shows an HTML snippet in the app font and text direction. [variant] 1 is a product or page
     * body, 2 a centred message (the rating thank-you text).
     */
    @JvmStatic
    fun G0(view: WebView, html: String?, variant: Int, rtl: Boolean?) {
        // A null rtl counts as left to right.
        val direction = if (rtl == true) "rtl" else "ltr"
        // Any variant other than 2 aligns text to the start.
        val align = if (variant == 2) "center" else "start"
        // The font url is relative, so against the asset base url it loads the same file under
        // assets/fonts that appFont uses. Images and embedded media are capped at the page width.
        // A null html gives an empty body.
        val page = "<html dir=\"$direction\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>@font-face{font-family:app;src:url('fonts/${AppSettingsHolder.instance.appFont}')}" +
            "body{font-family:app;direction:$direction;text-align:$align;margin:0;word-wrap:break-word}" +
            "img,iframe,video{max-width:100%;height:auto}</style></head><body>${html.orEmpty()}</body></html>"
        view.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null)
    }

    /** The Activity behind [context], unwrapping context wrappers (Hilt's fragment wrapper too). */
    @JvmStatic
    fun T(context: Context?): Activity? {
        var current = context
        // Returns the first Activity found while unwrapping. A plain Context, or null, leaves the
        // loop and gives null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Animates motionLayout from its current state to the constraint set stateId.
     */
    @JvmStatic
    fun b1(motionLayout: MotionLayout, stateId: Int) {
        motionLayout.transitionToState(stateId)
    }

    /** Starts Smartlook session recording with the store's key, when it has one. */
    @JvmStatic
    fun t0(smartLook: AppSetting.SmartLook) {
        // A null or empty key leaves recording off.
        smartLook.apiKey?.takeIf { it.isNotEmpty() }?.let { SmartlookBase.setupAndStartRecording(it) }
    }
}
