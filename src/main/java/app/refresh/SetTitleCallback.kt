/*
 * Forwards a title string to the fragment's callback as a SetTitle dispatch; nothing happens when
 * the callback is null.
 */
package app.refresh

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.model.enums.FragmentFunctionType

class SetTitleCallback(private val fragment: RegistrationWebViewFragment) : (String) -> Unit {
    override fun invoke(data: String) {
        fragment.callback?.dispatch(FragmentFunctionType.SetTitle, data)
    }
}
