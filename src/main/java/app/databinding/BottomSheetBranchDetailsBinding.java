/*
 * Holds the seven views of the branch details sheet that have ids, for code to fill. The layout
 * has no binding variables, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it. Instances come from inflate, which goes through DataBindingUtil,
 * so the binding is created and tagged on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_branch_details. */
public class BottomSheetBranchDetailsBinding extends ViewDataBinding {
    /**
     * Maps the seven view ids to slots 1 to 7 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.tv_contact_information, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_telephone, 4);
        sViewsWithIds.put(R.id.tv_whatsapp, 5);
        sViewsWithIds.put(R.id.tv_working_hours, 6);
        sViewsWithIds.put(R.id.rv_working_hours, 7);
    }

    public final CardView cardContainer;
    public final ElmerioTextView tvContactInformation;
    public final ElmerioTextWithIconView tvPhone;
    public final ElmerioTextWithIconView tvTelephone;
    public final ElmerioTextWithIconView tvWhatsapp;
    public final ElmerioTextView tvWorkingHours;
    public final RecyclerView rvWorkingHours;
    /**
     * -1 makes a pass pending from creation; invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBranchDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, so slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BottomSheetBranchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.cardContainer = (CardView) bindings[1];
        this.tvContactInformation = (ElmerioTextView) bindings[2];
        this.tvPhone = (ElmerioTextWithIconView) bindings[3];
        this.tvTelephone = (ElmerioTextWithIconView) bindings[4];
        this.tvWhatsapp = (ElmerioTextWithIconView) bindings[5];
        this.tvWorkingHours = (ElmerioTextView) bindings[6];
        this.rvWorkingHours = (RecyclerView) bindings[7];
        root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BottomSheetBranchDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBranchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_branch_details, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, as there are no variables.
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
            // The constructor registers 0 observed fields, so no listener calls this.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Sets no views: it only clears the flag, which makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
