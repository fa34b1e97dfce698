/*
 * Single-method listener that hands one ResultData to its implementer.
 */
package app.callbacks

import app.model.ResultData

interface ResultCallback {
    fun onResult(result: ResultData)
}
