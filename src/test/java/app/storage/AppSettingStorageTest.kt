/*
 * Robolectric test of AppSettingStorage. A read before any save yields defaults with product
 * ratings on, and a saved setting reads back with its re-order flag and language list.
 */
package app.storage

import com.elmerio.model.AppSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies a real application context, so the storage can read and write preferences
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedSettingReadsBackAndMissingOneGetsDefaults() {
        val storage = AppSettingStorage.instance
        // Runs before the save, so it checks the default that a missing setting produces.
        assertTrue(storage.getAppSetting(context).rating.productsEnabled)

        storage.saveAppSetting(context, AppSetting(canReOrder = true,
            languages = AppSetting.Languages("ar", arrayListOf(AppSetting.Supported("Arabic", true, "ar")))))
        val read = storage.getAppSetting(context)
        assertEquals(true, read.canReOrder)
        // single() also fails if the stored list does not hold exactly one language.
        assertEquals("ar", read.languages?.supported?.single()?.isoCode)
    }
}
