/*
 * Holds a context and a mutable, initially empty list of menu items as a MenuSource.
 */
package app.menu2

import android.content.Context
import app.menu.MenuItem
import app.menu.MenuSource

class MenuData(val context: Context): MenuSource {

    val items = arrayListOf<MenuItem>()

}
