/*
 * Base LinearLayout for the resend container that gets Hilt field injection during construction:
 * the constructor fetches this view's generated component, casts it to ResendContainerInjector and
 * calls inject with itself. The component comes from a ViewComponentManager created on first use
 * and kept afterwards.
 */
package app.auth.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ResendContainerBase extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    /**
     * Guards against injecting twice; it is set before inject runs.
     */
    public boolean injected;

    public ResendContainerBase(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        // The concrete subclass must be a ResendContainer, or the cast passed to inject fails.
        if (!this.injected) {
            this.injected = true;
            ((ResendContainerInjector) generatedComponent()).inject((ResendContainer) this);
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Created on first call and reused, so later calls reach the same manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
