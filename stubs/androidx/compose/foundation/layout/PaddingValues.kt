// Stand-in for Compose foundation-layout's PaddingValues (androidx.compose.foundation:foundation-layout is not
// served): the padding that app/ui/defaults declares and that the Scaffold stand-in (app.ui.defaults.v1_2)
// hands to its content.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A plain class, whereas in Compose PaddingValues is an interface and PaddingValues(horizontal,
 * vertical) is a factory function.
 */
class PaddingValues(val horizontal: Dp = 0.dp, val vertical: Dp = 0.dp)
