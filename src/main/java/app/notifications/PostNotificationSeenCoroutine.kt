package app.notifications

import api.BindingAdapters
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel

suspend fun PostNotificationSeenCoroutine(
    viewModel: NotificationsViewModel,
    notificationId: String
) {
    // The awaited result is ignored, so failures are never reported.
    val response = viewModel.repository.callAsync(BindingAdapters.notificationService().setNotificationSeen(notificationId))
    response.await()
}
