/*
 * Handles clicks for an AddNewAddressFragment and picks its behaviour from the type given at
 * construction. Type 0 builds a bottom sheet for naming the address, wires it to an
 * AddressLocationCallback, stores it in the host's addressNameSheet field and shows it. Every
 * other type opens the Places autocomplete overlay through the host's permissionLauncher. Both
 * paths only read and write state held on the host fragment.
 */
package app.address;

import utils.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.model.BranchRestaurant;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * 0 selects the address-name sheet; any other value selects the Places autocomplete overlay.
     */
    public final int type;
    public final AddNewAddressFragment host;

    public AddressClickListener(AddNewAddressFragment addNewAddressFragment, int i) {
        this.type = i;
        this.host = addNewAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddNewAddressFragment addNewAddressFragment = this.host;
                AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
                AppUtils.checkParameterNotNull(addNewAddressFragment, "this$0");
                // The sheet is stored on the host before its arguments are set and before it is
                // shown, so the host keeps a reference even when nothing ends up displayed.
                addNewAddressFragment.addressNameSheet = new AddAddressNameBottomSheetFragment(new AddressLocationCallback(addNewAddressFragment));
                // Arguments are attached only when the host has a restaurant; without one, the
                // sheet is shown with no arguments at all.
                if (addNewAddressFragment.getRestaurant() != null) {
                    Fragment fragment = addNewAddressFragment.addressNameSheet;
                    if (fragment != null) {
                        Bundle bundle = new Bundle();
                        BranchRestaurant restaurant = addNewAddressFragment.getRestaurant();
                        String str;
                        // A null restaurant or a null name both fall back to an empty string, so
                        // the "name" argument is never null.
                        if (restaurant == null || (str = restaurant.getName()) == null) {
                            str = "";
                        }
                        bundle.putString("name", str);
                        fragment.setArguments(bundle);
                    }
                }
                // With no FragmentManager, or no sheet, the click ends without showing anything.
                FragmentManager supportFragmentManager = addNewAddressFragment.getFragmentManager();
                if (supportFragmentManager != null) {
                    DialogFragment dialogFragment = addNewAddressFragment.addressNameSheet;
                    if (dialogFragment != null) {
                        dialogFragment.show(supportFragmentManager, "AddAddressNameBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
            default:
                AddNewAddressFragment addNewAddressFragment2 = this.host;
                AddNewAddressFragment.Companion companion2 = AddNewAddressFragment.Companion;
                AppUtils.checkParameterNotNull(addNewAddressFragment2, "this$0");
                // When the Places SDK is not initialized, the click does nothing and no error is
                // raised.
                if (Places.isInitialized()) {
                    // The overlay requests only the place name and coordinates, and the built
                    // Intent is passed to the host's permissionLauncher rather than started
                    // directly.
                    Intent build = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Arrays.asList(new Place.Field[]{Place.Field.NAME, Place.Field.LAT_LNG})).build(addNewAddressFragment2.requireContext());
                    AppUtils.checkNotNullWithMessage(build, "IntentBuilder(\n         …).build(requireContext())");
                    addNewAddressFragment2.permissionLauncher.launch(build);
                    return;
                }
                return;
        }
    }
}
