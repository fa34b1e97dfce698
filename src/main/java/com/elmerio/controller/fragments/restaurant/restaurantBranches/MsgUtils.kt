/*
 * Routes each answer by its status, then by its request id. Any other status and any unlisted id
 * are ignored.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.content.Intent
import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.PrefsStore
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.JsonObject

/**
 * Handles the answers of the branches screen's requests: a failure shows its message, and a
 * success refreshes what it loaded (0 the home page slider, 1 the branches, 2 the addresses; a
 * removed address reloads the addresses; an assigned branch or address becomes the current branch and
 * the menu opens on it).
 */
object MsgUtils {

    /**
     * The casts below check only the raw ResponseListModel type because the element type is erased
     * at runtime. A wrong element type would show up only where the data is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun showResourceErrorMsg(resource: Resource<*>, fragment: RestaurantBranchesFragment) {
        when (resource.status) {
            ResponseStatus.ERROR -> fragment.callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ResponseStatus.SUCCESS -> when (resource.reqId) {
                0 -> fragment.setHomePageData(resource.data as? ResponseListModel<JsonObject>)
                1 -> fragment.setBranches((resource.data as? ResponseListModel<BranchRestaurant>)?.data)
                2 -> fragment.setAddresses((resource.data as? ResponseListModel<BranchRestaurant>)?.data)
                // The address was removed, so the addresses are requested again as request 2, and
                // that answer comes back here.
                FragmentRegisterType.REMOVE_ADDRESS -> fragment.viewModel.requestData(fragment.viewLifecycleOwner, 2)
                // Without an attached activity nothing happens. The branch is saved under
                // get_current_branch before the menu opens, and finish keeps Back from returning
                // to the branches.
                6 -> fragment.activity?.run {
                    PrefsStore().saveObject(this, fragment.selectedBranch, "get_current_branch")
                    startActivity(Intent(this, MainRestaurantActivity::class.java))
                    finish()
                }
            }
            else -> {}
        }
    }
}
