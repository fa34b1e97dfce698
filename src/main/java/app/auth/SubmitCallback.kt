/*
 * Keeps the three mobile values on the shared auth model, where later steps can read them. It then
 * sends the authentication request, tied to the fragment's view lifecycle.
 */
package app.auth

import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel

/**
 * Receives the mobile input's country ISO code, dial key and local number, keeps them on the auth
 * model and asks for a code by SMS (request 1).
 */
class SubmitCallback(private val fragment: SignInFragment) : (String, String, String) -> Unit {

    override fun invoke(countryCode: String, countryKey: String, mobile: String) {
        val viewModel = fragment.viewModel as SignInViewModel
        with(viewModel.authModel) {
            this.countryCode = countryCode
            this.countryKey = countryKey
            this.mobile = mobile
        }
        // The view lifecycle owner scopes the request's observation to the fragment's view, not to
        // the fragment itself.
        viewModel.requestAuthentication(
            fragment.viewLifecycleOwner,
            1,
            mobile = mobile,
            countryKey = countryKey,
            countryCode = countryCode
        )
    }
}
