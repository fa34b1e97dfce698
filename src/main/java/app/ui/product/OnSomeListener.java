/*
 * Single-method callback that receives a product cell view as its only argument.
 */
package app.ui.product;

public interface OnSomeListener {

    void onEvent(ProductCellView view);
}
