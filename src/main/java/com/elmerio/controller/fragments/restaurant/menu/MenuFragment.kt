/*
 * Hosts the restaurant menu: category tabs over a pager, a branch selector, a cart total bar and
 * optional Intercom and Zendesk support buttons. onFirstViewCreated drives the setup, first
 * starting the support SDKs from the AppSetting in setting, then building tabs from cached
 * categories or requesting them, reading the current branch from preferences, and starting the
 * cart fetch whose result is routed through MenuResponseHandler. categories and productsByPosition
 * are handed to MenuPagerAdapter, so the pages and tab titles read the same data. Product taps
 * open a details sheet through showProductDetails.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.mhatat.app.R
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons

import dagger.hilt.android.internal.managers.ViewComponentManager

import databinding.FragmentMenuBinding
import app.menu3.MenuClickListener
import app.menu3.MenuResponseHandler
import app.pager.MenuPagerAdapter
import app.observers.ObserverDispatcher
import app.callbacks3.SettingsObserver
import app.repo.requests.CategoryRequests
import callbacks.CallbackAdapter
import app.storage.CartStorage
import app.storage.PrefsStore
import app.ui.listeners.ClickListener
import app.observers.ObserverCallback
import app.payment.callbacks.TaggedClickListener

import io.intercom.android.sdk.Intercom

import kotlinx.coroutines.launch

import java.io.StringReader
import java.util.ArrayList
import java.util.Arrays

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding, MenuViewModel>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its menu and loading events.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    @JvmField
    val categories = arrayListOf<StoreCategory>()
    /**
     * Keyed by pager position; passed to MenuPagerAdapter together with categories.
     */
    @JvmField
    val productsByPosition = hashMapOf<Int, ProductsCategory?>()

    /**
     * Whether the cart total bar is shown; the cart handler flips it with each transition.
     */
    var isCartTotalShown = false
    lateinit var menuPagerAdapter: MenuPagerAdapter
    var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null

    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    var intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackAdapter(this, 10) as ActivityResultCallback<ActivityResult>
        )

    var branch: BranchRestaurant? = null
    var isRefreshing: Boolean = false
    /**
     * Must be assigned before onFirstViewCreated runs, which reads its services at once.
     */
    lateinit var setting: AppSetting
    override fun getViewModelClass(): Class<MenuViewModel> {
        return MenuViewModel::class.java
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Does nothing when details is null or the fragment has no manager. The details travel twice:
     * as JSON in the sheet arguments and saved through PrefsStore under "product_details_api" plus
     * the product id, so id must be non-null here.
     */
    fun showProductDetails(details: ProductDetails?) {
        if (details != null) {
            val manager = fragmentManager
            if (manager != null) {
                val sheet = RestaurantProductDetailsSheetFragment()
                // Kept in a field so the fragment can reach the sheet after it is shown.
                productDetailsSheet = sheet
                val model = Gson().toJson(details)
                val bundle = Bundle()
                bundle.putBoolean("is_from_product_details", true)
                bundle.putString("product_details", model)
                sheet.arguments = bundle
                val store = PrefsStore()
                val context = requireContext()
                store.saveObject(context, details, "product_details_api" + details.id!!)
                productDetailsSheet?.show(manager, "RestaurantProductDetailsSheetFragment")
            }
        }
    }

    /**
     * Inflated with no parent and attach false; the base class is left to place the root view.
     */
    override fun inflateBinding(): FragmentMenuBinding {
        return DataBindingUtil.inflate<FragmentMenuBinding>(
            layoutInflater,
            R.layout.fragment_menu,
            null,
            false
        ).apply {
            activity = this@MenuFragment
            vm = languageWords
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // add save icon to the top
        context?.let {
            // The menu_save item from profile_menu gets a custom icon text view as its action
            // view, so its clicks go to the ClickListener set below.
            val item = menu.findItem(R.id.menu_save)
            val textView = ElmerioIcons(it, null).apply {
                text = "\uef09"
                gravity = Gravity.CENTER
            }
            // The same padding value is applied on the left and right only.
            val padding = b2_2.i0(textView, 16f)
            textView.setTextSize(18f)
            textView.setTextColor(AppSettingsHolder.getInstance().iconColor)
            textView.setPadding(padding, 0, padding, 0)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textView.setOnClickListener(ClickListener(this, 13))
            item.actionView = textView
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which dispatches false, so the host's action bar setup holds only
        // while this fragment is started.
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, true)
        callback?.dispatch(FragmentFunctionType.SetLogo)
    }

    override fun onStop() {
        super.onStop()
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
    }

    override fun onFirstViewCreated() {
        // Intercom starts only when both the Android SDK id and app id are non-empty; the context
        // is unwrapped to its application context because the SDK takes an Application.
        setting.services?.intercom?.let { intercom ->
            context?.let {
                (it as ViewComponentManager.FragmentContextWrapper).baseContext?.applicationContext?.let { context ->
                    try {
                        if (!intercom.androidSdkId.isNullOrEmpty() && !intercom.appId.isNullOrEmpty()) {
                            Intercom.initialize(
                                context as Application,
                                intercom.androidSdkId,
                                intercom.appId
                            )
                            Intercom.client().registerUnidentifiedUser()
                            Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                            // The bottom padding is computed against btnZendesk so the Intercom
                            // launcher sits clear of that button.
                            Intercom.client().setBottomPadding(b2_2.i0(binding.btnZendesk, 62F))
                        }
                    } catch (e: IllegalStateException) {
                        // Ignore
                    }
                }
            }
        }
        setting.services?.zendesk?.let {
            // Zendesk starts only when client id, app id and URL are all non-empty and the URL
            // begins with "http".
            if (!it.clientId.isNullOrEmpty() && !it.appId.isNullOrEmpty() && !it.zendeskUrl.isNullOrEmpty() && it.zendeskUrl.startsWith("http")) {
                context?.let { context ->
                    (context as ViewComponentManager.FragmentContextWrapper).baseContext?.applicationContext?.let { applicationContext ->
                        val zendesk = Zendesk.INSTANCE
                        zendesk.init(applicationContext, it.zendeskUrl, it.appId, it.clientId)
                        zendesk.setIdentity(AnonymousIdentity())
                        Support.INSTANCE.init(zendesk)
                        binding.btnZendesk.apply {
                            b2_2.w0(this, false)
                            val radius = b2_2.j0(this, 180.0F)
                            val color = b2_2.N()
                            val drawable = android.support.v4.media.b_2.d(0, 0, -1, radius)
                            // A colour of zero leaves the drawable's own fill in place.
                            if (color != 0) {
                                drawable.setColor(ColorStateList.valueOf(color))
                            }
                            background = drawable
                            setOnClickListener(TaggedClickListener(this, this@MenuFragment, 4))
                        }
                    }
                }
            }
        }

        // An empty list means this fragment has no categories yet, so they are parsed from the
        // cached "categories_api" string, split on the same kind of fixed separator as other
        // cached lists. Tabs are built only if the cache yielded categories, and loadBranches is
        // requested in this case either way.
        if (categories.isEmpty()) {
            val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val gson = Gson()
            val getSavedCategoriesApi = ArrayList(Arrays.asList(*TextUtils.split(sp.getString("categories_api", ""), "\u201a\u2017\u201a")))
            val categoriesApi = ArrayList<StoreCategory>()
            getSavedCategoriesApi.forEach {
                categoriesApi.add(gson.fromJson(it, StoreCategory::class.java))
            }
            categories.addAll(categoriesApi)
            if (categories.isNotEmpty()) {
                setUpTabs()
            }
            loadBranches()
        } else {
            setUpTabs()
        }
        val currentBranch = context?.let {
            val sp = PreferenceManager.getDefaultSharedPreferences(it)
            val currentBranchJson = sp.getString("get_current_branch", "")
            // The stored branch JSON is parsed leniently; with no context currentBranch is null.
            val reader = JsonReader(StringReader(currentBranchJson ?: ""))
            reader.isLenient = true
            val gson = Gson()
            gson.fromJson<BranchRestaurant>(reader, BranchRestaurant::class.java)
        }
        branch = currentBranch
        // Set before loadCart starts the cart request.
        viewModel.resultCallback = MenuResponseHandler(this)
        loadCart()
        lifecycleScope.launch {
            binding.layoutBranch.apply {
                val radius = b2_2.j0(this, 8.0F)
                val color = b2_2.y()
                val drawable = android.support.v4.media.b_2.d(0, 0, -1, radius)
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                background = drawable
                // Drawable alpha runs from 0 to 255, so 50 makes the branch background about 20%
                // opaque.
                background.alpha = 50
                setOnClickListener(app.ui.clicks.ClickListener(this@MenuFragment, 7))
            }
            // A branch with a name shows a pickup title when isRestaurant is true and a delivery
            // title otherwise, each as the localized option word followed by " - " and the name.
            branch?.name?.let { name ->
                if (branch?.isRestaurant == true) {
                    binding.branchInfo.setIcon("\ue95f")
                    binding.branchInfo.setTitle("${languageWords.pages.checkout["pickup_option"]} - $name")
                } else {
                    binding.branchInfo.setIcon("\uef32")
                    binding.branchInfo.setTitle("${languageWords.pages.checkout["delivery_option"]} - $name")
                }
            } ?: run {
                val intent = Intent(requireContext(), BranchesActivity::class.java)
                intent.putExtra("is_first_time", true)
                startActivity(intent)
                when (activity) {
                    is MainRestaurantActivity -> {
                        (activity as MainRestaurantActivity).finishAffinity()
                    }
                }
                when (activity) {
                    is MainRestaurantActivity -> {
                        (activity as MainRestaurantActivity).finish()
                    }
                }
            }
            binding.layoutCartTotal.btnAction.setOnClickListener(MenuClickListener(this@MenuFragment, 0))
            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed while
            // the fragment may live on.
            sharedViewModel.menuLiveData.observe(
                viewLifecycleOwner,
                ObserverCallback(this@MenuFragment, 13)
            )

            sharedViewModel.loadingEvent.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this@MenuFragment, 11)
            )
            binding.layoutCartTotal.btnClose.setOnClickListener(MenuClickListener(this@MenuFragment, 1))
        }
    }

    /**
     * Uses the stored cart's id, or 0 when no cart is stored; the request is observed with the
     * fragment itself as lifecycle owner, not its view.
     */
    fun loadCart() {
        viewModel.fetchCart(this@MenuFragment, 4, CartStorage.getInstance().getCart(requireContext())?.cartId ?: 0L)
    }

    fun loadBranches() {
        // Skipped when the fragment is not attached to a context.
        context?.let {
            CategoryRequests().makeRequest(1).observe(
                viewLifecycleOwner,
                SettingsObserver(it, this)
            )
        }
    }

    fun setUpTabs() {
        val tabLayout = binding.tabLayout
        tabLayout.setSelectedTabIndicatorColor(b2_2.N())
        tabLayout.setTabTextColors(
            b2_2.C(tabLayout, R.color.default_text_color),
            b2_2.N()
        )

        // Rebuilt on each call, so the pager always gets a fresh adapter over the current
        // categories and productsByPosition.
        menuPagerAdapter = MenuPagerAdapter(this, categories, productsByPosition)

        binding.viewPager.adapter = menuPagerAdapter
        // Keeps two pages on each side of the current one alive in memory.
        binding.viewPager.offscreenPageLimit = 2
        // The pager's own view state is not saved or restored; it is rebuilt from categories each
        // time.
        binding.viewPager.isSaveEnabled = false

        // Tab titles index categories by pager position, so categories must hold an entry for each
        // position the pager shows.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = categories[position].name
        }.attach()
    }
}
