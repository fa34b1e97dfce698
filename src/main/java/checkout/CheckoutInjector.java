/*
 * A view component implementing this fills an AuthEmailInput's injected members when it is handed
 * the view.
 */
package checkout;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface CheckoutInjector {
    void injectAuthEmailInput(AuthEmailInput view);
}
