/*
 * Wraps the QR-code screen and exposes the scanner view, back button, hint text and progress view,
 * which are found by id at construction. The layout has no variables, so there is nothing to bind:
 * invalidation, the pending check and the binding pass are all empty. Callers drive the views
 * directly through the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Binding of layout fragment_qr_code. */
public class FragmentQrCodeBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4 match the casts in the private constructor; the size 5 passed to mapBindings
     * must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
    }

    public final ZXingScannerView scannerView;
    public final ElmerioIcons backButton;
    public final ElmerioTextView hintText;
    public final CustomProgress progressView;

    public FragmentQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scannerView = (ZXingScannerView) bindings[1];
        this.backButton = (ElmerioIcons) bindings[2];
        this.hintText = (ElmerioTextView) bindings[3];
        this.progressView = (CustomProgress) bindings[4];
        // Tags the root so DataBindingUtil can find this binding from the view; the invalidateAll
        // that follows does nothing here.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, parent, attachToParent);
    }

    public static FragmentQrCodeBinding bind(View view) {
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
