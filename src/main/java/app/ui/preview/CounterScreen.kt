/*
 * Shows items one at a time. The current index lives in a remembered MutableState<Int>. The click
 * lambda passed to z0_2.a advances it, and the content lambda reads it to pick the item handed to
 * s0_2.F. Because the state is remembered, the index survives recomposition, and writing it
 * recomposes whatever reads counter.value.
 */
package app.ui.preview

import a0.s0_2
import app.ui.defaults.v1_2
import app.ui.defaults.z0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues

/**
 * A screen whose floating button steps through [items]; the content is
 * rendered with the currently selected item.
 */
class CounterScreen(
    val items: Array<Any>,
    val title: String,
    val subtitle: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kotlin applies the infix and before !=, so (changed and 0b1011) is compared with 0b0010.
        // For example, 0b0010 with a skipping composer skips, but 0b0011 runs the body.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Remembered index of the item currently shown.
            composer.startReplaceableGroup(-3687241)
            var state = composer.rememberedValue()
            // The sentinel Composer.Empty means nothing is remembered yet. The index starts at 0 and is
            // stored once, and later passes reuse the same state.
            if (state === Composer.Empty) {
                state = mutableStateOf(0)
                composer.updateRememberedValue(state)
            }
            // This closes the group opened with key -3687241. Start and end must pair, or the
            // composer's groups are left unbalanced.
            composer.endReplaceableGroup()
            // rememberedValue returns an untyped slot. The cast holds because only
            // mutableStateOf(0) is ever stored under this group.
            @Suppress("UNCHECKED_CAST")
            val counter = state as MutableState<Int>

            v1_2.a(
                null,
                null,
                null,
                null,
                null,
                composableLambda(composer, -819891175, true) { composer: Composer, changed: Int ->
                    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                        // The click callback wraps the index: with 3 items it goes 0, 1, 2, 0.
                        // items must be non-empty, because a size of 0 makes % divide by zero.
                        z0_2.a(
                            PreviewHolder.previewTheme as (Composer, Int) -> Unit,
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
                        composer.skipToGroupEnd()
                    }
                } as (Composer, Int) -> Unit,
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
                composableLambda(composer, -819890235, true) { _: PaddingValues, composer: Composer, changed: Int ->
                    if (changed and 0x51 != 0x10 || !composer.skipping) {
                        // Reading counter.value here ties this content to the state, so each click
                        // re-runs it with the next item as the only trailing argument.
                        s0_2.F(title, subtitle, composer, items[counter.value])
                    } else {
                        composer.skipToGroupEnd()
                    }
                } as (PaddingValues, Composer, Int) -> Unit,
                composer,
                196608,
                12582912,
                131039
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
