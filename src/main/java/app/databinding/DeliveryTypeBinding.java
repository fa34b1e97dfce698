/*
 * Binds a delivery-type choice screen. Its two localized captions come from a LanguageWords
 * object: the checkout page's "order_now" text goes to titleText and the home block's
 * "select_the_receiving_method" text goes to counterText. The other views (image and address
 * recyclers, pager indicator, the two DeliveryTypeView options and the order-now frame) are only
 * looked up and handed to the base class. setWords() stores the words, sets a bit and requests a
 * rebind. executeBindings() then walks the nullable word tree and writes both captions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

import text.TextBindingAdapters;

/**
 * Dirty bits: 1 means words were set, 2 means invalidateAll() requested a full refresh. The mask 3 means
 * either.
 */
public final class DeliveryTypeBinding extends DeliveryTypeBindingBase {

    /**
     * Id-to-slot table for views without bindings. Slots 0 to 2 go to the motion layout root and
     * the two bound text views, which mapBindings finds without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_images_product, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.container1, 6);
        sViewsWithIds.put(R.id.delivery_to_home, 7);
        sViewsWithIds.put(R.id.get_from_branch, 8);
        sViewsWithIds.put(R.id.guide_line_66, 9);
        sViewsWithIds.put(R.id.rv_address, 10);
        sViewsWithIds.put(R.id.order_now_container, 11);
    }

    public DeliveryTypeBinding(DataBindingComponent component, View view) {
        // Twelve slots: three bound views plus the nine ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private DeliveryTypeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioTextView) bindings[2], (DeliveryTypeView) bindings[7], (DeliveryTypeView) bindings[8], (MotionLayout) bindings[0], (FrameLayout) bindings[11], (PagerIndicator) bindings[4], (RecyclerView) bindings[10], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        LinearLayout container = (LinearLayout) bindings[6];
        Guideline guideline = (Guideline) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.titleText.setTag(null);
        this.motionLayout.setTag(null);
        this.counterText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means a setWords() call made during this pass is
            // not lost, because its bit lands in the freshly cleared field.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        // Both bits share one branch because the captions depend only on words. Either a new words
        // object or a full refresh rebuilds both captions.
        if ((j & 3L) != 0L) {
            // Any level of the word tree may be null. A missing level leaves that caption null
            // instead of failing.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap checkout = pages != null ? pages.getCheckout() : null;
            LanguageWords.ElmerioHashMap home = blocks != null ? blocks.getHome() : null;
            if (checkout != null) {
                str2 = checkout.get("order_now");
            } else {
                str2 = null;
            }
            if (home != null) {
                str = home.get("select_the_receiving_method");
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 3L) != 0L) {
            TextBindingAdapters.setText(this.titleText, str2);
            TextBindingAdapters.setText(this.counterText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so change notices are refused.
        return false;
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        // Writing to the views is left to the scheduled executeBindings().
        requestRebind();
    }
}
