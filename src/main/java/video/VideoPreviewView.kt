/*
 * Has no layout of its own; the callback stays null until code in the same module assigns it.
 */
package video

import android.content.Context
import android.widget.FrameLayout

/**
 * The preview of a product video: a tap on it hands the video's id to argVideoStartPlaying,
 * which starts playing it.
 */
class VideoPreviewView(context: Context) : FrameLayout(context) {
    internal var argVideoStartPlaying: ((String) -> Unit)? = null
}
