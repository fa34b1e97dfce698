/*
 * Builds a centered row holding one grey, left-to-right text line naming the store and its
 * version, with both strings fixed in the code.
 */
package app.settings

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.V0
import androidx.compose.ui.platform.i0
import utils.AppUtils

class AppVersionView(context: Context) : LinearLayout(context) {

    init {
        TextView(context).apply {
            textSize=16f
            gravity= Gravity.CENTER
            // Forcing left-to-right keeps the words in this order under a right-to-left locale.
            textDirection= View.TEXT_DIRECTION_LTR
            V0(0)
            setTextColor(0xFF989898.toInt())
            text=String.format("%s Version %s", "Sample Store", "3.1.6")
            layoutParams= AppUtils.createLinearLayoutParams(1, 2)
            // TextView has no addView, so this call goes to the enclosing LinearLayout and adds
            // the label to this row.
            addView(this)
        }
        gravity= Gravity.CENTER
        layoutParams= AppUtils.createLinearLayoutParams(1, height = i0(50f))
    }


}
