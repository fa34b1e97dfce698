/*
 * Builds a container view whose only child is a centered text button labelled from the header
 * words under the key "login". The constructor sets up the button's font padding, background,
 * gravity, padding and layout, then adds it.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.Gravity

import androidx.compose.ui.platform.b2_2

import utils.AppUtils
import views.ExtensionView

import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView

class LoginView : ExtensionView {

    lateinit var languageWords: LanguageWords

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        val btn = ElmerioTextView(context, null)
        languageWords.blocks.header.run{
            btn.text = this["login"] as CharSequence?
        }
        b2_2.U0(btn)
        btn.includeFontPadding = false
        val radius = b2_2.j0(btn, 8f)
        val color = b2_2.y()
        btn.background = b_2.d(0, 0, -1, radius).apply {
            // A color of 0 leaves the background color as it was built.
            if (color != 0) setColor(ColorStateList.valueOf(color))
        }
        btn.gravity = Gravity.CENTER
        val horizontalPadding = b2_2.i0(btn, 32f)
        val verticalPadding = b2_2.i0(btn, 8f)
        btn.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding)
        btn.layoutParams = AppUtils.createFrameLayoutParams(2, 2, 0, 0, 17, 12)
        // The button and its container get layout params that differ only in the first argument.
        this.layoutParams = AppUtils.createFrameLayoutParams(1, 2, 0, 0, 17, 12)
        addView(btn)
    }
}
