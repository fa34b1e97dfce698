/*
 * Turns incoming notifications into NotificationAlert objects and delivers them. toAlert converts
 * a notification with Gson. remoteNotificationReceived posts the alert on EventBus marked
 * foreground. The method a posts it marked not foreground while the main activity is alive, and
 * otherwise restarts the app at SplashActivity with the alert attached.
 */
package com.elmerio.appTool

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.onesignal.b2_2
import com.onesignal.c2_2
import com.onesignal.e3_2
import com.onesignal.s1_2
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.NotificationAlert
import com.elmerio.model.singleton.AppSettingsHolder
import org.json.JSONException
import utils.AppUtils
import org.greenrobot.eventbus.EventBus

class NotificationReceivedHandler(private val context: Context) : e3_2.t_2, e3_2.v_2 {

    fun toAlert(notification: s1_2?): NotificationAlert? {
        var alert: NotificationAlert? = null
        try {
            val gson = Gson()
            // With a null notification, Gson.fromJson receives null and returns null, so toAlert
            // returns null and the handlers do nothing.
            alert = gson.fromJson(
                notification?.i?.toString(),
                NotificationAlert::class.java
            )
            notification?.i?.apply {
                alert?.additionalData = NotificationAlert.AdditionalData(
                    getLong("id"),
                    getString("type")
                )
            }
        } catch (e: JSONException) {
            // Missing id or type: the alert is returned without additional data
        }
        return alert
    }

    override fun a(result: b2_2?) {
        val alert = toAlert(result?.c)
        alert?.let {
            if (AppSettingsHolder.getInstance().isMainActivityLife) {
                alert.isForeground = false
                EventBus.getDefault().post(alert)
            } else {
                val intent = Intent(context, SplashActivity::class.java)
                // NEW_TASK is needed to start an activity from a Context that is not an Activity,
                // such as the application context AppConfige passes; CLEAR_TASK removes the app's
                // existing activities first.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("notification", alert)
                context.startActivity(intent)
            }
        }
    }

    override fun remoteNotificationReceived(context: Context?, event: c2_2?) {
        val alert = event?.d?.let { toAlert(it) }
        alert?.let {
            // Alerts from this path are flagged foreground and those from a are not, so EventBus
            // subscribers can tell the two routes apart.
            it.isForeground = true
            EventBus.getDefault().post(alert)
        }
    }
}
