/*
 * Each call returns a new AppData from its no-argument constructor, so callers never share one.
 */
package unnamed

import android.content.Context
import com.elmerio.model.appArchitecture.AppData

/** The app data used while none is stored, or when the stored copy cannot be read. */
object AppDataDefaults {
    fun createDefaultAppData(context: Context): AppData = AppData()
}
