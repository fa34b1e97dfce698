/*
 * Builds a two-tab switcher, email and mobile, whose labels come from languageWords and whose tabs
 * are added only as the auth flags in the stored app setting allow. Both tab views are created
 * when the container is constructed, and init decides which ones to attach. A click on either tab
 * restyles the pair through updateTabStyles and then reports the chosen TabType through
 * argOnSwitchType.
 */
package com.elmerio.controller.fragments.auth.signIn.views

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import utils.AppUtils.createLinearLayoutParams as linearLayoutParams
import app.storage.AppSettingStorage
import ui.tabs.TabContainerBase
import utils.AppUtils.getWord as getElement

class TabContainer(context: Context, attrs: AttributeSet?) : TabContainerBase(context, attrs) {
    /**
     * The other auth screens store these values as AuthModel.authType and branch on them.
     */
    enum class TabType {
        Email, Mobile,
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
    /**
     * Read by the initializers of emailView and mobileView to get their labels.
     */
    lateinit var languageWords: LanguageWords

    /**
     * Starts in the active style, with the same background and default_text_color that
     * updateTabStyles gives an active tab.
     */
    val emailView = TextView(context).apply {
        text = getElement(languageWords.common.elements, "email")
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        textSize = 14f
        b2_2.V0(this, 1)
        val drawable = b_2.d(0, 0, -1, b2_2.j0(this, 8.0f))
        drawable.setColor(ColorStateList.valueOf(-1))
        background = drawable
        // Giving both tabs weight 0.5f splits the row evenly when both are attached.
        val params = linearLayoutParams(height = 1, weight = 0.5f)
        val margin = b2_2.i0(this, 3.0f)
        params.setMargins(margin, margin, margin, margin)
        layoutParams = params
    }
    /**
     * Starts in the inactive style, with gray_A1 text and no background, as updateTabStyles leaves
     * an inactive tab.
     */
    val mobileView = TextView(context).apply {
        text = getElement(languageWords.common.elements, "mobile")
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        textSize = 14f
        includeFontPadding = false
        b2_2.V0(this, 1)
        val params = linearLayoutParams(height = 1, weight = 0.5f)
        val margin = b2_2.i0(this, 3.0f)
        params.setMargins(margin, margin, margin, margin)
        layoutParams = params
    }

    init {
        gravity = Gravity.CENTER
        // The email tab is shown when mobile login is disabled, or when both are allowed
        if (AppSettingStorage.getInstance().getAppSetting(context).auth?.mobileAllowed != false) {
            if (AppSettingStorage.getInstance().getAppSetting(context).auth?.emailAllowed == true) {
                addView(emailView)
            }
        } else {
            addView(emailView)
        }
        // The mobile tab needs an explicit true; null counts as not allowed.
        if (AppSettingStorage.getInstance().getAppSetting(context).auth?.mobileAllowed == true) {
            addView(mobileView)
        }
        // Listeners are set even on a tab that was not attached.
        emailView.setOnClickListener {
            updateTabStyles(emailView, mobileView)
            argOnSwitchType?.invoke(TabType.Email)
        }
        mobileView.setOnClickListener {
            updateTabStyles(mobileView, emailView)
            argOnSwitchType?.invoke(TabType.Mobile)
        }

        layoutParams = linearLayoutParams(width = 1, height = 2)
    }

    /**
     * Clicking the tab that is already active reapplies the same styles and still fires the
     * callback.
     */
    fun updateTabStyles(activeTab: TextView, inactiveTab: TextView) {
        with(activeTab) {
            val drawable = b_2.d(0, 0, -1, b2_2.j0(this@TabContainer, 8.0f))
            drawable.setColor(ColorStateList.valueOf(-1))
            background = drawable
            setTextColor(ContextCompat.getColor(this@TabContainer.context, R.color.default_text_color))
        }
        with(inactiveTab) {
            setTextColor(ContextCompat.getColor(this@TabContainer.context, R.color.gray_A1))
            background = null
        }
    }
    @JvmField internal var argOnSwitchType: ((TabType) -> Unit)? = null
}
