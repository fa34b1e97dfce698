/*
 * Base activity for map screens that gates location features behind the coarse and fine location
 * permissions and keeps one marker at the camera centre. getLocationPermissions reports access at
 * once when both are held, otherwise asks through EasyPermissions with dialog texts from
 * languageWords. The system result passes through onRequestPermissionsResult to EasyPermissions,
 * which calls the granted or denied callback; these call setLocationEnabled and, on a grant,
 * onLocationAccessReady. onMapReady reads myLocationEnabled only once, when the map arrives.
 */
package app.map

import android.Manifest
import android.annotation.SuppressLint
import app.observers.MainActivity2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mhatat.app.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.PermissionHelper

abstract class BaseMapActivity : MainActivity2(), EasyPermissions.PermissionCallbacks , OnMapReadyCallback {

    @JvmField
    var googleMap : GoogleMap? = null
    var myLocationEnabled = false
    var previousMarker : Marker? = null
    var currentMarker : Marker? = null

    /**
     * On Location Access Ready, Implement Your Logic after Location Permission is granted
     */
    abstract fun onLocationAccessReady()

    /**
     * Called with the permission outcome, before [onLocationAccessReady] when access is granted;
     * [option] tells whether location access is enabled
     */
    abstract fun setLocationEnabled(option  : Boolean)

    /**
     * Request code 1000 matches the PermissionRequest below, so after a grant EasyPermissions
     * re-runs this method as well as calling onPermissionsGranted.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            setLocationEnabled(true)
            onLocationAccessReady()
        } else {
            // Ask for both permissions
            val permissionHelper = PermissionHelper.newInstance(this)
            // Each dialog text prefers the translated word and falls back to an app or platform
            // string when its key is missing.
            val rationale =
                languageWords.mobileApp.strings["location_rationale"]
            val positiveButton = languageWords.common.elements["ok"]
            val negativeButton = languageWords.common.elements["cancel"]

            val res = rationale ?: permissionHelper.context.getString(R.string.rationale_ask)
            val pos = positiveButton ?: permissionHelper.context.getString(android.R.string.ok)
            val neg = negativeButton ?: permissionHelper.context.getString(android.R.string.cancel)

            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms.copyOf())
                    .setRationale(res).setPositiveButtonText(pos).setNegativeButtonText(neg).build()
            )
        }
    }

    /**
     * Final, so subclasses react only through setLocationEnabled and onLocationAccessReady;
     * neither the request code nor the granted list is checked.
     */
    final override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        setLocationEnabled(true)
        onLocationAccessReady()
    }

    /**
     * With a partial grant EasyPermissions calls both callbacks, so setLocationEnabled can get
     * true and then false.
     */
    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        setLocationEnabled(false)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings?.isZoomControlsEnabled = true
        // Later changes to myLocationEnabled are not applied to the map here.
        googleMap?.isMyLocationEnabled = myLocationEnabled
    }

    /**
     * Easy Permissions Request Permissions Result
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // EasyPermissions splits the raw grant results into the granted and denied callbacks
        // above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     *  Places a marker at the camera target and removes the previously placed one
     */
    fun updateMarkerAtCamera() {
        // Returns early while the map is not ready or has no camera target.
        val target = googleMap?.cameraPosition?.target ?: return
        currentMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(target.latitude, target.longitude))
                .icon(BitmapDescriptorFactory.defaultMarker())
        )
        // The new marker is added before the old one is removed, so one stays visible; on the
        // first call previousMarker is null and nothing is removed.
        previousMarker?.remove()
        previousMarker = currentMarker
    }
}
