/*
 * Responds to swipe-to-refresh gestures for three fragments, picked by an integer type given at
 * construction and cast from the stored NewBaseFragment. Type 0 reloads the registration web view,
 * type 1 asks the categories view model to observe categories again, and any other type reloads
 * notifications. The notifications branch only reloads when a token is stored, and otherwise stops
 * the refresh indicator itself.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.model.components.Pagination;
import utils.AppUtils;

import android.content.Context;

import databinding.FragmentNotificationsBinding;
import app.databinding.WebViewBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final NewBaseFragment fragment;

    /**
     * The fragment must be the subclass that matches type, or the cast in onRefresh throws a
     * ClassCastException.
     */
    public RefreshHandler(NewBaseFragment newBaseFragment, int type) {
        this.type = type;
        this.fragment = newBaseFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0: {
                RegistrationWebViewFragment registrationFragment = (RegistrationWebViewFragment) this.fragment;
                int defaultCode = RegistrationWebViewFragment.defaultCode;
                AppUtils.checkParameterNotNull(registrationFragment, "this$0");
                ((WebViewBindingBase) registrationFragment.getBinding()).webVuw.refresh();
                break;
            }

            // Refreshing here re-registers observation with the fragment as owner rather than
            // resetting any state first.
            case 1: {
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.fragment;
                int fallbackId = CategoriesFragment.fallbackId;
                AppUtils.checkParameterNotNull(categoriesFragment, "this$0");
                ((CategoriesViewModel) categoriesFragment.getViewModel()).observeCategories(categoriesFragment);
                break;
            }

            default: {
                final NotificationsFragment notificationsFragment = (NotificationsFragment) this.fragment;
                int defaultCode = NotificationsFragment.defaultCode;
                AppUtils.checkParameterNotNull(notificationsFragment, "this$0");
                final Context context = notificationsFragment.getContext();
                // A null context counts as no token, so a detached fragment stops the spinner
                // instead of loading. With a token, a fresh Pagination is set before the fetch so
                // loading restarts from its initial state.
                if ((context != null ? AppUtils.getToken(context) : null) != null) {
                    ((NotificationsViewModel) notificationsFragment.getViewModel()).pagination = new Pagination();
                    ((NotificationsViewModel) notificationsFragment.getViewModel()).getNotificationsAsync();
                    // Returning skips the setRefreshing(false) below, which leaves the indicator
                    // running after the request starts.
                    return;
                }
                ((FragmentNotificationsBinding) notificationsFragment.getBinding()).refreshLayout.setRefreshing(false);
                break;
            }
        }
    }
}
