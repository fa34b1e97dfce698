/*
 * Builds a restaurant address request from a picked location name and the fragment's current
 * marker coordinates, then feeds the response to a ResponseObserver bound to the fragment's view
 * lifecycle.
 */
package app.address

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment
import app.repo.requests.RestaurantRequests
import app.restaurant.ResponseObserver

class AddressLocationCallback(private val fragment: AddNewAddressFragment) : (String) -> Unit {
    override fun invoke(locationName: String) {
        // With no marker or position, returns before any request is sent.
        val lat = fragment.currentMarker?.position?.latitude ?: return
        val lng = fragment.currentMarker?.position?.longitude ?: return
        // 3 when no restaurant branch is set, 4 otherwise
        val requestType = if (fragment.restaurant == null) 3 else 4
        // A missing restaurant sends id 0L with request type 3.
        RestaurantRequests().makeRequest(requestType, locationName, lat, lng, fragment.restaurant?.id ?: 0L)
            .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, requestType, 1))
    }
}
