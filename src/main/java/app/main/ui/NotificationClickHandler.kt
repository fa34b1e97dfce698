/*
 * After a half-second delay, posts the NotificationAlert stored in the activity's intent under
 * "notification" to the default EventBus; nothing is posted when that extra is absent.
 */
package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.NotificationAlert
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class NotificationClickHandler(private val activity: MainActivity) {
    suspend fun handle() {
        delay(500)
        activity.intent.getSerializableExtra("notification")?.let {
            EventBus.getDefault().post(it as NotificationAlert)
        }
    }
}
