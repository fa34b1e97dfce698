/*
 * Waits seven seconds, then asks the branches activity to reload, passing on the last marked
 * branch value.
 */
package app.map

import com.elmerio.controller.activities.BranchesActivity
import kotlinx.coroutines.delay

suspend fun refreshBranches(branchesActivity: BranchesActivity, lastMarkedBranch : Int) {
    delay(7000L)
    branchesActivity.loadBranches(lastMarkedBranch)
}
