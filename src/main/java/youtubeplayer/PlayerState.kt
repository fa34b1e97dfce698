package youtubeplayer

enum class PlayerState {

    /**
     * UNKNOWN has no description, unlike the documented states below, and holds ordinal 0.
     */
    UNKNOWN,

    /**
     * The video has not started yet.
     */
    UNSTARTED,

    /**
     * The video has completed.
     */
    ENDED,

    /**
     * The video is playing.
     */
    PLAYING,

    /**
     * The video is paused.
     */
    PAUSED,

    /**
     * The video is buffering.
     */
    BUFFERING,

    /**
     * The video has been queued to start playing.
     */
    VIDEO_CUED
}
