package app.main.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding.UpdateMobileBinding
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog

/**
 * Watches the mobile OTP field in UpdateMobileDialog.
 */
class MobileOtpWatcher(private val dialog: UpdateMobileDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Fires only at exactly four characters, and then submits the number with the code. A null
        // Editable or any other length leaves isUpdateFlow unchanged.
        if (s?.length == 4) {
            dialog.isUpdateFlow = false
            (dialog.binding as UpdateMobileBinding).mobileInput.getData()
        }
    }
}
