/*
 * Lets the user pick a time of day through a 12-hour TimePickerDialog and shows it as text.
 * Tapping the text opens the dialog at the current hour and minute. onTimeSet converts the
 * picker's 24-hour result to an "hh:mm AM/PM" string, shows it and passes it to onSetTime. setText
 * and setHint only change what the text view displays and fire no callback.
 */
package com.elmerio.view.timeInputView

import android.view.ViewGroup
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import input.BaseTimeView
import java.util.Calendar
import java.util.Locale

class TimeView(
    context : Context,
    attributeSet: AttributeSet?
) : BaseTimeView(context, attributeSet), TimePickerDialog.OnTimeSetListener {
    companion object {
        //region CONSTANTS
        internal const val DEFAULT_INDEX = 0
        //endregion
    }
    //region VARIABLES AND PROPERTIES
    lateinit var languageWords : LanguageWords
    internal var onSetTime : ((String) -> Unit)? = null
    private val timeText = TextView(context).apply {
        b2_2.V0(this, Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        setHintTextColor(Color.LTGRAY)
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        textDirection = 3
        setIncludeFontPadding(false)
        setPadding(0, b2_2.i0(this, 2f), 0, b2_2.i0(this, 2f))
        hint = languageWords.pages.products["select_time"]
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
    }
    //endregion
    init {
        timeText.setOnClickListener { showTimePickerDialog() }
        orientation = HORIZONTAL
        addView(timeText)
    }
    //region CLASS FUNCTIONS
    private fun showTimePickerDialog() {
        // The dialog opens preset to the device's current local time; false requests the 12-hour
        // picker layout.
        val calendar = Calendar.getInstance()
        TimePickerDialog(
            context,
            this,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).show()
    }
    //endregion

    //region OVERRIDE FUNCTIONS
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Hours 12 to 23 give PM and hours 0 to 11 give AM.
        val currentHour = if (hourOfDay >= 12) "PM" else if (hourOfDay < 0) "" else "AM"

        // Maps the 24-hour clock to the 12-hour clock: 0 becomes 12 for midnight, 12 stays 12, and
        // 13 to 23 drop by 12, so 13:05 shows as 01:05 PM.
        val hour = when {
            (hourOfDay in 1..11) -> hourOfDay
            (hourOfDay >= 13) -> hourOfDay - 12
            (hourOfDay == 0 || hourOfDay == 12) -> 12
            else -> 0
        }
        // Locale.ENGLISH keeps the digits ASCII and zero-padded whatever the device locale is; for
        // example, 9:07 in the morning gives "09:07 AM".
        val newTime = String.format(Locale.ENGLISH, "%02d:%02d %s", hour, minute, currentHour)
        this.timeText.text = newTime
        onSetTime?.invoke(newTime)
    }
    //endregion

    //region SETTERS
    internal fun setHint(text: String) {
        this.timeText.hint = text
    }

    internal fun setText(text: String) {
        this.timeText.text = text
    }
    //endregion

}
