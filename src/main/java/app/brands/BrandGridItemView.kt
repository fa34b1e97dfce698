/*
 * Draws one brand cell for the grid: a progress container holding a logo image on a white rounded
 * card. The logo view is built with padding and a fixed height, then added in init. setData fills
 * it from the brand or clears it.
 */
package app.brands

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.widget.ImageView
import androidx.compose.ui.platform.b2_2
import com.bumptech.glide.Glide
import com.elmerio.model.components.Brand
import app.ui.progress.ProgressContainer
import utils.AppUtils.createFrameLayoutParams

class BrandGridItemView(context: Context) : ProgressContainer<Unit?>(context, null) {

    val logoView = ImageView(context).apply {
        // Lets the view resize to keep the logo's aspect ratio within the fixed height.
        adjustViewBounds = true
        val padding = b2_2.i0(this, 5f)
        setPadding(padding, padding, padding, padding)
        layoutParams = createFrameLayoutParams(
            1,
            height = b2_2.i0(this, 80f)
        )
    }

    init {
        addView(logoView)
        // Rounded white card background
        val drawable: GradientDrawable = b_2.d(0, 0, -1, b2_2.j0(this, 8f))
        // The colour is applied after the drawable is built, so the card is white whatever fill
        // the drawable starts with.
        drawable.setColor(ColorStateList.valueOf(Color.WHITE))
        background = drawable
        layoutParams = createFrameLayoutParams(1, 2)
    }

    /**
     * A null logo clears the current image.
     */
    internal fun setData(brand: Brand) {
        // Clearing through Glide also cancels any load still pending for this view, so a recycled
        // cell does not later show the previous brand's logo.
        brand.logo?.let { url ->
            b2_2.E0(logoView, url, null, 2)
        } ?: Glide.with(logoView).clear(logoView)
    }
}
