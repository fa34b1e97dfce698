/*
 * Holds the text, icon and click action of one menu entry; each is optional and null by default.
 */
package app.menu

import android.graphics.drawable.Drawable

data class MenuItem(
    val text: String? = null,
    val icon: Drawable? = null,
    val onClickListener: (() -> Unit)? = null,
)
