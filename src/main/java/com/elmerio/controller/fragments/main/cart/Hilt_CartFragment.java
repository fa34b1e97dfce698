/*
 * Injects CartFragment's fields through the fragment component, and the cast holds only while that
 * component implements CartCallback.
 */
package com.elmerio.controller.fragments.main.cart;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import cart.CartCallback;

/**
 * Hilt's generated base of CartFragment (written by hand, as no annotation processor runs): injects
 * it through the fragment component; the rest comes from the base fragment's Hilt base.
 */
public abstract class Hilt_CartFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
    private boolean injected = false;

    @Override
    public void inject() {
        // The flag lets only the first inject call do the work, so calling it again does not set
        // the injected fields a second time.
        if (!injected) {
            injected = true;
            ((CartCallback) generatedComponent()).injectCartFragment((CartFragment) this);
        }
    }
}
