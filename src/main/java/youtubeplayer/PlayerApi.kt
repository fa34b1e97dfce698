/*
 * Declares video player controls: loading or cueing by id at a start time, seeking, play, pause
 * and listener registration.
 */
package youtubeplayer

import app.listeners.ItemEditListener

interface PlayerApi {
    fun seekTo(seconds: Float)
    fun loadVideo(videoId: String, startSeconds: Float)
    fun addListener(listener: ItemEditListener): Boolean
    fun removeListener(listener: ItemEditListener): Boolean
    fun cueVideo(videoId: String, startSeconds: Float)

    /**
     * Pauses the playback video.
     */
    fun pause()
    fun play()
}
