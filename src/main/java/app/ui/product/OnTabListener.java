/*
 * Single-method callback that receives a product details view as its only argument.
 */
package app.ui.product;

public interface OnTabListener {

    void onTab(ProductDetailsView view);
}
