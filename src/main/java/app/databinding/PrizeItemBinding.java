/*
 * Concrete binding for a loyalty-program prize card showing an image, a name, a description and a
 * points label inside a bordered container. Two variables feed it: the language words (dirty bit
 * 1) and the prize item (bit 2), while bit 4 marks a full invalidate. Each setter sets its bit and
 * requests a rebind. executeBindings snapshots and clears the flags, derives the strings, then
 * writes only the view groups whose bits are set, and applies the fixed background and border
 * styles only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;
import util.StringUtils;
import bindings.BindingAdapters;
import androidx.core.content.ContextCompat;
import text.TextBindingAdapters;

public final class PrizeItemBinding extends PrizeItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Kept in this class because executeBindings styles it; the base holds the image and text
     * views.
     */
    public final ConstraintLayout container;

    static {
        // Only slot 6 is mapped by id; slots 0 to 5 are not listed here.
        viewIds.put(R.id.view6, 6);
    }

    public PrizeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            (ShapeableImageView) bindings[2],
            (ElmerioTextView) bindings[4],
            (ElmerioTextView) bindings[3],
            (ElmerioTextView) bindings[5]
        );
        View view6 = (View) bindings[6];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The container comes from slot 1 and is assigned after super, since the base takes only
        // the image and three text views.
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.pointsView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh bit; it falls inside masks 7, 6 and 4 below, so every
            // group of views is written.
            this.dirtyFlags = 4L;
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
        LoyaltyProgram.PrizeItem prizeItem = this.prizeItem;
        String descriptionText = null;
        String nameText = null;
        String pointsText = null;
        String imageUrl = null;
        // Mask 7 matches any change. The points label depends on both variables, so it is
        // recomputed whichever bit is set.
        if((dirtyFlags & 7L) != 0L) {
            imageUrl = null;
            String name = null;
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            String costPoints = prizeItem == null ? null : prizeItem.getCostPoints();
            LanguageWords.ElmerioHashMap languageWordsPagesLoyaltyProgram = languageWordsPages == null ? null : languageWordsPages.getLoyaltyProgram();
            String loyaltyProgramPoint = languageWordsPagesLoyaltyProgram == null ? null : languageWordsPagesLoyaltyProgram.get("point");
            // The label is the cost, a space, then the localized word for point; for example,
            // costPoints "120" and the word "points" give "120 points".
            pointsText = StringUtils.concat(StringUtils.concat(costPoints, " "), loyaltyProgramPoint);
            // When only the words changed, the flags are 1 and 1 & 6 = 0, so name and description
            // stay null. They are not written either, because the apply block below also needs
            // mask 6.
            if((dirtyFlags & 6L) == 0L) {
                descriptionText = null;
                nameText = null;
            }
            else if(prizeItem != null) {
                String description = prizeItem.getDescription();
                imageUrl = prizeItem.getImage();
                name = prizeItem.getName();
                descriptionText = description;
                nameText = name;
            }
        }

        if((dirtyFlags & 6L) != 0L) {
            ShapeableImageView imageView = this.imageView;
            // The placeholder drawable is fetched on every pass that reaches this line and is
            // passed to loadImage together with imageUrl.
            BindingAdapters.loadImage(imageView, imageUrl, ContextCompat.getDrawable(imageView.getContext(), R.drawable.placeholder), 0);
            TextBindingAdapters.setText(this.descriptionView, descriptionText);
            TextBindingAdapters.setText(this.nameView, nameText);
        }

        if((dirtyFlags & 4L) != 0L) {
            // This runs only on a full invalidate, since these styles take nothing from the
            // variables. For example, a later setPrizeItem gives flags 2, and 2 & 4 = 0, so this
            // block is skipped.
            BindingAdapters.setBackgroundStyle(this.imageView, ViewDataBinding.getColorFromResource(this.imageView, R.color.lighter_border), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.applyImageStyle(this.imageView);
            BindingAdapters.setBackgroundStyle(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white), 1.0f, ViewDataBinding.getColorFromResource(this.container, R.color.lighter_border), 8.0f, 0.0f, 0.0f, 0);
        }

        // Unlike name and description, the points label is written on any change.
        if((dirtyFlags & 7L) != 0L) {
            TextBindingAdapters.setText(this.pointsView, pointsText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setPrizeItem(LoyaltyProgram.PrizeItem prizeItem) {
        // The field is assigned before bit 2 is set, so the pass that sees the bit reads this
        // item.
        this.prizeItem = prizeItem;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Property id 9 differs from the 4 that setLanguageWords sends.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
