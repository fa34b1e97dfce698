/*
 * Declares the single method through which a ProductCellView receives its injected fields.
 */
package productcell;

import app.product.cell.ProductCellView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ProductCellInjector {
    void injectProductCellView(ProductCellView view);
}
