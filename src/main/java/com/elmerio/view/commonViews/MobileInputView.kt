/*
 * Combines a phone number field with a CountryCodePicker that is created in code and used for its
 * selection dialog and number parsing. Tapping the country code text or the arrow opens the
 * dialog, and a country change updates countryKey and countryIso. Each edit re-checks the number
 * through the picker, which sets validMobile and the check icon colour. getData hands the country
 * code, the dialling key and the national part of the number to argOnClickSubmit.
 */
package com.elmerio.view.commonViews

import android.view.ViewGroup
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import com.hbb20.CountryCodePicker

class MobileInputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    @JvmField var mobileEdit: ElmerioEditText? = null
    @JvmField var countryCode: ElmerioTextView? = null
    private var arrowDown : ElmerioIcons? = null
    private var checkIcon : ElmerioIcons? = null

    @JvmField internal var validMobile : Boolean = false

    /**
     * Called by getData with (countryIso, countryKey, mobileNo); while it is null, getData does
     * nothing.
     */
    internal var argOnClickSubmit: ((String,String,String) -> Unit)? = null

    /**
     * These defaults mirror the picker's initial SA/966 setup and change only through the country
     * change listener, so they stay at SA and +966 until the user picks another country.
     */
    internal var countryIso = "SA"
    internal var countryKey = "+966"

    /**
     * The dialog text uses the app font, loaded from the assets fonts folder under the name held
     * by AppSettingsHolder.
     */
    private val countryCodePicker: CountryCodePicker = CountryCodePicker(context).apply {
        this.setDialogBackgroundColor(Color.WHITE)
        val appFont = AppSettingsHolder.getInstance().appFont
        val typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/$appFont"),Typeface.NORMAL)
        this.setDialogTypeFace(typeface)
    }

    init {
        inflate(context, R.layout.view_mobile_input, this)
        layoutParams = ConstraintLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        countryCode = findViewById(R.id.country_code)
        mobileEdit = findViewById(R.id.et_mobile)
        arrowDown = findViewById(R.id.icon_arrow_down)
        checkIcon = findViewById(R.id.check_icon)
        mobileEdit?.background = null
        countryCode?.setOnClickListener(this)
        arrowDown?.setOnClickListener(this)
        countryCodePicker.setCountryForPhoneCode(966)
        countryCodePicker.setDefaultCountryUsingNameCode("SA")
        // Puts Saudi Arabia and the United States at the top of the selection dialog.
        countryCodePicker.setCountryPreference("SA,US")
        countryCodePicker.setOnCountryChangeListener {
            countryKey = "+${countryCodePicker.selectedCountryCode}"
            countryIso = countryCodePicker.selectedCountryNameCode
        }
        // Registering the edit text lets the picker read the typed digits, and the watcher below
        // depends on this for fullNumber and isValidFullNumber.
        countryCodePicker.registerCarrierNumberEditText(mobileEdit)
        mobileEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validMobile = when {
                    countryCodePicker.isValidFullNumber -> {
                        checkIcon?.setTextColor(b2_2.C(this@MobileInputView, R.color.green))
                        true
                    }
                    else -> {
                        checkIcon?.setTextColor(Color.GRAY)
                        false
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    /**
     * The country code text and the arrow share this handler, so either one opens the same dialog.
     */
    override fun onClick(v: View?) {
        countryCodePicker.launchCountrySelectionDialog(null)
    }

    internal fun getData(){
        argOnClickSubmit?.invoke(countryIso,countryKey,mobileNo)
    }

    /**
     * fullNumber carries the dialling code and digits without a plus sign, so one is prepended
     * here.
     */
    val fullMobileNo: String get() = "+"+countryCodePicker.fullNumber

    /**
     * Cuts the selected dialling code's length off the front of fullNumber. For code 966 and
     * fullNumber 966501234567, this returns 501234567.
     */
    val mobileNo: String
        get(){
            val fullNumber = countryCodePicker.fullNumber ?: ""
            val countryCode = countryCodePicker.selectedCountryCode ?: ""
            return fullNumber.substring(countryCode.length)
        }


}
