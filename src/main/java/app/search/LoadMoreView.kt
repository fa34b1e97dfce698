/*
 * Builds the footer row shown under search results: a single centred, underlined text label inside
 * a cell view. Field initializers run before the init block, so the label is fully configured
 * (text, background, padding and its own layout params) before init sets the cell's margins and
 * adds the label as its only child.
 */
package app.search

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.media.b_2
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.N
import androidx.compose.ui.platform.V0
import androidx.compose.ui.platform.i0
import app.category.BaseCellView
import utils.AppUtils.marginLayoutParams
import utils.getWord
import com.elmerio.model.LanguageWords

class LoadMoreView(context: Context) : BaseCellView(context, 17) {
    lateinit var languageWords: LanguageWords

    private val tvSearchBar = TextView(context).apply {
        id = View.generateViewId()

        setTextColor(Color.WHITE)
        textSize = 18f
        text = languageWords.common.elements.getWord("load_more")
        includeFontPadding = false
        // Assigning rather than or-ing replaces every paint flag the TextView started with,
        // leaving underline as the only one.
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
        V0(0)
        gravity = Gravity.CENTER

        // The same two paddings are used below, both in setPadding and, for the vertical one, as
        // the float argument to the background drawable.
        val itemPadding = i0(16f)
        val verticalPadding = i0(8f)
        val mainColor = N()

        // 0 means no main color is set, so the drawable keeps its default fill
        background = b_2.d(0, 0, -1, verticalPadding.toFloat()).apply {
            if (mainColor != 0) {
                setColor(ColorStateList.valueOf(mainColor))
            }
        }
        setPadding(itemPadding, verticalPadding, itemPadding, verticalPadding)

        layoutParams = marginLayoutParams(1, 2)
    }

    init {
        layoutParams =
            marginLayoutParams(1, 2).apply {
                val horizontalPadding = i0(16f)
                val verticalPadding = i0(8f)

                // The top margin takes the vertical value, while left, right and bottom all take
                // the horizontal value.
                setMargins(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    horizontalPadding
                )
            }
        addView(tvSearchBar)
    }
}
