/*
 * Static binding adapters, each taking a view and its bound values and writing them straight to
 * that view without keeping state. Images load through Glide, backgrounds are a new
 * GradientDrawable on each call, and nullable texts become empty strings before they reach the
 * custom views.
 */
package bindings

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.elmerio.view.emptyStateView.EmptyStateView
import com.elmerio.widgets.ElmerioButtonView
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/** The bindings the app's layouts apply to their views. Sizes are given in dp. */
object BindingAdapters {

    /**
     * A [shape] background filled with [color] and outlined [strokeWidth] wide in [strokeColor].
     * The corners take [radius], or when it is 0 [topRadius] at the top and [bottomRadius] at the
     * bottom.
     */
    @JvmStatic
    fun setBackgroundStyle(
        view: View, color: Int, strokeWidth: Float, strokeColor: Int,
        radius: Float, topRadius: Float, bottomRadius: Float, shape: Int
    ) {
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(color)
        // A width of 0 or less leaves the drawable without an outline, and strokeColor is then
        // ignored.
        if (strokeWidth > 0f) drawable.setStroke(b2_2.i0(view, strokeWidth), strokeColor)
        // A positive radius rounds all four corners alike, and topRadius and bottomRadius are
        // ignored. For example, radius 0 with topRadius 12 and bottomRadius 0 takes the else
        // branch, so top and bottom get their own values.
        if (radius > 0f) {
            drawable.cornerRadius = b2_2.j0(view, radius)
        } else {
            val top = b2_2.j0(view, topRadius)
            val bottom = b2_2.j0(view, bottomRadius)
            // cornerRadii takes eight values, as x and y pairs clockwise from top-left; H is given
            // top twice and then bottom twice.
            drawable.cornerRadii = b2_2.H(top, top, bottom, bottom)
        }
        view.background = drawable
    }

    @JvmStatic
    fun bindAdapter(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // Reassigning the same adapter would make RecyclerView drop its cached views and lay out
        // again, so only a different instance is set, or null to clear it.
        if (recycler.adapter !== adapter) recycler.adapter = adapter
    }

    @JvmStatic
    fun setLoading(refreshLayout: SwipeRefreshLayout, loading: Boolean) {
        refreshLayout.isRefreshing = loading
    }

    @JvmStatic
    fun setButtonText(button: ElmerioButtonView, text: String?) {
        // A null text becomes an empty string, here and in setEmptyText, so the custom views never
        // receive null.
        button.setTitle(text.orEmpty())
    }

    @JvmStatic
    fun setEmptyText(view: EmptyStateView, text: String?) {
        view.setTextTitle(text.orEmpty())
    }

    /** Loads [url] into [view] with [placeholder] meanwhile and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, mask: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Rounds the image's corners like the cards it sits in (8 dp). */
    @JvmStatic
    fun applyImageStyle(view: ImageView) {
        val radius = b2_2.j0(view, 8f)
        b2_2.Y0(view, radius, radius, radius, radius)
    }

    /**
     * A logo: the image at [url] when there is one (with [icon] meanwhile), else the drawable
     * [placeholderRes], else [icon].
     */
    @JvmStatic
    fun setLogo(view: ImageView, url: String?, icon: Drawable?, placeholderRes: Int) {
        when {
            // An empty URL counts as missing. A failed load shows icon, never placeholderRes,
            // which is used only when there is no URL.
            !url.isNullOrEmpty() -> Glide.with(view).load(url).placeholder(icon).error(icon).into(view)
            // Resource id 0 means none, so icon is the last fallback; if icon is null,
            // setImageDrawable clears the image.
            placeholderRes != 0 -> view.setImageResource(placeholderRes)
            else -> view.setImageDrawable(icon)
        }
    }

    @JvmStatic
    fun setRating(ratingBar: SimpleRatingBar, rating: Float) {
        ratingBar.setRating(rating)
    }

    /** GONE when [gone] is true. */
    @JvmStatic
    fun toggleGone(view: View, gone: Boolean) = b2_2.w0(view, gone)
}
