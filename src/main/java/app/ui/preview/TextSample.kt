package app.ui.preview

import a0.s0_2
import g0.g_2

class TextSample(val text: String, val label: String) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, changed: Int) {
        // Skips to w() only when masked bits are 0b0010 and r() holds.
        if (changed and 0b1011 != 0b0010 || !composer.r()) {
            s0_2.F(text, label, composer)
        } else {
            composer.w()
        }
    }
}
