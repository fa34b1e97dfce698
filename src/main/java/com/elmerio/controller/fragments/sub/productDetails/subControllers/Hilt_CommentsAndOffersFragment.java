/*
 * Injects CommentsAndOffersFragment's fields through the fragment component, which must implement
 * CommentsFragmentBinder. The type parameters come view model first, the reverse of
 * NewBaseFragment's order.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import app.product.details.CommentsFragmentBinder;

/**
 * Hilt's generated base of CommentsAndOffersFragment (written by hand, as no annotation processor runs): injects
 * it through the fragment component; the rest comes from the base fragment's Hilt base.
 */
public abstract class Hilt_CommentsAndOffersFragment<ViewModel extends BaseViewModel, VBinding extends ViewBinding> extends NewBaseFragment<VBinding, ViewModel> {
    private boolean injected = false;

    @Override
    public void inject() {
        // The flag makes repeated inject calls bind the fragment only once.
        if (!injected) {
            injected = true;
            ((CommentsFragmentBinder) generatedComponent()).bindFragment((CommentsAndOffersFragment) this);
        }
    }
}
