/*
 * A bottom sheet for changing either the user's mobile number or their email, picked by the
 * "is_phone" argument, which falls back to mobile when absent. onViewReady sets the title from
 * languageWords, shows one input or the other, and wires the mobile input's submit callback and
 * the submit button. A mobile submit goes through submitUserInfo, which sends an AccountRequests
 * call with the code typed in pinView and passes its result to a dispatcher on this fragment. The
 * pendingUpdate flag, read at submit time, picks the request type, and onUpdated is a hook set by
 * whoever opens the sheet.
 */
package com.elmerio.controller.fragments.restaurant.profile

import androidx.compose.ui.platform.b2_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import app.databinding.EditUserInformationSheetBinding
import app.repo.requests.AccountRequests
import androidx.viewbinding.ViewBinding

class EditUserInformationSheetBottomFragment : NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var onUpdated: Function0<Unit>? = null

    @JvmField
    var pendingUpdate = false

    /**
     * Read once, on first access; a missing arguments bundle or a missing key both give true, so
     * the sheet opens in mobile mode by default.
     */
    val isPhoneArg: Boolean by lazy {
        arguments?.getBoolean("is_phone") ?: true
    }

    /** Whether the sheet edits the mobile (or else the email), as the Java click handlers ask. */
    fun isPhoneMode() = isPhoneArg

    override fun inflateBinding(): ViewBinding {
        return EditUserInformationSheetBinding.inflate(layoutInflater).apply {
            setFragmentBase(this@EditUserInformationSheetBottomFragment)
            languageWords = this@EditUserInformationSheetBottomFragment.languageWords
        }
    }

    override fun onViewReady() {
        (binding as EditUserInformationSheetBinding).apply {
            // If any of the three values is null the click does nothing. A mobile that fails
            // validMobile shows the "required_fields" toast instead of sending, and a valid one is
            // sent as type 8 when pendingUpdate is true, otherwise as type 1.
            authMobileInput.argOnClickSubmit = { countryCode, countryKey, mobile ->
                if (countryCode != null && countryKey != null && mobile != null) {
                    if (authMobileInput.validMobile) {
                        submitUserInfo(
                            type = if (pendingUpdate) 8 else 1,
                            mobile = mobile,
                            countryCode = countryCode,
                            countryKey = countryKey
                        )
                    } else callback?.dispatch(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        this@EditUserInformationSheetBottomFragment.languageWords.common.messages.getValue("required_fields")
                    )
                }
            }
            // The title joins two translated words with a space, for example "edit" and "mobile".
            if (isPhoneArg) {
                tvTitle.text = "${this@EditUserInformationSheetBottomFragment.languageWords.common.elements.getValue("edit")} ${
                    this@EditUserInformationSheetBottomFragment.languageWords.common.elements.getValue("mobile")
                }"
                b2_2.w0(etEmail, true)
            } else {
                tvTitle.text = "${this@EditUserInformationSheetBottomFragment.languageWords.common.elements.getValue("edit")} ${
                    this@EditUserInformationSheetBottomFragment.languageWords.common.elements.getValue("email")
                }"
                b2_2.w0(etEmail, false)
                b2_2.w0(authMobileInput, true)
            }
            btnClose.setOnClickListener { dismiss() }
            // The mobile submit reads this flag at click time: 8 (update with the code) while it is
            // set, 1 (send a code) otherwise. The send button clears it, the full PIN sets it.
            pendingUpdate = true
            btnSubmit.setOnClickListener(app.ui.listeners.ClickListener(this@EditUserInformationSheetBottomFragment, 15))
        }
    }

    /**
     * Fields that do not apply to the current mode are sent as empty strings. The code is always
     * read from pinView.
     */
    fun submitUserInfo(
        type: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = "",
    ) {
        // makeRequest takes email before mobile and countryKey last before the code, an order that
        // differs from this method's parameters, so any new caller should use named arguments.
        // Observing with viewLifecycleOwner ties the result delivery to the sheet's view lifetime.
        AccountRequests().makeRequest(
            type,
            email,
            mobile,
            countryCode,
            countryKey,
            (binding as EditUserInformationSheetBinding).pinView.text.toString()
        ).observe(viewLifecycleOwner, app.callbacks2.CallbackDispatcher(this, 12))
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
