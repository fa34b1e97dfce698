/*
 * Hosts the store's main screen: a bottom-navigation shell where each tab owns a navigation host,
 * plus a toolbar, search and category bar, a side drawer, and ad and notification banners, with a
 * maintenance view used instead depending on the stored maintenance status. onCreate reads stored
 * settings and builds these views, starts the Intercom and Zendesk chat services when configured,
 * registers the push token, and starts category, settings and cart loads. Fragments drive the
 * shell through dispatch, which maps each FragmentFunctionType to a view change, a navigation or a
 * reload. Tab state lives in currentNavController and navGraphIds, built by setupBottomNavigation
 * on first creation and again after state restore. EventBus delivery of notifications is tied to
 * onStart and onStop.
 */
package com.elmerio.controller.activities.mainActivity

import app.click.ClickDispatcher
import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import app.api.ShopApi
import app.observers.MainActivity2
import app.ui.handlers.MultiListener
import app.tokens.TokenResponseCallback
import cj.a0_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.mhatat.app.R
import com.onesignal.e3_2
import com.onesignal.m0_2
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.NotificationAlert
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Brand
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import databinding.ActivityMainBinding
import app.ui.listeners.ClickListener
import app.network3.AuthHeaderInterceptor
import io.intercom.android.sdk.Intercom
import java.io.StringReader
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.main.ui.MainActivityClickListener
import app.main.ui.BackStackChangeListener
import app.main.ui.BottomNavSelectionListener
import app.main.ui.ProductDetailsBroadcaster
import app.main.ui.SearchKeywordBroadcaster
import app.main.ui.CategoryTapBroadcaster
import app.main.ui.FontStyleSpan
import app.main.ui.DeepLinkHandler
import app.main.ui.NoOpClickListener
import app.main.ui.fetchCartForActivity
import app.main.ui.fetchSettingsIfLoggedIn
import app.main.ui.MainActivityObserver
import app.main.ui.ActivityUserObserver
import app.main.ui.NotificationClickHandler
import app.main.ui.NotificationStatusSaver
import app.main.ui.PaymentFinishAction
import app.main.ui.PaymentSelectionHandler
import app.main.ui.PermissionsGrantedCoroutine
import app.main.ui.ContentClickListener
import app.main.ui.ProductDetailsObserver
import app.main.ui.CameraPermissionRequester
import app.main.ui.ProductDetailsBroadcastLauncher
import app.main.ui.SearchReturnBroadcaster
import app.main.ui.ProductSearchObserver
import app.main.ui.AssistantClickListener
import app.main.ui.CategorySearchBroadcaster
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.repo.requests.CategoryRequests
import app.repo.requests.ProductRequest
import network.ApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.search.ViewClickAction
import search.SearchKeyListener
import app.search.SearchDebounceTimer
import app.search.SearchTextWatcher
import app.storage.AppSettingStorage
import app.storage.CartStorage
import app.storage.CurrencyStorage
import app.storage.UserProvider
import app.ui.clicks.DispatchingClickListener
import utils.AppUtils
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import pub.devrel.easypermissions.EasyPermissions

/**
 * Extends MainActivity2 and takes easypermissions callbacks; raw permission results come in
 * through onRequestPermissionsResult, which hands them on so onPermissionsGranted or
 * onPermissionsDenied runs.
 */
class MainActivity : MainActivity2(), EasyPermissions.PermissionCallbacks {

    /**
     * View binding for the whole layout. It is set first in onCreate, so every member that touches
     * views must run after it.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Kept apart from binding so setupBottomNavigation and refreshCartBadge can reach the menu. It
     * is assigned in onCreate before setupBottomNavigation can run.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * NavController of the tab on screen, as returned by setupWithNavController. It is null until
     * setupBottomNavigation has run, so NavigateDirection and onSupportNavigateUp do nothing
     * before then.
     */
    var currentNavController: MutableLiveData<NavController>? = null
    /**
     * Navigation graph resources in tab order, filled by setupBottomNavigation; index i matches
     * the host tagged bottomNavigation#i. Each call appends entries rather than replacing them.
     */
    val navGraphIds = ArrayList<Int>()

