/*
 * Recentres the host AddNewAddressFragment's map through moveCamera, using a location from either
 * of two sources. As an OnSuccessListener it takes a device Location. As an ActivityResultCallback
 * it takes the result of an autocomplete screen and reads the chosen Place's coordinates.
 */
package app.address;

import utils.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.widget.Autocomplete;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResultListener implements ActivityResultCallback<ActivityResult>, OnSuccessListener<Location> {
    public final AddNewAddressFragment host;

    public AddressResultListener(AddNewAddressFragment addNewAddressFragment) {
        this.host = addNewAddressFragment;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Location obj) {
        AddNewAddressFragment split = this.host;
        Location location = (Location) obj;
        AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
        AppUtils.checkParameterNotNull(split, "this$0");
        // A successful task may still deliver a null Location; that case is ignored and the camera
        // stays where it is.
        if (location != null) {
            split.moveCamera(location.getLatitude(), location.getLongitude());
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        AddNewAddressFragment split = this.host;
        ActivityResult activityResult = (ActivityResult) obj;
        AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
        AppUtils.checkParameterNotNull(split, "this$0");
        Intent data = activityResult.getData();
        // Cancelled or failed results, and OK results that carry no data, leave the map unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
            LatLng latLng = Autocomplete.getPlaceFromIntent(data).getLatLng();
            // A place returned without coordinates is skipped rather than moving the camera.
            if (latLng != null) {
                split.moveCamera(latLng.latitude, latLng.longitude);
            }
        }
    }
}
