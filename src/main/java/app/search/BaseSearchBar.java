/*
 * Injects SearchBarView's fields from a view component while the view is being constructed.
 * generatedComponent creates the component manager on its first call and returns that manager's
 * component, which the constructor casts to the injector interface.
 */
package app.search;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import search.SearchInjector;

/** Hilt's generated base of SearchBarView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseSearchBar extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((SearchInjector) generatedComponent()).injectSearchBarView((SearchBarView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // false builds the view's component without fragment bindings.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
