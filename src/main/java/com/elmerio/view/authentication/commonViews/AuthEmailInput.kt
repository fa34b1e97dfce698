/*
 * Inflates an email field with a check icon and keeps validEmail in step with the typed text. Each
 * edit runs the text watcher, which tests the whole text against the platform email pattern. A
 * match turns the icon green and the flag true, and anything else turns it grey and false. Callers
 * read email for the raw text and validEmail for whether it passed.
 */
package com.elmerio.view.authentication.commonViews

import android.view.ViewGroup
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons
import utils.AppUtils

class AuthEmailInput(context: Context, attrs: AttributeSet?) : BaseConstraintLayout(context, attrs) {


    lateinit var etInput : ElmerioEditText
    lateinit var checkIcon : ElmerioIcons

    /**
     * Starts false and changes only when the text is edited, so a field that was never touched
     * reads as invalid.
     */
    @JvmField internal var validEmail: Boolean = false

    lateinit var languageWords : LanguageWords

    init {
        inflate(context, R.layout.view_email_input, this)
        layoutParams = ConstraintLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        etInput = findViewById(R.id.email_edit_text)
        checkIcon = findViewById(R.id.check_icon)

        etInput.hint = AppUtils.getWord(languageWords.common.elements, "email_placeholder")


        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { email ->
                    validEmail = if (email.isNotEmpty() && !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        checkIcon.setTextColor(Color.rgb(65, 181, 85))
                        true
                    } else {
                        checkIcon.setTextColor(Color.GRAY)
                        false
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }


    /**
     * Returns the text as typed, without any check, so read it together with validEmail.
     */
    internal val email: String get() = etInput.text.toString()

}
