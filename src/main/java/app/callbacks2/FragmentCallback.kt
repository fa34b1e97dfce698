/*
 * Single-method callback that dispatches a FragmentFunctionType action with an optional payload,
 * null by default.
 */
package app.callbacks2

import com.elmerio.model.enums.FragmentFunctionType

interface FragmentCallback {
    fun dispatch(apiCall: FragmentFunctionType, obj: Any? = null)
}
