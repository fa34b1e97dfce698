/*
 * MutableLiveData that raises the public pending flag on every setValue and registers each
 * observer wrapped in a LiveDataObserverWrapper together with this event.
 */
package app.callbacks2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, LiveDataObserverWrapper(this, observer))
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before the value is dispatched, so observers notified by
        // super.setValue already see it set.
        pending.set(true)
        super.setValue(t)
    }
}
