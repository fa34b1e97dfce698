/*
 * A component implementing this fills a ProductListCell's injected members when it is given the
 * cell.
 */
package catalog;

import app.product.cell.ProductListCell;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ProductListInjector {
    void injectProductListCell(ProductListCell view);
}
