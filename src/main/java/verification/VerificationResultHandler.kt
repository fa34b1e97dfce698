/*
 * Reacts to each Resource update from the verification requests by dispatching fragment actions
 * through the fragment's callback: showing and hiding the loader, failure and success toasts,
 * profile refresh and navigation. The class is a function type, so an observer can take an
 * instance and invoke it directly. On a sign-in answer it either opens registration with the view
 * model's auth model, or registers the device token and then finishes. Every dispatch goes through
 * a nullable callback, so nothing happens while the fragment has none.
 */
package verification

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.callbacks2.DeviceTokenRegistrar
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.mhatat.app.R

/**
 * Handles the answers of the code screen by request type: 1, 2, 5 and 6 sent a code again, 3 and 4
 * checked it at sign-in, 8 and 9 changed the user's phone or email.
 */
class VerificationResultHandler(private val fragment: VerificationCodeFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader)
            // Prefers the resource's own message and falls back to the body's error messages. If
            // both are null, the toast is dispatched with null.
            ResponseStatus.ERROR -> fragment.callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ResponseStatus.SUCCESS -> when (resource.reqId) {
                // A body that is not a LoginModel becomes null, which has no token and so leads to
                // registration.
                3, 4 -> onSignedIn(resource.data as? LoginModel)
                8, 9 -> {
                    fragment.callback?.dispatch(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        (resource.data as? BaseModel)?.message
                    )
                    fragment.callback?.dispatch(FragmentFunctionType.UpdateProfile)
                    // Back to the screen that asked for the change.
                    fragment.findNavController().popBackStack(R.id.updateUserInfoFragment, true)
                }
                else -> {
                    fragment.callback?.dispatch(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        (resource.data as? BaseModel)?.message
                    )
                    // Every other request id resent a code, so the resend timer starts over.
                    fragment.startResendCountdown()
                }
            }
        }
    }

    /**
     * A token means a known user, who is signed in; without one the user registers first.
     */
    private fun onSignedIn(loginModel: LoginModel?) {
        val token = loginModel?.token
        // A null token and an empty token both count as a new user.
        if (token.isNullOrEmpty()) {
            fragment.findNavController().navigate(
                R.id.registerUserFragment,
                bundleOf("auth_model" to (fragment.viewModel as VerificationViewModel).authModel)
            )
            return
        }
        // With no activity attached, neither the Finish dispatch nor the failure toast ever
        // happens.
        fragment.activity?.let { activity ->
            DeviceTokenRegistrar.registerDeviceToken(
                activity,
                token,
                { fragment.callback?.dispatch(FragmentFunctionType.Finish) },
                { fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast) }
            )
        }
    }
}
