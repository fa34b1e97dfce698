package app.product.details;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

/**
 * Implementations receive the product info fragment to bind. Nothing else is specified.
 */
public interface ProductInfoFragmentBinder {
    void bindProductInfoFragment(ProductInfoFragment productInfoFragment);
}
