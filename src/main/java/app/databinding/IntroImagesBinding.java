/*
 * Drives the intro-images screen: a slide list, a pager indicator and skip and finish controls
 * found by mapBindings. A view model and a words object arrive through setters, and each setter
 * raises the one dirty bit and requests a rebind. executeBindings clears the bit and, when a view
 * model is set, installs its adapter on the slide list. The words object is stored and returned by
 * getAppData, but no view here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout activity_intro_images. */
public class IntroImagesBinding extends ViewDataBinding {
    /**
     * Slot 1 is not listed: mapBindings finds the slide list through the tag it carries in the
     * layout, and the constructor clears that tag afterwards. Hence 5 slots, with ids only for 2
     * to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager_indicator, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
        sViewsWithIds.put(R.id.finish_button, 4);
    }

    public final RecyclerView introRecycler;
    public final PagerIndicator pagerIndicator;
    public final ElmerioTextView skipButton;
    public final ElmerioTextView finishButton;
    protected IntroImagesViewModel mVm;
    protected LanguageWords mAppData;
    private long mDirtyFlags = -1L;

    public IntroImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IntroImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.introRecycler = (RecyclerView) bindings[1];
        this.pagerIndicator = (PagerIndicator) bindings[2];
        this.skipButton = (ElmerioTextView) bindings[3];
        this.finishButton = (ElmerioTextView) bindings[4];
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static IntroImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntroImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_intro_images, parent, attachToParent);
    }

    public void setVm(IntroImagesViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Stored before the bit is raised, so the scheduled pass sees the new view model.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public IntroImagesViewModel getVm() {
        return mVm;
    }

    public void setAppData(LanguageWords appData) {
        this.mAppData = appData;
        synchronized (this) {
            // Raises the same bit as setVm, so a words change alone also triggers a pass that sets
            // the adapter again.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getAppData() {
        return mAppData;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Flags are cleared before the adapter is set, so a setVm call during the pass
            // schedules a further pass.
            mDirtyFlags = 0L;
        }
        // Until setVm is called, passes leave the list's adapter untouched. Each pass with a view
        // model calls setAdapter again with whatever getAdapter returns, including passes raised
        // only by setAppData or invalidateAll.
        if (mVm != null) {
            introRecycler.setAdapter(mVm.getAdapter());
        }
    }
}
