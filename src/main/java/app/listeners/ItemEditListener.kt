/*
 * Declares ten callbacks, each receiving the PlayerApi it concerns and, except for clear and
 * reset, one more value: a player state, rate, error, quality, label or float. None has a default
 * body, so implementers must provide all ten.
 */
package app.listeners

import youtubeplayer.PlaybackQuality
import youtubeplayer.PlaybackRate
import youtubeplayer.PlayerApi
import youtubeplayer.PlayerError
import youtubeplayer.PlayerState

interface ItemEditListener {

    fun setFill(player: PlayerApi, state: PlayerState)

    fun setStroke(player: PlayerApi, rate: PlaybackRate)

    fun setShape(player: PlayerApi, error: PlayerError)

    fun setAlpha(player: PlayerApi, quality: Float)

    fun clear(player: PlayerApi)

    fun setLabel(player: PlayerApi, label: String)

    fun setScale(player: PlayerApi, quality: Float)

    fun setBorder(player: PlayerApi,quality: PlaybackQuality)

    fun setRotation(player: PlayerApi,quality: Float)

    fun reset(player: PlayerApi)
}
