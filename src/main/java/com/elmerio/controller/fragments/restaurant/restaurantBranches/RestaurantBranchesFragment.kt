package com.elmerio.controller.fragments.restaurant.restaurantBranches

import ak.PermissionHandler
import ak.PermissionHandlerLegacy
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
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u_2
import cj.AppUtils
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
import a0.DrawableUtils
import dh.IndicatorItemDecoration
import com.elmerio.utils2.AppHelpers
import pub.devrel.easypermissions.EasyPermissions
import app.databinding.FragmentRestaurantBranchesBinding
import app.repo.requests.MainApisRequests
import app.storage.PrefsStore
import zj.AfterPermissionGranted
import zj.PermissionRequest

class RestaurantBranchesFragment : NewBaseFragment<RestaurantBranchesViewModel, FragmentRestaurantBranchesBinding>(),
    EasyPermissions.PermissionCallbacks {
    override fun getViewModelClass() = RestaurantBranchesViewModel::class.java
    override fun inflateBinding() = FragmentRestaurantBranchesBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@RestaurantBranchesFragment
        setLanguageWords(languageWords)
    }

    private var selectedBranch: BranchRestaurant? = null
    private var pendingBranch: BranchRestaurant? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is built only while a context exists. It is skipped entirely when the cached
        // contact settings have no contact links.
        context?.let {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(it)
            val gson = Gson()
            // Cached lists are stored as JSON items joined by a separator
            val parts = TextUtils.split(sharedPreferences.getString("settings_about_api", ""), "\u201a\u2017\u201a")
            val settingAboutList = ArrayList<SettingAbout>()
            for (part in ArrayList(listOf(*parts))) {
                settingAboutList.add(gson.fromJson(part, SettingAbout::class.java))
            }

            // A missing ContactLinks entry also counts as empty.
            if (settingAboutList.find { s -> s.type == SettingAbout.ContactType.ContactLinks }?.items.isNullOrEmpty())
                return

            inflater.inflate(R.menu.profile_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)

            context?.let {
                val item = menu.findItem(R.id.menu_save)
                // The save item's action view is replaced by an icon that opens contact us instead
                // of saving.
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
                        navigateTo(R.id.elmerio_contact_us_fragment)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.addressesAdapter.notifyDataSetChanged()

        // Only guests refetch here, and only while the branch list shows at most one child view.
        if (!AppHelpers.isTokenExist() && binding.rvBranches.childCount <= 1) {
            viewModel.requestData(this, 2)
        }
        fragmentCallback?.dispatch(FragmentFunctionType.SetLogo, null)
    }

    override fun onFirstViewCreated() {
        // layoutManager is first assigned further down in this block, so this setup runs once per
        // view binding.
        if (binding.rvPhotos.layoutManager == null) {
            viewModel.requestData(this, 1)
            val model = viewModel
            MainApisRequests().getSettings(0).observe(viewLifecycleOwner) { resource ->
                model.errorHandler?.invoke(resource)
            }

            val branchesPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val branchesGson = Gson()
            val branchParts = TextUtils.split(branchesPreferences.getString("branches_api", ""), "\u201a\u2017\u201a")
            val branches = ArrayList<BranchRestaurant>()
            for (part in ArrayList(listOf(*branchParts))) {
                branches.add(branchesGson.fromJson(part, BranchRestaurant::class.java))
            }
            // Cached branches are shown first. setBranches also rewrites the cache with inactive
            // entries removed.
            setBranches(branches)

            val addressesPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val addressesGson = Gson()
            val addressParts = TextUtils.split(addressesPreferences.getString("my_address_api", ""), "\u201a\u2017\u201a")
            val addresses = ArrayList<BranchRestaurant>()
            for (part in ArrayList(listOf(*addressParts))) {
                addresses.add(addressesGson.fromJson(part, BranchRestaurant::class.java))
            }
            setAddresses(addresses)

            // selectedBranch is captured at tap time. onSelectClick can overwrite it before the
            // sheet answers.
            viewModel.addressesAdapter.onMoreClick = { address ->
                selectedBranch = address
                EditOrRemoverBranchBottomSheetFragment().apply {
                    onResult = { shouldEdit ->
                        if (shouldEdit) {
                            // Edit copies the branch into pendingBranch, which the permission path
                            // consumes and clears.
                            pendingBranch = selectedBranch
                            getLocationPermissions()
                        } else {
                            // Delete sends the selected id, or 0 when nothing is selected.
                            this@RestaurantBranchesFragment.viewModel.requestData(
                                this@RestaurantBranchesFragment,
                                FragmentRegisterType.REMOVE_ADDRESS,
                                body = hashMapOf<String, Any>("id" to (selectedBranch?.id ?: 0L)),
                            )
                        }
                        dismiss()
                    }
                }.show(parentFragmentManager, EditOrRemoverBranchBottomSheetFragment::class.java.canonicalName)
            }
            // Single selection by id: every item whose id matches the tapped one is marked, and
            // all others are cleared.
            viewModel.addressesAdapter.onItemClick = { address ->
                viewModel.addressesAdapter.items.forEach { it.isSelected = it.id == address.id }
                viewModel.addressesAdapter.notifyDataSetChanged()
            }
            viewModel.branchesAdapter.onItemClick = { branch ->
                navigateTo(R.id.branchFragment, bundleOf("Branch" to Gson().toJson(branch)))
            }
            // Adding leaves pendingBranch null, so the address screen receives no branch to
            // prefill.
            viewModel.addressesAdapter.onAddClick = {
                getLocationPermissions()
            }
            viewModel.branchesAdapter.onSelectClick = { branch ->
                selectedBranch = branch
            }
            viewModel.errorHandler = { resource ->
                MsgUtils.showResourceErrorMsg(
                    resource,
                    fragment = this@RestaurantBranchesFragment
                )
            }

            val addAddressView = binding.addAddressView
            addAddressView.background = DrawableUtils.drawable(
                cornerRadius = b2_2.j0(addAddressView, 8.0F),
                solidColor = b2_2.C(addAddressView, R.color.light_border),
            )

            val contentContainer = binding.contentContainer
            val topRadius = b2_2.j0(contentContainer, 18.0F)
            val strokeWidth = b2_2.i0(contentContainer, 2.0F)
            val strokeColor = b2_2.C(contentContainer, R.color.lighter_border)
            val radius = b2_2.j0(contentContainer, 32.0F)
            val fillColor = b2_2.C(contentContainer, R.color.white)
            val containerDrawable = android.support.v4.media.b_2.d(0, strokeWidth, strokeColor, radius)
            // A fill colour of 0 is not applied, leaving the drawable's own fill.
            if (fillColor != 0) {
                containerDrawable.setColor(ColorStateList.valueOf(fillColor))
            }
            containerDrawable.cornerRadii = b2_2.H(topRadius, topRadius, 0.0F, 0.0F)
            contentContainer.background = containerDrawable

            binding.deliveryOptionView.setIconAndTitle("\uef32", languageWords.pages.checkout["delivery_option"])
            binding.pickupOptionView.setIconAndTitle("\ue95f", languageWords.pages.checkout["pickup_option"])

            val homePreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val homeGson = Gson()
            val homeParts = TextUtils.split(homePreferences.getString("home_page_api", ""), "\u201a\u2017\u201a")
            val homeItems = ArrayList<JsonObject>()
            for (part in ArrayList(listOf(*homeParts))) {
                homeItems.add(homeGson.fromJson(part, JsonObject::class.java))
            }
            setHomePageData(ResponseListModel(homeItems))

            binding.rvPhotos.run {
                adapter = viewModel.photosAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(5)
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                u_2().a(this)
            }

            binding.rvBranches.run {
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
            // The delivery flag and the add-address button visibility are kept in step. Pickup
            // hides the button.
            binding.deliveryOptionView.setOnClickListener {
                viewModel.branchesAdapter.isDeliveryType = true
                binding.addAddressView.visibility = View.VISIBLE
            }
            binding.pickupOptionView.setOnClickListener {
                viewModel.branchesAdapter.isDeliveryType = false
                binding.addAddressView.visibility = View.GONE
            }
            binding.addAddressView.setOnClickListener {
                // Signed-in users go to mapFragment and guests to the branch map. Neither is a
                // registration flow.
                navigateTo(
                    if (AppHelpers.isTokenExist()) R.id.mapFragment else R.id.restaurant_branch_map_fragment,
                    bundleOf("isRegister" to false)
                )
            }

            setFragmentResultListener("AddressAdded") { _, bundle ->
                val data = bundle.getString("data")
                val address = if (data != null) {
                    android.support.v4.media.d.c(data, BranchRestaurant::class.java) as BranchRestaurant?
                } else {
                    null
                }
                // A result without the flag counts as new, so the address is prepended at position
                // 0.
                val isNewAddress = bundle.getBoolean("isNewAddress", true)
                if (address != null) {
                    val addressesAdapter = viewModel.addressesAdapter
                    var index = 0
                    if (isNewAddress) {
                        addressesAdapter.items.add(0, address)
                    } else {
                        // Replace the edited address in place, keeping its selection state
                        addressesAdapter.items.forEachIndexed { position, item ->
                            if (item.id == address.id) {
                                address.isSelected = item.isSelected
                                index = position
                            }
                        }
                        addressesAdapter.items.removeAt(index)
                        addressesAdapter.items.add(index, address)
                    }
                    addressesAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * The request code passed below must equal this annotation's value so the grant is routed back
     * to this method.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // pendingBranch is cleared after navigating, so a later add tap does not reuse a
            // previously edited branch.
            AppHelpers.navigateToAddNewAddress(this, true, pendingBranch?.let { AppUtils.toJson(it) })
            pendingBranch = null
        } else {
            // Runtime permissions start at API 23, so older devices get the legacy handler.
            val handler = if (Build.VERSION.SDK_INT < 23) PermissionHandlerLegacy(this) else PermissionHandler(this)
            EasyPermissions.requestPermissions(
                PermissionRequest(
                    handler,
                    perms.copyOf(),
                    1000,
                    AppUtils.words(languageWords.mobileApp.strings, "location_rationale"),
                    AppUtils.words(languageWords.common.elements, "ok"),
                    AppUtils.words(languageWords.common.elements, "cancel")
                )
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers the callbacks and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun g(perms: MutableList<String>) {
        // Same navigation as the already-granted path but with false, and it also clears
        // pendingBranch.
        AppHelpers.navigateToAddNewAddress(this, false, pendingBranch?.let { AppUtils.toJson(it) })
        pendingBranch = null
    }

    override fun e(perms: MutableList<String>) {
    }

    private fun setHomePageData(homePageData: ResponseListModel<JsonObject>?) {
        // Returns without saving when detached or when there is no data.
        val ctx = context ?: return
        if (homePageData == null) return
        val items = homePageData.data ?: return
        // Writes back under the same key that onFirstViewCreated reads, so the cache stays
        // current.
        PrefsStore().setObjectsOfData(ctx, items, "home_page_api")

        AppUtils.toHomePages(items)
            .find { it.type == ComponentType.photos_slider }
            ?.settings
            ?.let { settings ->
                if (viewModel.photosAdapter.itemCount == 0) {
                    binding.rvPhotos.run {
                        val radius = b2_2.i0(this, 8.0F)
                        val spacing = b2_2.i0(this, 4.0F)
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
                    // Slides with a null or empty image are dropped before submitting. Note this
                    // mutates the list held by settings.
                    images.removeAll { it.image.isNullOrEmpty() }
                    viewModel.photosAdapter.submitList(
                        images,
                        settings.design?.photosSliderDesign,
                        settings.design?.imageDimension,
                    )
                }

                // Runs on every call, even when the adapter already has items.
                binding.pagerIndicator.updateIndicator(binding.rvPhotos, viewModel.photosAdapter.itemCount, true)
            }
    }

    private fun setBranches(items: ArrayList<BranchRestaurant>?) {
        if (items == null) return
        // Mutates the caller's list. Inactive branches are removed before both caching and
        // display.
        items.removeAll { it.status == BranchRestaurant.BranchStatus.inactive }
        PrefsStore().setObjectsOfData(requireContext(), items, "branches_api")
        val branchesAdapter = viewModel.branchesAdapter
        branchesAdapter.items.clear()
        branchesAdapter.items.addAll(items)
        branchesAdapter.notifyDataSetChanged()
    }

    private fun setAddresses(items: ArrayList<BranchRestaurant>?) {
        if (items == null) return
        // Same filtering as setBranches, persisted under the addresses key.
        items.removeAll { it.status == BranchRestaurant.BranchStatus.inactive }
        PrefsStore().setObjectsOfData(requireContext(), items, "my_address_api")
        val addressesAdapter = viewModel.addressesAdapter
        addressesAdapter.items.clear()
        addressesAdapter.items.addAll(items)
        addressesAdapter.notifyDataSetChanged()
    }
}
