package app.main.ui

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog

/**
 * Watches the mobile OTP field in UpdateMobileDialog.
 */
class MobileOtpWatcher(private val dialog: UpdateMobileDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Fires only at exactly four characters. A null Editable or any other length leaves
        // isUpdateFlow unchanged.
        if (s?.length == 4) {
            dialog.isUpdateFlow = false
            dialog.binding.otpView.data
        }
    }
}
