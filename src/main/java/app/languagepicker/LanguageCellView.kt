/*
 * Builds one language row: it inflates cell_landuage into this RelativeLayout, makes it full width
 * and content height, and sets the arrow icon's text. LanguageAdapter then fills the name and
 * hides or shows the arrow.
 */
package app.languagepicker

import android.view.ViewGroup
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.view.commonViews.ArrowIcon

/** Row view for a language option. */
class LanguageCellView(context: Context) : RelativeLayout(context) {
    init {
        View.inflate(context, R.layout.cell_landuage, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (findViewById<View>(R.id.tv_arrow_icon) as ArrowIcon)
            .setText(cj.a0_2.f0(60002))
    }
}
