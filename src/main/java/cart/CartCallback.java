/*
 * A component implementing this fills a CartFragment's injected members when injectCartFragment
 * receives the fragment.
 */
package cart;

import com.elmerio.controller.fragments.main.cart.CartFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface CartCallback {
    void injectCartFragment(CartFragment fragment);
}
