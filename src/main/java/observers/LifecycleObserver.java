/*
 * Holds the single injection method that fills a BaseFragment's fields.
 */
package observers;

import com.elmerio.bases.BaseFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface LifecycleObserver {
    void injectBaseFragment(BaseFragment fragment);
}
