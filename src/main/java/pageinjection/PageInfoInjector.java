/*
 * Declares the single member injection call through which a PageInfoFragment receives its
 * dependencies.
 */
package pageinjection;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface PageInfoInjector {
    void injectPageInfo(PageInfoFragment fragment);
}