    companion object {
        /** The flag value the click listeners read for this screen; no flag is set. */
        const val NO_FLAG = 0

        @JvmStatic
        fun loadProduct(activity: MainActivity, page: Int, productId: Long = 0L, query: String = "", title: String = "") {
            // The request's LiveData is observed with the activity as owner, so
            // ProductDetailsObserver stops getting results once the activity is destroyed.
            // getProductDetails calls this with page 0 when no cached product is found.
            ProductRequest().makeRequest(page, productId, query = query)
                .observe(activity, ProductDetailsObserver(page, activity, title))
        }

        @JvmStatic
        fun openBrandDetails(activity: MainActivity, brandId: Long) {
            // Navigates the activity-level nav_host_container, not the tab controller in
            // currentNavController. The Brand carries only the id, and the title is empty.
            activity.findNavController(R.id.nav_host_container)
                .navigate(
                    R.id.action_global_brandDetailsFragment,
                    BrandDetailsFragment.create("", Brand(brandId)),
                    null
                )
        }

        @JvmStatic
        fun openOrderDetails(activity: MainActivity, orderId: Long) {
            // Opens the order screen for orderId with a title from the orders page words.
            // openCheckoutSheet reaches this with the id the payment sheet reports.
            activity.findNavController(R.id.nav_host_container)
                .navigate(
                    R.id.action_global_orderDetailsFragment,
                    OrderDetailsFragment.createArguments(a0_2.d0(activity.languageWords.pages.orders, "details"), orderId),
                    null
                )
        }

        @JvmStatic
        fun openProductsCategory(activity: MainActivity, categoryId: String? = null, tagId: Long? = null) {
            // Both filters are optional and passed through unchanged; the language words go into
            // the same arguments bundle.
            activity.findNavController(R.id.nav_host_container)
                .navigate(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryFragment.buildArguments(
                        itemId = categoryId,
                        tagId = tagId,
                        languageWords = activity.languageWords
                    ),
                    null
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 100 is the one OpenAuthActivity uses. After a successful sign-in, settings
        // and the cart are reloaded so both reflect the new user; other codes and cancelled
        // results change nothing here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            fetchSettingsIfLoggedIn()
            refreshCart()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here. The binding must exist before any view access, and the shared holder
        // gets the token, this activity and the currency before the listeners and observers below
        // are created.
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // The token is nullable for a signed-out user; the same getToken call gates the push
        // registration further down.
        AppSettingsHolder.token = AppUtils.getToken(this)
        AppSettingsHolder.mainActivitySingleton = this
        AppSettingsHolder.currency = CurrencyStorage.getInstance().getCurrency(this)
        bottomNavigationView = findViewById(R.id.bottom_navigation)

        // Settings come from local storage, so the services and the choice between the main shell
        // and the maintenance view are settled without waiting on a network call.
        val setting = AppSettingStorage().getAppSetting(this)
        setting.services?.intercom?.let { intercom ->
            try {
                val androidSdkId = intercom.androidSdkId
                val appId = intercom.appId
                // Intercom starts only when both ids are present. An IllegalStateException from
                // its setup is swallowed so the screen still opens.
                if (androidSdkId.isNullOrEmpty() || appId.isNullOrEmpty())
                    return@let
                Intercom.initialize(applicationContext as Application, androidSdkId, appId)
                Intercom.client().apply {
                    registerUnidentifiedUser()
                    setLauncherVisibility(Intercom.Visibility.VISIBLE)
                    setBottomPadding(b2_2.i0(binding.bottomNavigation, 62.0f))
                }
            } catch (e: IllegalStateException) {
            }
        }
        setting.services?.zendesk?.let { zendesk ->
            val clientId = zendesk.clientId
            val appId = zendesk.appId
            val zendeskUrl = zendesk.zendeskUrl
            // Zendesk needs a client id, an app id and a URL starting with "http". If any check
            // fails, neither Zendesk nor the support button's styling and click handler are set
            // up.
            if (clientId.isNullOrEmpty() || appId.isNullOrEmpty() || zendeskUrl.isNullOrEmpty() || !zendeskUrl.startsWith("http"))
                return@let
            // Initialise Zendesk
            Zendesk.INSTANCE.init(applicationContext as Application, zendeskUrl, appId, clientId)
            // Provide Anonymous Identify to Zendesk
            Zendesk.INSTANCE.setIdentity(AnonymousIdentity())

            // Initialize Support
            Support.INSTANCE.init(Zendesk.INSTANCE)

            binding.btnSupport.apply {
                b2_2.w0(this, false)
                val borderRadius = b2_2.j0(this, 180f)
                val backgroundColor = b2_2.N()
                val gradientDrawable = android.support.v4.media.b_2.d(0, 0, -1, borderRadius)
                if (backgroundColor != 0)
                    gradientDrawable.color = ColorStateList.valueOf(backgroundColor)
                background = gradientDrawable

                setOnClickListener(DispatchingClickListener(this@MainActivity, 1))
            }
        }
        setting.services?.smartLook?.let { smartLookService ->
            b2_2.t0(smartLookService)
        }

        // The maintenance screen is shown only for the NotActive status
        if (setting.maintenance?.status != AppSetting.MaintenanceType.NotActive) {
            // On a first launch the tabs are built here. After recreation onRestoreInstanceState
            // builds them instead, once the fragment manager has restored the tab hosts.
            if (savedInstanceState == null) {
                setupBottomNavigation()
            }

            AppUtils.getPreferencesEditor(this).putString("store_id", AppSettingsHolder.singletonAppData.store).apply()
            setSupportActionBar(binding.toolbar)

            binding.toolbarContainer.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            binding.assBar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)

            // Search field listeners
            val searchBar = binding.assBar.searchBar
            val onSearchTextChanged = ProductSearchObserver(this@MainActivity)
            val onSearchSubmitted = SearchReturnBroadcaster(this@MainActivity)
            // Typed text reaches ProductSearchObserver through the debounce timer. The key
            // listener gets both the submit callback and the text callback directly.
            val searchTextHandler = SearchDebounceTimer(searchBar, onSearchTextChanged)
            searchBar.binding.searchBarView.etSearch.addTextChangedListener(SearchTextWatcher(searchTextHandler, searchBar))
            searchBar.binding.searchBarView.etSearch.setOnKeyListener(
                SearchKeyListener(searchBar, onSearchSubmitted, onSearchTextChanged)
            )

            val onQrCodeClicked = CameraPermissionRequester(this@MainActivity)
            b2_2.X0(binding.assBar.searchBar.binding.searchBarView.btnQrCode, ViewClickAction(onQrCodeClicked))

            // A tapped result opens the product; "search for" opens the product list of the text.
            binding.assBar.setSearchListeners(
                ProductDetailsBroadcaster(this@MainActivity),
                SearchKeywordBroadcaster(this@MainActivity)
            )

            binding.assBar.setSearchListeners(
                ProductDetailsBroadcastLauncher(this@MainActivity),
                CategorySearchBroadcaster(this@MainActivity)
            )

            binding.assBar.categoriesBar.argOnTabSelected = CategoryTapBroadcaster(this@MainActivity)
            // The drawer starts locked closed; setDrawerLock later decides whether a screen may
            // change that.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            // An icon code becomes the button's glyph text. Without an app bar icon colour the
            // button and the title are white, and the title always takes the icon colour.
            AppSettingsHolder.singletonAppData.appBar?.rightIconCode?.let {
                binding.btnMenu.text = a0_2.f0(it.toInt())
                binding.btnMenu.setTextColor(AppSettingsHolder.singletonAppData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
                binding.tvTitle.setTextColor(AppSettingsHolder.singletonAppData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
            }

            AppSettingsHolder.singletonAppData.appBar?.leftIconCode?.let {
                binding.btnSearch.text = a0_2.f0(it.toInt())
                binding.btnSearch.setTextColor(AppSettingsHolder.singletonAppData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
                binding.tvTitle.setTextColor(AppSettingsHolder.singletonAppData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
            }

            // Set main categories screen colors
            binding.assBar.categoriesBar.apply {
                // A missing colour falls back to 0, which is passed on as the tab colour and the
                // indicator colour.
                val selectedColor = AppSettingsHolder.singletonAppData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: 0
                val unselectedColor = AppSettingsHolder.singletonAppData.assistantBar?.categoryBar?.unselectedItemColor?.toInt() ?: 0

                selectedTabColor = selectedColor
                unselectedTabColor = unselectedColor

                setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
                setSelectedTabIndicatorColor(selectedColor)
            }

            // Localised tab texts win when present and non-empty; otherwise the tab bar's own tabs
            // are used, and they supply the home label below.
            val tabs = languageWords.mobileApp.tabs?.takeIf { it.isNotEmpty() }
                ?: AppSettingsHolder.singletonAppData.tabBar?.tabs

            // Set categories
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val gson = Gson()
            // Stored categories are one string of JSON objects joined by a fixed separator, and
            // each part is parsed to a StoreCategory. An empty stored value splits to no parts, so
            // the bar gets an empty list; a malformed part makes Gson throw.
            val categoryParts = TextUtils.split(sharedPreferences.getString("categories_api", ""), "\u201a\u2017\u201a")
            val categoryJsons = ArrayList(Arrays.asList(*categoryParts))
            val categories = ArrayList<StoreCategory>()
            for (json in categoryJsons) {
                categories.add(gson.fromJson(json, StoreCategory::class.java))
            }
            // The first label is the Home tab's text, or the common home title when no tab has
            // type Home.
            binding.assBar.setCategories(
                categories,
                tabs?.find { it.type == ScreenType.Home }?.text ?: a0_2.d0(languageWords.common.titles, "home")
            )

            // Set up the navigation drawer
            val drawerPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val drawerGson = Gson()
            // The drawer parses the same preference value again, so its list and the category
            // bar's list are separate objects.
            val drawerCategoryParts = TextUtils.split(drawerPreferences.getString("categories_api", ""), "\u201a\u2017\u201a")
            val drawerCategoryJsons = ArrayList(Arrays.asList(*drawerCategoryParts))
            val drawerCategories = ArrayList<StoreCategory>()
            for (json in drawerCategoryJsons) {
                drawerCategories.add(drawerGson.fromJson(json, StoreCategory::class.java))
            }
            setupNavigationDrawer(drawerCategories)

            // The push token is sent only while the "notification_status" flag is false and a user
            // token exists. NotificationStatusSaver receives the response through
            // TokenResponseCallback.
            if (!getSharedPreferences("elmerio", 0).getBoolean("notification_status", false)) {
                AppUtils.getToken(this)?.let { user ->
                    // OneSignal device state, null until OneSignal has a context
                    val appContext = e3_2.b
                    val deviceState = if (appContext == null) {
                        e3_2.u.y("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
                        null
                    } else {
                        m0_2(e3_2.n(appContext), e3_2.l(e3_2.b), e3_2.k(e3_2.b), e3_2.m(e3_2.b))
                    }

                    deviceState?.a?.let { deviceToken ->
                        val store = AppSettingsHolder.singletonAppData.store ?: ""
                        val callback = NotificationStatusSaver(this)
                        val params = HashMap<String, Any>()
                        params["token"] = deviceToken
                        // A one-off Retrofit client is built with 60 second read and connect
                        // timeouts and the auth header interceptor. The user token goes in as a
                        // Bearer value, together with the store id (empty if unset) and the device
                        // token in params.
                        val clientBuilder = OkHttpClient.Builder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(ApiClient.baseUrl())
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                        val authToken = AppSettingsHolder.token ?: ""
                        clientBuilder.addInterceptor(AuthHeaderInterceptor(authToken, AppSettingsHolder.isoCode))
                        retrofitBuilder.client(clientBuilder.build())
                        retrofitBuilder.build().create(ShopApi::class.java)
                            .registerOneSignal(store, "Bearer $user", "android", params)
                            .enqueue(TokenResponseCallback(callback))
                    }
                }
            }

            // These three loads start together and run in no fixed order. Category page 1 is
            // handled by MainActivityObserver.
            CategoryRequests().makeRequest(1).observe(this, MainActivityObserver(this, 1))
            fetchSettingsIfLoggedIn()
            fetchCartForActivity(null, null)

            val launchIntent = intent
            val action = launchIntent.action
            val data = launchIntent.data
            // A launch intent with both an action and data is treated as a deep link. It is
            // handled in a coroutine tied to this activity's lifecycle.
            if (action != null && data != null) {
                lifecycleScope.launch { DeepLinkHandler(launchIntent, data, this@MainActivity).handle() }
            }

            // Runs on every creation in this branch, with or without a deep link.
            lifecycleScope.launch { NotificationClickHandler(this@MainActivity).handle() }
        } else {
            // This branch fills the maintenance view with the store logo, the maintenance image, a
            // social button styled like the support button, and the title and message from
            // settings, each empty when absent.
            binding.maintenanceView.apply {
                // Set the image and title
                logo.setImageResource(R.mipmap.ic_store_logo)
                image.setImageResource(R.drawable.ic_maintenance)
                socialBtn.apply {
                    text = a0_2.d0(languageWords.blocks.footer, "social")
                    val radius = b2_2.j0(this, 8.0f)
                    val color = b2_2.N()
                    val gradientDrawable = android.support.v4.media.b_2.d(0, 0, -1, radius)
                    if (color != 0) gradientDrawable.color = ColorStateList.valueOf(color)
                    background = gradientDrawable
                    setOnClickListener(MainActivityClickListener(this@MainActivity, 0))
                }
                tvTitle.text = setting.maintenance?.title ?: ""
                message.text = setting.maintenance?.message ?: ""
            }
            b2_2.w0(binding.mainView, true)
            b2_2.w0(binding.maintenanceView.root, false)
        }

        // Check for an in-app update
        val inAppUpdate = InAppUpdate(this)
        // The update check runs in both branches. UpdateInfoListener gets the info once the task
        // succeeds, and no failure listener is registered.
        val appUpdateManager = AppUpdateManagerFactory.create(inAppUpdate.activity.baseContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(UpdateInfoListener(inAppUpdate, appUpdateManager, appUpdateInfoTask, 0))
    }

    /**
     * Applies the new mode only when the drawer is not locked closed, or when it is open. For
     * example, right after onCreate the drawer is locked closed and shut, so a call with
     * LOCK_MODE_UNLOCKED returns without a change.
     */
    fun setDrawerLock(lockMode: Int) {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START))
                return
        }
        drawerLayout.setDrawerLockMode(lockMode)
    }

    /**
     * Wires the drawer. The menu button and the logout row get their listeners, then taps on
     * categories, login or profile, and user items become "navigationEvents" broadcasts carrying
     * an actionName and, for categories, an item_id. The categories and the stored user are set
     * last.
     */
    fun setupNavigationDrawer(list: ArrayList<StoreCategory>) {
        binding.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)
        binding.btnMenu.setOnClickListener(ClickListener(this, 2))
        binding.navigationDrawer.binding.viewLogout.setOnClickListener(MainActivityClickListener(this, 1))
        // "offers" sends its own id with productsCategory, and "brands" sends an empty id with
        // brands. Any other category sends numId as a long in text, so numId 12 gives "12"; a null
        // category or numId gives an empty id. The drawer closes before the broadcast.
        binding.navigationDrawer.argOnCategoryClick = { category: StoreCategory? ->
            val intent = Intent("navigationEvents")
            val categoryId = category?.id
            val itemId = if (categoryId == "offers") {
                intent.putExtra("actionName", "productsCategory")
                category!!.id!!
            } else {
                if (categoryId == "brands") {
                    intent.putExtra("actionName", "brands")
                    ""
                } else {
                    intent.putExtra("actionName", "productsCategory")
                    category?.numId?.toLong()?.toString() ?: ""
                }
            }
            binding.drawerLayout.closeDrawers()
            intent.putExtra("item_id", itemId)
            sendBroadcast(intent)
        }

        // A signed-in user gets the profile broadcast. Otherwise the auth screen opens for result,
        // and onActivityResult reloads data on success.
        binding.navigationDrawer.argOnLoginOrProfileClick = {
            if (!AppUtils.isTokenMissing()) {
                val intent = Intent("navigationEvents")
                intent.putExtra("actionName", "profile")
                sendBroadcast(intent)
            } else {
                dispatch(FragmentFunctionType.OpenAuthActivity)
            }
        }

        // Known ids map to actions of the same name. Any other id still broadcasts, but without an
        // actionName extra.
        binding.navigationDrawer.argOnUserItemClick = {
            val intent = Intent("navigationEvents")
            when (it.id) {
                "orders" -> intent.putExtra("actionName", "orders")
                "rating" -> intent.putExtra("actionName", "rating")
                "wish_list" -> intent.putExtra("actionName", "wish_list")
                "loyalty" -> intent.putExtra("actionName", "loyalty")
            }
            sendBroadcast(intent)
        }

        binding.navigationDrawer.setCategories(list)

        binding.navigationDrawer.setData(UserProvider().getUser(this))
    }

    override fun dispatch(fragmentFunctionType: FragmentFunctionType, value: Any?) {
        // The base class handles the event first, and this override then applies the shell's part.
        // Several cases cast value directly, so callers must pass a String for checkout, phone and
        // URL types, NavDirections for NavigateDirection, and an AdModel or null for ShowAd; any
        // other type throws ClassCastException.
        super.dispatch(fragmentFunctionType, value)

        when (fragmentFunctionType) {
            FragmentFunctionType.ShowLoader -> {
                binding.loaderView.show()
            }
            FragmentFunctionType.HideLoader -> {
                binding.loaderView.hide()
            }
            FragmentFunctionType.CartAssign -> {
                refreshCart()
            }
            FragmentFunctionType.CheckCartStatus -> {
                fetchCartForActivity(null, null)
            }
            // The logo hides and the text title shows. A null value shows as the text "null".
            FragmentFunctionType.SetTitle -> {
                binding.ivLogo.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = value.toString()
            }
            // Setting selectedItemId goes through the bottom navigation's selection listener, as a
            // tap on the cart tab would.
            FragmentFunctionType.NavigateToCartFragment -> {
                bottomNavigationView.selectedItemId = R.id.cart_nav
            }
            FragmentFunctionType.NavigateDirection -> {
                // A screen's direction (the cart's login activity) runs in the shown tab's graph.
                currentNavController?.value?.navigate(value as androidx.navigation.NavDirections)
            }
            FragmentFunctionType.SetLogo -> {
                binding.tvTitle.visibility = View.GONE
                binding.ivLogo.visibility = View.VISIBLE
                b2_2.E0(binding.ivLogo, AppSettingsHolder.singletonAppData.appBar?.logo.toString(), null, 2)
            }
            FragmentFunctionType.SetUpActionBar -> {
                // Only a value of true applies the app bar settings. Any other value leaves
                // appData null, so both icon branches take their run paths: the menu and drawer
                // hide, the drawer is asked to lock closed, and the assistant bar gets a null
                // mode. isSearchType is a Ref, so AssistantClickListener holds the same box.
                val appData = if ((value as? Boolean) == true) AppSettingsHolder.singletonAppData else null
                val isSearchType = Ref.BooleanRef()
                isSearchType.element = appData?.assistantBar?.type == AssistantBarType.Search
                binding.assBar.setHint(languageWords.blocks.header["search"] ?: "")

                appData?.appBar?.leftIconCode?.let {
                    b2_2.w0(binding.btnSearch, false)
                    binding.btnSearch.text = a0_2.f0(it.toInt())
                    binding.btnSearch.setOnClickListener(AssistantClickListener(this, appData, isSearchType, 1))
                } ?: run {
                    b2_2.w0(binding.btnSearch, true)
                }

                appData?.appBar?.rightIconCode?.let {
                    binding.btnMenu.visibility = View.VISIBLE
                    binding.navigationDrawer.visibility = View.VISIBLE
                    // Unlocking goes through setDrawerLock, which ignores it while the drawer is
                    // locked closed and shut.
                    setDrawerLock(DrawerLayout.LOCK_MODE_UNLOCKED)
                } ?: run {
                    binding.btnMenu.visibility = View.GONE
                    binding.navigationDrawer.visibility = View.GONE
                    setDrawerLock(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
                binding.assBar.setMode(appData?.assistantBar?.type, false)
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (value as? String)?.let { a0_2.E0(this, it, 1) }
            }
            // A missing or non-string value falls back to the common error_occurred text.
            FragmentFunctionType.ShowElmerioFailedToast -> {
                a0_2.E0(
                    this,
                    value as? String ?: a0_2.d0(languageWords.common.errors, "error_occurred"),
                    2
                )
            }
            FragmentFunctionType.OpenCheckoutSheet -> {
                // This path also sets onDismissCallback to PaymentFinishAction, which
                // openCheckoutSheet does not. PaymentSelectionHandler receives the sheet itself
                // along with this activity.
                PaymentBottomSheetFragment().let {
                    val bundle = PaymentBottomSheetFragment.createArgs(value as String)
                    it.arguments = bundle
                    it.onDismissCallback = PaymentFinishAction(this)
                    it.onOrderIdReceived = PaymentSelectionHandler(it, this)
                    it.show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }
            FragmentFunctionType.OpenSplashActivity -> {
                startActivity(Intent(this, SplashActivity::class.java))
            }

            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> openCheckoutSheet(value as String)

            FragmentFunctionType.UpdateBadgeCounter -> {
                refreshCartBadge()
            }
            FragmentFunctionType.TEL -> {
                val tel = value as String
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tel, null)))
            }
            FragmentFunctionType.UpdateProfile -> {
                fetchSettingsIfLoggedIn()
            }
            FragmentFunctionType.UserFinishPayment -> {
                // The stored cart is cleared before the refetch, so the refetch starts from an
                // empty local cart.
                CartStorage.getInstance().clearCart(this)
                fetchCartForActivity(null, null)
            }
            FragmentFunctionType.OpenAuthActivity -> {
                // Request code 100 pairs with the check in onActivityResult.
                startActivityForResult(Intent(this, AuthenticationActivity::class.java), 100)
            }
            FragmentFunctionType.OpenExternalURL -> {
                a0_2.u0(this, value as String)
            }
            FragmentFunctionType.ShowAd -> {
                // Colours are read with Color.parseColor, which throws on a malformed string. Line
                // breaks are stripped from the description. The ad view call waits 500 ms in
                // lifecycleScope, so it is dropped if the activity is destroyed first. A null
                // value does nothing.
                val adModel = value as AdModel?
                if (adModel != null) {
                    adModel.style?.apply {
                        backgroundColor?.let { binding.adView.setBackgroundColor(Color.parseColor(it)) }
                        fontColor?.let {
                            binding.tvAdDescription.setTextColor(Color.parseColor(it))
                            binding.tvAdIcon.setTextColor(Color.parseColor(it))
                        }
                        icon?.let { binding.tvAdIcon.text = a0_2.f0(it.toInt()) }
                    }
                    adModel.description?.let {
                        binding.tvAdDescription.text = it.replace("\n", "").replace("\r", "")
                        binding.tvAdDescription.text = binding.tvAdDescription.text.toString()
                    }
                    lifecycleScope.launch {
                        delay(500L)
                        b2_2.u(binding.adView, true, 1)
                    }
                    binding.tvAdIcon.setOnClickListener(NoOpClickListener.mainInstance)
                    val adView = binding.adView
                    adView.setOnClickListener(AssistantClickListener(this, adModel, adView, 0))
                    binding.tvAdDescription.setOnClickListener(ClickDispatcher(adModel, this, 1))
                }
            }

            FragmentFunctionType.HideAd -> {
                b2_2.u(binding.adView, false, 3)
            }
            // The sort header of the products list on screen: its sort sheet (ClickListener#16).
            FragmentFunctionType.TapOn -> (supportFragmentManager.primaryNavigationFragment?.childFragmentManager
                ?.primaryNavigationFragment as? ProductsCategoryFragment)?.let { app.ui.clicks.ClickListener(it, 16).onClick(null) }
            else -> {}
        }
    }

    /**
     * A denied permission needs no action here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Runs PermissionsGrantedCoroutine on lifecycleScope.
        lifecycleScope.launch { PermissionsGrantedCoroutine(this@MainActivity).run() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to easypermissions, which then invokes onPermissionsDenied or
        // onPermissionsGranted on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Rebuilds the tabs after recreation, because onCreate skips this when a saved state exists.
     * The tab hosts restored by the fragment manager are found again by their tags.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the current tab's own controller. With no controller yet, the method
        // returns false.
        val navController = currentNavController?.value
        return navController?.navigateUp() ?: false
    }

    /**
     * Reads the ids of the inflated menu items, clears the menu, and adds one item per configured
     * tab in position order. Each tab type takes a fixed slot of the old ids (Home 0, Categories
     * 1, Cart 2, Notifications 3, Settings 4) and appends its graph to navGraphIds, so the
     * inflated menu needs at least five items. A tab of any other type gets id 0 and no graph.
     */
    fun setupBottomNavigation() {
        bottomNavigationView.setBackgroundColor(AppSettingsHolder.singletonAppData.tabBar?.bg?.toInt() ?: -1)

        val menuIds: MutableList<Int> = mutableListOf()
        // The font file named by appFont is loaded from assets and applied to every tab title
        // through FontStyleSpan.
        val typeface = Typeface.create(Typeface.createFromAsset(assets, "fonts/${AppSettingsHolder.instance.appFont}"), Typeface.NORMAL)
        val customTypefaceSpan = FontStyleSpan(typeface)
        val menuItems = bottomNavigationView.menu
        for (i in 0 until menuItems.size()) {
            val menuItem = menuItems.getItem(i)
            menuIds.add(menuItem.itemId)
        }
        bottomNavigationView.menu.clear()

        AppSettingsHolder.singletonAppData.tabBar?.let { tabBar ->
            // set menu
            tabBar.tabs?.let { tabs ->
                tabs.sortedBy { it.position }.forEachIndexed { i, tab ->
                    val screenType = AppSettingsHolder.singletonAppData?.tabBar?.tabs
                        ?.find { it.position == tab.position }?.type
                    // The type is looked up again by position, so two tabs sharing a position both
                    // take the first match's type.
                    val id = when (screenType) {
                        ScreenType.Home -> {
                            navGraphIds.add(R.navigation.shopping_feed)
                            menuIds[0]
                        }
                        ScreenType.Categories -> {
                            navGraphIds.add(R.navigation.categories)
                            menuIds[1]
                        }
                        ScreenType.Cart -> {
                            navGraphIds.add(R.navigation.cart_nav)
                            menuIds[2]
                        }
                        ScreenType.Notifications -> {
                            navGraphIds.add(R.navigation.notifications)
                            menuIds[3]
                        }
                        ScreenType.Settings -> {
                            navGraphIds.add(R.navigation.settings)
                            menuIds[4]
                        }
                        else -> 0
                    }

                    // A localised text for the same type wins over the tab's own text. Only the
                    // first tab (i == 0) starts with the selected colour in its icon; the others
                    // use the unselected colour, and a missing colour becomes 0.
                    val title = languageWords.mobileApp.tabs?.find { it.type == tab.type }?.text ?: tab.text
                    bottomNavigationView.menu.add(0, id, 0,
                        SpannableStringBuilder(title).apply {
                            setSpan(customTypefaceSpan, 0, this.length, 0)
                        }).icon = a0_2.y(
                        this,
                        tab.icon?.toInt() ?: 0,
                        (if (i == 0) tabBar.selectedTabColor else tabBar.unselectedTabColor) ?: 0L,
                        resources.getDimension(R.dimen.size_icon_bottom_navigation)
                    )
                }
            }

            // set tab bar color
            val selectedItemColor = (tabBar.selectedTabColor ?: 4294967295L).toInt()
            val unselectedItemColor = (tabBar.unselectedTabColor ?: 4294967295L).toInt()

            // The first matching state wins, so a checked item takes the selected colour before
            // the enabled state can apply.
            bottomNavigationView.itemTextColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(selectedItemColor, unselectedItemColor)
            )

            bottomNavigationView.itemIconTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(selectedItemColor, unselectedItemColor)
            )
        }

        // The returned LiveData becomes currentNavController and is observed by
        // ActivityUserObserver. Selecting shopping_feed afterwards makes the home tab current.
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds,
            supportFragmentManager,
            intent,
            languageWords
        )
        controller.observe(this, ActivityUserObserver(this, 0))
        currentNavController = controller
        bottomNavigationView.selectedItemId = R.id.shopping_feed
    }

