/*
 * Accepts a string and discards it, for callers that need a one-argument callback with no effect.
 */
package app.payment.callbacks

internal object StringIgnoringCallback : Function1<String, Unit> {
    override fun invoke(value: String) {
        // no-op
    }
}
