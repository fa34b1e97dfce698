/*
 * Holds one composable lambda, built once when the object is initialized, that CounterScreen casts
 * and passes to z0_2.a. Its body calls u3_2.c with the literal "Next".
 */
package app.ui.preview

import app.ui.defaults.u3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

object PreviewHolder {
    // Composable that shows the "Next" label.
    var previewTheme: ComposableLambda = composableLambdaInstance(-985537615, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            u3_2.c(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 6, 0, 65534
            )
        } else {
            // This is reached only when the masked flags equal 0b0010 and the composer is
            // skipping.
            composer.skipToGroupEnd()
        }
    } as ComposableLambda
}
