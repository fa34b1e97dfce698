/*
 * BaseLabelView casts its view component to this type and passes itself here, so the component
 * must implement it.
 */
package catalog;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ProductFilterInjector {
    void injectOfferCornerLabelView(OfferCornerLabelView view);
}
