/*
 * Compares by characters only, so a styled text equal in content is not applied again; a null text
 * always differs from the view's string and is always set.
 */
package text

import android.widget.TextView

/** The text binding of the app's layouts. */
object TextBindingAdapters {

    /** Sets [text] on [view] unless it already shows it, so an edited field keeps its cursor. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) view.text = text
    }
}
