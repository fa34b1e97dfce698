/*
 * Binds the profile screen: it finds fourteen views by id at construction and fills their hints
 * and status texts from the LanguageWords tables. The setters for the callback and the words each
 * record a dirty bit and request a rebind. executeBindings then takes the bits, resolves the
 * strings through a null-tolerant chain of getters and map lookups, and writes them to the views.
 * Only a change of words or a full invalidation repaints text; setting the callback alone leaves
 * the views untouched.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_profile. Dirty bits: 1 = callback, 2 = languageWords, 4 = full
 * invalidation; mask 6 covers the words.
 */
public class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the casts in the private constructor; the size 15 passed to
     * mapBindings is one more than the highest slot, 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_user_image, 1);
        sViewsWithIds.put(R.id.edit_icon, 2);
        sViewsWithIds.put(R.id.first_name_ll, 3);
        sViewsWithIds.put(R.id.first_name_view, 4);
        sViewsWithIds.put(R.id.lastname_ll, 5);
        sViewsWithIds.put(R.id.last_name_view, 6);
        sViewsWithIds.put(R.id.email_label_tv, 7);
        sViewsWithIds.put(R.id.email_desc_tv, 8);
        sViewsWithIds.put(R.id.email_status_tv, 9);
        sViewsWithIds.put(R.id.phone_ll, 10);
        sViewsWithIds.put(R.id.phone_desc_tv, 11);
        sViewsWithIds.put(R.id.mobile_status_tv, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.gender_tv, 14);
    }

    public final ImageView ivUserImage;
    public final ElmerioIcons editIcon;
    public final LinearLayout firstNameLl;
    public final ElmerioEditText firstNameView;
    public final LinearLayout lastnameLl;
    public final ElmerioEditText lastNameView;
    public final ElmerioTextView emailLabelTv;
    public final ElmerioTextView emailDescTv;
    public final ElmerioTextView emailStatusTv;
    public final ElmerioTextView phoneLl;
    public final ElmerioTextView phoneDescTv;
    public final ElmerioTextView mobileStatusTv;
    public final ElmerioTextView dateTv;
    public final ElmerioTextView genderTv;
    public ProfileFragment callback;
    public LanguageWords languageWords;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4, so the first rebind is
     * a full one.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: changes made inside a LanguageWords object are not watched, so new
        // text needs setLanguageWords or invalidateAll.
        super(bindingComponent, root, 0);
        this.ivUserImage = (ImageView) bindings[1];
        this.editIcon = (ElmerioIcons) bindings[2];
        this.firstNameLl = (LinearLayout) bindings[3];
        this.firstNameView = (ElmerioEditText) bindings[4];
        this.lastnameLl = (LinearLayout) bindings[5];
        this.lastNameView = (ElmerioEditText) bindings[6];
        this.emailLabelTv = (ElmerioTextView) bindings[7];
        this.emailDescTv = (ElmerioTextView) bindings[8];
        this.emailStatusTv = (ElmerioTextView) bindings[9];
        this.phoneLl = (ElmerioTextView) bindings[10];
        this.phoneDescTv = (ElmerioTextView) bindings[11];
        this.mobileStatusTv = (ElmerioTextView) bindings[12];
        this.dateTv = (ElmerioTextView) bindings[13];
        this.genderTv = (ElmerioTextView) bindings[14];
        // Tags the root so DataBindingUtil can find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, parent, attachToParent);
    }

    public static FragmentProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending setter bits, but 4 alone already passes the 6 mask in
            // executeBindings, so every text is rewritten.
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

    public void setCallback(ProfileFragment callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 1 lies outside the 6 mask, so after only this setter the rebind runs but writes
            // no view.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // Example: flags are 0 and setLanguageWords sets 2; 2 & 6 = 2, so the next pass
            // repaints all six views.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so a setter that runs during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so every lookup in this pass uses the same words object even if the setter
        // runs meanwhile.
        LanguageWords languageWords = this.languageWords;
        String profileFirstName = null;
        String profileLastName = null;
        String elementsEdit = null;
        String profileBirthDate = null;
        String profileGender = null;
        // Each step yields null when its source is null, so a null words object or a null page or
        // common table gives null strings instead of an exception.
        if ((dirtyFlags & 6L) != 0L) {
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesProfile = languageWordsPages == null ? null : languageWordsPages.getProfile();
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            profileFirstName = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("first_name");
            profileLastName = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("last_name");
            profileBirthDate = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("birth_date");
            profileGender = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("gender");
            elementsEdit = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("edit");
        }

        // Null strings are passed to the views as well rather than skipped; the common "edit" word
        // goes to both the email and the mobile status views.
        if ((dirtyFlags & 6L) != 0L) {
            this.firstNameView.setHint(profileFirstName);
            this.lastNameView.setHint(profileLastName);
            TextBindingAdapters.setText(this.emailStatusTv, elementsEdit);
            TextBindingAdapters.setText(this.mobileStatusTv, elementsEdit);
            this.dateTv.setHint(profileBirthDate);
            this.genderTv.setHint(profileGender);
        }
    }
}
