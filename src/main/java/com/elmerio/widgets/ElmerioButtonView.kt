/*
 * Inflates button_elmerio into this ConstraintLayout and keeps references to its title and
 * progress bar. Init styles the title from ButtonStyleable attributes. Afterwards, setLoading or
 * showLoading swap the two children and toggle isEnabled, and setTitle changes only the text.
 */
package com.elmerio.widgets

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.mhatat.app.R.styleable

/**
 * Shows a title and a progress bar from button_elmerio. setLoading switches which one is visible.
 */
class ElmerioButtonView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var titleView: ElmerioAutoTextSizeView
    private var progressBar: ProgressBar

    init {

        val view = View.inflate(context, R.layout.button_elmerio, this)
        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        progressBar = view.findViewById(R.id.progress_bar)
        titleView = view.findViewById(R.id.tv_title)

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.ButtonStyleable, 0, 0)

        if(styleAttributes.getBoolean(3, false)){
            b2_2.V0(titleView, 1)
        }else{
            b2_2.V0(titleView, 0)
        }

        if(styleAttributes.getBoolean(2, false)){
            b2_2.U0(titleView)
        }
        if(styleAttributes.getBoolean(0, false)){
            val color = b2_2.N()
            titleView.setTextColor(color)
        }

        if(styleAttributes.getBoolean(0, false)){
            titleView.setTextColor(b2_2.N())
        }

        // The size comes from float index 4, or 14 when it is absent. The TextView.textSize setter
        // treats the value as sp.
        titleView.textSize = styleAttributes.getFloat(4, 14F)

        // getString gives null when index 1 is unset, which leaves the title empty.
        titleView.text = styleAttributes.getString(1)

        // The spinner tint is read from b2_2.U() once, here.
        progressBar.indeterminateTintList = ColorStateList.valueOf(b2_2.U())
    }

    /**
     * INVISIBLE rather than GONE keeps both children taking up space, so the layout does not shift
     * between the loading and normal states.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            isEnabled = false
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.INVISIBLE
        } else {
            isEnabled = true
            progressBar.visibility = View.INVISIBLE
            titleView.visibility = View.VISIBLE
        }
    }

    /** The same as [setLoading], under the name the upload binding uses. */
    fun showLoading(loading: Boolean) = setLoading(loading)

    /**
     * Only the text changes; the size and color set in init stay as they are.
     */
    internal fun setTitle(newText: String) {
        this.titleView.text = newText
    }
}
