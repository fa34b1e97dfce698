/*
 * Turns each registration response state into a UI step on the given fragment. Loading states show
 * or hide the loading view. On success it registers the device token with the login token and
 * passes FinishFragmentAction to hide loading and finish. On error it sends the response's error
 * messages to the fragment callback as a failed toast.
 */
package app.register.callbacks

import app.callbacks2.DeviceTokenRegistrar
import databinding.FragmentRegisterUserBinding
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/** Handles [Resource] responses for user registration. */
class RegisterResponseHandler(private val fragment: RegisterUserFragment) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.SUCCESS -> {
                // When the fragment has no activity, nothing is registered and the finish action
                // never runs.
                fragment.activity?.let { activity ->
                    val token = (theResponse.data as? LoginModel)?.token.orEmpty()
                    DeviceTokenRegistrar.registerDeviceToken(
                        activity,
                        token,
                        FinishFragmentAction(fragment),
                        NoOpIntConsumer
                    )
                }
            }

            ResponseStatus.ERROR -> {
                // Null data or a null error gives null messages, and these are still dispatched
                // with the toast request.
                val error = (theResponse.data as BaseModel?)
                    ?.error
                    ?.arrayErrorMessages
                fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, error)
            }

            ResponseStatus.LOADING -> {
                val binding = fragment.binding as FragmentRegisterUserBinding
                binding.loadingView.showLoading()
            }

            ResponseStatus.FINISH_LOADING -> {
                val binding = fragment.binding as FragmentRegisterUserBinding
                binding.loadingView.hideLoading()
            }
        }
    }
}
