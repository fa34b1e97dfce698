package app.ui.preview

import a0.s0_2
import app.ui.defaults.v1_2
import app.ui.defaults.z0_2
import cj.a0_2
import g0.g_2
import g0.p0_2
import l2.d
import x.n0_2

/**
 * A screen whose floating button steps through [items]; the content is
 * rendered with the currently selected item.
 */
class CounterScreen(
    val items: Array<Any>,
    val title: String,
    val subtitle: String
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.r()) {
            // Remembered index of the item currently shown.
            composer.d(-3687241)
            var state = composer.e()
            // The sentinel g_2.a_2.b means nothing is remembered yet. The index starts at 0 and is
            // stored once, and later passes reuse the same state.
            if (state === g_2.a_2.b) {
                state = a0_2.p0(0)
                composer.B(state)
            }
            composer.H()
            @Suppress("UNCHECKED_CAST")
            val counter = state as p0_2<Int>

            v1_2.a(
                null,
                null,
                null,
                null,
                null,
                d.M(composer, -819891175) { composer: g_2, changed: Int ->
                    if (changed and 0b1011 != 0b0010 || !composer.r()) {
                        z0_2.a(
                            PreviewHolder.previewTheme as (g_2, Int) -> Unit,
                            { counter.value = (counter.value + 1) % items.size },
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            composer,
                            6,
                            508
                        )
                    } else {
                        composer.w()
                    }
                } as (g_2, Int) -> Unit,
                0,
                false,
                null,
                false,
                null,
                0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                d.M(composer, -819890235) { _: n0_2, composer: g_2, changed: Int ->
                    if (changed and 0x51 != 0x10 || !composer.r()) {
                        s0_2.F(title, subtitle, composer, items[counter.value])
                    } else {
                        composer.w()
                    }
                } as (n0_2, g_2, Int) -> Unit,
                composer,
                196608,
                12582912,
                131039
            )
        } else {
            composer.w()
        }
    }
}
