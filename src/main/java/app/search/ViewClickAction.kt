/*
 * Adapts a no-argument callback to a View click handler and ignores the clicked view.
 */
package app.search

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewClickAction(
    private val onClick: () -> Unit
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {

        onClick.invoke()
    }
}
