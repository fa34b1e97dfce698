/*
 * Holds the intro pages adapter that IntroImagesActivity fills and binds.
 */
package com.elmerio.controller.activities.introImages

import app.ui.clicks.IntroImagesAdapter
import com.elmerio.utils.BaseViewModel

class IntroImagesViewModel : BaseViewModel() {
    val adapter = IntroImagesAdapter()
}
