/*
 * Lets the user change their phone number or email by requesting a verification code through
 * VerificationViewModel. onFirstViewCreated sets the result handler, the click listeners and the
 * phone input's submit callback, then picks an authType and sets the two input containers by
 * isUpdatePhone. A save click validates the matching input and then calls requestCode. The phone
 * path reads mobile, country key and country code from authModel, which the argOnClickSubmit
 * callback fills. Every result goes to UpdateUserInfoResultHandler through onResult.
 */
package com.elmerio.controller.fragments.auth.updateUserInfo

import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentUpdateUserInfoBinding
import updateinfo.UpdateUserInfoResultHandler

class UpdateUserInfoFragment : NewBaseFragment<ViewBinding, VerificationViewModel>(), View.OnClickListener {
    /**
     * True when the bundle has is_update_phone set to false or missing, and false when it is true
     * or when there is no arguments bundle at all, since null == false is false.
     */
    private val isUpdatePhone by lazy { arguments?.getBoolean("is_update_phone", false) == false }
    /**
     * The binding gets the lifecycle owner and languageWords so the layout's expressions can read
     * them.
     */
    override fun inflateBinding(): ViewBinding {
        return FragmentUpdateUserInfoBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@UpdateUserInfoFragment
                languageWords = this@UpdateUserInfoFragment.languageWords
            }
    }
    override fun getViewModelClass() = VerificationViewModel::class.java
    /**
     * The clicked view is matched against the two save buttons; any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            (binding as FragmentUpdateUserInfoBinding).btnSavePhone -> {
                // An invalid mobile shows the incorrect_mobile toast and sends no request.
                if ((binding as FragmentUpdateUserInfoBinding).phoneInput.validMobile) {
                    (binding as FragmentUpdateUserInfoBinding).phoneInput.getData()
                    // The mobile fields come from authModel, not from the input view, so they hold
                    // whatever argOnClickSubmit last stored.
                    viewModel.requestCode(
                        viewLifecycleOwner,
                        1,
                        mobile = viewModel.authModel.mobile,
                        countryKey = viewModel.authModel.countryKey,
                        countryCode = viewModel.authModel.countryCode
                    )
                } else callback?.dispatch(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_mobile"]
                )
            }
            (binding as FragmentUpdateUserInfoBinding).btnSaveEmail -> {
                if ((binding as FragmentUpdateUserInfoBinding).emailInput.validEmail) {
                    // The trimmed email is stored in authModel before the request, so authModel
                    // matches the value that is sent.
                    viewModel.authModel.email =
                        (binding as FragmentUpdateUserInfoBinding).emailInput.etInput.text.toString().trim()
                    viewModel.requestCode(
                        viewLifecycleOwner,
                        2,
                        email = (binding as FragmentUpdateUserInfoBinding).emailInput.etInput.text.toString().trim()
                    )
                } else callback?.dispatch(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_email"]
                )
            }

        }
    }
    override fun onFirstViewCreated() {
        // Set before the listeners below, since requestCode delivers every result through
        // onResult.
        viewModel.onResult = UpdateUserInfoResultHandler(this)
        (binding as FragmentUpdateUserInfoBinding).btnSavePhone.setOnClickListener(this)
        (binding as FragmentUpdateUserInfoBinding).btnSaveEmail.setOnClickListener(this)
        (binding as FragmentUpdateUserInfoBinding).phoneInput.argOnClickSubmit = {
                countryCode, countryKey, phoneNumberValue ->
            run {
                with(viewModel.authModel) {
                    // A null phone becomes an empty string, and the country key gets a leading
                    // plus, so "44" is stored as "+44".
                    mobile = phoneNumberValue ?: ""
                    this.countryCode = countryCode ?: ""
                    this.countryKey = "+" + countryKey
                }
            }
        }
        // The two branches mirror each other: the authType value and the flags passed for the two
        // containers are swapped.
        if (isUpdatePhone) {
            viewModel.authModel.authType = TabContainer.TabType.Email
            b2_2.w0((binding as FragmentUpdateUserInfoBinding).changeEmailContainer, false)
            b2_2.w0((binding as FragmentUpdateUserInfoBinding).changePhoneNoContainer, true)
        } else {
            viewModel.authModel.authType = TabContainer.TabType.Mobile
            b2_2.w0((binding as FragmentUpdateUserInfoBinding).changeEmailContainer, true)
            b2_2.w0((binding as FragmentUpdateUserInfoBinding).changePhoneNoContainer, false)
        }
    }
}
