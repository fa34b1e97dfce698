/*
 * Application startup: registers a NotificationReceivedHandler through e3_2, starts Sentry, and on
 * Android P and later gives the WebView in each process not named com.elmerio.automation_app its
 * own data directory.
 */
package com.elmerio

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.webkit.WebView
import com.mhatat.app.R
import com.onesignal.e3_2
import com.elmerio.appTool.NotificationReceivedHandler
import app.di.GeneratedApplication
import io.sentry.android.core.SentryAndroid

/**
 * Initialize Main App Classes
 * */

class AppConfige : GeneratedApplication() {
    override fun onCreate() {

        super.onCreate()

        // Initialize OneSignal Listeners
        setupOneSignalCallbacks()


        // Initialize Sentry
        SentryAndroid.init(this) { options ->
            // The store's DSN is a setting (R.string.sentry_dsn); left empty, Sentry stays off.
            options.dsn = getString(R.string.sentry_dsn)
            // A rate of 1.0 sends every performance transaction, not a sample of them.
            options.tracesSampleRate = 1.0
        }


        // Give every secondary process its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var processName: String? = null
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Finds this process's name by matching its pid; if no entry matches, processName
            // stays null and no suffix is set.
            for (p in activityManager.runningAppProcesses) {
                p.pid == Process.myPid()
                if (p.pid == Process.myPid()) {
                    processName = p.processName
                    break
                }

            }

            if (processName != null && "com.elmerio.automation_app" != processName) {
                // From Android P, processes cannot share one WebView data directory, and the
                // suffix must be set before the process first uses a WebView.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun setupOneSignalCallbacks() {
        val oneSignalNotificationReceivedHandler = NotificationReceivedHandler(applicationContext)

        e3_2.D(this)
        e3_2.T(getString(R.string.one_siginal_app_id))
        e3_2.n = oneSignalNotificationReceivedHandler
        if (e3_2.o) {
            e3_2.h()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
