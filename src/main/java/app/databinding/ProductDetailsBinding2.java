/*
 * Binds the product details header: the name, the promotion subtitle, the image gallery adapter
 * and the container background. It also owns two ViewStubs, for the description and the product
 * info, whose inflated bindings are refreshed at the end of each pass. setProduct marks bit 0x1,
 * setViewModel 0x2 and invalidateAll 0x4. executeBindings reads and clears these bits under the
 * lock and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.mhatat.app.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.Promotion;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import text.TextBindingAdapters;
import bindings.BindingAdapters;
import gallery.ProductGallery;

public final class ProductDetailsBinding2 extends ProductDetailsBinding2Base {

  /**
   * Maps IDs to slots: slot 5 is the badge row and slots 10 and 11 are the product-info and
   * description stubs.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll sets 4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view_badges, 5);
    sViewsWithIds.put(R.id.pager_indicator, 6);
    sViewsWithIds.put(R.id.tv_calories, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.iv_brand, 9);
    sViewsWithIds.put(R.id.view_product_info, 10);
    sViewsWithIds.put(R.id.view_description_product_details, 11);
    sViewsWithIds.put(R.id.btn_like_product, 12);
    sViewsWithIds.put(R.id.btn_share, 13);
  }

  public ProductDetailsBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
  }

  private ProductDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The badge slot is bound through ProductBadgeBinding.bind only if that view is present. Each
    // stub is wrapped in a ViewStubProxy so its binding can be attached when it inflates.
    super(bindingComponent, view, (LikeButton) bindings[12], (LikeButton) bindings[13], (LinearLayout) bindings[2],
        (ImageView) bindings[9], (PagerIndicator) bindings[6], (RecyclerView) bindings[1],
        (ElmerioAutoTextSizeView) bindings[7], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4],
        bindings[5] != null ? ProductBadgeBinding.bind((View) bindings[5]) : null,
        new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[10]));
    this.containerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.galleryRecycler.setTag(null);
    this.productNameText.setTag(null);
    this.subTitleText.setTag(null);
    // Both stubs point back to this binding so the bindings created on inflation link to this
    // parent.
    this.descriptionStub.mContainingBinding = this;
    this.productInfoStub.mContainingBinding = this;
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Product product = this.product;
    ProductInfoViewModel viewModel = this.viewModel;
    boolean subTitleMissing = false;
    ProductGallery imageGallery = null;
    // 0x5 means the product changed or a full refresh is pending.
    long productFlags = dirtyFlags & 0x5L;
    String name;
    String subTitle;
    if (productFlags != 0L) {
      Promotion promotion;
      if (product != null) {
        name = product.getName();
        promotion = product.getPromotion();
      } else {
        promotion = null;
        name = null;
      }
      if (promotion != null) {
        subTitle = promotion.getSubTitle();
      } else {
        subTitle = null;
      }
      // A missing promotion, or a promotion without a subtitle, sets subTitleMissing. For example,
      // a product with a null promotion gives a null subTitle, and the subtitle view is hidden.
      if (subTitle == null) {
        subTitleMissing = true;
      }
    } else {
      subTitle = null;
      name = null;
    }
    long viewModelFlags = dirtyFlags & 0x6L;
    // A null view model leaves imageGallery null, which is still passed to bindAdapter.
    if (viewModelFlags != 0L && viewModel != null) {
      imageGallery = viewModel.imageGallery;
    }
    // Bit 0x4 comes only from invalidateAll, so the container background is styled on the first
    // pass and on full refreshes.
    if ((dirtyFlags & 0x4L) != 0L) {
      LinearLayout containerLayout = this.containerLayout;
      BindingAdapters.setBackgroundStyle(containerLayout,
          ViewDataBinding.getColorFromResource(containerLayout, R.color.white), 0.0F, 0, 0.0F, 16.0F, 16.0F, 0);
    }
    if (viewModelFlags != 0L) {
      BindingAdapters.bindAdapter(this.galleryRecycler, imageGallery);
    }
    if (productFlags != 0L) {
      TextBindingAdapters.setText(this.productNameText, name);
      // Visibility and text are updated under the same flags, so the hidden state always matches
      // the subtitle just bound.
      BindingAdapters.toggleGone(this.subTitleText, subTitleMissing);
      TextBindingAdapters.setText(this.subTitleText, subTitle);
    }
    // mViewDataBinding stays null until the stub inflates, so nothing runs for a stub that has not
    // been shown.
    ViewDataBinding descriptionBinding = this.descriptionStub.mViewDataBinding;
    if (descriptionBinding != null) {
      descriptionBinding.executePendingBindings();
    }
    ViewDataBinding productInfoBinding = this.productInfoStub.mViewDataBinding;
    if (productInfoBinding != null) {
      productInfoBinding.executePendingBindings();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 satisfies both the 0x5 product mask and the 0x4 style check. The 0x6 gallery mask is
      // also met, so a full refresh rebinds the gallery.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setProduct(ProductDetails product) {
    this.product = product;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setViewModel(ProductInfoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
