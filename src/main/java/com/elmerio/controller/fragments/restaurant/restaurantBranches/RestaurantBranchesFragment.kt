/*
 * Runs a screen that lists restaurant branches and the customer's saved addresses above a photo
 * slider. It starts the view model's requests, then fills the lists and slider from JSON cached in
 * default shared preferences. Each set method stores the non-null list it receives back under the
 * same key. Taps on the lists record selectedBranch, open the edit-or-delete sheet, or start a
 * location-permission check that leads to the add-address screen. pendingBranch carries an address
 * being edited across that permission flow and is cleared once navigation happens; results from
 * the add-address screen return through the "add_new_location" fragment result and are merged into
 * the addresses adapter.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import drawables.DrawableUtils
import decorations.IndicatorItemDecoration
import pub.devrel.easypermissions.EasyPermissions
import app.databinding.DeliveryTypeBindingBase
import app.repo.requests.MainAPIsRequests
import app.storage.PrefsStore
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.PermissionRequest

/**
 * Implements the EasyPermissions callbacks so the location request in getLocationPermissions can
 * report its outcome back here.
 */
class RestaurantBranchesFragment : NewBaseFragment<DeliveryTypeBindingBase, RestaurantBranchesViewModel>(),
    EasyPermissions.PermissionCallbacks {
    companion object {
        const val REQUEST_CODE = 1000
        const val defaultIndex = 0
    }

    override fun getViewModelClass() = RestaurantBranchesViewModel::class.java
    /**
     * Binding gets the fragment as lifecycle owner and the language words, so bound views can use
     * both.
     */
    override fun inflateBinding() = DeliveryTypeBindingBase.inflate(layoutInflater).apply {
        lifecycleOwner = this@RestaurantBranchesFragment
        setWords(languageWords)
    }

    /**
     * Written by the options, details and select callbacks of both lists, so it holds whichever
     * branch or address was tapped last.
     */
    @JvmField
    var selectedBranch: BranchRestaurant? = null
    /**
     * Non-null only between choosing edit and the navigation to the add-address screen; null there
     * means a new address is added.
     */
    private var pendingBranch: BranchRestaurant? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        context?.let {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(it)
            val gson = Gson()
            // Cached lists are stored as JSON items joined by a separator
            val parts = TextUtils.split(sharedPreferences.getString("settings_about_api", ""), "\u201a\u2017\u201a")
            val settingAboutList = ArrayList<SettingAbout>()
            for (part in ArrayList(listOf(*parts))) {
                settingAboutList.add(gson.fromJson(part, SettingAbout::class.java))
            }

            // isNullOrEmpty covers a missing contact-links entry, null items and an empty list
            // alike; in each case no menu is inflated.
            if (settingAboutList.find { s -> s.type == SettingAbout.ContactType.ContactLinks }?.items.isNullOrEmpty())
                return

            inflater.inflate(R.menu.profile_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)

            context?.let {
                val item = menu.findItem(R.id.menu_save)
                // A custom action view replaces the item's default rendering, so the click
                // listener on this view handles the tap, not onOptionsItemSelected.
                item.actionView = ElmerioIcons(it, null).apply {
                    text = "\uee41"
                    gravity = Gravity.CENTER
                    val p = b2_2.i0(this, 16.0F)
                    textSize = 18f
                    setTextColor(AppSettingsHolder.getInstance().iconColor)
                    setPadding(p, 0, p, 0)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    setOnClickListener {
                        this@RestaurantBranchesFragment.findNavController().navigate(R.id.elmerio_contact_us_fragment)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Redraws the address rows each time the fragment starts, so changes made to the adapter's
        // shared list while it was stopped are shown.
        viewModel.addressesAdapter.notifyDataSetChanged()

        // Only signed-in customers refetch their addresses here (a guest has none), and only while
        // the list shows at most one child view.
        if (!AppUtils.isTokenMissing() && binding.firstList.childCount <= 1) {
            // This observer is bound to the fragment's lifecycle, not the view's, and its
            // resources reach the view model's errorHandler.
            viewModel.requestData(this, 2)
        }
        // The callback may be null, in which case no logo update is dispatched.
        callback?.dispatch(FragmentFunctionType.SetLogo, null)
    }

    override fun onFirstViewCreated() {
        // The slider's layout manager is set further down in this block, so a null value means
        // this view has not been set up yet and the block runs once per view.
        if (binding.secondList.layoutManager == null) {
            viewModel.requestData(this, 1)
            val model = viewModel
            // errorHandler is read when each resource arrives, not when observation starts, so the
            // handler assigned further down is the one used.
            MainAPIsRequests().makeRequest(0).observe(viewLifecycleOwner) { resource ->
                resource?.let { model.errorHandler?.invoke(it) }
            }

            // Cached branches pass through setBranches, which drops inactive ones and writes the
            // filtered list back under the same key.
            val branchesPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val branchesGson = Gson()
            val branchParts = TextUtils.split(branchesPreferences.getString("branches_api", ""), "\u201a\u2017\u201a")
            val branches = ArrayList<BranchRestaurant>()
            for (part in ArrayList(listOf(*branchParts))) {
                branches.add(branchesGson.fromJson(part, BranchRestaurant::class.java))
            }
            setBranches(branches)

            // Same rehydration for saved addresses, kept under their own key.
            val addressesPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val addressesGson = Gson()
            val addressParts = TextUtils.split(addressesPreferences.getString("my_address_api", ""), "\u201a\u2017\u201a")
            val addresses = ArrayList<BranchRestaurant>()
            for (part in ArrayList(listOf(*addressParts))) {
                addresses.add(addressesGson.fromJson(part, BranchRestaurant::class.java))
            }
            setAddresses(addresses)

            viewModel.addressesAdapter.onOptionsClick = { address ->
                selectedBranch = address
                EditOrRemoverBranchBottomSheetFragment().apply {
                    // Inside apply, this is the sheet, so the fragment's view model and members
                    // are reached through the qualified this@RestaurantBranchesFragment.
                    onResult = { shouldEdit ->
                        if (shouldEdit) {
                            // Copied to pendingBranch because other taps may change selectedBranch
                            // before the permission flow finishes.
                            pendingBranch = selectedBranch
                            getLocationPermissions()
                        } else {
                            // Delete sends the selected id, or 0 when none is set; the adapter
                            // list is not changed here.
                            this@RestaurantBranchesFragment.viewModel.requestData(
                                this@RestaurantBranchesFragment,
                                FragmentRegisterType.REMOVE_ADDRESS,
                                itemId = selectedBranch?.id ?: 0L,
                            )
                        }
                        dismiss()
                    }
                }.show(parentFragmentManager, EditOrRemoverBranchBottomSheetFragment::class.java.canonicalName)
            }
            // Selection is exclusive: with ids 3, 5 and 9 in the list, tapping 5 leaves only 5
            // marked.
            viewModel.addressesAdapter.onDetailsClick = { address ->
                // The tapped address is the one that order now assigns.
                selectedBranch = address
                viewModel.addressesAdapter.branches.forEach { it.isSelected = it.id == address.id }
                viewModel.addressesAdapter.notifyDataSetChanged()
            }
            // The branch travels to the details screen as JSON under the "branch" key.
            viewModel.branchesAdapter.onDetailsClick = { branch ->
                findNavController().navigate(R.id.branchFragment, bundleOf("branch" to Gson().toJson(branch)))
            }
            // The footer enters the same permission check as edit; with pendingBranch null, no
            // address JSON is passed, so a new address is added.
            viewModel.addressesAdapter.onFooterClick = {
                getLocationPermissions()
            }
            // Unlike the address list, picking a branch changes no isSelected flags.
            viewModel.branchesAdapter.onSelectClick = { branch ->
                selectedBranch = branch
            }
            viewModel.errorHandler = { resource ->
                MsgUtils.showResourceErrorMsg(
                    resource,
                    fragment = this@RestaurantBranchesFragment
                )
            }

            val addAddressView = binding.titleText
            addAddressView.background = DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(addAddressView, 8.0F),
                backgroundColor = b2_2.C(addAddressView, R.color.light_border),
            )

            val contentContainer = binding.frame
            val topRadius = b2_2.j0(contentContainer, 18.0F)
            val strokeWidth = b2_2.i0(contentContainer, 2.0F)
            val strokeColor = b2_2.C(contentContainer, R.color.lighter_border)
            val radius = b2_2.j0(contentContainer, 32.0F)
            val fillColor = b2_2.C(contentContainer, R.color.white)
            val containerDrawable = android.support.v4.media.b_2.d(0, strokeWidth, strokeColor, radius)
            // A zero ARGB value is fully transparent, so the fill is only applied for a non-zero
            // colour.
            if (fillColor != 0) {
                containerDrawable.setColor(ColorStateList.valueOf(fillColor))
            }
            containerDrawable.cornerRadii = b2_2.H(topRadius, topRadius, 0.0F, 0.0F)
            contentContainer.background = containerDrawable

            // Both delivery-type labels come from the checkout page words.
            binding.deliveryTypeFirst.setDeliveryText("\uef32", AppUtils.getWord(languageWords.pages.checkout, "delivery_option"))
            binding.deliveryTypeSecond.setDeliveryText("\ue95f", AppUtils.getWord(languageWords.pages.checkout, "pickup_option"))

            // Cached home-page items go through setHomePageData, which saves them back under
            // "home_page_api".
            val homePreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val homeGson = Gson()
            val homeParts = TextUtils.split(homePreferences.getString("home_page_api", ""), "\u201a\u2017\u201a")
            val homeItems = ArrayList<JsonObject>()
            for (part in ArrayList(listOf(*homeParts))) {
                homeItems.add(homeGson.fromJson(part, JsonObject::class.java))
            }
            setHomePageData(ResponseListModel(homeItems))

            // Setting the layout manager here is what the check at the start of this block relies
            // on. PagerSnapHelper settles the horizontal slider on one item at a time.
            binding.secondList.run {
                adapter = viewModel.photosAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(5)
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                PagerSnapHelper().attachToRecyclerView(this)
            }

            binding.firstList.run {
                adapter = viewModel.branchesAdapter
                val small = b2_2.i0(this, 4.0F)
                val large = b2_2.i0(this, 14.0F)
                addItemDecoration(
                    IndicatorItemDecoration(
                        intArrayOf(
                            small,
                            small,
                            large,
                            large
                        )
                    )
                )
            }
            // Delivery sets the branches adapter's delivery mode and shows the titleText row
            // before the delegated click listener runs.
            binding.deliveryTypeFirst.setOnClickListener {
                viewModel.branchesAdapter.isDeliveryType = true
                binding.titleText.visibility = View.VISIBLE
                app.restaurant.ui.RestaurantBranchesClickListener(this@RestaurantBranchesFragment, 0).onClick(it)
            }
            // Pickup clears the delivery mode and hides the titleText row.
            binding.deliveryTypeSecond.setOnClickListener {
                viewModel.branchesAdapter.isDeliveryType = false
                binding.titleText.visibility = View.GONE
                app.ui.clicks.DispatchingClickListener(this@RestaurantBranchesFragment, 16).onClick(it)
            }
            // Order now assigns the picked branch or address to the cart.
            binding.frame.setOnClickListener(app.ui.listeners.ClickListener(this, 17))
            // Signed-in users go to mapFragment, others to the restaurant branch map; both get
            // isRegister = false.
            binding.titleText.setOnClickListener {
                findNavController().navigate(
                    if (!AppUtils.isTokenMissing()) R.id.mapFragment else R.id.restaurant_branch_map_fragment,
                    bundleOf("isRegister" to false)
                )
            }

            setFragmentResultListener("add_new_location") { _, bundle ->
                val data = bundle.getString("data")
                val address = if (data != null) {
                    Gson().fromJson(data, BranchRestaurant::class.java) as BranchRestaurant?
                } else {
                    null
                }
                // Defaults to true when the key is absent, so a result without the flag is
                // inserted as new.
                val isNewAddress = bundle.getBoolean("isNewAddress", true)
                if (address != null) {
                    val addressesAdapter = viewModel.addressesAdapter
                    var index = 0
                    if (isNewAddress) {
                        // New addresses go to the top of the list.
                        addressesAdapter.branches.add(0, address)
                    } else {
                        // Replace the edited address in place, keeping its selection state
                        addressesAdapter.branches.forEachIndexed { position, item ->
                            if (item.id == address.id) {
                                address.isSelected = item.isSelected
                                index = position
                            }
                        }
                        // For an edited address with id 7 at position 2, index is 2, so it is
                        // removed and the new object, carrying the old isSelected, is put back at
                        // position 2.
                        addressesAdapter.branches.removeAt(index)
                        addressesAdapter.branches.add(index, address)
                    }
                    addressesAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * EasyPermissions calls this method again once request 1000 is granted, so the granted path
     * navigates from here.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // Passes true here and false in onPermissionsDenied, telling the add-address screen
            // whether location permission is held.
            AppUtils.navigateToAddNewAddress(this, true, pendingBranch?.let { Gson().toJson(it) })
            // Cleared so a later footer tap does not reopen an old edit.
            pendingBranch = null
        } else {
            // The request picks its permission helper for the fragment (below API 23, the legacy one).
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms.copyOf())
                    .setRationale(AppUtils.getWord(languageWords.mobileApp.strings, "location_rationale"))
                    .setPositiveButtonText(AppUtils.getWord(languageWords.common.elements, "ok"))
                    .setNegativeButtonText(AppUtils.getWord(languageWords.common.elements, "cancel"))
                    .build()
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions dispatch onPermissionsGranted or onPermissionsDenied and rerun the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denied request still opens the add-address screen, only without location access.
        AppUtils.navigateToAddNewAddress(this, false, pendingBranch?.let { Gson().toJson(it) })
        pendingBranch = null
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Returns without effect when the fragment has no context or the data or its list is null;
     * otherwise caches the list before using it.
     */
    internal fun setHomePageData(homePageData: ResponseListModel<JsonObject>?) {
        val ctx = context ?: return
        if (homePageData == null) return
        val items = homePageData.data ?: return
        PrefsStore().saveList(ctx, items, "home_page_api")

        // Only the first photos_slider component is used; with none, nothing below runs.
        AppUtils.toHomePages(items)
            .find { it.type == ComponentType.photos_slider }
            ?.settings
            ?.let { settings ->
                if (viewModel.photosAdapter.itemCount == 0) {
                    binding.secondList.run {
                        val radius = b2_2.i0(this, 8.0F)
                        val spacing = b2_2.i0(this, 4.0F)
                        // sides and boxed each add one decoration with different values; any other
                        // design adds none.
                        when (settings.design?.photosSliderDesign) {
                            Settings.PhotosSliderDesign.sides -> {
                                addItemDecoration(
                                    IndicatorItemDecoration(
                                        intArrayOf(0, 0, spacing, spacing),
                                    )
                                )
                            }

                            Settings.PhotosSliderDesign.boxed -> {
                                addItemDecoration(IndicatorItemDecoration(intArrayOf(0, 0, radius, radius)))
                            }

                            else -> {}
                        }
                    }

                    val images = settings.imagesUrl
                    // Removes entries with a null or empty image from the settings' own list
                    // before submitting it.
                    images.removeAll { it.image.isNullOrEmpty() }
                    viewModel.photosAdapter.submitList(
                        images,
                        settings.design?.photosSliderDesign,
                        settings.design?.imageDimension,
                    )
                }

                // The indicator is refreshed on every call that finds a slider, even when the
                // adapter was already filled.
                binding.pagerIndicator.updateIndicator(binding.secondList, viewModel.photosAdapter.itemCount, true)
            }
    }

    internal fun setBranches(items: ArrayList<BranchRestaurant>?) {
        if (items == null) return
        // Filters the caller's list in place, so the caller's list also loses its inactive
        // branches.
        items.removeAll { it.status == BranchRestaurant.BranchStatus.inactive }
        PrefsStore().saveList(requireContext(), items, "branches_api")
        val branchesAdapter = viewModel.branchesAdapter
        // The adapter keeps the same list object and has its contents replaced, so the views bound
        // to it still point at the current data.
        branchesAdapter.branches.clear()
        branchesAdapter.branches.addAll(items)
        branchesAdapter.notifyDataSetChanged()
    }

    /**
     * Mirrors setBranches for saved addresses, under the "my_address_api" key.
     */
    internal fun setAddresses(items: ArrayList<BranchRestaurant>?) {
        if (items == null) return
        items.removeAll { it.status == BranchRestaurant.BranchStatus.inactive }
        PrefsStore().saveList(requireContext(), items, "my_address_api")
        val addressesAdapter = viewModel.addressesAdapter
        addressesAdapter.branches.clear()
        addressesAdapter.branches.addAll(items)
        addressesAdapter.notifyDataSetChanged()
    }
}
