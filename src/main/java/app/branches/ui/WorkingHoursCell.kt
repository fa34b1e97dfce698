/*
 * Shows one working-hour entry as a day name above its time ranges. The layout is inflated into
 * the cell once, and each setData call fills the two text views.
 */
package app.branches.ui

import android.view.ViewGroup
import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.widgets.ElmerioTextView

class WorkingHoursCell constructor(context: Context) : FrameLayout(context) {
    init {
        inflate(context, R.layout.cell_working_hours, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    internal fun setData(workingHours: BranchRestaurant.WorkingHour) {
        // A null name skips the update, so a reused cell keeps the day name it showed before.
        workingHours.name?.let { findViewById<ElmerioTextView>(R.id.tv_day_name).text = it }
        // Ranges are joined with newlines. For example, 09:00–12:00 and 14:00–18:00 become "09:00
        // - 12:00\n14:00 - 18:00", and a null or empty times list leaves the text empty.
        var s = ""
        workingHours.times?.forEach {
            if (s.isNotEmpty()) s += "\n"
            s += "${it.from} - ${it.to}"
        }
        findViewById<ElmerioTextView>(R.id.tv_working_hours).text = s
    }

}
