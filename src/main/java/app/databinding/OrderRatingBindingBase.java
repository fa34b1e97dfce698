/*
 * Declares the views and variables of the cell_store_rating binding for a subclass that implements
 * the three setters. The constructor stores the given views and points commentEditText and
 * etFeedback at the same EditText. Text read or set through either name therefore belongs to that
 * one field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Base of the cell_store_rating binding (OrderRatingBinding): the store's or the shipping
 * company's rating row, with the order's rating, the words and which of the two it shows.
 */
public abstract class OrderRatingBindingBase extends ViewDataBinding {
    public final ElmerioEditText commentEditText;
    /** The comment field again, under the name DispatchingClickListener reads. */
    public final ElmerioEditText etFeedback;
    public final ShapeableImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView ratingExpression;
    public final ElmerioTextView shippingTitle;
    protected OrderDetailsRating orderDetails;
    protected LanguageWords words;
    /**
     * A boxed Boolean, so it may be null as well as true or false, and it stays null until
     * setIsStoreRated is called.
     */
    protected Boolean isStoreRated;

    protected OrderRatingBindingBase(Object bindingComponent, View root, ElmerioEditText commentEditText,
            ShapeableImageView logoImage, ConstraintLayout rootLayout, SimpleRatingBar ratingBar,
            ElmerioTextView ratingExpression, ElmerioTextView shippingTitle) {
        super(bindingComponent, root, 0);
        this.commentEditText = commentEditText;
        this.etFeedback = commentEditText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.ratingExpression = ratingExpression;
        this.shippingTitle = shippingTitle;
    }

    /**
     * Only the signatures live here; how each value reaches the views is left to the subclass.
     */
    public abstract void setOrderDetails(OrderDetailsRating orderDetails);

    public abstract void setWords(LanguageWords words);

    public abstract void setIsStoreRated(Boolean isStoreRated);
}
