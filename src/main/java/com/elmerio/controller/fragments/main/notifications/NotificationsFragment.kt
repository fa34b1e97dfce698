/*
 * Shows the signed-in user's notifications. On each resume with a token and an empty adapter, it
 * displays cached notifications from default shared preferences and starts a server load in the
 * view model. The view model's notifications event goes to a CallbackDispatcher, and its
 * productDetails event opens product details. The adapter, its items and the paging state live in
 * the view model, so they outlive the view. updateEmptyState switches the empty-state view and
 * login button between three cases: no token, an empty loaded list, and anything else.
 */
package com.elmerio.controller.fragments.main.notifications

import app.ui.listeners.ClickListener
import android.text.TextUtils
import androidx.compose.ui.platform.b2_2
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.Notification
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import databinding.FragmentNotificationsBinding
import app.notifications.NotificationClickHandler
import app.notifications.NotificationsPaginationListener
import app.storage.PrefsStore
import utils.AppUtils

class NotificationsFragment : NewBaseFragment<FragmentNotificationsBinding, NotificationsViewModel>() {
    override fun getViewModelClass(): Class<NotificationsViewModel> = NotificationsViewModel::class.java
    override fun inflateBinding(): FragmentNotificationsBinding = FragmentNotificationsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@NotificationsFragment
        viewModel = this@NotificationsFragment.viewModel
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("NotificationsFragment","الاشعارات")
        // Signed in means a token is present. Without a context, the user counts as signed out.
        val isAuthenticated = context?.let { AppUtils.getToken(it) } != null
        
        // Show the cached notifications, then load them from the server.
        if (isAuthenticated && viewModel.adapter.items.isEmpty()) {
            // The cache only fills an empty adapter, so returning to the screen with items already
            // loaded makes no new request.
            viewModel.adapter.run {
                PrefsStore.getInstance()
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                val gson = Gson()
                val cachedNotifications = ArrayList<Notification>()
                // An empty preference value gives no entries, so the list stays empty until the
                // server answers.
                for (json in ArrayList(listOf(*TextUtils.split(sharedPreferences.getString("notifications_api", ""), "\u201a\u2017\u201a")))) {
                    cachedNotifications.add(gson.fromJson(json, Notification::class.java))
                }
                items.clear()
                items.addAll(cachedNotifications)
                notifyDataSetChanged()
            }
            viewModel.getNotificationsAsync()
        } else {
            // With no token this shows the signed-out state. With a token and items already
            // loaded, the null data takes the final branch.
            updateEmptyState(null)
        }
    }

    override fun onStart() {
        // Falls back to the app settings tab bar when languageWords lists no tabs. The
        // Notifications tab's text becomes the title, or null when there is no such tab.
        val tabs = if (languageWords.mobileApp.tabs.isNullOrEmpty()) AppSettingsHolder.singletonAppData.tabBar?.tabs else languageWords.mobileApp.tabs
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        val title = tabs?.firstOrNull { it.type == ScreenType.Notifications }?.text
        callback?.dispatch(FragmentFunctionType.SetTitle, title)
        super.onStart()
    }


    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // Both events are observed with the fragment itself as owner, not with the view
            // lifecycle.
            notifications.observe(this@NotificationsFragment, CallbackDispatcher(this@NotificationsFragment, 8))
            productDetails.observe(this@NotificationsFragment) { details ->
                details?.let { AppUtils.navigateToProductDetails(this@NotificationsFragment, it) }
            }
        }
    }

    override fun onFirstViewCreated() {
        // Set again on every first view creation, because the view model's adapter survives across
        // views.
        viewModel.adapter.onItemClick = NotificationClickHandler(this)
        
        binding.rvNotifications.run {
            // The list is set up only once
            if (layoutManager == null) {
                // A null layout manager marks a RecyclerView not yet set up, so these listeners
                // are added once per view instead of piling up.
                binding.btnLogin.setOnClickListener(ClickListener(this@NotificationsFragment, 10))
                binding.refreshLayout.setOnRefreshListener { viewModel.getNotificationsAsync() }
                val manager = LinearLayoutManager(context)
                layoutManager = manager
                addOnScrollListener(NotificationsPaginationListener(manager, this@NotificationsFragment))
            }
        }
    }
    /**
     * Only a non-null empty list shows the empty-data message. A non-empty list, or null data
     * while a token exists, takes the last branch.
     */
    fun updateEmptyState(data: ArrayList<Notification>?) {
        val token = context?.let { AppUtils.getToken(it) }
        with(binding) {
            if (token == null) {
                b2_2.w0(notificationEmptyState, false)
                b2_2.w0(btnLogin, false)
                notificationEmptyState.setIcon(AppUtils.iconText(59821))
                // A missing strings map or a missing key gives an empty title.
                notificationEmptyState.setTextTitle(languageWords.mobileApp.strings?.get("notification_unauthenticated_user").orEmpty())
            } else if (data != null && data.isEmpty()) {
                b2_2.w0(notificationEmptyState, false)
                b2_2.w0(btnLogin, true)
                notificationEmptyState.setIcon(AppUtils.iconText(59825))
                notificationEmptyState.setTextTitle(languageWords.mobileApp.strings?.get("notification_empty_state_message_auth_user").orEmpty())
            } else {
                b2_2.w0(notificationEmptyState, true)
                b2_2.w0(btnLogin, true)
            }
        }
    }

    companion object {
        const val fallbackId = 0
        const val defaultCode = 0
    }
}
