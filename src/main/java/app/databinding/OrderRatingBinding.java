/*
 * Binds one rating card that shows either the store's feedback or the shipping company's feedback,
 * chosen by isStoreRated. The three setters set input bits 0x1 (order details), 0x2 (words) and
 * 0x4 (isStoreRated), and invalidateAll sets 0x8. executeBindings snapshots and clears these bits.
 * It then adds derived bits (0x10 and up) that record which side each value must come from, reads
 * only those values from the order details and words, and merges them into one comment, hint,
 * title, logo and rating. The comment box background is styled only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import text.TextBindingAdapters;
import bindings.BindingAdapters;
import util.StringUtils;
import utils.AppUtils;

public final class OrderRatingBinding extends OrderRatingBindingBase {

  /**
   * Only tv_rating_expression, in slot 5, is mapped by ID.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x8 are inputs set by the setters and invalidateAll. Higher bits are added only
   * inside executeBindings, to record whether each derived value comes from the store side or the
   * shipping side.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_rating_expression, 5);
  }

  public OrderRatingBinding(DataBindingComponent bindingComponent, View view) {
    // Six slots and no included layouts, so null is passed for the includes.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private OrderRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ElmerioEditText) bindings[4], (ShapeableImageView) bindings[1],
        (ConstraintLayout) bindings[0], (SimpleRatingBar) bindings[3], (ElmerioTextView) bindings[5],
        (ElmerioTextView) bindings[2]);
    this.commentEditText.setTag(null);
    this.logoImage.setTag(null);
    this.rootLayout.setTag(null);
    this.ratingBar.setTag(null);
    this.shippingTitle.setTag(null);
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
    OrderDetailsRating orderDetails = this.orderDetails;
    LanguageWords words = this.words;
    Boolean isStoreRated = this.isStoreRated;
    // true binds the store's rating, false the shipping company's
    boolean storeRated;
    int placeholderRes;
    // 0xF means at least one input changed.
    if ((dirtyFlags & 0xFL) != 0L) {
      storeRated = ViewDataBinding.safeUnbox(isStoreRated);
      // 0xD covers order details, isStoreRated and full refresh, the inputs behind the comment,
      // logo and rating; words (0x2) are not included. The store side adds 0x20 (store comment)
      // and 0x8000 (store rating). The shipping side adds 0x10 (shipping comment), 0x1000 (company
      // logo) and 0x4000 (shipping rating).
      if ((dirtyFlags & 0xDL) != 0L) {
        if (storeRated) {
          dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x2000L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x1000L | 0x4000L;
        }
      }
      // Text bits: the store side adds 0x200 (rate_the_store) and 0x800 (write_store_rate), and
      // the shipping side adds 0x100 (rate_shipping) and 0x400 (write_shipping_rate). Because the
      // mask is 0xF, a change of words alone also sets these bits.
      if ((dirtyFlags & 0xFL) != 0L) {
        if (storeRated) {
          dirtyFlags = dirtyFlags | 0x200L | 0x800L;
        } else {
          dirtyFlags = dirtyFlags | 0x100L | 0x400L;
        }
      }
      if ((dirtyFlags & 0xDL) != 0L) {
        // Only the store side gets a placeholder logo resource; the shipping side passes 0.
        placeholderRes = storeRated ? R.mipmap.ic_store_logo : 0;
      } else {
        placeholderRes = 0;
      }
    } else {
      storeRated = false;
      placeholderRes = 0;
    }
    float rating;
    String shippingComment;
    String companyName;
    float storeRating;
    String comment;
    String logoUrl;
    // 0xD530 gathers every derived bit that needs order data. For example, setOrderDetails on the
    // store side gives 0x1|0x20|0x80|0x2000|0x8000|0x200|0x800 = 0xA8A1, and 0xA8A1 & 0xD530 =
    // 0x8020, so only the store block below runs.
    if ((dirtyFlags & 0xD530L) != 0L) {
      if ((dirtyFlags & 0x5510L) != 0L) {
        OrderDetailsRating.Shipping shipping;
        if (orderDetails != null) {
          shipping = orderDetails.getShipping();
        } else {
          shipping = null;
        }
        // Shipping feedback is read only for the shipping comment (0x10) or the shipping rating
        // (0x4000).
        if ((dirtyFlags & 0x4010L) != 0L) {
          OrderDetailsRating.Feedback feedback;
          if (shipping != null) {
            feedback = shipping.getFeedback();
          } else {
            feedback = null;
          }
          rating = (dirtyFlags & 0x4000L) != 0L && feedback != null ? feedback.getRating() : 0.0F;
          if ((dirtyFlags & 0x10L) != 0L && feedback != null) {
            shippingComment = feedback.getContent();
          } else {
            shippingComment = null;
          }
        } else {
          rating = 0.0F;
          shippingComment = null;
        }
        // The company is read for its logo (0x1000) or for its name (0x100, 0x400). The name is
        // also needed after a change of words alone on the shipping side: flags 0x502 & 0xD530 =
        // 0x500, which still reaches this block.
        if ((dirtyFlags & 0x1500L) != 0L) {
          OrderDetailsRating.Company company;
          if (shipping != null) {
            company = shipping.getCompany();
          } else {
            company = null;
          }
          logoUrl = (dirtyFlags & 0x1000L) != 0L && company != null ? company.getLogo() : null;
          if ((dirtyFlags & 0x500L) != 0L && company != null) {
            companyName = company.getName();
          } else {
            companyName = null;
          }
        } else {
          logoUrl = null;
          companyName = null;
        }
      } else {
        rating = 0.0F;
        shippingComment = null;
        logoUrl = null;
        companyName = null;
      }
      if ((dirtyFlags & 0x8020L) != 0L) {
        OrderDetailsRating.Store store;
        if (orderDetails != null) {
          store = orderDetails.getStore();
        } else {
          store = null;
        }
        OrderDetailsRating.Feedback feedback;
        if (store != null) {
          feedback = store.getFeedback();
        } else {
          feedback = null;
        }
        storeRating = (dirtyFlags & 0x8000L) != 0L && feedback != null ? feedback.getRating() : 0.0F;
        comment = (dirtyFlags & 0x20L) != 0L && feedback != null ? feedback.getContent() : null;
      } else {
        comment = null;
        storeRating = 0.0F;
      }
    } else {
      comment = null;
      companyName = null;
      storeRating = 0.0F;
      rating = 0.0F;
      shippingComment = null;
      logoUrl = null;
    }
    String writeShippingRate;
    String title;
    String rateTheStore;
    String hint;
    if ((dirtyFlags & 0xF00L) != 0L) {
      LanguageWords.PagesWords pages;
      if (words != null) {
        pages = words.getPages();
      } else {
        pages = null;
      }
      LanguageWords.ElmerioHashMap ratingWords;
      if (pages != null) {
        ratingWords = pages.getRating();
      } else {
        ratingWords = null;
      }
      // StringUtils.join builds "<phrase> <company name>". companyName is non-null only on the
      // shipping side, the only side that sets 0x100 or 0x400.
      writeShippingRate = (dirtyFlags & 0x400L) != 0L
          ? StringUtils.join(StringUtils.join(ratingWords != null ? ratingWords.get("write_shipping_rate") : null, " "), companyName)
          : null;
      title = (dirtyFlags & 0x100L) != 0L
          ? StringUtils.join(StringUtils.join(ratingWords != null ? ratingWords.get("rate_shipping") : null, " "), companyName)
          : null;
      rateTheStore = (dirtyFlags & 0x200L) != 0L && ratingWords != null ? ratingWords.get("rate_the_store") : null;
      hint = (dirtyFlags & 0x800L) != 0L && ratingWords != null ? ratingWords.get("write_store_rate") : null;
    } else {
      hint = null;
      title = null;
      rateTheStore = null;
      writeShippingRate = null;
    }
    // 0xD leaves out words, so a change of words alone resets comment, logo and rating to null or
    // 0 instead of leaving them untouched. On the store side, comment stays the store comment, the
    // logo URL is cleared so the placeholder shows, and the rating is the store rating. On the
    // shipping side, the comment, the company logo and the shipping rating are used.
    long ratingFlags = dirtyFlags & 0xDL;
    if (ratingFlags != 0L) {
      if (!storeRated) {
        comment = shippingComment;
      }
      if (storeRated) {
        logoUrl = null;
      }
      if (storeRated) {
        rating = storeRating;
      }
    } else {
      comment = null;
      logoUrl = null;
      rating = 0.0F;
    }
    // Title and hint follow the same choice. The store side shows rate_the_store with hint
    // write_store_rate; the shipping side shows "rate_shipping <company>" with hint
    // "write_shipping_rate <company>".
    long textFlags = dirtyFlags & 0xFL;
    if (textFlags != 0L) {
      if (storeRated) {
        title = rateTheStore;
      }
      if (!storeRated) {
        hint = writeShippingRate;
      }
    } else {
      hint = null;
      title = null;
    }
    if (textFlags != 0L) {
      this.commentEditText.setHint(hint);
      TextBindingAdapters.setText(this.shippingTitle, title);
    }
    if (ratingFlags != 0L) {
      TextBindingAdapters.setText(this.commentEditText, comment);
      // The fallback drawable comes from AppUtils.iconDrawable, tinted black. placeholderRes is 0
      // on the shipping side.
      BindingAdapters.setLogo(this.logoImage, logoUrl,
          AppUtils.iconDrawable(this.mRoot.getContext(), 61233,
              ViewDataBinding.getColorFromResource(this.logoImage, R.color.black), 140.0F),
          placeholderRes);
      BindingAdapters.setRating(this.ratingBar, rating);
    }
    // Bit 0x8 is set only by invalidateAll, so the white, bordered background is applied on the
    // first pass and on later full refreshes, never on data changes.
    if ((dirtyFlags & 0x8L) != 0L) {
      ElmerioEditText commentEditText = this.commentEditText;
      BindingAdapters.setBackgroundStyle(commentEditText,
          ViewDataBinding.getColorFromResource(commentEditText, R.color.white), 1.0F,
          ViewDataBinding.getColorFromResource(this.commentEditText, R.color.light_border), 8.0F, 0.0F, 0.0F, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // There are no nested bindings here, so only this binding's own bits count.
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8 alone satisfies both 0xF and 0xD, and through the derived bits it reaches every data
      // mask.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void setIsStoreRated(Boolean isStoreRated) {
    this.isStoreRated = isStoreRated;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void setWords(LanguageWords words) {
    this.words = words;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setOrderDetails(OrderDetailsRating orderDetails) {
    this.orderDetails = orderDetails;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so field changes never mark this binding dirty.
    return false;
  }
}
