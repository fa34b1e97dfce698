/*
 * Holds the button, list and title views of the bottom_sheet_fragment_upload_image layout, along
 * with an UploadImageViewModel and a LanguageWords value. A concrete subclass implements both
 * setters, and the getters here read the stored fields. The single inflate helper creates a
 * detached instance through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

public abstract class UploadImageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioButtonView button;
    public final RecyclerView recycler;
    public final ElmerioTextView title;
    /**
     * Nothing here assigns mWords or mViewModel, so both getters return null until the subclass
     * setters store values.
     */
    public LanguageWords mWords;
    public UploadImageViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(UploadImageViewModel uploadImageViewModel);
    public abstract void setWords(LanguageWords languageWords);

    public UploadImageViewModel getViewModel() {
        return mViewModel;
    }

    public LanguageWords getWords() {
        return mWords;
    }

    public static UploadImageBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_upload_image, null, false);
    }

    public UploadImageBindingBase(Object obj, View view, ElmerioButtonView elmerioButtonView, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        // A local field count of 1 gives the binding one observable slot.
        super(obj, view, 1);
        this.button = elmerioButtonView;
        this.recycler = recyclerView;
        this.title = elmerioTextView;
    }
}
