/*
 * Declares the one member injection call through which a BaseBottomSheetFragment gets its
 * dependencies.
 */
package observers;

import com.elmerio.bases.BaseBottomSheetFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface ConnectivityObserver {
    void injectBaseBottomSheetFragment(BaseBottomSheetFragment fragment);
}
