/*
 * One method, taking the app.search ProductCellView whose injected fields get filled.
 */
package search;

import app.search.ProductCellView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SearchResultsInjector {
    void injectSearchProductCellView(ProductCellView view);
}
