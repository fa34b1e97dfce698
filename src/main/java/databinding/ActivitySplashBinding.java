/*
 * Binding for the splash layout, giving typed access to a static image and a Lottie animation and
 * holding the SplashViewModel that setViewModel stores. It follows the same dirty-flag cycle as
 * the other bindings: setters and invalidateAll set bit 1 and request a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.mhatat.app.R;

/** Data binding of layout activity_splash. */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.lottie_splash, 2);
    }

    public final ImageView ivSplash;
    public final LottieAnimationView lottieSplash;
    protected SplashViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, iv_splash at 1 and lottie_splash at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is registered for change tracking.
        super(bindingComponent, root, 0);
        this.ivSplash = (ImageView) bindings[1];
        this.lottieSplash = (LottieAnimationView) bindings[2];
        root.setTag(null);
        // Runs after the tags are set so the first rebind finds a fully built binding, with every
        // field assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through DataBindingUtil, which builds the layout and returns the binding
        // attached to its root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, parent, attachToParent);
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used here; the starting -1L merely marks every bit pending until this
            // reset or the first executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
