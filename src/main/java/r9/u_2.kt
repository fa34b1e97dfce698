package r9

import app.main.ui.fetchCartForActivity
import com.elmerio.controller.activities.mainActivity.MainActivity

/** The app's own cart helper under the obfuscated name the caller uses. */
object u_2 {

    /** Requests the cart again; with no stored cart a new one is generated. */
    @JvmStatic
    fun h(activity: MainActivity) = activity.fetchCartForActivity(null, null)
}
