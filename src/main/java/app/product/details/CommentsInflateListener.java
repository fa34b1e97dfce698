/*
 * Finishes setting up the comments section once its ViewStub inflates. The inflated view is bound
 * with data binding and the binding is stored in the fragment's checkoutBinding field. Language
 * words, the fragment's view model and the fragment as lifecycle owner are then set on it, and
 * finally the comment list is tuned. Each step re-reads that field and checks it for null, so when
 * binding yields null the view stays unconfigured.
 */
package app.product.details;

import android.view.View;
import android.view.ViewStub;

import androidx.compose.ui.platform.b2_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewCommentsWithSectionBinding;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

import decorations.IndicatorItemDecoration;

public final class CommentsInflateListener implements ViewStub.OnInflateListener {
    public final CommentsAndOffersFragment fragment;

    public CommentsInflateListener(CommentsAndOffersFragment commentsAndOffersFragment) {
        this.fragment = commentsAndOffersFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        CommentsAndOffersFragment commentsAndOffersFragment = this.fragment;
        int defaultIndex = CommentsAndOffersFragment.defaultIndex;
        commentsAndOffersFragment.checkoutBinding = (ViewCommentsWithSectionBinding) DataBindingUtil.bind(view);
        ViewCommentsWithSectionBinding commentsAndOffersBinding2 = commentsAndOffersFragment.checkoutBinding;
        if (commentsAndOffersBinding2 != null) {
            commentsAndOffersBinding2.setLanguageWords(commentsAndOffersFragment.getLanguageWords());
        }
        ViewCommentsWithSectionBinding commentsAndOffersBinding22 = commentsAndOffersFragment.checkoutBinding;
        if (commentsAndOffersBinding22 != null) {
            commentsAndOffersBinding22.setViewModel((CommentsAndOffersViewModel) commentsAndOffersFragment.getViewModel());
        }
        ViewCommentsWithSectionBinding commentsAndOffersBinding23 = commentsAndOffersFragment.checkoutBinding;
        if (commentsAndOffersBinding23 != null) {
            // Without a lifecycle owner, LiveData used in the layout's expressions would not push
            // updates into the views.
            commentsAndOffersBinding23.setLifecycleOwner(commentsAndOffersFragment);
        }
        ViewCommentsWithSectionBinding commentsAndOffersBinding24 = commentsAndOffersFragment.checkoutBinding;
        if (commentsAndOffersBinding24 != null) {
            RecyclerView recyclerView = commentsAndOffersBinding24.commentsList;
            // A fixed size lets RecyclerView skip relaying out itself when item contents change;
            // up to 20 off-screen item views are kept before being recycled.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            int spacing = b2_2.i0(recyclerView, 6.0f);
            // The single computed spacing value fills all four entries of the decoration's array.
            recyclerView.addItemDecoration(new IndicatorItemDecoration(new int[]{spacing, spacing, spacing, spacing}));
        }
    }
}
