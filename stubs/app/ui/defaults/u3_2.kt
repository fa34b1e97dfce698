// Stand-in for Compose Material's Text in its compiled form (androidx.compose.material:material is not served),
// under the obfuscated name that app/ui/preview/PreviewHolder calls. A renderer is not rebuilt: the text is not
// drawn.
package app.ui.defaults

import androidx.compose.runtime.Composer

/**
 * Emits no layout node and never calls onTextLayout, which Material's Text calls after each
 * layout.
 */
object u3_2 {
    @JvmStatic
    fun c(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
    }
}
