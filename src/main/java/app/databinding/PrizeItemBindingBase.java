/*
 * Declares the image, name, description and points views of the cell_loyalty_prize binding,
 * together with the words and the prize item that a subclass receives through the two abstract
 * setters. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the cell_loyalty_prize binding (PrizeItemBinding): a loyalty prize's image, name,
 * description and cost in points.
 */
public abstract class PrizeItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ElmerioTextView nameView;
    public final ElmerioTextView descriptionView;
    public final ElmerioTextView pointsView;
    protected LanguageWords languageWords;
    /**
     * Held for the subclass; nothing in this class reads it.
     */
    protected LoyaltyProgram.PrizeItem prizeItem;

    protected PrizeItemBindingBase(Object bindingComponent, View root, ShapeableImageView imageView,
            ElmerioTextView nameView, ElmerioTextView descriptionView, ElmerioTextView pointsView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.pointsView = pointsView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setPrizeItem(LoyaltyProgram.PrizeItem prizeItem);
}
