/*
 * Robolectric tests of the account tab, SettingsFragment in a signed-in MainActivity: its about
 * sections and version row, pull to refresh, and the language, currency and rate-us rows.
 * settings() goes through TestApp.signedInMain(), picks the settings item of the bottom navigation
 * and waits until the settings adapter has currencies. The tall window in @Config lets every row
 * be laid out, so TestApp.views() can find each one. A language or currency change is checked by
 * the SplashActivity start it causes and by what LanguageStorage or CurrencyStorage then returns.
 */
package com.elmerio.controller.fragments.main.settings

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.about2.RateUsView
import app.settings.AppVersionView
import app.settings.LogoutView
import app.settings2.SettingAboutView
import app.storage.CurrencyStorage
import app.storage.LanguageStorage
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // every settings row laid out
class SettingsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun settings(): SettingsFragment {
        val main = TestApp.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settings
        // Waits until the adapter's currency list is filled, then one more second so the rows
        // below are laid out before they are searched.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? SettingsFragment)?.viewModel?.adapter?.currencies?.isNotEmpty() == true }
        return (TestApp.currentFragment(main) as SettingsFragment).also { TestApp.settle(1) }
    }

    @Test
    fun `J67 account tab shows the store's about sections and version, and a contact link opens outside`() {
        val rows = settings().binding.recyclerView
        val sections = TestApp.views(rows, SettingAboutView::class.java)
        // The sections come in the order pages, contacts, so index 1 below is the contacts
        // section.
        assertEquals(2, sections.size) // pages, contacts
        val contacts = TestApp.views(sections[1], RecyclerView::class.java)[0]
        assertEquals(3, contacts.childCount)
        assertEquals(2, TestApp.views(sections[0], RecyclerView::class.java)[0].childCount) // the two store pages
        assertEquals(1, TestApp.views(rows, LogoutView::class.java).size)
        // The version row's first TextView holds the store name and the version together.
        assertEquals("Sample Store Version 3.1.6", TestApp.views(TestApp.views(rows, AppVersionView::class.java)[0], TextView::class.java)[0].text)
        // Tapping the first contact link must start an intent whose data is that link.
        contacts.getChildAt(0).performClick()
        assertEquals("https://wa.me/966500000000", TestApp.nextStarted(3).dataString)
    }

    @Test
    fun `J67 pull to refresh ends, also on the account tab made again after a turn of the device`() {
        fun refreshed(main: MainActivity): Boolean {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settings
            // Here the wait is on the adapter's aboutItems, so the about content is in before the
            // refresh starts.
            TestApp.settle(5) { (TestApp.currentFragment(main) as? SettingsFragment)?.viewModel?.adapter?.aboutItems?.isNotEmpty() == true }
            val pull = (TestApp.currentFragment(main) as SettingsFragment).binding.swipeRefreshLayout
            // The swipe gesture is not played: the listener is read from SwipeRefreshLayout's
            // private mListener field by reflection and called directly, after isRefreshing is set
            // as the pull itself would set it.
            pull.isRefreshing = true // as the pull shows it
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // True only if the fragment turns the spinner off within three seconds.
            return TestApp.settle(3) { !pull.isRefreshing }
        }
        val main = TestApp.signedInMain()
        assertTrue(refreshed(main))
        // turn() recreates the activity, and the helper picks the settings tab again on the new
        // one, so the refresh is checked on the fragment made after the turn.
        assertTrue(refreshed(TestApp.turn(main)))
    }

    @Test
    fun `J68 choosing another language loads its words and restarts the app in it`() {
        val rows = settings().binding.recyclerView
        val language = TestApp.views(rows, ItemLanguageView::class.java)[0]
        val before = LanguageStorage.getInstance().getCurrentLanguage(context).isoCode
        // The first language in the spinner whose isoCode differs from the current one; this is -1
        // if the adapter holds only the current language.
        val other = language.adapter.items.indexOfFirst { it.isoCode != before }
        language.spinner.setSelection(other) // the language is saved once its words have come
        // Five seconds here, since the new language's words have to come before the restart.
        assertEquals(SplashActivity::class.java.name, TestApp.nextStarted(5).component!!.className)
        assertEquals(language.adapter.items[other].isoCode, LanguageStorage.getInstance().getCurrentLanguage(context).isoCode)
    }

    @Test
    fun `J69 choosing another currency stores it and restarts the app`() {
        val rows = settings().binding.recyclerView
        val currency = TestApp.views(rows, RestaurantCurrencyView::class.java)[0]
        // The seeded currencies in spinner order, so position 1 is USD.
        assertEquals(listOf("SAR", "USD"), currency.currencies.map { it.code })
        currency.spinner.setSelection(1)
        assertEquals(SplashActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
        assertEquals("USD", CurrencyStorage().getCurrency(context))
    }

    @Test
    fun `J70 rate us starts Play's in-app review on the activity`() {
        val settings = settings()
        val rateUs = TestApp.views(settings.binding.recyclerView, RateUsView::class.java)[0]
        // Play is not on this machine: its testing manager stands in, recording the launch.
        val play = FakeReviewManager(context)
        var launchedOn: Activity? = null
        // Kotlin delegation passes every ReviewManager call to the fake and overrides only
        // launchReviewFlow, to record the activity it was given.
        rateUs.manager = object : ReviewManager by play {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) = play.launchReviewFlow(activity, info).also { launchedOn = activity }
        }
        // FakeReviewManager returns an already completed task, so its result can be read without
        // waiting.
        rateUs.reviewInfo = play.requestReviewFlow().result
        rateUs.performClick()
        // The flow must be launched on the fragment's own activity.
        assertSame(settings.requireActivity(), launchedOn)
    }
}
