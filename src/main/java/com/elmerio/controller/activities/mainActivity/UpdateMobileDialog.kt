/*
 * A dialog that collects a phone number, plus pin and email fields, and submits them as an account
 * request whose type depends on isUpdateFlow. onViewReady draws rounded backgrounds for the
 * header, container, action button and phone input. It also installs the submit callback on the
 * input, whose request result goes to a ResourceObserver built with this dialog. The caller learns
 * the outcome through onDismissCallback, which onDestroyView calls with isSubmitted, so success
 * must be recorded before the view is destroyed.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.res.ColorStateList
import android.support.v4.media.b_2
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.UpdateMobileBinding
import app.map.ResourceObserver
import app.repo.requests.AccountRequests
import app.ui.clicks.DispatchingClickListener
import cj.a0_2
import com.mhatat.app.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import drawables.DrawableUtils

class UpdateMobileDialog : NewBaseDialogFragment<ViewDataBinding, BaseViewModel>() {

    @JvmField
    var isSubmitted = false
    @JvmField
    var onDismissCallback: ((Boolean) -> Unit)? = null
    /**
     * Chooses the account request type: 1 when true, 8 when false.
     */
    var isUpdateFlow = true

    /** Closes the dialog; onDestroyView then reports isSubmitted. */
    fun dismissDialog() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base teardown; if no callback was set, nothing is reported.
        onDismissCallback?.invoke(isSubmitted)
    }

    override fun onViewReady() {
        (binding as UpdateMobileBinding).headerView.apply {
            val headerDrawable = DrawableUtils.createRoundedDrawable(
                backgroundColor = b2_2.y(),
            )
            headerDrawable.cornerRadii = b2_2.H(
                b2_2.j0(this, 8f),
                b2_2.j0(this, 8f),
                0f, 0f
            )
            background = headerDrawable
        }

        (binding as UpdateMobileBinding).containerView.apply {
            background = DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(this, 8f),
                backgroundColor = b2_2.C(this, R.color.white),
            )
        }

        (binding as UpdateMobileBinding).actionButton.apply {
            background = DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(this, 8f),
                backgroundColor = b2_2.y(),
            )
            setOnClickListener(DispatchingClickListener(this@UpdateMobileDialog, 2))
        }
        (binding as UpdateMobileBinding).mobileInput.apply {
            val radius = b2_2.j0(this, 8f)
            val strokeColor = b2_2.C(this, R.color.lighter_border)
            val strokeSize = b2_2.i0(this, 1f)
            val fillColor = b2_2.C(this, R.color.lighter_border)
            val border = b_2.d(0, strokeSize, fillColor, radius)
            // The border's colour is replaced with strokeColor only when that resource resolved to
            // a non-zero colour.
            if (strokeColor != 0) {
                border.setColor(ColorStateList.valueOf(strokeColor))
            }
            background = border
            // Returns silently when any of region code, dial code or number is null. It shows the
            // required-fields message and stops when the input reports an invalid number, so only
            // a complete, valid number sends a request.
            argOnClickSubmit = setArgOnClickSubmit@{ regionCode, mobileCode, mobile ->
                if (regionCode == null || mobileCode == null || mobile == null) {
                    return@setArgOnClickSubmit
                }
                if (!(binding as UpdateMobileBinding).mobileInput.validMobile) {
                    // Once the dialog is detached, context is null; no message is shown, but the
                    // submit still stops.
                    context?.let {
                        a0_2.E0(
                            it,
                            languageWords.common.messages["required_fields"],
                            2
                        )
                    }
                    return@setArgOnClickSubmit
                }
                val type = if (isUpdateFlow) 1 else 8
                // Pin and email are read from their fields at submit time and sent as typed, even
                // when empty; the same type value goes to the ResourceObserver along with this
                // dialog.
                AccountRequests()
                    .makeRequest(
                        type,
                        countryCode = regionCode,
                        countryKey = mobileCode,
                        phone = mobile,
                        code = (binding as UpdateMobileBinding).pinView.text.toString(),
                        email = (binding as UpdateMobileBinding).emailInput.text.toString()
                    )
                    .observe(viewLifecycleOwner, ResourceObserver(type, this@UpdateMobileDialog))

            }
        }
    }

    override fun inflateBinding(): ViewDataBinding {
        return (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.dialog_update_mobile,
            null,
            false,
            null
        ) as UpdateMobileBinding).apply {
            lifecycleOwner = this@UpdateMobileDialog
            // Binds the localized strings so the layout can read its labels from them.
            data = languageWords
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        const val defaultValue = 0
    }
}
