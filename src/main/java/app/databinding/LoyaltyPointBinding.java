/*
 * Binds a loyalty-program cell showing one LoyaltyProgram.Point: its description and point count
 * as text, its color on the icon view, and a label chosen from the point's share URL and the
 * localized words. setPoint() and setWords() store their value, set a dirty bit and request a
 * rebind. executeBindings() takes the bits, adds temporary routing bits for the share-link choice,
 * and writes only the views those bits select. Fixed colors and backgrounds are applied only on a
 * full refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import bindings.BindingAdapters;
import text.TextBindingAdapters;

/**
 * Dirty bits: 1 means the point was set, 2 means words were set, 4 means a full refresh. Bits 8 to
 * 64 exist only in the local copy inside executeBindings(), where they route the share-link checks. They are
 * never stored.
 */
public final class LoyaltyPointBinding extends LoyaltyPointBindingBase {

    public long dirtyFlags = -1L;
    /**
     * Kept in this class because the base class has no field for it. executeBindings() applies a
     * background style to it.
     */
    public final ConstraintLayout container;

    public LoyaltyPointBinding(DataBindingComponent component, View view) {
        // Six slots and no id table, so only views carrying bindings are mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private LoyaltyPointBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioAutoTextSizeView) bindings[5], (ElmerioTextView) bindings[4], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3]);
        this.icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        this.title.setTag(null);
        this.iconView.setTag(null);
        this.subtitle.setTag(null);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        boolean z2;
        int colorValue;
        Long l;
        Long color;
        String str;
        String str2;
        String str3;
        String shareStoreUrl;
        boolean z3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyProgram.Point point = this.mPoint;
        LanguageWords languageWords = this.mWords;
        if ((7L & j) != 0L) {
            // Mask 5 means the point was set or a full refresh was requested. A words-only change
            // (j = 2) skips reading the point's text and color.
            if ((5L & j) != 0L) {
                if (point != null) {
                    l = point.getPoints();
                    str2 = point.getDescription();
                    color = point.getColor();
                } else {
                    l = null;
                    str2 = null;
                    color = null;
                }
                // For example, 120 points become "120". A null count leaves the subtitle text
                // null.
                str3 = l != null ? l.toString() : null;
                // intValue() keeps the low 32 bits, so an ARGB color stored as a Long, such as
                // 0xFF336699, becomes the same color int. No color gives 0, which is transparent.
                colorValue = color != null ? color.intValue() : 0;
            } else {
                str3 = null;
                str2 = null;
                colorValue = 0;
            }
            // The share URL is read on any change, including a words-only one, because the label's
            // choice between the name and the caption depends on it.
            shareStoreUrl = point != null ? point.getShareStoreUrl() : null;
            z = shareStoreUrl == null;
            if ((7L & j) != 0L) {
                j |= (z ? 16L : 8L);
            }
        } else {
            str3 = null;
            str2 = null;
            colorValue = 0;
            shareStoreUrl = null;
            z = false;
        }
        // isEmpty() is reached only when the URL exists (bit 8), so a null URL is never
        // dereferenced here.
        if ((8L & j) != 0L && shareStoreUrl != null) {
            z2 = shareStoreUrl.isEmpty();
        } else {
            z2 = false;
        }
        if ((7L & j) != 0L) {
            // True when the URL is null or empty. That result sets bit 64, meaning show the name,
            // or bit 32, meaning look up the caption.
            boolean z4 = !z ? z2 : true;
            if ((7L & j) != 0L) {
                j |= (z4 ? 64L : 32L);
            }
            z3 = z4;
        } else {
            z3 = false;
        }
        // With an empty URL the bit is 64 and the words are not read. With a non-empty URL the bit
        // is 32, and the "affiliate_link" caption is fetched from the loyalty-program page words;
        // it is null if any level is missing.
        if ((32L & j) != 0L) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap loyaltyProgram = pages != null ? pages.getLoyaltyProgram() : null;
            str = loyaltyProgram != null ? loyaltyProgram.get("affiliate_link") : null;
        } else {
            str = null;
        }
        // Without a share link the point's name is shown, otherwise the affiliate link caption
        String label = ((64L & j) != 0L && point != null) ? point.getName() : null;
        if ((7L & j) != 0L) {
            if (!z3) {
                label = str;
            }
        } else {
            label = null;
        }
        if ((7L & j) != 0L) {
            TextBindingAdapters.setText(this.icon, label);
        }
        // Runs only on a full refresh, so these fixed styles are set once after invalidateAll()
        // and not on every point or words change.
        if ((4L & j) != 0L) {
            this.icon.setTextColor(androidx.compose.ui.platform.b2_2.N());
            BindingAdapters.setBackgroundStyle(this.icon, 0, 1.5f, androidx.compose.ui.platform.b2_2.N(), 6.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setBackgroundStyle(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            this.subtitle.setTextColor(androidx.compose.ui.platform.b2_2.N());
        }
        if ((5L & j) != 0L) {
            TextBindingAdapters.setText(this.title, str2);
            this.iconView.setTextColor(colorValue);
            TextBindingAdapters.setText(this.subtitle, str3);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.mWords = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setPoint(LoyaltyProgram.Point point) {
        this.mPoint = point;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Inflates the cell layout through DataBindingUtil, which returns the binding generated for
     * that layout, typed here as this class.
     */
    public static LoyaltyPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point, parent, attachToParent);
    }
}
