/*
 * Robolectric test of a store page opened from the account tab's pages section. open() taps the
 * second page row inside the first about view. page() waits until the page fragment's content has
 * loaded and its comment list has the given number of rows. The test posts a comment, waits for a
 * new toast, goes back and reopens the page to find one more comment row.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageViewBindingBase
import app.settings2.SettingAboutView
import com.elmerio.TestApp
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PageInfoFragmentTest {
    @Test
    fun `J71 a store page from the account tab shows its content and comments and takes a new comment`() {
        val main = TestApp.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settings
        // Waits for the three about items, then settles once more so the nested recycler has laid
        // out its rows before open() looks for them.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? SettingsFragment)?.viewModel?.adapter?.aboutItems?.size == 3 }
        TestApp.settle(1)
        val open = { // the account tab's pages section: About us, Shipping and returns
            val pages = TestApp.views((TestApp.currentFragment(main) as SettingsFragment).binding.recyclerView, SettingAboutView::class.java)[0]
            TestApp.views(pages, RecyclerView::class.java)[0].getChildAt(1).performClick()
        }
        // Requires both the comment row count and the loaded page content, so the assertions on
        // the returned fragment read settled data.
        fun page(comments: Int): PageInfoFragment {
            TestApp.settle(5) { (TestApp.currentFragment(main) as? PageInfoFragment)?.let { (it.binding as PageViewBindingBase).recycler.childCount == comments
                && (it.viewModel as PageViewViewModel).pageLiveData.value != null } == true }
            return TestApp.currentFragment(main) as PageInfoFragment
        }
        open()
        val page = page(1)
        assertEquals("2", page.pageId)
        assertTrue((page.viewModel as PageViewViewModel).pageLiveData.value!!.content!!.contains("<h2>"))
        val comment = (page.binding as PageViewBindingBase).commentCell.binding
        // The count is taken before posting, so any toast shown afterwards, rather than one
        // specific text, marks the store's reply.
        val toasts = ShadowToast.shownToastCount()
        comment.inputField.setText("Is Riyadh next day?")
        comment.labelText.performClick()
        assertTrue(TestApp.settle(3) { ShadowToast.shownToastCount() > toasts }) // the store's thanks
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(1)
        open()
        assertEquals(2, (page(2).binding as PageViewBindingBase).recycler.childCount) // the new comment is there
    }
}
