// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, not served): holds a
// layout's ViewStub until it inflates, then the inflated root and its binding, and has the
// containing binding rebind.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Unlike the library, which reads the containing binding's component without a null check, this
 * allows a null containing binding: the inflated layout binds with no component and no rebind
 * follows.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewStub.OnInflateListener mOnInflateListener;
    public ViewDataBinding mViewDataBinding;
    public ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                    inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.executePendingBindings();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, until it inflates; null after. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** Told once, after the proxy has bound the inflated layout. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
