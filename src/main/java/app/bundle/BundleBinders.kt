/*
 * Static wrapper around Bundle.putBinder. A null binder is passed through unchanged.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object Api18Impl {
    @JvmStatic
    fun putBinder(
        bundle: Bundle,
        key: String,
        value: IBinder?
    ) {
        bundle.putBinder(key, value)
    }
}
