/*
 * A bottom sheet showing one branch's contact rows, working hours and a small map, all read from
 * the "branch" JSON argument. onViewReady fills the whatsapp, phone and telephone rows. An empty
 * value sends the row to b2_2.w0 with true; a present value sets the title and a click handler
 * (ClickHandler with 5, TaggedClickListener with 3, ClickDispatcher with 3). Working hours go into
 * a reused adapter. The embedded map is only started when both coordinates exist, and onMapReady
 * then zooms in and drops a marker.
 */
package com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet

import android.os.RemoteException
import androidx.compose.ui.platform.b2_2
import androidx.databinding.ViewDataBinding
import app.click.ClickDispatcher
import app.payment.callbacks.TaggedClickListener
import app.ui.handlers.ClickHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.utils.BaseViewModel
import app.databinding.BottomSheetBranchDetailsBinding
import app.branches.ui.WorkingHoursAdapter
import com.google.gson.Gson

class BranchDetailsBottomSheetFragment : NewBaseBottomSheetFragment<ViewDataBinding, BaseViewModel>(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }

    var googleMap: GoogleMap? = null
    /**
     * Looked up in onViewReady from the child fragment manager; if it is not found, the nullable
     * cast leaves it null and every map call is skipped.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Never null: a missing argument gives a default BranchRestaurant, so later code only checks
     * nested fields.
     */
    private val restaurant by lazy {
        arguments?.getString("branch")?.let { Gson().fromJson(it, BranchRestaurant::class.java) as BranchRestaurant? }
            ?: BranchRestaurant()
    }

    /**
     * One adapter per sheet. Its items are cleared before refilling, so a second onViewReady does
     * not duplicate rows.
     */
    private val workingHoursAdapter = WorkingHoursAdapter()

    override fun onViewReady() {
        (binding as BottomSheetBranchDetailsBinding).apply {
            mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?
            restaurant.let { restaurantData ->
                restaurantData.contacts?.let { contactsData ->
                    if (contactsData.whatsapp.isNullOrEmpty()) b2_2.w0(tvWhatsapp, true)
                    else {
                        tvWhatsapp.title = contactsData.whatsapp
                        tvWhatsapp.setOnClickListener {
                            ClickHandler(this@BranchDetailsBottomSheetFragment, contactsData, 5).onClick(it)
                        }
                    }

                    // The cast needs checkout to be a HashMap; a missing key leaves the label text
                    // null.
                    tvWorkingHours.text = (languageWords.pages.checkout as HashMap<String, String>).get("working_hours")
                    tvContactInformation.text = (languageWords.pages.checkout as HashMap<String, String>).get("contact_information")
                    if (contactsData.phone.isNullOrEmpty()) b2_2.w0(tvPhone, true)
                    else {
                        tvPhone.title = contactsData.phone
                        tvPhone.setOnClickListener(TaggedClickListener(this@BranchDetailsBottomSheetFragment, contactsData, 3))
                    }
                    if (contactsData.telephone.isNullOrEmpty()) b2_2.w0(tvTelephone, true)
                    else {
                        tvTelephone.title = contactsData.telephone
                        tvTelephone.setOnClickListener {
                            ClickDispatcher(this@BranchDetailsBottomSheetFragment, contactsData, 3).onClick(it)
                        }
                    }
                }

                // A null or empty list sends both the header and the list to b2_2.w0 with true.
                if (restaurantData.workingHours.isNullOrEmpty()) {
                    b2_2.w0(tvWorkingHours, true)
                    b2_2.w0(rvWorkingHours, true)
                } else {
                    workingHoursAdapter.items.clear()
                    // The empty-list fallback only satisfies nullability, since this branch
                    // already has a non-empty list.
                    workingHoursAdapter.items.addAll(restaurantData.workingHours ?: arrayListOf())
                    workingHoursAdapter.notifyDataSetChanged()
                    rvWorkingHours.apply {
                        adapter = workingHoursAdapter
                        setItemViewCacheSize(20)
                    }
                }
                val location = restaurantData.location
                // Both lat and lng are needed. Otherwise the map is never started and
                // cardContainer goes to b2_2.w0 instead.
                if (location?.lat != null && location.lng != null) {
                    // The map fragment's lifecycle is driven by hand here before the map is
                    // requested.
                    mapFragment?.onCreate(null)
                    mapFragment?.onResume()
                    mapFragment?.getMapAsync(this@BranchDetailsBottomSheetFragment)
                } else b2_2.w0(cardContainer, true)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.uiSettings?.apply {
            // direct call on the settings delegate; remote failures are rethrown unchecked
            try {
                a.I0(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Coordinates are checked again because this callback reads the branch on its own.
        restaurant.location?.let {
            if (it.lat != null && it.lng != null) {
                // Zoom 17 is a street-level view of the branch.
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.lat!!, it.lng!!), 17.0f))
                // The marker goes at the camera target as read back after moveCamera, not at the
                // raw location values.
                this.googleMap?.cameraPosition?.target?.let { target ->
                    this.googleMap?.addMarker(MarkerOptions().apply {
                        position(LatLng(target.latitude, target.longitude))
                        icon(BitmapDescriptorFactory.defaultMarker())
                    })
                }
            }
        }
    }

    override fun inflateBinding(): ViewDataBinding {
        val view = BottomSheetBranchDetailsBinding.inflate(layoutInflater)
        view.apply { lifecycleOwner = this@BranchDetailsBottomSheetFragment }
        return view
    }

    override fun getViewModelClass() = BaseViewModel::class.java
}
