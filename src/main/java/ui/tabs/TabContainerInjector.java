package ui.tabs;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

/**
 * The object returned by TabContainerBase.generatedComponent() must implement this, or the cast
 * there fails.
 */
public interface TabContainerInjector {

    /**
     * Injects dependencies into the given tab container.
     *
     * @param self Tab container to inject
     */
    void inject(TabContainer self);
}
