/*
 * Maps each state of the update request onto the fragment. The loader is shown and hidden through
 * the fragment's callback, and an error becomes a failure toast. Success navigates to the code
 * screen with the title and the view model's authModel. When the fragment has no callback, loading
 * and error states are dropped silently, while success still navigates.
 */
package updateinfo

import androidx.navigation.fragment.findNavController
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.mhatat.app.R

/**
 * Once the code for the new phone or email is sent, opens the code screen in update mode.
 */
class UpdateUserInfoResultHandler(private val fragment: UpdateUserInfoFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader)
            // resource.message wins. Only when it is null are the error messages of a BaseModel
            // body used; a body of any other type leaves the message null.
            ResponseStatus.ERROR -> fragment.callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            // A null title falls back to an empty string.
            ResponseStatus.SUCCESS -> fragment.findNavController().navigate(
                R.id.verificationCodeFragment,
                VerificationCodeFragment.createArguments(
                    fragment.title.orEmpty(),
                    (fragment.viewModel as VerificationViewModel).authModel.copy(),
                    true
                )
            )
        }
    }
}
