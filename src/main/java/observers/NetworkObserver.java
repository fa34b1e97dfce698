/*
 * Declares the one method that supplies a BaseDialogFragment with its injected fields.
 */
package observers;

import com.elmerio.bases.BaseDialogFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface NetworkObserver {
    void injectBaseDialogFragment(BaseDialogFragment fragment);
}
