/*
 * Small helpers for layout sizes, tag-to-id maps and string building, called as p.f, p.l and p.i.
 */
package androidx.navigation

import android.view.ViewGroup

/** The app's own layout-size codes and two small builders, under the name the callers use. */
object p {

    /** Layout-size code to a LayoutParams size: 1 MATCH_PARENT, 2 WRAP_CONTENT, 0 zero. */
    @JvmStatic
    fun f(code: Int): Int = when (code) {
        // For example, f(1) is MATCH_PARENT (-1) and f(2) is WRAP_CONTENT (-2). Any other code,
        // such as 3, gives a size of 0.
        1 -> ViewGroup.LayoutParams.MATCH_PARENT
        2 -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> 0
    }

    /** Puts four layout tags, each with its layout id, into [map]. */
    @JvmStatic
    fun l(
        id1: Int, map: HashMap<String, Int>, tag1: String, id2: Int, tag2: String,
        id3: Int, tag3: String, id4: Int, tag4: String
    ) {
        // Written in order, so a tag passed twice keeps the later id.
        map[tag1] = id1
        map[tag2] = id2
        map[tag3] = id3
        map[tag4] = id4
    }

    /** Appends [value] and [end] to [builder] and returns its text. */
    @JvmStatic
    fun i(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
