/*
 * Runs the restaurant's main screen: a navigation drawer with currency and language pickers, a
 * slider menu and a user header, plus a maintenance view. onReady reads the stored app setting and
 * uses its maintenance status to choose between wiring the navigation screen and filling the
 * maintenance view. Fragments reach the activity through dispatch, passing a FragmentFunctionType
 * and an untyped parameter that each case casts for itself. The slider menu is rebuilt from
 * "about" sections cached in shared preferences under "settings_about_api", and populateSliderMenu
 * writes that same key back. Picking a currency restarts through SplashActivity, and a successful
 * auth result refreshes profile and cart.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.text.TextUtils
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager
import cart.CartStatusChecker
import cj.a0_2
import app.ui.clicks.ClickListener
import app.ui.clicks.DispatchingClickListener
import com.google.gson.Gson
import com.mhatat.app.R
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.MainActivityBindingBase
import com.elmerio.utils2.e_2
import kotlinx.coroutines.launch
import app.observers.ObserverDispatcher
import app.repo.requests.StoreAboutMakeRequestCollector
import app.repo.requests.StoreAboutRequests
import app.restaurant.FetchLanguageWordsCoroutine
import app.restaurant.FinishPaymentAction
import app.restaurant.PaymentDismissAction
import app.restaurant.PaymentDismissRetryAction
import app.restaurant.RestaurantActivityBase
import app.restaurant.RestaurantMenuItemHandler
import app.map.ResourceObserver
import app.storage.AppSettingStorage
import app.storage.CartStorage
import app.storage.CurrencyStorage
import app.storage.PrefsStore
import app.storage.UserProvider
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import utils.AppUtils

class MainRestaurantActivity : RestaurantActivityBase<MainActivityBindingBase, MainRestaurantViewModel>() {
    /**
     * Must be assigned before onReady's navigation branch reads its languages; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var setting: AppSetting

    override fun getViewModelClass(): Class<MainRestaurantViewModel> = MainRestaurantViewModel::class.java

    /**
     * Setting the lifecycle owner lets LiveData used in the layout's binding expressions update
     * while the activity is active.
     */
    override fun inflateBinding(): MainActivityBindingBase = MainActivityBindingBase.inflate(layoutInflater).apply { lifecycleOwner = this@MainRestaurantActivity }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null currency or code is ignored; otherwise the code is saved, SplashActivity is
        // started and this activity finishes, so the screens are built again with the new
        // currency.
        binding.currencyView.argOnSelectCurrency = {
            it?.code?.let { code ->
                CurrencyStorage().setCurrency(this, code)
                startActivity(Intent(this@MainRestaurantActivity, SplashActivity::class.java))
                finish()
            }
        }
        // The fetch runs in the view model's scope, so it is not tied to this activity instance;
        // the drawer closes at once without waiting for the words.
        binding.languageView.argOnSelectLanguage = {
            viewModel.viewModelScope.launch { FetchLanguageWordsCoroutine(viewModel, it).run() }
            binding.drawerLayout.closeDrawers()
        }
        viewModel.languageWords.observe(this@MainRestaurantActivity, ObserverDispatcher(this@MainRestaurantActivity, 3))
    }

    override fun onReady() {
        AppSettingsHolder.token = e_2.y(this)
        val appSetting = AppSettingStorage().getAppSetting(this)
        appSetting.services?.smartLook?.let { smartLook -> b2_2.t0(smartLook) }

        // A null maintenance object also differs from NotActive and takes this branch; only
        // NotActive exactly reaches the maintenance view.
        if (appSetting.maintenance?.status != AppSetting.MaintenanceType.NotActive) {
            setSupportActionBar(binding.mainActivityContainer.toolbar)
            binding.mainActivityContainer.appBarLayout.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            binding.mainActivityContainer.tvTitle.setTextColor(AppSettingsHolder.instance.iconColor)

            val navController = Navigation.findNavController(this, R.id.mainRestaurantHostFragment)
            // Built from the graph, the configuration treats the start destination as top level
            // and shows the drawer toggle there, with an up arrow on other destinations.
            val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(binding.drawerLayout)
                .build()
            NavigationUI.setupWithNavController(binding.mainActivityContainer.toolbar, navController, appBarConfiguration)
            // Bottom navigation items navigate to destinations with matching ids and stay selected
            // as the controller moves.
            NavigationUI.setupWithNavController(binding.mainNav, navController)

            binding.menuSlider.onClick = RestaurantMenuItemHandler(this)
            // Builds the header and, through populateSliderMenu, the slider menu from cached data
            // before the fresh loads below start.
            setupDrawerHeader(UserProvider().getUser(this@MainRestaurantActivity))

            // Cached currencies are stored as JSON strings joined by a separator
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val gson = Gson()
            val currencies = ArrayList<Currency>()
            // TextUtils.split returns an empty array for an empty string, so with nothing cached
            // the picker gets an empty list; an entry that is not valid JSON makes Gson throw.
            for (json in TextUtils.split(sharedPreferences.getString("currencies_api", ""), "\u201a\u2017\u201a")) {
                currencies.add(gson.fromJson(json, Currency::class.java))
            }
            binding.currencyView.setData(currencies)
            // A missing supported list gives the picker an empty list.
            binding.languageView.setData(setting.languages?.supported ?: ArrayList())
            // Types 1 and 2 each get their own LiveData and observer.
            loadData(1)
            loadData(2)
            CartStatusChecker.check(this)
            CartStatusChecker.refreshProfile(this)
        } else {
            val maintenanceView = binding.mainActivityContainer.maintenanceView
            maintenanceView.logo.setImageResource(R.mipmap.ic_store_logo)
            maintenanceView.image.setImageResource(R.drawable.ic_maintenance)
            val btnSocial = maintenanceView.socialBtn
            btnSocial.text = languageWords.blocks.footer["social"]
            val radius = b2_2.j0(btnSocial, 8f)
            val color = b2_2.N()
            val drawable = b_2.d(0, 0, -1, radius)
            // A color of 0 skips setColor, so the drawable keeps the color b_2.d gave it.
            if (color != 0) {
                drawable.setColor(ColorStateList.valueOf(color))
            }
            btnSocial.background = drawable
            btnSocial.setOnClickListener(DispatchingClickListener(this, 3))
            // Missing title or message shows as empty text.
            maintenanceView.tvTitle.text = appSetting.maintenance?.title ?: ""
            maintenanceView.message.text = appSetting.maintenance?.message ?: ""
            b2_2.w0(binding.mainActivityContainer.mainView, true)
            b2_2.w0(maintenanceView.root, false)
        }
    }

    /**
     * The base implementation runs first for every type; any type not listed below then does
     * nothing more here.
     */
    override fun dispatch(fragmentFunctionType: FragmentFunctionType, paramType: Any?) {
        super.dispatch(fragmentFunctionType, paramType)
        when (fragmentFunctionType) {
            // SetTitle and SetLogo each show one of tvTitle and ivLogo and hide the other; a null
            // parameter here shows the text "null".
            FragmentFunctionType.SetTitle -> {
                binding.mainActivityContainer.ivLogo.isVisible = false
                binding.mainActivityContainer.tvTitle.isVisible = true
                binding.mainActivityContainer.tvTitle.text = paramType.toString()
            }
            FragmentFunctionType.SetLogo -> {
                binding.mainActivityContainer.tvTitle.isVisible = false
                binding.mainActivityContainer.ivLogo.isVisible = true
                b2_2.E0(binding.mainActivityContainer.ivLogo, AppSettingsHolder.singletonAppData.appBar?.logo, null, 2)
            }
            FragmentFunctionType.SetUpActionBar -> {
                // Only a Boolean true unlocks the drawer; false, null or any other type locks it
                // closed.
                if ((paramType as? Boolean) == true) binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED
                ) else binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }
            FragmentFunctionType.OpenAuthActivity -> {
                // Request code 100 is the one onActivityResult checks.
                startActivityForResult(Intent(this, AuthenticationActivity::class.java), 100)
            }
            FragmentFunctionType.UserFinishPayment -> {
                // The cart is cleared before the status check so the check sees it empty.
                CartStorage.instance.clearCart(this)
                CartStatusChecker.check(this)
            }
            FragmentFunctionType.ShowLoader -> {
                binding.mainActivityContainer.mainView.showLoading()
            }
            FragmentFunctionType.HideLoader -> {
                binding.mainActivityContainer.mainView.hideLoading()
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (paramType as? String)?.let {
                    a0_2.E0(this, it, 1)
                }
            }
            FragmentFunctionType.OpenSplashActivity -> {
                startActivity(
                    Intent(
                        this,
                        SplashActivity::class.java
                    )
                )
            }
            FragmentFunctionType.UpdateProfile -> CartStatusChecker.refreshProfile(this)
            FragmentFunctionType.NavigateToCartFragment -> {
                Navigation.findNavController(this, R.id.mainRestaurantHostFragment).navigate(R.id.action_global_cartFragment)
            }
            FragmentFunctionType.OpenExternalURL -> {
                // The parameter must be a non-null String or the cast throws; the same holds for
                // both checkout cases below.
                a0_2.u0(this, paramType as String)
            }
            // This sheet gets both a dismiss callback and an order-id action; the retry variant
            // below sets only PaymentDismissRetryAction and no dismiss callback.
            FragmentFunctionType.OpenCheckoutSheet -> {
                PaymentBottomSheetFragment().apply {
                    arguments = PaymentBottomSheetFragment.createArgs(paramType as String)
                    onDismissCallback = FinishPaymentAction(this@MainRestaurantActivity)
                    onOrderIdReceived = PaymentDismissAction(
                        this,
                        this@MainRestaurantActivity
                    )
                    show(supportFragmentManager, PaymentBottomSheetFragment::class.java.simpleName)
                }
            }
            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {
                PaymentBottomSheetFragment().apply {
                    arguments = PaymentBottomSheetFragment.createArgs(paramType as String)
                    onOrderIdReceived = PaymentDismissRetryAction(
                        this,
                        this@MainRestaurantActivity
                    )
                    show(supportFragmentManager, PaymentBottomSheetFragment::class.java.simpleName)
                }
            }
            FragmentFunctionType.ShowElmerioFailedToast -> {
                // A non-String or null parameter falls back to the localized "error_occurred"
                // text.
                AppUtils.showToast(this, paramType as? String ?: languageWords.common.errors["error_occurred"], 2)
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the auth request refreshes; a cancelled login changes
        // nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            CartStatusChecker.refreshProfile(this@MainRestaurantActivity)
            refreshCart()
        }
    }

    /**
     * Each call builds a new LiveData whose block starts on Dispatchers.IO once it is observed
     * while the activity is active, so calling twice with one type sends two requests to two
     * observers.
     */
    fun loadData(type: Int) {
        val requests = StoreAboutRequests()
        liveData(Dispatchers.IO) { StoreAboutMakeRequestCollector(type, requests).collect(this) }
            .observe(this, ResourceObserver(this, type, 2))
    }

    /**
     * A null list is ignored; a non-null one, even empty, overwrites the "settings_about_api"
     * cache that setupDrawerHeader reads.
     */
    fun populateSliderMenu(result: ArrayList<SettingAbout>?) {
        result?.let { list ->
            PrefsStore.instance.saveList(this, list, "settings_about_api")
            // With no Pages section the slider receives null items.
            binding.menuSlider.setData(list.firstOrNull { it.type == SettingAbout.ContactType.Pages }?.items)
            // Only when e_2.z() is false are the profile, orders and optional rating entries
            // inserted at positions 1 to 3; add(1) needs menuItems to already hold at least one
            // item, or it throws IndexOutOfBoundsException.
            if (!e_2.z()) {
                val menuSlider = binding.menuSlider
                menuSlider.menuItems.add(1, RestaurantSliderMenu(1L, menuSlider.languageWords.common.titles["profile"], a0_2.f0(61560), type = "profile"))
                menuSlider.menuItems.add(2, RestaurantSliderMenu(2L, menuSlider.languageWords.common.titles["orders"], a0_2.f0(59754), type = "my_order"))
                val rating = AppSettingStorage.instance.getAppSetting(this).rating
                // The rating entry is added if any one of the three rating flags is set.
                if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                    menuSlider.menuItems.add(3, RestaurantSliderMenu(3L, menuSlider.languageWords.common.titles["rating"], a0_2.f0(61352), type = "rating"))
                }
                val sliderAdapter = menuSlider.adapter
                // The adapter's list is replaced wholesale and fully redrawn; when e_2.z() is true
                // this method leaves the adapter as setData left it.
                sliderAdapter.items.clear()
                sliderAdapter.items.addAll(menuSlider.menuItems)
                sliderAdapter.notifyDataSetChanged()
            }
        }
    }

    /** Shows [user] in the drawer header, as after a profile load. */
    fun updateUser(user: User?) = setupDrawerHeader(user)

    /**
     * With an empty cache the loop adds nothing, so populateSliderMenu gets an empty list, saves
     * it back and the slider receives null Pages items.
     */
    fun setupDrawerHeader(user: User?) {
        // Cached "about" sections are stored as JSON strings joined by a separator
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val aboutList = ArrayList<SettingAbout>()
        for (json in TextUtils.split(sharedPreferences.getString("settings_about_api", ""), "\u201a\u2017\u201a")) {
            aboutList.add(gson.fromJson(json, SettingAbout::class.java))
        }
        populateSliderMenu(aboutList)

        val header = binding.drawerHeader
        val ivAvatar = header.ivAvatar
        val avatarRadius = b2_2.j0(ivAvatar, 8f)
        b2_2.Y0(ivAvatar, avatarRadius, avatarRadius, avatarRadius, avatarRadius)
        // A null user or avatar leaves the current image in place.
        user?.avatar?.let { avatar -> b2_2.E0(ivAvatar, avatar, null, 2) }

        val color: Int
        // When e_2.z() is true the header shows the visitor greeting and login label in color
        // b2_2.N(); otherwise the user's name with logout in red.
        if (e_2.z()) {
            header.tvName.text = languageWords.mobileApp.strings["welcome_visitor"]
            header.btnAuth.text = languageWords.blocks.header["login"]
            color = b2_2.N()
        } else {
            // Null name parts become empty, so first name "Ann" with no last name shows "Ann "
            // with a trailing space.
            header.tvName.text = "${user?.firstName ?: ""} ${user?.lastName ?: ""}"
            header.btnAuth.text = languageWords.blocks.header["logout"]
            color = ContextCompat.getColor(this, R.color.red)
        }
        val btnAuth = header.btnAuth
        btnAuth.setTextColor(color)
        val cornerRadius = b2_2.j0(btnAuth, 100f)
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        // The outline is drawn 3 pixels wide in the same color as the label text.
        drawable.setStroke(3, color)
        drawable.setCornerRadius(cornerRadius)
        btnAuth.background = drawable
        btnAuth.setOnClickListener(ClickListener(this, 3))
    }

    companion object {
        const val initialIndex = 0

        /**
         * Needs the activity's nav host; the destination title comes from the orders page words
         * under "details", and no navigation options are passed.
         */
        fun openOrderDetails(activity: MainRestaurantActivity, id: Long) {
            Navigation.findNavController(activity, R.id.mainRestaurantHostFragment).navigate(
                R.id.action_global_orderDetailsFragment,
                OrderDetailsFragment.createArguments(
                    a0_2.d0(activity.languageWords.pages.orders, "details"),
                    id,
                ),
                null
            )
        }
    }
}
