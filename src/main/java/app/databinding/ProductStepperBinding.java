/*
 * Binds a gift-purchase stepper screen: product header views, a submit button with a loading
 * state, and two included layouts (gift information and receiver information) in slots 5 and 6
 * under parent slot 2. Setters mark 0x8 (words) and 0x10 (view model), invalidateAll marks 0x20,
 * and observed changes mark 0x1, 0x2 and 0x4. executeBindings snapshots and clears the bits, reads
 * the "next_step" label and the view model's loading LiveData, and styles backgrounds on a full
 * refresh. It then forwards the words to both includes and runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner cascade to both includes the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import bindings.BindingAdapters;
import databinding.ViewReceiverInformationBinding;
import databinding.ViewGiftInformationBinding;

public final class ProductStepperBinding extends ProductStepperBindingBase {

  /**
   * Fifteen slots, matching the count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll sets 32.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(2, new String[] { "view_gift_information", "view_receiver_information" }, new int[] { 5, 6 },
        new int[] { R.layout.view_gift_information, R.layout.view_receiver_information });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product, 7);
    sViewsWithIds.put(R.id.tv_product_name, 8);
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.tv_product_price, 10);
    sViewsWithIds.put(R.id.tv_previous_price, 11);
    sViewsWithIds.put(R.id.barrier, 12);
    sViewsWithIds.put(R.id.separate_line, 13);
    sViewsWithIds.put(R.id.stepper_motion_layout, 14);
  }

  public ProductStepperBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
  }

  private ProductStepperBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ElmerioIcons) bindings[4], (ElmerioButtonView) bindings[3],
        (ViewGiftInformationBinding) bindings[5], (ViewReceiverInformationBinding) bindings[6],
        (ShapeableImageView) bindings[7], (MotionLayout) bindings[2], (MotionLayout) bindings[14],
        (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[10],
        (ElmerioTextView) bindings[1]);
    this.stepperIcon.setTag(null);
    this.submitButtonTag.setTag(null);
    ViewDataBinding giftInformation = this.giftInformation;
    if (giftInformation != null) {
      // Links each included binding back to this one so their rebind requests go through the
      // parent.
      giftInformation.mContainingBinding = this;
    }
    ViewDataBinding receiverInformation = this.receiverInformation;
    if (receiverInformation != null) {
      receiverInformation.mContainingBinding = this;
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.stepperLayout.setTag(null);
    this.extraText.setTag(null);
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
    LanguageWords languageWords = this.languageWords;
    boolean loading = false;
    BaseViewModel viewModel = this.viewModel;
    Boolean loadingValue = null;
    // 0x28 means words changed (0x8) or a full refresh is pending (0x20).
    long wordsFlags = dirtyFlags & 0x28L;
    String nextStep;
    if (wordsFlags != 0L) {
      LanguageWords.BlocksWords blocks;
      // Each link in words, blocks, buyAsGift may be null; any null leaves the button label null.
      if (languageWords != null) {
        blocks = languageWords.getBlocks();
      } else {
        blocks = null;
      }
      LanguageWords.ElmerioHashMap buyAsGift;
      if (blocks != null) {
        buyAsGift = blocks.getBuyAsGift();
      } else {
        buyAsGift = null;
      }
      if (buyAsGift != null) {
        nextStep = buyAsGift.get("next_step");
      } else {
        nextStep = null;
      }
    } else {
      nextStep = null;
    }
    // 0x32 means the loading LiveData changed (0x2), the view model was replaced (0x10), or a full
    // refresh is pending (0x20).
    long loadingFlags = dirtyFlags & 0x32L;
    if (loadingFlags != 0L) {
      LiveData loadingState;
      if (viewModel != null) {
        loadingState = viewModel.loadingState;
      } else {
        loadingState = null;
      }
      // Registers loadingState as local field 1 so that onFieldChange sets bit 0x2 when it emits.
      // The LiveData is observed only once a lifecycle owner has been set.
      updateLiveDataRegistration(1, loadingState);
      if (loadingState != null) {
        loadingValue = (Boolean) loadingState.getValue();
      }
      // A null LiveData or a null value leaves loading false. For example, a view model whose
      // loadingState has never been given a value keeps the button out of the loading state.
      if (loadingValue != null) {
        loading = loadingValue;
      }
    }
    // Bit 0x20 comes only from invalidateAll, so these three backgrounds are styled on the first
    // pass and on full refreshes only.
    if ((dirtyFlags & 0x20L) != 0L) {
      ElmerioIcons stepperIcon = this.stepperIcon;
      BindingAdapters.setBackgroundStyle(stepperIcon, ViewDataBinding.getColorFromResource(stepperIcon, R.color.white), 1.5F,
          androidx.compose.ui.platform.b2_2.N(), 8.0F, 0.0F, 0.0F, 0);
      BindingAdapters.setBackgroundStyle(this.submitButtonTag, androidx.compose.ui.platform.b2_2.y(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
      ElmerioTextView extraText = this.extraText;
      BindingAdapters.setBackgroundStyle(extraText, ViewDataBinding.getColorFromResource(extraText, R.color.light_border), 0.0F, 0,
          8.0F, 0.0F, 0.0F, 0);
    }
    if (loadingFlags != 0L) {
      ElmerioButtonView submitButton = this.submitButtonTag;
      submitButton.setLoading(loading);
    }
    if (wordsFlags != 0L) {
      BindingAdapters.setButtonText(this.submitButtonTag, nextStep);
      // The words reach the included layouts only when they changed or a full refresh runs; each
      // include then marks its own bits.
      this.giftInformation.setWords(languageWords);
      this.receiverInformation.setWords(languageWords);
    }
    // These run on every pass, so changes inside the includes apply even when this binding has no
    // dirty bits.
    this.giftInformation.executePendingBindings();
    this.receiverInformation.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work in either include also counts as pending work for this binding.
    if (this.giftInformation.hasPendingBindings())
      return true;
    if (this.receiverInformation.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 (0x20) satisfies both the 0x28 and 0x32 masks, so the text, loading state and styles
      // are all refreshed.
      this.mDirtyFlags = 32L;
    }
    this.giftInformation.invalidateAll();
    this.receiverInformation.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the receiver information (bit 0x1), 1 is the loading LiveData (0x2) and 2
    // is the gift information (0x4); any other id returns false. Only fieldId 0, a whole-object
    // change, sets a bit. For example, a new value posted to loadingState arrives as localFieldId
    // 1 with fieldId 0 and sets 0x2, so the next pass updates the button.
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        ViewGiftInformationBinding giftInformationBinding = (ViewGiftInformationBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    ViewReceiverInformationBinding receiverInformationBinding = (ViewReceiverInformationBinding) object;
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
    // Passes the same owner to both includes so any LiveData they observe follows the same
    // lifecycle as the loading state here.
    super.setLifecycleOwner(lifecycleOwner);
    this.giftInformation.setLifecycleOwner(lifecycleOwner);
    this.receiverInformation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setWords(LanguageWords languageWords) {
    this.languageWords = languageWords;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setViewModel(SendAsGiftViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    // 13 is the property id reported for the view model, and 885 uses 4 for the words.
    notifyPropertyChanged(13);
    requestRebind();
  }
}
