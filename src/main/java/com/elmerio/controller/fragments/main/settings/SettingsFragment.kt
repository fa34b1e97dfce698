/*
 * Shows the settings screen as a list whose adapter lives in the ViewModel. The list is filled
 * first from cached JSON in shared preferences, then by fetches launched in the ViewModel's scope.
 * The fragment listens to EventBus only between onStart and onStop, so token updates reach the
 * adapter only while it is started. Adapter callbacks are set in observeViewModel and lead to the
 * host callback, page navigation, a language fetch or a restart through the splash screen.
 */
package com.elmerio.controller.fragments.main.settings

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding

import app.settings2.SettingsAdapter
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import databinding.FragmentSettingsBinding
import decorations.IndicatorItemDecoration
import utils.AppUtils
import app.observers.ObserverDispatcher
import app.storage.CurrencyStorage
import app.storage.PrefsStore
import app.callbacks3.fetchAboutStore
import app.callbacks3.fetchCurrencies
import app.callbacks3.fetchLanguageWords
import app.callbacks3.SettingsObserver

import com.google.gson.Gson
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding,SettingsViewModel>() {
    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java
    override fun inflateBinding(): FragmentSettingsBinding = FragmentSettingsBinding.inflate(layoutInflater).apply {
        setLifecycleOwner(this@SettingsFragment)
        vm = viewModel
        // Set once for each binding; a fragment made again (after a configuration change) has a new
        // one. Pull to refresh repeats both fetches, and the lists show the progress.
        swipeRefreshLayout.setOnRefreshListener { swipeRefreshLayout.isRefreshing = false; loadSettings() }
        recyclerView.addItemDecoration(IndicatorItemDecoration(intArrayOf(0, b2_2.i0(recyclerView, 10f), 0, 0)))
    }
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("SettingsFragment", "الحساب")
    }

    /**
     * Must be assigned before onViewCreated runs with an empty adapter, because reading an unset
     * lateinit property there throws.
     */
    lateinit var appSetting: AppSetting

    override fun onStart() {
        // Registering before super.onStart means an already posted sticky NotificationToken
        // reaches onTokenRefresh during this call.
        EventBus.getDefault().register(this)
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        // The language words' tabs win, and the tab bar in the app data singleton is used only
        // when they are null or empty. The title is the text of the first Settings tab, or null
        // when none matches.
        val tabs = if (languageWords.mobileApp.tabs.isNullOrEmpty())
            AppSettingsHolder.getSingletonAppData().tabBar?.tabs
        else languageWords.mobileApp.tabs
        callback?.dispatch(FragmentFunctionType.SetTitle, tabs?.firstOrNull { it.type==ScreenType.Settings}?.text)
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTokenRefresh(notificationToken: NotificationToken) {
        with(viewModel.adapter){
            // Logged in needs a non-null token in the event and a token that is not missing; every
            // row is then rebound.
            isLoggedIn = notificationToken.token!=null && !AppUtils.isTokenMissing()
            notifyDataSetChanged()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is kept by the ViewModel and outlives this view. Its lists are set up only
        // while it has no about items yet, so a recreated view keeps the filled lists.
        if (viewModel.adapter.aboutItems.isEmpty()) {
            viewModel.adapter.isLoggedIn = !AppUtils.isTokenMissing()
            context?.let { context ->
                appSetting.languages?.supported?.let { supported ->
                    viewModel.adapter.run {
                        languages.clear()
                        languages.addAll(supported)
                        // In this branch aboutItems is still empty, so the changed position is 0 +
                        // 2 = 2.
                        notifyItemChanged(aboutItems.size + 2)
                    }
                }
                // Show the cached lists before they are loaded again
                PreferenceManager.getDefaultSharedPreferences(context).let { sharedPreferences ->
                    Gson().run {
                        // The cache holds each item as JSON, joined by a separator. Splitting an
                        // empty string gives no pieces, so with nothing cached the adapter gets an
                        // empty list.
                        TextUtils.split(
                            sharedPreferences.getString("settings_about_api", ""),
                            "‚‗‚"
                        ).toList().toCollection(ArrayList()).map {
                            fromJson(it, SettingAbout::class.java)
                        }.also { viewModel.adapter.setAboutItems(it.toCollection(ArrayList())) }
                    }
                }
                PreferenceManager.getDefaultSharedPreferences(context).let { sharedPreferences ->
                    Gson().run {
                        TextUtils.split(
                            sharedPreferences.getString("currencies_api", ""), "‚‗‚"
                        ).toList().toCollection(ArrayList()).map {
                            fromJson(it, Currency::class.java)
                        }.also { viewModel.adapter.setCurrencies(it.toCollection(ArrayList())) }
                    }
                }
                // Runs after the cached lists are set, so fetched data replaces them.
                loadSettings()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observers use the fragment itself as lifecycle owner and are added only when a context
        // is attached.
        context?.let{
            viewModel.aboutItems
                .observe(this, ObserverDispatcher(it, 9))
            viewModel.currencies
                .observe(this, CallbackDispatcher(it, 9))

            viewModel.languageWords.observe(this, SettingsObserver(this, it, 0))
        }
        viewModel.adapter.apply {
            onLoginClick = { callback?.dispatch(FragmentFunctionType.OpenAuthActivity) }
            // Page items need an id and open an in-app page titled with the item name, or an empty
            // title when it is absent. Other types need a url and go to the host as an external
            // link. An item missing that field does nothing.
            onAboutItemClick = {contactUs,type->
                if (type==SettingAbout.ContactType.Pages)
                    contactUs.id?.let{AppUtils.navigateToPageInfo(this@SettingsFragment,PageInfoFragment.newInstance(contactUs.name.orEmpty(),it)) }
                else
                    contactUs.url?.let{callback?.dispatch(FragmentFunctionType.OpenExternalURL,it)}
            }
            onLogoutClick = {callback?.dispatch(FragmentFunctionType.Logout)}

            // A null language is ignored. The fetch runs in the ViewModel's scope, so it goes on
            // if this view is destroyed.
            onLanguageSelected = {
                it?.let { language -> viewModel.run { viewModelScope.launch { fetchLanguageWords(this@run, language) } } }
            }
            // Acts only with a currency code and an attached context. The cached home page entry
            // is removed before the new code is stored and the splash screen starts, so that entry
            // is gone by the time the splash screen runs.
            onCurrencySelected = {
                it?.code?.let {
                    context?.let { context ->
                        PrefsStore().remove(context,"home_page_api")
                        CurrencyStorage().setCurrency(context, it)
                        context.startActivity(Intent(context, SplashActivity::class.java))
                    }
                }
            }
        }
    }
    /**
     * Starts the two fetches as separate coroutines, so neither waits for the other and they may
     * finish in either order.
     */
    fun loadSettings(){
        viewModel.run { viewModelScope.launch { fetchCurrencies(this@run) } }
        viewModel.run { viewModelScope.launch { fetchAboutStore(this@run) } }
    }

    companion object {
        const val initialValue = 0
    }
}
