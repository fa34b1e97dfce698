/*
 * Connects the fragment_restaurant_profile layout to a LanguageWords object and a
 * RestaurantProfileFragment, and fills two input hints and two text views with localized words.
 * Views are located once by mapBindings, handed to the FormBinding superclass, and the root is
 * tagged with this binding. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the flags under the lock, then reads the words
 * only when bit 1 or bit 4 is set. Construction ends with invalidateAll, so the first pass always
 * binds the words.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.FormBinding;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_restaurant_profile. Dirty bits: 1 = languageWords, 2 = fragment, 4 =
 * full invalidation; mask 5 covers the words.
 */
public class FragmentRestaurantProfileBinding extends FormBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here, so the table
     * starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbnail_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.label_view, 3);
        sViewsWithIds.put(R.id.input_field, 4);
        sViewsWithIds.put(R.id.second_input_field, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.hint_view, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.value_view, 10);
        sViewsWithIds.put(R.id.footer_view, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
    }

    public RestaurantProfileFragment fragment;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 4 before any
     * pass runs, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRestaurantProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one past the highest slot (12, loading_view) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentRestaurantProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order FormBinding's constructor takes them, not in slot
        // order. A slot change in sViewsWithIds must be matched here, or a view lands in the wrong
        // field or fails its cast with a ClassCastException.
        super(bindingComponent, root, (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[7], (ElmerioEditText) bindings[4], (ElmerioEditText) bindings[5], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[6], (ShapeableImageView) bindings[1], (ConstraintLoadingView) bindings[12], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[11]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRestaurantProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRestaurantProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_profile, parent, attachToParent);
    }

    public static FragmentRestaurantProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits set earlier are replaced by 4. 4 & 5 =
            // 4 still passes the mask test, so a full invalidation rebinds the words.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // Bit 1 alone gives 1 & 5 = 1, so the next pass rebinds the words.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setFragment(RestaurantProfileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 2 marks the fragment, but executeBindings tests only mask 5 and 2 & 5 = 0.
            // Setting only the fragment stores it without changing any view.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step. A setter on another thread either lands
        // before the copy and is handled now, or after the clear and stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The inherited field is read once into a local, so the whole pass works from one
        // LanguageWords even if the setter runs meanwhile.
        LanguageWords languageWords = this.languageWords;
        String profileFirstName = null;
        String profileLastName = null;
        String elementsEmail = null;
        String elementsMobile = null;
        // Every link in the chain is null-checked. A missing LanguageWords, section or map leaves
        // the matching strings null instead of throwing.
        if ((dirtyFlags & 5L) != 0L) {
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesProfile = languageWordsPages == null ? null : languageWordsPages.getProfile();
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            profileFirstName = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("first_name");
            profileLastName = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("last_name");
            elementsEmail = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("email");
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The hints come from the profile page map (first_name, last_name), while the two text
            // views below use the common elements map (email, mobile).
            this.inputField.setHint(profileFirstName);
            this.secondInputField.setHint(profileLastName);
            // The labels of the email (titleView) and the mobile (labelView and imageView).
            TextBindingAdapters.setText(this.subtitleView, elementsEmail);
            TextBindingAdapters.setText(this.hintView, elementsMobile);
        }
    }
}
