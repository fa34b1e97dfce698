/*
 * Handles clicks on a menu screen, choosing one of two actions by an integer type fixed at
 * construction. Type 0 asks the fragment's view model to fetch the cart using the stored cart id,
 * or, when AppUtils reports the token missing, asks the fragment's callback to open the auth
 * activity. Any other type navigates from the fragment to the global cart destination through its
 * navigation controller.
 */
package app.menu3;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.mhatat.app.R;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import utils.AppUtils;

import app.callbacks2.FragmentCallback;
import app.storage.CartStorage;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final com.elmerio.controller.fragments.restaurant.menu.MenuFragment fragment;

    public MenuClickListener(com.elmerio.controller.fragments.restaurant.menu.MenuFragment menuFragment, int type) {
        this.type = type;
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0: {
                final MenuFragment menuFragment = this.fragment;
                // A present token leads to the cart fetch, and a missing one hands off to the auth
                // flow instead.
                if (!AppUtils.isTokenMissing()) {
                    MenuViewModel viewModel = (MenuViewModel) menuFragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = menuFragment.getViewLifecycleOwner();
                    AppUtils.checkNotNullWithMessage(viewLifecycleOwner, "viewLifecycleOwner");
                    CartStorage cartStorage = CartStorage.companion.getInstance();
                    Context context = menuFragment.requireContext();
                    AppUtils.checkNotNullWithMessage(context, "requireContext()");
                    GenerateCart cart = cartStorage.getCart(context);
                    // With no stored cart the id falls back to 0L. The literal 1 is passed to
                    // fetchCart unchanged in both cases.
                    viewModel.fetchCart(viewLifecycleOwner, 1, cart != null ? cart.getCartId() : 0L);
                } else {
                    FragmentCallback callback = menuFragment.callback;
                    // A null callback means the request to open the auth activity is dropped
                    // without any feedback.
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.OpenAuthActivity, null);
                    }
                }
                break;
            }
            // Every type other than 0 lands here, not only 1.
            default: {
                final com.elmerio.controller.fragments.restaurant.menu.MenuFragment menuFragment = this.fragment;
                AppUtils.checkParameterNotNull(menuFragment, "<this>");
                NavHostFragment.findNavController(menuFragment).navigate(R.id.action_global_cartFragment, null, null);
                break;
            }
        }
    }
}
