// Stand-in for Compose Material's ExtendedFloatingActionButton in its compiled form
// (androidx.compose.material:material is not served), under the obfuscated name that
// app/ui/preview/CounterScreen calls: composes the icon and the label. With no renderer there is nothing to tap,
// so onClick is only held by the caller.
package app.ui.defaults

import androidx.compose.runtime.Composer

object z0_2 {
    @JvmStatic
    fun a(
        text: (Composer, Int) -> Unit, onClick: () -> Unit, modifier: Any?, icon: ((Composer, Int) -> Unit)?,
        interactionSource: Any?, shape: Any?, backgroundColor: Long, contentColor: Long, elevation: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        icon?.invoke(composer, 0)
        text(composer, 0)
    }
}
