/*
 * Declares the call an implementing component provides to inject an AllCommentsFragment, given the
 * fragment instance.
 */
package commentsinjection;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface AllCommentsInjector {
    void injectAllComments(AllCommentsFragment fragment);
}
