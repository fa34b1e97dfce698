/*
 * Text watcher that reuses the sheet's click handling, passing action id 9, rather than calling
 * the update itself.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment

/**
 * Watches the verification code of the profile edit sheet. The fourth digit sends the update with
 * the code (the sheet's verify click).
 */
class PinTextWatcher(private val fragment: EditUserInformationSheetBottomFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only a length of exactly four fires. A null Editable never matches, and neither does
        // longer text.
        if (s?.length == 4) {
            // A new ClickListener is made on every trigger and clicked with a null view.
            app.ui.clicks.ClickListener(fragment, 9).onClick(null)
        }
    }
}
