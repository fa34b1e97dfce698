/*
 * Holds the views of the fragment_page_info layout, among them a list, a web view and a
 * comment-sending cell. It also holds a PageViewViewModel and a LanguageWords, whose setters a
 * subclass provides. The static inflate and bind helpers delegate to DataBindingUtil, which
 * selects that subclass for the layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PageViewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final SendCommentCell commentCell;
    public final ElmerioTextView bodyText;
    public final View divider;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioTextView titleText;
    public final ElmerioWebVuw webView;
    /**
     * Nothing in this class assigns viewModel or words, so both start as null.
     */
    public PageViewViewModel viewModel;
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(PageViewViewModel pageViewViewModel);
    public abstract void setWords(LanguageWords languageWords);

    /**
     * The parameter order differs from the field order; swapping the two ElmerioTextView arguments
     * swaps the title and body.
     */
    public PageViewBindingBase(Object obj, View view, RecyclerView recyclerView, View dividerView, SwipeRefreshLayout swipeRefreshLayout, ElmerioTextView elmerioTextView, ElmerioTextView bodyTextView, SendCommentCell sendCommentCell, ElmerioWebVuw elmerioWebVuw) {
        // A local field count of 1 gives the binding one observable slot.
        super(obj, view, 1);
        this.recycler = recyclerView;
        this.divider = dividerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = elmerioTextView;
        this.bodyText = bodyTextView;
        this.commentCell = sendCommentCell;
        this.webView = elmerioWebVuw;
    }

    public static PageViewBindingBase inflate(LayoutInflater inflater) {
        // Detached inflate: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PageViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As with LayoutInflater, the parent supplies layout parameters even when attachToParent
        // is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_page_info, parent, attachToParent);
    }

    public static PageViewBindingBase bind(View view) {
        // Works on a view already inflated from this layout. DataBindingUtil reuses a binding
        // already registered on the view, or creates one.
        return DataBindingUtil.bind(view);
    }
}
