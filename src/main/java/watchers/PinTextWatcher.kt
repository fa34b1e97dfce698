package watchers

import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditUserInformationSheetBinding
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment

/**
 * Watches the verification code of the profile edit sheet. The fourth digit sends the update with
 * the code, the same way the sheet's submit does.
 */
class PinTextWatcher(private val fragment: EditUserInformationSheetBottomFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 4) {
            fragment.pendingUpdate = true
            val binding = fragment.binding as EditUserInformationSheetBinding
            if (fragment.isPhoneArg) binding.authMobileInput.getData() else binding.btnSubmit.performClick()
        }
    }
}
