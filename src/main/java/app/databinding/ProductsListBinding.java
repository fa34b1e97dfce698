/*
 * Concrete binding for a products list screen made of a loading view, an empty-state view and a
 * RecyclerView. Its one variable is the language words: setLanguageWords sets dirty bit 1, and
 * invalidateAll sets bit 2. On either bit, executeBindings looks up the localized no-products text
 * under the categories section and hands it to the empty-state view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import bindings.BindingAdapters;

public final class ProductsListBinding extends ProductsListBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Only the RecyclerView is mapped by id. Slots 0 and 1 are cast to the loading and
        // empty-state views passed to the base, and the constructor clears their tags.
        viewIds.put(R.id.rv_products, 2);
    }

    public ProductsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ProductsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            (ConstraintLoadingView) bindings[0],
            (EmptyStateView) bindings[1],
            (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.loadingView.setTag(null);
        this.emptyStateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        String noProductsText = null;
        // Right after construction the flags are 2, and 2 & 3 = 2, so the lookup runs even before
        // any words are set; the text then stays null.
        if((dirtyFlags & 3L) != 0L) {
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesCategories = languageWordsPages == null ? null : languageWordsPages.getCategories();
            // A missing pages or categories map at any level leaves the text null instead of
            // throwing.
            if(languageWordsPagesCategories != null) {
                noProductsText = languageWordsPagesCategories.get("no_products");
            }
        }

        if((dirtyFlags & 3L) != 0L) {
            // setEmptyText receives null until words that contain a categories section have been
            // set.
            BindingAdapters.setEmptyText(this.emptyStateView, noProductsText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is assigned before bit 1 is set, so the pass that sees the bit reads the new
        // words.
        this.languageWords = languageWords;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}
