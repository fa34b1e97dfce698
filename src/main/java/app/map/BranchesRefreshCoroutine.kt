package app.map

import com.elmerio.controller.activities.BranchesActivity
import concurrency.CoroutineUtils

/**
 * Waits seven seconds, then reloads, passing lastMarkedBranch through unchanged.
 */
suspend fun refreshBranches(branchesActivity: BranchesActivity, lastMarkedBranch : Int) {
    CoroutineUtils.delay(7000L)
    branchesActivity.reloadData(lastMarkedBranch)
}
