/*
 * Renders title and subtitle through s0_2.F, spreading items into its trailing vararg. The call is
 * skipped when the changed flags and the composer allow it.
 */
package app.ui.preview

import a0.s0_2
import androidx.compose.runtime.Composer

/**
 * Passes a copy of [items] as the arguments.
 */
class TextArraySample(
    val title: String,
    val subtitle: String,
    val items: Array<Any>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            s0_2.F(title, subtitle, composer, *items)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
