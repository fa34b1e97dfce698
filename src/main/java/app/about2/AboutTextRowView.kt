/*
 * A plain white settings row, laid out in code, with a start-aligned text label and a trailing
 * ArrowIcon. Both child views are created as properties before the init block runs, so their
 * generated ids already exist when the layout rules refer to them. setData only replaces the label
 * text.
 */
package app.about2

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import com.elmerio.model.SettingAbout
import com.elmerio.view.commonViews.ArrowIcon

class AboutTextRowView(context: Context) : RelativeLayout(context) {

    val label= TextView(context).apply {
        id = View.generateViewId()
        setTextColor(0xff333333.toInt())
        textSize = 16f
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        b2_2.V0(this, 0)
    }

    private val rightIcon=ArrowIcon(context, null).apply{
        // The label's START_OF rule points at this id. Without an id, that rule cannot place the
        // label.
        id = View.generateViewId()
        gravity = Gravity.CENTER
    }

    init  {
        addView(label)
        addView(rightIcon)
        setBackgroundColor(Color.WHITE)

        label.run {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                // Anchored between the parent's start and the icon, so long text stops before the
                // arrow instead of running under it.
                addRule(RelativeLayout.START_OF, rightIcon.id)
                val margin = b2_2.i0(this@AboutTextRowView, 15.0f)
                setMargins(margin, 0, margin, 0)
            }

            layoutParams = params
        }
        rightIcon.run {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                setMargins(b2_2.i0(this@AboutTextRowView, 20.0f), 0, b2_2.i0(this@AboutTextRowView, 16.0f), 0)
            }
            layoutParams = params
        }

        // The row height is a fixed value derived from 50 through b2_2.i0, so the row does not
        // grow with its text.
        val height = b2_2.i0(this, 50.0f)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

    }

    internal fun setData(item: SettingAbout) {
        label.run {
            text = item.name
        }
    }
}
