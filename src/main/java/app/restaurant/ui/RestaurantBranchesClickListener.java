/*
 * Handles two clicks on the restaurant branches screen, chosen by the which value. Selector 0
 * switches to the first delivery type: it shows the view model's address list, marks the first
 * option selected and the second not, and moves the motion layout back to its start state. Any
 * other selector opens the contact-restaurant bottom sheet.
 */
package app.restaurant.ui;

import android.view.View;

import app.databinding.DeliveryTypeBindingBase;

import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;

public final class RestaurantBranchesClickListener implements View.OnClickListener {
    public final RestaurantBranchesFragment fragment;
    public final int which;

    public RestaurantBranchesClickListener(RestaurantBranchesFragment restaurantBranchesFragment, int which) {
        this.which = which;
        this.fragment = restaurantBranchesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                // The adapter is set before the selection and motion updates, all through the
                // fragment's binding cast to DeliveryTypeBindingBase.
                RestaurantBranchesFragment restaurantBranchesFragment = this.fragment;
                int defaultIndex = RestaurantBranchesFragment.defaultIndex;
                ((DeliveryTypeBindingBase) restaurantBranchesFragment.getBinding()).firstList.setAdapter(((RestaurantBranchesViewModel) restaurantBranchesFragment.getViewModel()).addressesAdapter);
                ((DeliveryTypeBindingBase) restaurantBranchesFragment.getBinding()).deliveryTypeFirst.updateSelection(true);
                ((DeliveryTypeBindingBase) restaurantBranchesFragment.getBinding()).deliveryTypeSecond.updateSelection(false);
                ((DeliveryTypeBindingBase) restaurantBranchesFragment.getBinding()).motionLayout.transitionToStart();
                return;
            default:
                RestaurantBranchesFragment restaurantBranchesFragment2 = this.fragment;
                int defaultIndex2 = RestaurantBranchesFragment.defaultIndex;
                // The sheet is shown through the child fragment manager, so it belongs to this
                // fragment; each click creates a new sheet instance under the same tag.
                new ContactRestaurantBottomSheetFragment().show(restaurantBranchesFragment2.getChildFragmentManager(), "ContactRestaurantBottomSheetFragment");
                return;
        }
    }
}
