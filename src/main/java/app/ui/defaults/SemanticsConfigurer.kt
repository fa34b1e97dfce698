package app.ui.defaults

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Implemented as a function object so an instance can serve as a semantics block.
 */
class SemanticsConfigurer(
    val state: PaddingState
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        // Sets the delegated semantics property, then registers the action bound to the state
        semantics[o1.v_2.d] = o1.e_2()
        o1.v_2.a(semantics, PaddingStateAction(state))
        return Unit
    }
}
