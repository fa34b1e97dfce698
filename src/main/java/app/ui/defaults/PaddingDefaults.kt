/*
 * Keeps one shared PaddingValues instance for callers to reuse.
 */
package app.ui.defaults

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object PaddingDefaults {
    /**
     * Insets only the left and right edges; top and bottom stay zero.
     */
    val contentPadding = PaddingValues(
        horizontal = Dimens.spacingMedium,
        vertical = 0.dp
    )
}
