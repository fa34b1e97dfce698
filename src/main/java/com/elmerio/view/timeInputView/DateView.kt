/*
 * Shows a picked date as tappable text inside a horizontal row. Tapping the text goes through a
 * ClickHandler built with this view. When a date comes back through onDateSet, the formatted
 * string is kept in date, shown, and passed to onSetDate. productOption holds the option this
 * field belongs to and is set through setData.
 */
package com.elmerio.view.timeInputView

import android.view.ViewGroup
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import app.ui.handlers.ClickHandler
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import utils.AppUtils
import input.BaseDateView

class DateView(
    context: Context,
    attributeSet: AttributeSet?
): BaseDateView(context, attributeSet), DatePickerDialog.OnDateSetListener {
    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    lateinit var languageWords : LanguageWords
    internal var onSetDate : ((String) -> Unit)? = null
    @JvmField
    var productOption: ProductOption? = null

    /**
     * Stays empty until onDateSet runs; setText changes only the shown text, not this value.
     */
    internal var date = ""
    private val dateText = TextView(context).apply {
        b2_2.V0(this, Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        setHintTextColor(Color.LTGRAY)
        hint = languageWords.pages.products["select_date"]
        setIncludeFontPadding(false)
        setPadding(0, b2_2.i0(this, 2f), 0, b2_2.i0(this, 2f))
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(dateText)
        dateText.setOnClickListener(ClickHandler(context, this, 15))
    }

    /**
     * AppUtils.formatDate receives the month exactly as DatePicker reports it, which is
     * zero-based. The value is stored in date before the callback fires, so a listener that reads
     * date sees the new value.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = AppUtils.formatDate(year, month, dayOfMonth)
        this.date = date
        this.dateText.text = date
        onSetDate?.invoke(this.date)
        dateText.invalidate()
    }

    internal fun setData(option: ProductOption) {
        productOption = option
    }

    internal fun setHint(text: String) {
        this.dateText.hint = text
    }



    internal fun setText(text: String) {
        this.dateText.text = text
    }
}
