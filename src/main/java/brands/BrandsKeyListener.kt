/*
 * Turns an enter release in the brands search field into a new search from page 1 with the field's
 * current text, then hides the keyboard.
 */
package brands

import android.view.KeyEvent
import android.view.View
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import utils.AppUtils

/**
 * The enter key of the brands search field searches at once from the first page and closes the
 * keyboard; other keys are left to the field.
 */
class BrandsKeyListener(private val fragment: BrandsFragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // The enter key-down also returns false, so one press gives one search.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) return false
        fragment.viewModel.pagination.currentPage = 1
        fragment.viewModel.loadBrands(fragment.binding.searchInput.text?.toString().orEmpty())
        AppUtils.hideKeyboard(view.context)
        return true
    }
}
