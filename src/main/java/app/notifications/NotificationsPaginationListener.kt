/*
 * Drives paging of the notifications list through the fragment's NotificationsViewModel. The
 * scroll listener base class calls isLoading and isLastPage, and loadNextPage advances the page
 * number and fetches it.
 */
package app.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.LinearPaginationScrollListener
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel

class NotificationsPaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: NotificationsFragment
) : LinearPaginationScrollListener(layoutManager, 20) {

    override fun isLoading(): Boolean =
        (fragment.viewModel as NotificationsViewModel).pagination.next == null

    /**
     * Reports the view model's isFirstLoad flag, which loadNextPage sets to true before it moves
     * to the next page.
     */
    override fun isLastPage(): Boolean = (fragment.viewModel as NotificationsViewModel).isFirstLoad

    override fun loadNextPage() {
        (fragment.viewModel as NotificationsViewModel).isFirstLoad = true
        (fragment.viewModel as NotificationsViewModel).pagination.currentPage += 1
        (fragment.viewModel as NotificationsViewModel).getNotificationsAsync()
    }
}
