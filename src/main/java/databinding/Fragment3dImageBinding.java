/*
 * Gives typed access to the background view and web view of the 3D image fragment and has no
 * variables, so every binding hook does nothing. Callers use inflate or bind only to get these two
 * views.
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

/** Binding of layout fragment_3d_image. */
public class Fragment3dImageBinding extends ViewDataBinding {
    /**
     * Maps the two view ids to slots 1 and 2, which the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public final View backgroundView;
    public final WebView webView;

    public Fragment3dImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indexes 0 to 2; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Fragment3dImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundView = (View) bindings[1];
        this.webView = (WebView) bindings[2];
        // Stores this binding under R.id.dataBinding so DataBindingUtil can return it for the root
        // view; unlike the dialog bindings, no earlier tag is cleared first.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty here, so this call only keeps the usual constructor order.
        invalidateAll();
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_3d_image, parent, attachToParent);
    }

    public static Fragment3dImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
