/*
 * Sends the mark-read request for one notification and suspends until it completes. The result,
 * whether success or failure, is discarded.
 */
package app.notifications

import network.ApiClient
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel

suspend fun PostNotificationSeenCoroutine(
    viewModel: NotificationsViewModel,
    notificationId: String
) {
    val response = viewModel.repository.sendRequestAsync(ApiClient.getService().markNotificationRead(notificationId))
    response.await()
}
