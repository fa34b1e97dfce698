/*
 * Binds a cart screen. The constructor maps the inflated views into nine slots: slot 6 holds the
 * included cart-total layout, and slots 4 and 5 hold the delivery-progress and loyalty-point
 * sub-layouts, which are bound by hand and throw if a required child is missing. setWords marks
 * bit 0x2 and requests a rebind. executeBindings then reads and clears the dirty bits under the
 * lock, pushes the cart's "empty_cart" text to the empty-state view and forwards the words to the
 * nested cart-total binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to that nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import bindings.BindingAdapters;
import androidx.viewbinding.ViewBindings;

public final class CartBinding extends CartBindingBase {

  /**
   * The nine slots match the count given to mapBindings. The include entry registers
   * view_cart_total under parent slot 1, with its binding placed in slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Maps view IDs to their slot in the bindings array so mapBindings can place those views. It is
   * filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-update bits: 0x1 is a cart-total field change, 0x2 is words changed and 0x4 is a full
   * refresh. It starts at -1 (every bit set) until the constructor's invalidateAll replaces it
   * with 4.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(1, new String[] { "view_cart_total" }, new int[] { 6 }, new int[] { R.layout.view_cart_total });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_delivery_progress, 4);
    sViewsWithIds.put(R.id.view_loyalty_point, 5);
    sViewsWithIds.put(R.id.rv_cart, 7);
    sViewsWithIds.put(R.id.rv_payment_methods, 8);
  }

  public CartBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the view tree once and returns the slot array that the private constructor
    // unpacks.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private CartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2 is the inner ConstraintLayout, cast only so its tag can be cleared. Slots 4 and 5 are
    // plain views that the two helpers below turn into bindings.
    super(bindingComponent, view, (EmptyStateView) bindings[3], (ConstraintLoadingView) bindings[1],
        (RecyclerView) bindings[7], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[0],
        (CartTotalBinding) bindings[6], bindDeliveryProgress(bindings[4]), bindLoyaltyPoint(bindings[5]));
    this.emptyStateView.setTag(null);
    this.loadingState.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.swipeRefreshLayout.setTag(null);
    ViewDataBinding cartTotal = this.cartTotal;
    if (cartTotal != null) {
      // Links the included binding back to this one so that its rebind requests go through the
      // parent.
      cartTotal.mContainingBinding = this;
    }
    // Stores this binding on the root view under R.id.dataBinding so later lookups on the same
    // view find it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Returns null when slot 4 is empty. Otherwise each required child is looked up in turn, and id
   * is set before each lookup so the exception names the first child that is missing. For example,
   * if delivery_progress is found but tv_for_free_shipping is not, id holds tv_for_free_shipping
   * when the throw happens.
   */
  private static DeliveryProgressBinding bindDeliveryProgress(Object binding) {
    if (binding != null) {
      View view = (View) binding;
      int id = R.id.delivery_progress;
      RoundCornerProgressBar deliveryProgress = (RoundCornerProgressBar) ViewBindings.findChildViewById(view, R.id.delivery_progress);
      if (deliveryProgress != null) {
        id = R.id.tv_for_free_shipping;
        ElmerioTextView forFreeShippingText = (ElmerioTextView) ViewBindings.findChildViewById(view, R.id.tv_for_free_shipping);
        if (forFreeShippingText != null) {
          id = R.id.tv_remaining;
          ElmerioTextView remainingText = (ElmerioTextView) ViewBindings.findChildViewById(view, R.id.tv_remaining);
          if (remainingText != null) {
            return new DeliveryProgressBinding((ConstraintLayout) view, deliveryProgress, forFreeShippingText, remainingText, 1);
          }
        }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return null;
  }

  /**
   * Same contract as bindDeliveryProgress, but id is updated after a failed lookup instead of
   * before it. If btn_change_points is missing, id keeps its initial value, so the message still
   * names the right view.
   */
  private static CartLoyaltyPointBinding bindLoyaltyPoint(Object binding) {
    if (binding != null) {
      View view = (View) binding;
      int id = R.id.btn_change_points;
      ElmerioTextView changePointsButton = (ElmerioTextView) ViewBindings.findChildViewById(view, R.id.btn_change_points);
      if (changePointsButton != null) {
        ElmerioIcons loyaltyIcon = (ElmerioIcons) ViewBindings.findChildViewById(view, R.id.tv_loyalty_icon);
        if (loyaltyIcon != null) {
          ElmerioTextView loyaltyPointText = (ElmerioTextView) ViewBindings.findChildViewById(view, R.id.tv_loyalty_point);
          if (loyaltyPointText != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            return new CartLoyaltyPointBinding(rootLayout, changePointsButton, loyaltyIcon, loyaltyPointText);
          }
          id = R.id.tv_loyalty_point;
        } else {
          id = R.id.tv_loyalty_icon;
        }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return null;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared in one synchronized step, so a setter running at the same
    // time sets bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LanguageWords languageWords = this.languageWords;
    String emptyCartText = null;
    // The mask 0x6 covers words changed (0x2) and full refresh (0x4). After invalidateAll the
    // flags are 4, and 4 & 6 = 4, so the text is recomputed.
    long wordsFlags = dirtyFlags & 0x6L;
    if (wordsFlags != 0L) {
      LanguageWords.PagesWords pages;
      // Each link in words, pages, cart may be null; any null leaves emptyCartText null, which is
      // still passed to the empty-state view.
      if (languageWords != null) {
        pages = languageWords.getPages();
      } else {
        pages = null;
      }
      LanguageWords.ElmerioHashMap cart;
      if (pages != null) {
        cart = pages.getCart();
      } else {
        cart = null;
      }
      if (cart != null) {
        emptyCartText = cart.get("empty_cart");
      }
    }
    if (wordsFlags != 0L) {
      BindingAdapters.setEmptyText(this.emptyStateView, emptyCartText);
      this.cartTotal.setLanguageWords(languageWords);
    }
    // Runs on every pass so that pending changes inside the included cart total are applied even
    // when this binding has no dirty bits.
    this.cartTotal.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work in the nested binding also counts, so an update inside cart total keeps this
    // binding reporting work.
    if (this.cartTotal.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR. Bit 0x4 alone satisfies the 0x6 mask that
      // executeBindings checks.
      this.mDirtyFlags = 4L;
    }
    this.cartTotal.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included cart-total binding, is handled here. Its whole-object
    // change (fieldId 0) sets bit 0x1, which makes hasPendingBindings report true.
    if (localFieldId != 0) {
      return false;
    }
    CartTotalBinding cartTotalBinding = (CartTotalBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner so its observers follow the same lifecycle.
    this.cartTotal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setWords(LanguageWords languageWords) {
    this.languageWords = languageWords;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    // 4 is the property id reported to observers of this binding for the words.
    notifyPropertyChanged(4);
    requestRebind();
  }
}
