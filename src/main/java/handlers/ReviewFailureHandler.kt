/*
 * Sends the exception from a failed review flow to Sentry; this listener shows nothing to the user
 * and ignores its constructor arguments.
 */
package handlers

import app.about2.RateUsView
import com.google.android.gms.tasks.OnFailureListener
import io.sentry.Sentry

/**
 * A failed in-app review flow of the "rate us" row is reported to crash reporting; the row's
 * other failure listener shows the message to the user.
 */
class ReviewFailureHandler(rateUsView: RateUsView, kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Sentry.captureException(e)
    }
}
