/*
 * Chooses one LocaleProvider, once, when the object is first used: ViewExtensions on API 24 and
 * higher, CoroutineUtils below that.
 */
package app.locale

import android.os.Build
import compat.CoroutineUtils

object LocaleProviderHolder {

    val provider: LocaleProvider = when {
        Build.VERSION.SDK_INT >= 24 -> ViewExtensions()
        else -> CoroutineUtils()
    }
}
