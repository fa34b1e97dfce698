package app.ui.preview

import a0.s0_2
import g0.g_2

/**
 * Passes a copy of [items] as the arguments.
 */
class TextArraySample(
    val title: String,
    val subtitle: String,
    val items: Array<Any>
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.r()) {
            // The spread operator passes each element of items as a separate vararg argument.
            s0_2.F(title, subtitle, composer, *items)
        } else {
            composer.w()
        }
    }
}
