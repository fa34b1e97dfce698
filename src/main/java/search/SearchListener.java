/*
 * Its one method fills the injected members of a LoadMoreView.
 */
package search;

import app.search.LoadMoreView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SearchListener {
    void injectLoadMoreView(LoadMoreView view);
}
