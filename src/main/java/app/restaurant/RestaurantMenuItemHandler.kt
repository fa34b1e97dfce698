/*
 * Routes a tapped slider menu item to a screen in the main restaurant host fragment. Three known
 * type strings open the profile, orders or rating screen, each titled from the activity's
 * languageWords common titles. Any other type opens a page-info screen built from the item's id
 * and name.
 */
package app.restaurant

import android.os.Bundle
import androidx.navigation.findNavController
import com.mhatat.app.R
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.model.RestaurantSliderMenu

internal class RestaurantMenuItemHandler(
    private val activity: MainRestaurantActivity,
) : (RestaurantSliderMenu) -> Unit {

    override fun invoke(
        menuItem: RestaurantSliderMenu,
    ) {
        // A null type becomes an empty string, which matches no case, so the item falls
        // through to the page-info route below.
        when (menuItem.type ?: "") {
            "profile" -> {
                val nav = activity.findNavController(R.id.mainRestaurantHostFragment)
                // Casting to a non-null String throws if the "profile" title is absent. The rating
                // branch instead falls back to an empty title.
                val profileTitle = activity.languageWords.common.titles["profile"] as String
                val profileParams = Bundle()
                profileParams.putString("the_title", profileTitle)
                nav.navigate(R.id.action_global_profileFragment, profileParams, null)
                // Returning keeps the page-info fallback below from also navigating.
                return
            }

            "my_order" -> {
                val nav = activity.findNavController(R.id.mainRestaurantHostFragment)
                val ordersTitle = activity.languageWords.common.titles["orders"] as String
                val ordersParams = Bundle()
                ordersParams.putString("the_title", ordersTitle)
                nav.navigate(R.id.action_global_ordersListFragment, ordersParams, null)
                return
            }

            "rating" -> {
                val nav = activity.findNavController(R.id.mainRestaurantHostFragment)
                val ratingTitle = activity.languageWords.common.titles["rating"] as String?
                val ratingParams = RatingFragment.createArguments(ratingTitle.orEmpty())
                nav.navigate(R.id.action_global_ratingFragment, ratingParams, null)
                return
            }
        }

        // An item without both an id and a name is dropped without navigating anywhere.
        if (menuItem.id == null || menuItem.name == null) {
            return
        }

        // The id is turned into text, so an id of 42 becomes "42".
        val pageId = menuItem.id.toString()
        val pageTitle = menuItem.name!!

        val nav = activity.findNavController(R.id.mainRestaurantHostFragment)
        // The bundle from newInstance is passed as the navigation arguments.
        nav.navigate(R.id.action_global_restaurantPageInfoFragment, PageInfoFragment.newInstance(pageTitle, pageId), null)
    }
}
