/*
 * Combines a separate date input and time input into a single "date time" string. Each input's
 * callback stores its own part, then pushes the joined value through onSetTime. The date getter
 * returns the same joined value. setDate takes such a string and fills both inputs again.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView

import android.view.ViewGroup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout


import databinding.ViewDateAndTimeBinding

class DateTimeInputContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding: ViewDateAndTimeBinding
    /**
     * Both parts start empty. Until one side is set, the joined string has nothing on that side of
     * the space.
     */
    private var time: String = ""
    private var datePart: String = ""

    internal var onSetTime: ((String) -> Unit)? = null

    init {
        binding = ViewDateAndTimeBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, false
        )
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, .0f)
        addView(binding.root)

        // Each callback changes only its own part and then reports the whole pair, so the listener
        // always gets both parts.
        binding.dateInput.onSetDate = {
            datePart = it
            onSetTime?.invoke("$datePart $time")
        }

        binding.timeInput.onSetTime = {
            time = it
            onSetTime?.invoke("$datePart $time")
        }
    }

    internal val date: String
        get() {
            return "$datePart $time"
        }

    // date and time are separated by the first space
    internal fun setDate(date: String) {
        // A limit of 2 splits only at the first space. For example, "A B C" gives date part "A"
        // and time part "B C".
        val separateDateAndTime = Regex(" ").split(date, 2)
        // Input with no space is ignored, so the stored parts and the shown texts stay as they
        // were.
        if (separateDateAndTime.size > 1) {
            this.datePart = separateDateAndTime[0]
            this.time = separateDateAndTime[1]
            binding.dateInput.setText(this.datePart)
            binding.timeInput.setText(this.time)
        }
    }
}
