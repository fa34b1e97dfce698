/*
 * BaseView casts its view component to this type and hands it the SortingView under construction.
 */
package catalog;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ProductSortInjector {
    void injectSortingView(SortingView view);
}
