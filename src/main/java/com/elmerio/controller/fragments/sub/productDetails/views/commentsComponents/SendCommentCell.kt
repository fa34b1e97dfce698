/*
 * Builds the row for writing a comment. The init block inflates the layout, gives the container a
 * bordered background and sets the sign-in text, the icon-font send button and the input hint. It
 * also wires click listeners and loads the stored user's avatar. updateVisibility reads the app
 * settings and login state again to flag the whole cell and the sign-in text, then reloads the
 * avatar.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import cells.BaseCell
import app.ui.listeners.ClickListener
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import androidx.core.content.ContextCompat
import app.databinding.ProfileImageBinding
import utils.AppUtils.getWord
import utils.AppUtils.iconText as iconChar
import utils.AppUtils
import app.ui.clicks.DispatchingClickListener
import app.storage.AppSettingStorage
import app.storage.UserProvider

class SendCommentCell(context: Context, attrs: AttributeSet?) : BaseCell(context, attrs) {

    @JvmField
    val binding = ProfileImageBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)

    /**
     * Set by the owning code and null until then; the send callback receives the reply text.
     */
    internal var argOnSignClick: (() -> Unit)? = null
    internal var argOnClickSend: ((reply: String) -> Unit)? = null

    /**
     * Must be assigned before any read, since reading a lateinit property before assignment
     * throws.
     */
    lateinit var languageWords: LanguageWords

    init {
        // Set layout params
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val background = b_2.d(0, 0, -1, b2_2.j0(this, 8f))
        // A color of 0 is transparent, so no fill is applied in that case.
        if (borderColor != 0) {
            background.setColor(ColorStateList.valueOf(borderColor))
        }
        binding.container.background = background
        if (!AppUtils.isTokenMissing()) {
            b2_2.w0(binding.nameText, true)
        }
        // Set sign in text
        binding.nameText.text = getWord(languageWords.blocks.comments, "login_to_be_updated")
        // Assigning paintFlags replaces every other flag, leaving only the underline.
        binding.nameText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Set send icon
        binding.labelText.typeface =
            Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
        binding.labelText.text = iconChar(59649)
        binding.inputField.hint = languageWords.blocks.comments["placeholder"]
        binding.nameText.setOnClickListener(DispatchingClickListener(this, 23))
        binding.labelText.setOnClickListener(ClickListener(this, 25))


        // The avatar is loaded only when the user exists and its URL is non-empty; otherwise the
        // layout default stays.
        val currentUser = UserProvider().getUser(context)

        val avatarUrl = currentUser?.avatar
        if (!avatarUrl.isNullOrEmpty()) {
            b2_2.E0(binding.avatar, avatarUrl, null, 2)
        }
    }

    /**
     * Disabled feedback passes true. Otherwise, the cell gets true only for a guest whose
     * canAddFeedback is false with no token. A null isFeedbackEnabled, a null guest or a null
     * canAddFeedback all lead to false.
     */
    fun updateVisibility() {
        val setting = AppSettingStorage.instance.getAppSetting(context)

        // Check if feedback is disabled
        if (setting.isFeedbackEnabled == false) {
            b2_2.w0(this, true)
        } else {
            val guest = setting.guest
            if (guest?.canAddFeedback != false || !AppUtils.isTokenMissing()) {
                b2_2.w0(this, false)
            } else {
                b2_2.w0(this, true)
            }
        }

        // Login and avatar can change after init, so both are applied again here.
        if (!AppUtils.isTokenMissing()) {
            b2_2.w0(binding.nameText, true)
        }
        val currentUser = UserProvider().getUser(context)
        val avatarUrl = currentUser?.avatar
        if (!avatarUrl.isNullOrEmpty()) {
            b2_2.E0(binding.avatar, avatarUrl, null, 2)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
