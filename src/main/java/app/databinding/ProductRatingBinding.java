package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.b2_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mhatat.app.R;

/** Data binding of layout cell_product_rating. */
public class ProductRatingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.et_your_opinion, 4);
    }

    public final ShapeableImageView productImage;
    public final ElmerioTextView tvProductName;
    public final SimpleRatingBar ratingBar;
    public final ElmerioEditText etYourOpinion;
    protected OrderDetailsRating.RatingProductModel mItem;
    protected LanguageWords mWords;
    private long mDirtyFlags = -1L;

    public ProductRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productImage = (ShapeableImageView) bindings[1];
        this.tvProductName = (ElmerioTextView) bindings[2];
        this.ratingBar = (SimpleRatingBar) bindings[3];
        this.etYourOpinion = (ElmerioEditText) bindings[4];
        root.setTag(null);
        ((View) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ProductRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rating, parent, attachToParent);
    }

    public void setItem(OrderDetailsRating.RatingProductModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public OrderDetailsRating.RatingProductModel getItem() {
        return mItem;
    }

    public void setWords(LanguageWords words) {
        this.mWords = words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getWords() {
        return mWords;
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
            mDirtyFlags = 0L;
        }
        OrderDetailsRating.RatingProductModel item = mItem;
        com.elmerio.model.components.Product product = item != null ? item.getProduct() : null;
        tvProductName.setText(product != null ? product.getName() : null);
        if (product != null && product.getThumbnail() != null) {
            b2_2.E0(productImage, product.getThumbnail(), null, 2);
        }
    }
}
