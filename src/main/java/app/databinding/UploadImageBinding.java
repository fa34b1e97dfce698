/*
 * Binds an image-upload screen made of a title, a RecyclerView of images and a button. The words
 * object supplies the products page's "add_file" caption for the title and the common elements'
 * "save" caption for the button. The view model supplies the image adapter and a loading LiveData
 * that toggles the button's loading display. Setters and the LiveData observer set bits and
 * request a rebind, and executeBindings() updates only the groups those bits select.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mhatat.app.R;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

import bindings.BindingAdapters;
import app.adapters.ImageUploadAdapter;
import text.TextBindingAdapters;

/**
 * Binds the upload screen. Dirty bits: 1 means the loading LiveData changed, 2 means words were
 * set, 4 means the view model was set, and 8 means invalidateAll() requested a full refresh.
 */
public final class UploadImageBinding extends UploadImageBindingBase {

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to the full-refresh
     * bit 8.
     */
    public long dirtyFlags = -1L;

    public UploadImageBinding(DataBindingComponent component, View view) {
        // Four slots and no id table, so every mapped view is a bound one: the root, title,
        // recycler and button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private UploadImageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioButtonView) bindings[3], (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean imagesLoading;
        String str;
        String str2;
        long j;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter racing with this pass
            // leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.mWords;
        UploadImageViewModel uploadImageViewModel = this.mViewModel;
        // Mask 0xa means words were set or a full refresh was requested. The captions ignore the
        // view model and the loading state.
        if ((0xaL & j) != 0L) {
            LanguageWords.CommonWords common = languageWords != null ? languageWords.getCommon() : null;
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            str = elements != null ? elements.get("save") : null;
            str2 = products != null ? products.get("add_file") : null;
        } else {
            str = null;
            str2 = null;
        }
        ImageUploadAdapter Adapter = null;
        // Mask 0xc means the view model was set or a full refresh was requested. With no view
        // model, the recycler receives null.
        if (((0xcL & j) != 0L) && uploadImageViewModel != null) {
            Adapter = uploadImageViewModel.imageAdapter;
        }
        // Mask 0xd also includes bit 1. A loading-only change (j = 1) updates the button's loading
        // display without rebinding the adapter or captions, since 0xa & 1 and 0xc & 1 are both 0.
        if ((0xdL & j) != 0L) {
            LiveData<Boolean> liveData = uploadImageViewModel != null ? uploadImageViewModel.loadingState : null;
            // Registered again on each such pass, so the observer follows the current view model's
            // LiveData.
            updateLiveDataRegistration(0, liveData);
            Boolean bool = liveData != null ? (Boolean) liveData.getValue() : null;
            // A missing view model, LiveData or value means not loading.
            imagesLoading = bool != null ? bool : false;
        } else {
            imagesLoading = false;
        }
        if ((0xdL & j) != 0L) {
            this.button.showLoading(imagesLoading);
        }
        if ((0xaL & j) != 0L) {
            BindingAdapters.setButtonText(this.button, str);
            TextBindingAdapters.setText(this.title, str2);
        }
        // The button background uses no variable, so it is styled only on a full refresh.
        if ((8L & j) != 0L) {
            BindingAdapters.setBackgroundStyle(this.button, androidx.compose.ui.platform.b2_2.y(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((j & 0xcL) != 0L) {
            BindingAdapters.bindAdapter(this.recycler, Adapter);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        // Only the whole-value notice (field id 0) of the loading LiveData is accepted.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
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
    public final void setViewModel(UploadImageViewModel uploadImageViewModel) {
        this.mViewModel = uploadImageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        // The views are written later, by executeBindings().
        requestRebind();
    }
}
