/*
 * Maps each of the two tab types to the fragment's matching switch method.
 */
package app.auth

import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer

/** Switches [SignInFragment] between its email and mobile forms when a tab is chosen. */
class SwitchTypeCallback(private val fragment: SignInFragment) : (TabContainer.TabType) -> Unit {

    override fun invoke(type: TabContainer.TabType) {
        when (type) {
            TabContainer.TabType.Email -> fragment.switchToEmailAuth()
            TabContainer.TabType.Mobile -> fragment.switchToMobileAuth()
        }
    }
}
