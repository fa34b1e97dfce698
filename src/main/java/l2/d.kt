/*
 * Returns the NavHostFragment kept under a tag. It builds one for the given graph only when the
 * fragment manager has none under that tag, so repeated calls with the same tag give back the same
 * fragment.
 */
package l2

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.mhatat.app.R

/** The app's own navigation helper under the obfuscated name the callers use. */
object d {

    /**
     * The NavHostFragment of [navGraphId] kept under [tag], created and added to the tab host
     * container when there is none yet.
     */
    @JvmStatic
    fun o0(fragmentManager: FragmentManager, tag: String, navGraphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        // commitNow adds the fragment at once, so the next lookup with this tag finds it.
        fragmentManager.beginTransaction().add(R.id.nav_host_container, navHostFragment, tag).commitNow()
        return navHostFragment
    }
}
