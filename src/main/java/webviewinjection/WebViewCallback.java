/*
 * Single method through which the component fills the fragment's injected fields; it must run
 * before those fields are read.
 */
package webviewinjection;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface WebViewCallback {
    void attach(WebViewBottomSheetFragment fragment);
}
