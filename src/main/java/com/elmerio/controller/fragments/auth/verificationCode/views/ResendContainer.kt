/*
 * Holds two ResendBtn children, one for SMS and one for voice, centered side by side, and switches
 * both between an active and a greyed look through setResendEnabled. Their titles come from
 * languageWords, which the constructor reads while it builds the buttons.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.compose.ui.platform.b2_2
import app.auth.verification.ResendContainerBase
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import utils.AppUtils

class ResendContainer : ResendContainerBase {

	lateinit var languageWords: LanguageWords
	internal val tvSMSResend: ResendBtn
	internal val tvVoiceResend: ResendBtn

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

		tvSMSResend = ResendBtn(context, attrs).apply {
			// glyph code in the icon font
			setTitleAndIcon(
				AppUtils.getWord(languageWords.blocks.header, "sms"),
				60644
			)
			// Each button gets horizontal margins only, with the same value from i0 on both sides.
			layoutParams = AppUtils.createLinearLayoutParams(2, 1, 0, 0f, 28).also { params ->
				val margin = b2_2.i0(this, 10f)
				params.setMargins(margin, 0, margin, 0)
			}
		}
		tvVoiceResend = ResendBtn(context, attrs).apply {
			// glyph code in the icon font
			setTitleAndIcon(
				AppUtils.getWord(languageWords.mobileApp.strings, "voice_call"),
				60992
			)
			layoutParams = AppUtils.createLinearLayoutParams(2, 1, 0, 0f, 28).also { params ->
				val margin = b2_2.i0(this, 10f)
				params.setMargins(margin, 0, margin, 0)
			}
		}

		gravity = Gravity.CENTER
		addView(tvSMSResend)
		addView(tvVoiceResend)
	}

	/**
	 * Both buttons always get one value for stroke and for text color, so border and label change
	 * together, and the disabled look uses lighter_border3 from resources.
	 */
	fun setResendEnabled(isEnabled: Boolean) {
		if (isEnabled) {
			tvSMSResend.apply {
				this.isEnabled = true
				applyColors(b2_2.N(), b2_2.N())
			}
			tvVoiceResend.apply {
				this.isEnabled = true
				applyColors(b2_2.N(), b2_2.N())
			}
		} else {
			tvSMSResend.apply {
				// setEnabled(false) is the same call as the isEnabled = true assignment in the
				// other branch, with the opposite value.
				setEnabled(false)
				applyColors(
					b2_2.C(this@ResendContainer, R.color.lighter_border3),
					b2_2.C(this@ResendContainer, R.color.lighter_border3)
				)
			}
			tvVoiceResend.apply {
				setEnabled(false)
				applyColors(
					b2_2.C(this@ResendContainer, R.color.lighter_border3),
					b2_2.C(this@ResendContainer, R.color.lighter_border3)
				)
			}
		}
	}
}
