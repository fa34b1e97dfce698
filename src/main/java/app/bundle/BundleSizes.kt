/*
 * Static wrappers that store a Size or SizeF in a Bundle under a key. Null values are passed
 * straight through to putSize and putSizeF.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object Api21Impl {
    @JvmStatic
    fun putSize(
        bundle: Bundle,
        key: String,
        value: Size?
    ) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(
        bundle: Bundle,
        key: String,
        value: SizeF?
    ) {
        bundle.putSizeF(key, value)
    }
}
