/*
 * Listens to the pin view's text so that a full-length entry hands the code to the fragment, which
 * sends it.
 */
package verification

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import databinding.FragmentVerificationCodeBinding

/**
 * Sends the code once every box of the pin view is filled.
 */
class VerificationTextWatcher(private val fragment: VerificationCodeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val code = s?.toString() ?: return
        // Only an exact length match fires. With four boxes it fires on the fourth digit, and
        // again if the last digit is deleted and typed once more.
        if (code.length == (fragment.binding as FragmentVerificationCodeBinding).pinView.itemCount) {
            fragment.onCodeEntered(code)
        }
    }
}
