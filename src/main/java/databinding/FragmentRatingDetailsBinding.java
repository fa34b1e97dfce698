/*
 * Binds the rating-details screen, a stepper-driven flow whose store and shipping rating rows are
 * two inclusions of the same row layout, each with its own child binding. The setters for the
 * fragment, the words and the order details set dirty bits and request a rebind. executeBindings
 * installs the submit click handler when the fragment is known, then pushes the words, the order
 * details and a store/shipping flag down to both rows. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the two child bindings, so the screen stays pending while
 * either row is.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.OrderRatingBinding;
import app.ui.clicks.DispatchingClickListener;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout fragment_rating_details. */
public class FragmentRatingDetailsBinding extends ViewDataBinding {
    /**
     * The size 14 is shared by the include table and mapBindings and must stay above the highest
     * slot, 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 contains two inclusions of cell_store_rating; their child bindings land in slots
        // 7 and 8 and are read back as storeSection and shippingSection.
        sIncludes.setIncludes(1, new String[] {"cell_store_rating", "cell_store_rating"}, new int[] {7, 8}, new int[] {R.layout.cell_store_rating, R.layout.cell_store_rating});
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.stepper, 4);
        sViewsWithIds.put(R.id.step_counter, 5);
        sViewsWithIds.put(R.id.motion_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.web_view, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
        sViewsWithIds.put(R.id.submit_label, 12);
        sViewsWithIds.put(R.id.submit_icon, 13);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout shimmerViewContainer;
    public final LinearLayout mainView;
    public final StepperView stepper;
    public final ElmerioTextView stepCounter;
    public final MotionLayout motionLayout;
    public final OrderRatingBinding storeSection;
    public final OrderRatingBinding shippingSection;
    /** The two rating rows and the order's rating again, under the names DispatchingClickListener reads. */
    public final OrderRatingBinding storeRating;
    public final OrderRatingBinding shippingRating;
    /**
     * Public mirror of orderDetails, kept in step only by setOrderDetails.
     */
    public OrderDetailsRating orderRating;
    public final RecyclerView recyclerView;
    public final ElmerioWebVuw webView;
    public final LinearLayout submitButton;
    public final ElmerioTextView submitLabel;
    public final ImageView submitIcon;
    // private with getters, so that a Kotlin assignment (binding.orderDetails = x) goes through the setter
    private RatingDetailsFragment fragment;
    private LanguageWords words;
    private OrderDetailsRating orderDetails;
    /**
     * Bits: 1 = fragment, 2 = words, 4 = orderDetails, 8 = full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentRatingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRatingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself, so swipeRefresh is the layout's outermost view.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.shimmerViewContainer = (FrameLayout) bindings[2];
        this.mainView = (LinearLayout) bindings[3];
        this.stepper = (StepperView) bindings[4];
        this.stepCounter = (ElmerioTextView) bindings[5];
        this.motionLayout = (MotionLayout) bindings[6];
        this.storeSection = (OrderRatingBinding) bindings[7];
        this.shippingSection = (OrderRatingBinding) bindings[8];
        // These are aliases, not new bindings: storeRating and storeSection are the same object,
        // and so are the two shipping fields.
        this.storeRating = this.storeSection;
        this.shippingRating = this.shippingSection;
        this.recyclerView = (RecyclerView) bindings[9];
        this.webView = (ElmerioWebVuw) bindings[10];
        this.submitButton = (LinearLayout) bindings[11];
        this.submitLabel = (ElmerioTextView) bindings[12];
        this.submitIcon = (ImageView) bindings[13];
        ((View) bindings[1]).setTag(null);
        // Tags the root so DataBindingUtil can find this binding. The invalidateAll that follows
        // also invalidates both rows, so both rows must already be assigned above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRatingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRatingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rating_details, parent, attachToParent);
    }

    public static FragmentRatingDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes both masks in executeBindings (8 & 9 and 8 & 15), so a full pass sets
            // the click handler and refreshes both rows.
            mDirtyFlags = 8L;
        }
        storeSection.invalidateAll();
        shippingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A row with pending work of its own keeps the whole screen pending even when this
        // binding's bits are zero.
        if (storeSection.hasPendingBindings()) {
            return true;
        }
        if (shippingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setFragment(RatingDetailsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public RatingDetailsFragment getFragment() {
        return fragment;
    }

    public LanguageWords getWords() {
        return words;
    }

    public OrderDetailsRating getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetailsRating orderDetails) {
        this.orderDetails = orderDetails;
        // Both fields are set together so getOrderDetails and the public orderRating always agree
        // after this call.
        this.orderRating = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included rows observe with the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        storeSection.setLifecycleOwner(lifecycleOwner);
        shippingSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // the submit button sends the current step's rating (the layout's click handler)
        if ((dirtyFlags & 9L) != 0L && fragment != null) {
            submitButton.setOnClickListener(new DispatchingClickListener(fragment, 24));
        }
        // Mask 15 covers every bit, so any setter, even the fragment one, re-pushes all values to
        // both rows. The boolean is what tells the two identical row layouts apart.
        if ((dirtyFlags & 15L) != 0L) {
            storeSection.setWords(words);
            shippingSection.setWords(words);
            storeSection.setOrderDetails(orderDetails);
            shippingSection.setOrderDetails(orderDetails);
            storeSection.setIsStoreRated(true);
            shippingSection.setIsStoreRated(false);
        }
        // Runs on every pass, so the rows apply what was just pushed in the same pass instead of
        // waiting for their own scheduled rebinds.
        storeSection.executePendingBindings();
        shippingSection.executePendingBindings();
    }
}
