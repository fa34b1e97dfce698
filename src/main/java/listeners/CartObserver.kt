/*
 * Passes each non-null quick add to cart result to the view model's onResponse. Null values and an
 * unset onResponse are skipped.
 */
package listeners

import androidx.lifecycle.Observer
import app.network3.Resource
import com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel

/** Hands the quick add to cart answer to the home feed's response handler. */
class CartObserver(private val model: SelreZoViewModel) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        value?.let { model.onResponse?.invoke(it) }
    }
}
