/*
 * Injects SizeGuideDetailsFragment's fields through the fragment component, which must implement
 * ReviewInjector.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide;

import com.elmerio.bases.BaseFragment;

import review.ReviewInjector;

/**
 * Hilt's generated base of SizeGuideDetailsFragment (written by hand, as no annotation processor runs): injects
 * it through the fragment component; the rest comes from the base fragment's Hilt base.
 */
public abstract class Hilt_SizeGuideDetailsFragment extends BaseFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        // Only the first call injects; later calls find the flag already set.
        if (!injected) {
            injected = true;
            ((ReviewInjector) generatedComponent()).injectSizeGuideDetailsFragment((SizeGuideDetailsFragment) this);
        }
    }
}
