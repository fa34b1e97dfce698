package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;
import com.like.LikeButton;
import com.mhatat.app.R;

/** Binding of layout fragment_product_info: its views and variables; ProductDetailsBinding2 binds them. */
public abstract class ProductDetailsBinding2Base extends ViewDataBinding {
    public final LikeButton likeButton;
    public final LikeButton actionButton;
    public final LinearLayout containerLayout;
    public final ImageView ivBrand;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView galleryRecycler;
    public final ElmerioAutoTextSizeView calorieView;
    public final ElmerioTextView productNameText;
    public final ElmerioTextView subTitleText;
    public final ProductBadgeBinding badgeLayout;
    public final ViewStubProxy descriptionStub;
    public final ViewStubProxy productInfoStub;
    public ProductDetails product;
    public ProductInfoViewModel viewModel;

    protected ProductDetailsBinding2Base(DataBindingComponent bindingComponent, View root, LikeButton likeButton, LikeButton actionButton, LinearLayout containerLayout, ImageView ivBrand, PagerIndicator pagerIndicator, RecyclerView galleryRecycler, ElmerioAutoTextSizeView calorieView, ElmerioTextView productNameText, ElmerioTextView subTitleText, ProductBadgeBinding badgeLayout, ViewStubProxy descriptionStub, ViewStubProxy productInfoStub) {
        super(bindingComponent, root, 0);
        this.likeButton = likeButton;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.ivBrand = ivBrand;
        this.pagerIndicator = pagerIndicator;
        this.galleryRecycler = galleryRecycler;
        this.calorieView = calorieView;
        this.productNameText = productNameText;
        this.subTitleText = subTitleText;
        this.badgeLayout = badgeLayout;
        this.descriptionStub = descriptionStub;
        this.productInfoStub = productInfoStub;
    }

    public abstract void setProduct(ProductDetails product);

    public abstract void setViewModel(ProductInfoViewModel viewModel);

    public static ProductDetailsBinding2Base inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailsBinding2Base inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_info, parent, attachToParent);
    }

    public static ProductDetailsBinding2Base bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
