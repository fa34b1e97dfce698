/*
 * Declares the injection entry point that BaseStepperLayout calls on its generated component.
 */
package app.stepper;

import com.elmerio.view.stepperRating.StepperView;

public interface StepperInjector {
    void inject(StepperView stepperView);
}
