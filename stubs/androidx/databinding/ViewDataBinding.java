// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of
// the generated binding classes. It maps a layout's tagged and id'd views into the bindings array,
// binds included layouts, schedules executeBindings after a change (invalidateAll / requestRebind
// / executePendingBindings), and observes bound LiveData for the binding's lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    protected final View mRoot;
    /** The binding that includes this one (an included layout's binding rebinds through it). */
    public ViewDataBinding mContainingBinding;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    /**
     * Runs executePendingBindings even while the root is detached. The library's rebind instead
     * waits, through an attach-state listener, until the root is attached again.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    /** Applies the bound variables to the views; called by executePendingBindings. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** An observed local field (a LiveData) changed; true when that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Bound LiveData is observed for this owner; while it is below STARTED, rebinds wait and run
     * when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        // The library sends this call on to the containing binding when there is one, and notifies
        // rebind callbacks first. This stub runs its own executeBindings and has no callbacks.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread (once the lifecycle owner is started). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-thread Handler. The library, from API 16 on, posts a Choreographer frame
        // callback instead, so there the rebind waits for the next frame.
        sMainHandler.post(mRebindRunnable);
    }

    /**
     * No callback can be registered on a binding in this app (nothing calls
     * addOnPropertyChangedCallback), so a changed variable has no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Observes observable (under localFieldId) in place of what was there; true if it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.setLifecycleOwner(null);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        mInLiveDataRegisterObserver = true;
        try {
            listener.setLifecycleOwner(mLifecycleOwner);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The first value delivered on registering was already read by executeBindings.
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * As an inner class it holds the binding strongly, while the library's listeners reach the
     * binding through a weak reference.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (owner != null) {
                target.removeObserver(this);
            }
            owner = lifecycleOwner;
            if (lifecycleOwner != null) {
                target.observe(lifecycleOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * The views of the layout under root, by binding index: the root by its "layout/name_N" tag,
     * views tagged "binding_N" at N, views with an id at the index viewsWithIds gives it, and an
     * included layout's binding at the index that includes names for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int boundIndex = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                boundIndex = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            boundIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (boundIndex >= 0) {
            if (bindings[boundIndex] == null) {
                bindings[boundIndex] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeFrom = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (includes != null && boundIndex >= 0 && includes.layouts[boundIndex] != null
                    && child.getTag() instanceof String) {
                include = findInclude((String) child.getTag(), includeFrom, includes.layouts[boundIndex]);
            }
            // Each include binds one child. The library also binds an included merge layout whose
            // roots are several consecutive children, passing them together as an array; here only
            // the child whose tag ends in _0 is bound.
            if (include >= 0) {
                includeFrom = include + 1;
                bindings[includes.indexes[boundIndex][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[boundIndex][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Index in layouts of the layout whose root carries tag ("layout/name_0"), or -1. */
    private static int findInclude(String tag, int from, String[] layouts) {
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included under each bound view: their names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
