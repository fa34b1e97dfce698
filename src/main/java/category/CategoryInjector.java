/*
 * A view component implementing this fills a CategoryItemView's injected members when it is handed
 * the view.
 */
package category;

import app.category.CategoryItemView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface CategoryInjector {
    void injectCategoryItemView(CategoryItemView view);
}