    /**
     * Under tag bottomNavigation#index, the host whose graph id equals selectedItemId is attached,
     * and made primary only if it is the first; the rest are detached. Each change uses commitNow
     * so the next lookup sees it. A tab matches only when its menu item id equals its graph's id.
     * The Ref boxes and the tag map are shared with the listeners, which read and update them
     * after this returns.
     */
    private fun BottomNavigationView.setupWithNavController(
        navGraphIds: List<Int>, fragmentManager: FragmentManager, intent: Intent, languageWords: LanguageWords
    ): MutableLiveData<NavController> {
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        val firstFragmentGraphId = Ref.IntRef()
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            // Find or create the navigation host fragment
            val navHostFragment = l2.d.o0(fragmentManager, fragmentTag, navGraphId)
            val graphId = navHostFragment.navController.graph.id
            // The first graph's id is kept so the first tab's tag can be found for the first-tab
            // check and the back stack listener.
            if (index == 0) firstFragmentGraphId.element = graphId

            graphIdToTagMap.put(graphId, fragmentTag)
            // Handle fragments
            if (selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                val isFirstFragment = index == 0
                fragmentManager.beginTransaction().apply {
                    attach(navHostFragment)
                    if (isFirstFragment) setPrimaryNavigationFragment(navHostFragment)
                }.commitNow()
            } else
                fragmentManager.beginTransaction().apply {
                    detach(navHostFragment)
                }.commitNow()
        }
        val selectedItemTag = Ref.ObjectRef<String?>()
        // This is the selected tab's tag, or null when no graph matches selectedItemId.
        // isOnFirstFragment starts true only when it equals the first tab's tag.
        selectedItemTag.element = graphIdToTagMap[selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        // Tab changes go to BottomNavSelectionListener with the shared state; reselecting a tab
        // goes to MultiListener with the same tag map.
        setOnNavigationItemSelectedListener(
            BottomNavSelectionListener(
                this, languageWords, fragmentManager, graphIdToTagMap, selectedItemTag,
                firstFragmentTag, isOnFirstFragment, selectedNavController
            )
        )

        // Set up reselect listener
        setOnNavigationItemReselectedListener(
            MultiListener(graphIdToTagMap, fragmentManager, 3)
        )

        // Handle deep links
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = l2.d.o0(fragmentManager, "bottomNavigation#$index", navGraphId)
            // Check the intent for a deep link
            if (navHostFragment.navController.handleDeepLink(intent)
                && selectedItemId != navHostFragment.navController.graph.id
            ) {
                // A graph that handles the intent's deep link becomes the selected tab unless it
                // already is. If several graphs match, the last one checked is selected.
                selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // The back stack listener gets the same holders and LiveData, so any changes it makes are
        // seen by the selection listener and by currentNavController's observers.
        fragmentManager.addOnBackStackChangedListener(
            BackStackChangeListener(
                isOnFirstFragment, fragmentManager, firstFragmentTag, this,
                firstFragmentGraphId, selectedNavController
            )
        )
        return selectedNavController
    }

    public override fun onStart() {
        super.onStart()
        // While the activity is started, the holder flag is true and this activity receives
        // EventBus events. Registration stays paired with onStop, since EventBus rejects a second
        // register of the same subscriber.
        AppSettingsHolder.instance.isMainActivityLife = true
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        AppSettingsHolder.instance.isMainActivityLife = false
        EventBus.getDefault().unregister(this)
    }

    fun openCheckoutSheet(url: String) {
        // Unlike the OpenCheckoutSheet case, no dismiss callback is set; only a received order id
        // is handled.
        val fragment = PaymentBottomSheetFragment()
        val bundle = PaymentBottomSheetFragment.createArgs(url)
        fragment.arguments = bundle

        // On payment success, the sheet is dismissed first and then the order details open for the
        // paid order.
        class PaymentSheetCallback(
            private val paymentSheet: PaymentBottomSheetFragment,
            private val activity: MainActivity
        ) : (Long) -> Unit {
            override fun invoke(orderId: Long) {
                paymentSheet.dismiss()
                openOrderDetails(activity, orderId)
            }

        }
        fragment.onOrderIdReceived = PaymentSheetCallback(fragment, this)
        fragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
    }

    fun refreshCartBadge() {
        // The cart tab's text comes from the localised tabs if any, else from the tab bar,
        // matching how setupBottomNavigation names the items.
        val activeTabBar =
            languageWords.mobileApp.tabs?.takeIf { it.isNotEmpty() }
                ?: AppSettingsHolder.singletonAppData.tabBar?.tabs
        val tabTitle = activeTabBar?.find { it.type == ScreenType.Cart }?.text ?: ""
        // Each menu title is compared with the cart tab's text; if several match, the last one is
        // used, and with no match nothing changes.
        val menuItems = bottomNavigationView.menu
        var cartItem: MenuItem? = null
        for (i in 0 until menuItems.size()) {
            val menuItem = menuItems.getItem(i)
            if (menuItem.title.toString() == tabTitle) {
                cartItem = menuItem
            }
        }
        if (cartItem == null) return

        val itemId = cartItem.itemId
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(itemId)
        badgeDrawable.setVisible(true)
        badgeDrawable.backgroundColor = ContextCompat.getColor(this, R.color.badge_color)
        badgeDrawable.badgeTextColor = Color.WHITE
        val verticalOffset = b2_2.i0(bottomNavigationView, 6.0f)
        badgeDrawable.verticalOffset = verticalOffset
        val horizontalOffset = b2_2.i0(bottomNavigationView, 4.0f)
        badgeDrawable.horizontalOffset = horizontalOffset
        // The badge shows the stored cart count, so a count of 3 shows 3. A count of 0 or no
        // stored cart removes the badge.
        val count = CartStorage.getInstance().getCart(this)?.count ?: 0
        if (count > 0) {
            badgeDrawable.number = count
        } else {
            bottomNavigationView.removeBadge(itemId)
        }
    }

    /**
     * EventBus calls this on the main thread while the activity is started. A notification
     * arriving in the foreground shows the in-app banner, which is tappable to the product only
     * when it carries a product id. Otherwise the data's type decides: product goes to
     * getProductDetails, rating opens the rating screen, and other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun openProduct(notification: NotificationAlert) {
        if (notification.isForeground) {
            notification.additionalData?.let {
                if (it.type == "product") {
                    it.id?.let { id ->
                        binding.notificationView.container.apply {
                            setOnClickListener(ContentClickListener(this, this@MainActivity, id.toLong(), 0))
                        }
                    }
                }
            }
            binding.notificationView.container.visibility = View.VISIBLE
            binding.notificationView.tvTitle.text = notification.title
            binding.notificationView.tvBody.text = notification.body
            // Handler() uses the current thread's looper, the main one here. The banner hides
            // after 7000 ms, and this hide is not cancelled when a newer notification arrives.
            Handler().postDelayed({ binding.notificationView.container.visibility = View.GONE }, 7000L)
        } else {
            notification.additionalData?.let {
                when (it.type) {
                    "product" -> {
                        it.id?.let { id ->
                            getProductDetails(id.toLong())
                            // Any banner still showing is hidden once a product notification is
                            // opened.
                            binding.notificationView.container.visibility = View.GONE
                        }
                    }
                    "rating" -> {
                        notification.additionalData?.id?.let { id ->
                            val ratingId = id.toLong()
                            // Rating uses the activity-level host. For example, id 7 gives a title
                            // of the rate_order text followed by " #7".
                            findNavController(R.id.nav_host_container)
                                .navigate(
                                    R.id.action_global_ratingDetailsFragment,
                                    RatingDetailsFragment.createArguments(
                                        a0_2.d0(languageWords.pages.rating, "rate_order") + " #" + ratingId,
                                        ratingId
                                    ),
                                    null
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * A cached product is read from preferences under "product_details_api" plus the id, so id 42
     * reads product_details_api42, using a lenient reader. Gson gives null for an empty value, so
     * with no cache the product is requested through loadProduct at page 0. With a cache, the
     * loader shows for 800 ms and then the screen opens.
     */
    fun getProductDetails(productId: Long) {
        val prefKey = "product_details_api" + productId
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val productStr = sharedPreferences.getString(prefKey, "") ?: ""
        val productJsonReader = JsonReader(StringReader(productStr))
        productJsonReader.isLenient = true
        val productDetails: ProductDetails? = Gson().fromJson<ProductDetails>(productJsonReader, ProductDetails::class.java)
        if (productDetails != null) {
            lifecycleScope.launch {
                dispatch(FragmentFunctionType.ShowLoader)
                delay(800L)
                dispatch(FragmentFunctionType.HideLoader)
                openProductDetails(productDetails)
            }
        } else {
            loadProduct(this, 0, productId)
        }
    }

    /**
     * Opens the QR screen on the activity-level host, passing its title in the the_title argument.
     */
    fun openQrCode() {
        val args = Bundle()
        args.putString("the_title", a0_2.d0(languageWords.mobileApp.strings, "title_qr_code"))
        findNavController(R.id.nav_host_container)
            .navigate(R.id.action_global_QRCodeFragment, args, null)
    }

    /**
     * The page title is left empty and only the url is passed.
     */
    fun openPageInfo(url: String) {
        val navController = findNavController(R.id.nav_host_container)
        val bundle = PageInfoFragment.newInstance("", url)
        navController.navigate(R.id.action_global_pageInfoFragment, bundle, null)
    }

    /**
     * Both name and id must be non-null, or the !! throws. The full details also go into the
     * arguments as JSON.
     */
    fun openProductDetails(details: ProductDetails) {
        val navController = findNavController(R.id.nav_host_container)
        val name = details.name!!
        val id = details.id!!
        val bundle = ProductDetailsFragment.createArguments(name, id, Gson().toJson(details))
        navController.navigate(R.id.action_global_productDetailsFragment, bundle, null)
    }

}
