// Stand-in for members of Compose ui's SemanticsPropertiesKt under the obfuscated names that
// app/ui/defaults/SemanticsConfigurer uses (library internals): the key of the e_2 value, and the setter of the
// action bound to it. Keys and actions are the real androidx.compose.ui.semantics ones.
package o1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object v_2 {
    @JvmField
    val d = SemanticsPropertyKey<e_2>("State")

    @JvmField
    val StateAction = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("StateAction")

    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        receiver[StateAction] = AccessibilityAction(null, action)
    }
}
