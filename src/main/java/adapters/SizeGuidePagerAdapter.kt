/*
 * Feeds a ViewPager2 with one SizeGuideDetailsFragment per size guide. Each page's arguments are
 * built from the list given at construction.
 */
package adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.model.components.SizeGuides

/**
 * The size guide tabs: one page per guide, its HTML passed as "content_html".
 */
class SizeGuidePagerAdapter(
    fragment: Fragment,
    private val sizeGuides: List<SizeGuides>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = sizeGuides.size

    override fun createFragment(position: Int): Fragment =
        SizeGuideDetailsFragment().apply {
            // The whole SizeGuides object is stored as a Serializable, so the page must read it
            // under this same key. Fragment arguments survive the page being recreated.
            arguments = Bundle().apply { putSerializable("content_html", sizeGuides[position]) }
        }
}
