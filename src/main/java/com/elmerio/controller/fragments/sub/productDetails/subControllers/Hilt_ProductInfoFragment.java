/*
 * Injects ProductInfoFragment's fields through the fragment component, which must implement
 * ProductInfoFragmentBinder; the binding and view model types are fixed here.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers;

import app.databinding.ProductDetailsBinding2Base;

import com.elmerio.bases.NewBaseFragment;

import app.product.details.ProductInfoFragmentBinder;

/**
 * Hilt's generated base of ProductInfoFragment (written by hand, as no annotation processor runs): injects
 * it through the fragment component; the rest comes from the base fragment's Hilt base.
 */
public abstract class Hilt_ProductInfoFragment extends NewBaseFragment<ProductDetailsBinding2Base, ProductInfoViewModel> {
    private boolean injected = false;

    @Override
    public void inject() {
        // Only the first call binds; the flag turns every later call into a no-op.
        if (!injected) {
            injected = true;
            ((ProductInfoFragmentBinder) generatedComponent()).bindProductInfoFragment((ProductInfoFragment) this);
        }
    }
}
