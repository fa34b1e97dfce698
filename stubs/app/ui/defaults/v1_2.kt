// Stand-in for Compose Material's Scaffold in its compiled form (androidx.compose.material:material is not
// served), under the obfuscated name that app/ui/preview/CounterScreen calls: composes the floating action button
// and then the content with no padding. Bars, drawer and colours are not rebuilt.
package app.ui.defaults

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

object v1_2 {
    @JvmStatic
    fun a(
        modifier: Any?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: ((Composer, Int) -> Unit)?, floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean,
        drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: (PaddingValues, Composer, Int) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        floatingActionButton?.invoke(composer, 0)
        content(PaddingValues(), composer, 0)
    }
}
