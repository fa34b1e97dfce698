/*
 * Declares two no-argument callbacks, start and stop, that implementers must both provide.
 */
package app.listeners

interface PlaybackCallback {
    fun start()
    fun stop()
}
