/*
 * Shows a map where the user picks a point and returns it to the caller as a latitude and
 * longitude pair. onCreate inflates the layout, enables place search when the location_details
 * extra allows it and a Maps key is set, and asks for location permissions. The base class hooks
 * then start the map view once and, when location access is ready, jump to the last known
 * position. Every camera move goes through moveCamera, which then updates the marker that
 * confirming reads.
 */
package com.elmerio.controller.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.mhatat.app.R
import com.elmerio.model.MapLocation
import app.databinding.MapBindingBase
import app.map.BaseMapActivity
import org.json.JSONObject
import app.storage.AppSettingStorage
import utils.AppUtils

class MapActivity : BaseMapActivity() {

    lateinit var binding: MapBindingBase

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // Opens on a fixed point at zoom 6 until a better position is known; permissions are
        // requested again once the map has loaded.
        moveCamera(24.1033273, 46.0391843, 6.0F)
        googleMap?.setOnMapLoadedCallback {
            getLocationPermissions()
        }
    }

    /**
     * Parsed on first access, in onCreate; a missing extra gives null and skips place search,
     * while malformed JSON throws from the JSONObject constructor.
     */
    val locationDetails: MapLocation? by lazy {
        try {
            intent.getStringExtra("location_details")?.let { MapLocation(JSONObject(it)) }
        }catch (e:Exception){throw e}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        binding.addressText.text =
            languageWords.pages.checkout["confirm_address"]
        locationDetails?.let { mapLocation ->
            val apiKey = AppSettingStorage.instance.getAppSetting(this).services?.googleMaps?.apiKey
            // A null or empty key leaves the search container hidden and Places uninitialized even
            // when places are supported.
            if (mapLocation.isSupportLocationPlaces == true && !apiKey.isNullOrEmpty()) {
                binding.mapContainer.visibility = View.VISIBLE
                with(supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment) {
                    view?.setBackgroundColor(Color.WHITE)
                    val autocomplete = this
                    Places.initialize(this@MapActivity, apiKey)
                    // Only name and coordinates are requested, and placeListener reads only the
                    // coordinates.
                    val placeFields = mutableListOf(
                        Place.Field.NAME, Place.Field.LAT_LNG
                    )
                    autocomplete.setPlaceFields(placeFields)
                    autocomplete.setOnPlaceSelectedListener(placeListener)
                    autocomplete.setActivityMode(AutocompleteActivityMode.OVERLAY)
                }
            }
        }
        getLocationPermissions()
    }


    /**
     * With a marker at 24.7, 46.6 the result carries latLng = [24.7, 46.6], latitude first; with
     * no marker a toast asks for an address and the screen stays open.
     */
    fun onHandleConfirmLocationClick(xmlView: View) {
        val position = currentMarker?.position
        if (position != null) {
            val intent = Intent()
            intent.putExtra("latLng", doubleArrayOf(position.latitude, position.longitude))
            setResult(RESULT_OK, intent)
            finish()
        } else {
            AppUtils.showToast(
                this,
                languageWords.pages.checkout["select_shipping_address"],
                2
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun onLocationAccessReady() {
        // The last known location can be null, and then the camera stays where it is.
        locationClient?.lastLocation?.addOnSuccessListener { location ->
            location?.let {
                moveCamera(it.latitude, it.longitude, 14F)
            }
        }

    }

    override fun setLocationEnabled(locationEnabled: Boolean) {
        // isActivated serves as a one-time guard: only the first call stores the flag and drives
        // the MapView through onCreate and onResume before requesting the map, whose onMapReady
        // then runs here.
        if (!binding.mapView.isActivated) {
            myLocationEnabled = locationEnabled
            binding.mapView.isActivated = true
            binding.mapView.onCreate(null)
            binding.mapView.onResume()
            binding.mapView.getMapAsync(this)
        }
    }

    val locationClient by lazy {
        FusedLocationProviderClient(this)
    }

    /**
     * Created with the activity, so it exists before onCreate registers it; a place without
     * coordinates leaves the camera unchanged.
     */
    val placeListener = object : PlaceSelectionListener {
        override fun onPlaceSelected(place: Place) {
            place.latLng?.let {
                moveCamera(it.latitude, it.longitude, 14.0F)
            }
        }

        override fun onError(p0: Status) {
        }
    }

    fun moveCamera(latitude: Double, longitude: Double, zoomUpdate: Float) {
        googleMap.let {
            it?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    zoomUpdate
                )
            )
            // This runs even when googleMap is null, since let is applied to the nullable itself.
            updateMarkerAtCamera()
        }

    }


}
