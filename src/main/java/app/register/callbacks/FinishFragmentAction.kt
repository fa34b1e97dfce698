/*
 * Passed as the finishing callback of device token registration. It hides the fragment's loading
 * view, then asks the fragment's callback to finish; with no callback, only the loading view is
 * hidden.
 */
package app.register.callbacks

import databinding.FragmentRegisterUserBinding
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.model.enums.FragmentFunctionType

class FinishFragmentAction(private val fragment: RegisterUserFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding as FragmentRegisterUserBinding
        binding.loadingView.hideLoading()
        fragment.callback?.dispatch(FragmentFunctionType.Finish)
    }
}
