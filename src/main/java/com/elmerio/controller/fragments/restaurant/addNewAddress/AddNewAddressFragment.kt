/*
 * A map screen for picking an address point. onCreate reads the permission flag and, only with a
 * non-empty Maps key, initializes Places and turns on the options menu. onFirstViewCreated drives
 * the MapView lifecycle by hand and asks for the map. onMapReady centres on the branch
 * coordinates, or on the last known location when permitted. Every camera move then swaps the
 * marker to the camera target. The confirm button and the menu save action share
 * AddressClickListener, told apart by index 0 and 1, and googleMap and currentMarker are public
 * for those listeners.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress

import app.address.AddressClickListener
import app.address.AddressResultListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.b2_2
import androidx.databinding.ViewDataBinding
import cj.a0_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import databinding.FragmentAddNewAddressBinding
import app.storage.AppSettingStorage
import com.google.gson.Gson

class AddNewAddressFragment
    : NewBaseFragment<ViewDataBinding, BaseViewModel>(), OnMapReadyCallback
{
    companion object

    // Parsed once from the "branch" JSON argument on first access; null when the argument is
    // absent.
    val restaurant by lazy {
        arguments?.getString("branch")?.let { Gson().fromJson(it, BranchRestaurant::class.java) as BranchRestaurant? }
    }

    // Null until onMapReady runs, so updateMarker and moveCamera do nothing before then.
    var googleMap: GoogleMap? = null
    var currentMarker: Marker? = null
    private var selectedMarker: Marker? = null
    // Written in onCreate and read in onMapReady, which runs later once the map is ready.
    private var havePermissions = false
    // Lazy so requireActivity is only called once the fragment is attached.
    private val fusedLocationClient by lazy {
        FusedLocationProviderClient(requireActivity())
    }

    // A plain field for Java callers; nothing in this class assigns it.
    @JvmField
    var addressNameSheet: AddAddressNameBottomSheetFragment? = null

    override fun inflateBinding(): ViewDataBinding {
        val view = FragmentAddNewAddressBinding.inflate(layoutInflater)
        view.apply { lifecycleOwner = this@AddNewAddressFragment }
        return view
    }

    override fun onFirstViewCreated() {
        (binding as FragmentAddNewAddressBinding).apply {
            mapLayout.apply {
                // A MapView inside a fragment only draws if its lifecycle calls are forwarded, so
                // it gets onCreate and onResume before the map is requested.
                onCreate(null)
                this.onResume()
                getMapAsync(this@AddNewAddressFragment)
            }
            confirmButton.apply {
                val radius = b2_2.j0(this, 8.0f)
                val color = b2_2.N()
                // rounded background, tinted only when a color is configured
                b_2.d(0, 0, -1, radius).let { drawable ->
                    if (color != 0) drawable.setColor(ColorStateList.valueOf(color))
                    background = drawable
                }
                // Button text comes from the checkout page words under "confirm_address".
                text = a0_2.d0(languageWords.pages.checkout, "confirm_address")
                // Index 0 tells the shared listener this is the confirm button; the menu action
                // uses 1.
                setOnClickListener(AddressClickListener(this@AddNewAddressFragment, 0))
            }
        }
    }

    // Registered as a field initializer, so registration happens at construction, before the
    // fragment is created, as the result API requires.
    @JvmField
    var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AddressResultListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when missing, which keeps the my-location layer off and skips the
        // last-location lookup.
        havePermissions = arguments?.getBoolean("isHavePermissions") ?: false
        val apiKey = AppSettingStorage.getInstance().getAppSetting(requireContext()).services?.googleMaps?.apiKey
        when(apiKey){
            // With a null or empty key, Places is not initialized and no options menu is shown.
            null,""-> {}
            else -> {
                this.setHasOptionsMenu(true)
                Places.initialize(requireContext(), apiKey)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // With no context, the save item keeps its plain menu look.
        context?.let { context ->
            menu.findItem(R.id.menu_save).apply {
                val menuButton = ElmerioIcons(context, null).apply {
                    // icon-font glyph shown as the save action
                    text = "\uef09"
                    gravity = Gravity.CENTER
                    val horizontalPadding = b2_2.i0(this, 16.0f)
                    val textSize = 18.0f
                    val iconColor = AppSettingsHolder.instance.iconColor

                    setTextSize(textSize); setTextColor(iconColor)
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    // Height matches its parent and width wraps the glyph plus 16 on each side.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener(AddressClickListener(this@AddNewAddressFragment, 1))
                }
                // The custom view replaces the item's own look, and its click listener sends index
                // 1 to the shared listener.
                this.actionView = menuButton
            }
        }
    }

    override fun getViewModelClass(): java.lang.Class<BaseViewModel> =
        BaseViewModel::class.java

    // The lint check is suppressed; the havePermissions argument decides whether the location
    // layer is switched on.
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.apply {
            setMyLocationEnabled(havePermissions)
            // Branch coordinates win. The device location is only queried when a coordinate is
            // missing and permission was granted.
            if (restaurant?.lat != null && restaurant?.lng != null) {
                moveCamera(restaurant!!.lat!!, restaurant!!.lng!!)
            } else if (havePermissions) {
                fusedLocationClient.lastLocation.addOnSuccessListener(AddressResultListener(this@AddNewAddressFragment))
            }
            // The listener is set after the first moveCamera, which is why moveCamera calls
            // updateMarker itself.
            setOnCameraMoveListener {
                updateMarker()
            }
        }
    }

    // Adds a marker at the camera target first, then removes the previous one, so one marker stays
    // shown. For example, after two moves marker A is added, then B is added and A removed,
    // leaving currentMarker = B. On the first call there is nothing to remove.
    fun updateMarker() {
        val target = googleMap?.cameraPosition?.target
        target?.let {
            // Skipped when the fragment is detached.
            context?.let { _ ->
                val markerOptions = MarkerOptions().apply {
                    position(LatLng(target.latitude, target.longitude))
                    icon(BitmapDescriptorFactory.defaultMarker())
                    anchor(0.5f, 0.5f)
                }
                selectedMarker = googleMap?.addMarker(markerOptions)
                currentMarker?.let { _ -> currentMarker?.remove() }
                currentMarker = selectedMarker
            }
        }
    }

    // Zooms to 14 and places the marker straight away, without waiting for a camera-move callback.
    fun moveCamera(lat: Double, lng: Double) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14.0f))
        updateMarker()
    }
}
