/*
 * Base LinearLayout that performs Hilt field injection into itself as soon as it is constructed.
 * The constructor stores type first and then calls inject. inject takes the component from the
 * lazily created ViewComponentManager and casts it to the injector interface that type selects.
 */
package app.options;

import android.content.Context;
import android.widget.LinearLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;
    /**
     * 0 selects ItemInjector and requires this object to be a ProductOptionRadioView; any other
     * value selects OptionInjector and requires a RadioOptionGroupView, otherwise the casts in
     * inject throw ClassCastException.
     */
    public final int type;

    public InjectableLinearLayout(Context context, int type) {
        super(context);
        this.type = type;
        inject();
    }

    public final ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * The manager is created on the first call and reused on later ones, so repeated
     * generatedComponent calls ask the same manager.
     */
    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void inject() {
        switch (type) {
            case 0:
                // The injected flag turns repeated calls into no-ops, so members are injected at
                // most once per view.
                if (!injected) {
                    injected = true;
                    ((ItemInjector) generatedComponent()).injectItem((ProductOptionRadioView) this);
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    ((OptionInjector) generatedComponent()).injectOption((RadioOptionGroupView) this);
                }
                return;
        }
    }
}
