/*
 * Concrete binding for the cart total block, which shows a coupon hint, a delete-coupon action and
 * a final total label, all taken from the language words. setLanguageWords stores the words, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings later snapshots
 * and clears the flags under the lock; on either bit it looks up three strings and writes them to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import text.TextBindingAdapters;

public final class CartTotalBinding extends CartTotalBindingBase {

    /**
     * Maps ids for slots 4 to 8 only; slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_get_coupon, 4);
        viewIds.put(R.id.barrier, 5);
        viewIds.put(R.id.btn_add_cart, 6);
        viewIds.put(R.id.barrierHorizontal, 7);
        viewIds.put(R.id.tv_cart_total, 8);
    }

    public CartTotalBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private CartTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            (ElmerioTextWithIconView) bindings[6],
            (ElmerioTextView) bindings[1],
            (ElmerioTextWithIconView) bindings[2],
            (ElmerioTextView) bindings[8],
            (ElmerioTextView) bindings[4],
            (ElmerioTextView) bindings[3]
        );
        Barrier barrier = (Barrier) bindings[5];
        Barrier horizontalBarrier = (Barrier) bindings[7];
        this.dirtyFlags = -1L;
        this.couponHintView.setTag(null);
        this.deleteCouponView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.finalTotalView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit. executeBindings tests mask 3, so the texts are
            // redrawn even when no words were ever set, and then null strings are passed.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords languageWords = this.languageWords;
        String finalTotal = null;
        String haveCoupon = null;
        String cartDeleteCoupon = null;
        // Mask 3 covers bit 1 (new words) and bit 2 (invalidate). For example, after only
        // setLanguageWords the flags are 1, and 1 & 3 = 1, so the lookups run.
        if((dirtyFlags & 3L) != 0L) {
            // Each step of the chain is null-checked, so a missing pages, cart or checkout map
            // leaves its strings null instead of throwing.
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesCart = languageWordsPages == null ? null : languageWordsPages.getCart();
            // The coupon hint comes from the checkout section, while the final total and
            // delete-coupon texts come from the cart section.
            LanguageWords.ElmerioHashMap languageWordsPagesCheckout = languageWordsPages == null ? null : languageWordsPages.getCheckout();
            finalTotal = languageWordsPagesCart == null ? null : languageWordsPagesCart.get("final_total");
            cartDeleteCoupon = languageWordsPagesCart == null ? null : languageWordsPagesCart.get("delete_coupon");
            if(languageWordsPagesCheckout != null) {
                haveCoupon = languageWordsPagesCheckout.get("have_coupon");
            }
        }

        // This uses the same mask as the lookups, so the views are written exactly when the
        // strings were recomputed.
        if((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.couponHintView, haveCoupon);
            this.deleteCouponView.setTitle(cartDeleteCoupon);
            TextBindingAdapters.setText(this.finalTotalView, finalTotal);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is assigned before the dirty bit is set, so any pass that sees the bit also
        // reads the new words.
        this.languageWords = languageWords;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 4 is the id that every setLanguageWords in these bindings sends.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}
