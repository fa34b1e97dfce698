package app.callbacks2;

import androidx.lifecycle.Observer;

/**
 * Passes a change on to the wrapped observer only while an event is pending.
 */
public final class LiveDataObserverWrapper implements Observer  {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public LiveDataObserverWrapper(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent owner = this.owner;
        Observer observer = this.observer;
        // compareAndSet clears pending atomically, so one pending event reaches only one observer.
        // Changes made with nothing pending are dropped.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
