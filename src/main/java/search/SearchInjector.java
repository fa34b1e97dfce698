/*
 * Single method: passing a SearchBarView lets the component fill its injected fields.
 */
package search;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SearchInjector {
    void injectSearchBarView(SearchBarView view);
}
