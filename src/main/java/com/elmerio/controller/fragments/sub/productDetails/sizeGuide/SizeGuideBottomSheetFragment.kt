/*
 * Shows the size guides passed in the fragment arguments as tabs over a ViewPager2, one page per
 * guide supplied by SizeGuidePagerAdapter. The list is read lazily from "size_guide_list" and is
 * shared by the adapter and the tab-title callback. onViewCreated styles the tabs, sets the
 * adapter, and only then attaches TabLayoutMediator, which builds its tabs from the pager's
 * adapter.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import adapters.SizeGuidePagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mhatat.app.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.SizeGuides

class SizeGuideBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * If the arguments or the key are missing, this falls back to an empty list rather than null.
     */
    private val sizeGuideList: ArrayList<SizeGuides> by lazy {
        arguments?.getSerializable("size_guide_list") as ArrayList<SizeGuides>?
            ?: arrayListOf()
    }

    companion object{
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        val viewPager: ViewPager2 = view.findViewById(R.id.view_pager)


        tabLayout.setSelectedTabIndicatorColor(b2_2.N())
        tabLayout.setTabTextColors(
            b2_2.C(tabLayout, R.color.default_text_color),
            b2_2.N()
        )

        val adapter = SizeGuidePagerAdapter(this, sizeGuideList)
        viewPager.adapter = adapter

        // Keeps up to four pages on each side of the current one alive, so switching between a few
        // guides does not recreate their pages.
        viewPager.offscreenPageLimit = 4
        viewPager.isSaveEnabled = true
        // Swiping is turned off, so pages change only when a tab is tapped; the mediator forwards
        // the tap to the pager.
        viewPager.isUserInputEnabled = false

        // A guide with no name gets a blank tab title.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val sizeGuide = sizeGuideList[position]
            tab.text = sizeGuide.name ?: ""
        }
        tabLayoutMediator.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_size_guide, container, false)
    }
}
