/*
 * Wraps the social-login layout and exposes its WebView as a field. The public constructor maps
 * the tagged view into a two-slot array; the private one casts slot 1, tags the root with this
 * binding and calls invalidateAll. There are no variables and no dirty state, so invalidateAll,
 * hasPendingBindings and executeBindings have nothing to track or apply.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mhatat.app.R;

/** Binding of layout fragment_login_social. */
public class FragmentLoginSocialBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView takes slot 1 and slot 0 is not read, which is why the array size passed to
        // mapBindings is 2.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public final WebView webView;

    public FragmentLoginSocialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLoginSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentLoginSocialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginSocialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_social, parent, attachToParent);
    }

    public static FragmentLoginSocialBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Empty because the layout has no bound variables, so the constructor's call to it schedules
     * no pass.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no state to apply, executePendingBindings never finds work from this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
