/*
 * Provides Hilt view injection for StepperView. The constructor injects the view once, guarded by
 * the injected flag, and generatedComponent lazily creates a single ViewComponentManager on first
 * use and reuses it afterwards.
 */
package app.stepper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.view.stepperRating.StepperView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseStepperLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    /**
     * The cast to StepperView means any subclass that is not a StepperView throws a
     * ClassCastException during construction.
     */
    public BaseStepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.injected) {
            this.injected = true;
            ((StepperInjector) generatedComponent()).inject((StepperView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
