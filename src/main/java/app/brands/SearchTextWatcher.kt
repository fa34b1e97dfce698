/*
 * Runs a brand search after the search box changes, keeping at most one search pending at a time.
 * It shares a boolean flag with its creator through a Ref: the flag is set when a search is
 * scheduled and flipped back once loadBrands has been called.
 */
package app.brands

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchTextWatcher(
    private val state: Ref.BooleanRef,
    private val fragment: BrandsFragment
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // Debounce: only one search is scheduled per 600 ms window
        if (!state.element) {
            state.element = !state.element
            fragment.lifecycleScope.launch {
                delay(600)
                // Resets to page 1 so a new query starts from the first page.
                fragment.viewModel.pagination.currentPage = 1
                // The Editable is turned into text only after the delay, not when the change
                // happened.
                fragment.viewModel.loadBrands(p0.toString())
                state.element = !state.element
            }
        }
    }

    /**
     * Required by TextWatcher; nothing to do before a change.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }
}
