package app.ui.preview

import a0.s0_2
import androidx.compose.runtime.Composer

class TextSample(val text: String, val label: String) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips to the group end only when masked bits are 0b0010 and the composer is skipping.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            s0_2.F(text, label, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
