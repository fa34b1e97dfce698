/*
 * Turns each Resource status of the sign-in verification request into an action on the host
 * fragment. LOADING and FINISH_LOADING show and hide the loader, and ERROR shows a failure toast.
 * SUCCESS navigates to the verification code screen, carrying the auth model.
 */
package app.auth

import androidx.navigation.fragment.findNavController
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.mhatat.app.R
import databinding.FragmentSignInBinding

/** Handles the answer of the send-verification request of [SignInFragment]. */
class AuthResultCallback(private val fragment: SignInFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // A status outside these four branches does nothing.
        when (resource.status) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader)
            // The resource's own message is used first, then the error messages of a BaseModel in
            // data. With neither, the toast gets null.
            ResponseStatus.ERROR -> fragment.callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ResponseStatus.SUCCESS -> {
                // Assumes the fragment's view model is a SignInViewModel; any other type makes the
                // cast throw.
                val authModel = (fragment.viewModel as SignInViewModel).authModel
                // The email path sends the typed address; it is kept for the verify request.
                if (authModel.authType == TabContainer.TabType.Email) {
                    authModel.email =
                        (fragment.binding as FragmentSignInBinding).etEmail.etInput.text.toString()
                }
                // The new screen's title is the header word under verification_code, or empty when
                // the words lack that key.
                fragment.findNavController().navigate(
                    R.id.verificationCodeFragment,
                    VerificationCodeFragment.createArguments(
                        fragment.languageWords.blocks.header["verification_code"] ?: "",
                        authModel.copy(),
                        false
                    )
                )
            }
        }
    }
}
