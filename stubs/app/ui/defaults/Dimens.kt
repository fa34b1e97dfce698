// Stand-in for the Compose Material spacing token that app/ui/defaults/PaddingDefaults reads (library
// internals, not served).
package app.ui.defaults

import androidx.compose.ui.unit.dp

object Dimens {
    val spacingMedium = 16.dp
}
