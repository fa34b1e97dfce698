/*
 * Lists video playback quality levels, including UNKNOWN and DEFAULT.
 */
package youtubeplayer

enum class PlaybackQuality {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT
}
