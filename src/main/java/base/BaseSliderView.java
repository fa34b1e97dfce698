/*
 * Gives SliderMainActivity, a ConstraintLayout, its injected members while it is constructed. The
 * component returned by generatedComponent is cast to SectionsCallback, and
 * injectSliderMainActivity receives this view.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sections.SectionsCallback;

/** Hilt's generated base of SliderMainActivity (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseSliderView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Subclass field initializers run after this step, so injected fields must have none or
        // they are reset. Constructing any subclass other than SliderMainActivity throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((SectionsCallback) generatedComponent()).injectSliderMainActivity((SliderMainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
