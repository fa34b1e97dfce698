/*
 * Card that shows a special offer's title, message and discounts table, using the
 * view_dicounts_table layout. The init block gives the card its background drawable and elevation.
 * setData then fills the title view and writes the table one entry per line, or hides the whole
 * card when the table is missing or empty. A null offer leaves the view untouched.
 */
package app.offers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import utils.AppUtils.createConstraintLayoutParams
import utils.AppUtils.createFrameLayoutParams
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.widgets.ElmerioTextView

class DiscountsOfferView(context: Context) : LinearLayout(context) {


    init {
        inflate(context, R.layout.view_dicounts_table, this)

        layoutParams = createConstraintLayoutParams(
            width = 1,
            height = 2
        )
        // Card-style background
        val cornerRadius = b2_2.j0(this, 8f)
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        val drawable: GradientDrawable = b_2.d(0, 0, -1, cornerRadius)
        // The white colour is applied only when it resolves to a nonzero value.
        if (backgroundColor != 0) {
            drawable.setColor(ColorStateList.valueOf(backgroundColor))
        }
        background = drawable
        layoutParams = createFrameLayoutParams(width = 1, height = 2)
        elevation = 8f
    }

    internal fun setData(offer: SpecialOffer?) {
        offer?.let {
            findViewById<TagsOfferTitle>(R.id.title_view).apply {
                // Each field is written only when present, so a missing name or message keeps the
                // title view's earlier text.
                it.name?.let { tvOfferTitle?.text = it }
                it.message?.let { tvOfferMessage?.text = it }
            }

            if (!offer.get?.discountsTable.isNullOrEmpty()) {
                var discountsTableText = ""
                // Every entry gets a trailing newline: a table of ["A", "B"] becomes "A\nB\n".
                offer.get?.discountsTable?.forEach {
                    discountsTableText += "$it\n"
                }
                findViewById<ElmerioTextView>(R.id.tv_discounts_table).text = discountsTableText
            } else {
                // This hides the entire card, not just the table, and nothing here makes it
                // visible again.
                visibility = View.GONE
            }
        }


    }

}
