/*
 * Collects a verification code and sends it for the AuthModel passed in through createArguments.
 * onCreate copies that model into the view model. onViewCreated sets the resend controls by
 * authType, wires them to requestCode, attaches VerificationTextWatcher to the pin view and starts
 * the resend countdown. onCodeEntered picks a request type from authType and isUpdate. The
 * CountdownTimer kept in resendTimer is started in onStart, stopped in onStop when it is not
 * running, and dropped in onDestroy. startResendCountdown disables the resend controls until the
 * timer's onFinish turns them back on.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AuthModel
import databinding.FragmentVerificationCodeBinding
import app.callbacks2.CountdownTimer
import app.ui.listeners.ClickListener
import verification.VerificationResultHandler
import verification.VerificationTextWatcher

class VerificationCodeFragment : NewBaseFragment<ViewBinding, VerificationViewModel>() {
    override fun inflateBinding(): ViewBinding {
        return FragmentVerificationCodeBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@VerificationCodeFragment
                languageWords = this@VerificationCodeFragment.languageWords
            }
    }
    /**
     * The companion is named Args, and the ARGS field lets Java code reach it as a static field.
     */
    companion object Args {
        /** This companion, for the Java click handlers that read it as a field. */
        @JvmField
        val ARGS: Args = this

        /**
         * authModelParam and isUpdate read back the auth_model and is_update keys; the_title is
         * not read in this class.
         */
        fun createArguments(title: String, authModel: AuthModel, isUpdate: Boolean): Bundle {
            return Bundle().apply {
                putString("the_title", title)
                putSerializable("auth_model", authModel)
                putBoolean("is_update", isUpdate)
            }
        }
    }
    override fun getViewModelClass() = VerificationViewModel::class.java
    /**
     * Null when the argument is missing or is not an AuthModel; onCreate then keeps the view
     * model's default AuthModel.
     */
    private val authModelParam by lazy {
        arguments?.getSerializable("auth_model") as? AuthModel
    }
    /**
     * Null when there is no arguments bundle, which the !! in onCodeEntered does not allow, so
     * this fragment needs the bundle from createArguments.
     */
    private val isUpdate by lazy {
        arguments?.getBoolean("is_update")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so authModel is in place before onViewCreated branches on its authType.
        authModelParam?.let { viewModel.authModel = it }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any of the requestCode calls wired below can fire.
        viewModel.onResult = VerificationResultHandler(this)
        b2_2.V0((binding as FragmentVerificationCodeBinding).tvMessageTitle, 1)
        // Both TabType values are handled here and in onCodeEntered, so a new value needs a branch
        // in each.
        when (viewModel.authModel.authType) {
            TabContainer.TabType.Email -> {
                b2_2.w0((binding as FragmentVerificationCodeBinding).tvEmailResend, false)
                b2_2.w0((binding as FragmentVerificationCodeBinding).resendContainer, true)
            }
            TabContainer.TabType.Mobile -> {
                b2_2.w0((binding as FragmentVerificationCodeBinding).resendContainer, false)
                b2_2.w0((binding as FragmentVerificationCodeBinding).tvEmailResend, true)
            }
        }
        b2_2.V0((binding as FragmentVerificationCodeBinding).tvCounter, 0)
        (binding as FragmentVerificationCodeBinding).tvEmailResend.setTitleAndIcon(
            text = languageWords.common.elements["email"],
            glyph = 60759
        )
        val resendButton = (binding as FragmentVerificationCodeBinding).btnResendCode
        val color = b2_2.y()
        val drawable = b_2.d(0, 0, -1, b2_2.j0(resendButton, 8.0f))
        // A colour of 0 skips setColor and keeps whatever colour the drawable was created with.
        if (color != 0) {
            drawable.setColor(ColorStateList.valueOf(color))
        }
        resendButton.background = drawable
        // Started before the listeners are wired. It disables every resend control right away, so
        // a fresh code cannot be requested until the countdown ends.
        startResendCountdown()
        (binding as FragmentVerificationCodeBinding).btnResendCode.setOnClickListener {
            // btnResendCode and tvSMSResend send the same type 1 request with authModel's mobile
            // fields; tvEmailResend sends type 2 with authModel.email.
            viewModel.requestCode(
                viewLifecycleOwner,
                1,
                mobile = viewModel.authModel.mobile,
                countryKey = viewModel.authModel.countryKey,
                countryCode = viewModel.authModel.countryCode
            )
        }
        (binding as FragmentVerificationCodeBinding).tvEmailResend.setOnClickListener {
            viewModel.requestCode(
                viewLifecycleOwner,
                2,
                email = viewModel.authModel.email
            )
        }
        (binding as FragmentVerificationCodeBinding).resendContainer.tvVoiceResend.setOnClickListener(ClickListener(this, 6))
        (binding as FragmentVerificationCodeBinding).resendContainer.tvSMSResend.setOnClickListener {
            viewModel.requestCode(
                viewLifecycleOwner,
                1,
                mobile = viewModel.authModel.mobile,
                countryKey = viewModel.authModel.countryKey,
                countryCode = viewModel.authModel.countryCode
            )
        }
        // The pin view takes focus at once, and its input is handled by VerificationTextWatcher,
        // which receives this fragment.
        with((binding as FragmentVerificationCodeBinding).pinView) {
            requestFocus()
            setAnimationEnable(true)
            addTextChangedListener(
                VerificationTextWatcher(this@VerificationCodeFragment)
            )
        }
    }
    /**
     * Lets the lifecycle callbacks start, pause and stop the timer that startResendCountdown
     * creates; it is null before the first countdown and after onDestroy.
     */
    private var resendTimer: CountdownTimer? = null
    /**
     * An empty code is ignored. Otherwise the code is saved in authModel and the type is chosen as
     * Email: 9 when updating, else 4; Mobile: 8 when updating, else 3. For example, a mobile
     * sign-in sends type 3 with the code and authModel's mobile fields.
     */
    fun onCodeEntered(code: String) {
        if (code.length > 0) {
            viewModel.authModel.code = code
            when (viewModel.authModel.authType) {
                TabContainer.TabType.Email -> {
                    // Observed with the fragment itself as LifecycleOwner rather than
                    // viewLifecycleOwner.
                    viewModel.requestCode(
                        this@VerificationCodeFragment,
                        if (isUpdate!!) 9 else 4,
                        code = code,
                        email = viewModel.authModel.email
                    )
                }

                TabContainer.TabType.Mobile -> {
                    viewModel.requestCode(
                        this@VerificationCodeFragment,
                        if (isUpdate!!) 8 else 3,
                        code = code,
                        mobile = viewModel.authModel.mobile,
                        countryKey = viewModel.authModel.countryKey,
                        countryCode = viewModel.authModel.countryCode
                    )
                }
            }
        }
    }
    fun startResendCountdown() {
        (binding as FragmentVerificationCodeBinding).resendContainer.setResendEnabled(false)
        val emailResend = (binding as FragmentVerificationCodeBinding).tvEmailResend
        emailResend.applyColors(
            bg = b2_2.C(emailResend, R.color.lighter_border3),
            text = b2_2.C(emailResend, R.color.lighter_border3)
        )
        (binding as FragmentVerificationCodeBinding).tvEmailResend.isEnabled = false
        val resendtext =
            languageWords.blocks.header["resend_after"]
        val countTime = object : CountdownTimer() {
            override fun onFinish() {
                (binding as FragmentVerificationCodeBinding).tvCounter.text = "${resendtext} 00"
                (binding as FragmentVerificationCodeBinding).resendContainer.setResendEnabled(true)
                val color = b2_2.N()
                (binding as FragmentVerificationCodeBinding).tvEmailResend.applyColors(
                    bg = color,
                    text = color
                )
                (binding as FragmentVerificationCodeBinding).tvEmailResend.isEnabled = true
            }

            // Whole seconds are shown, padded to two digits: 45300 ms gives "45" and 7900 ms gives
            // "07", since only values above 9 skip the leading zero.
            override fun onTick(millisUntilFinished: Long) {
                var remainingSeconds = millisUntilFinished / 1000
                val disPlayTime = if (remainingSeconds > 9) {
                    "${remainingSeconds}"
                } else {
                    "0${remainingSeconds}"
                }
                (binding as FragmentVerificationCodeBinding).tvCounter.text = "${resendtext} ${disPlayTime}"
            }
        }
        // Prepare the remaining time and start the timer when it is set to run immediately
        synchronized(countTime) {
            // An interval of zero or less finishes at once, which re-enables the resend controls
            // instead of counting down.
            if (countTime.interval <= 0) {
                countTime.onFinish()
            } else {
                countTime.remaining = countTime.interval
            }
            // When enabled is false, the countdown waits for start() in onStart.
            if (countTime.enabled) {
                countTime.start()
            }
        }
        resendTimer = countTime
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stopped before the reference is cleared, so no further tick writes to the binding.
        resendTimer?.stop()
        resendTimer = null
    }
    override fun onStart() {
        super.onStart()
        // On the first start resendTimer is already set, because onViewCreated runs before
        // onStart.
        resendTimer?.start()
    }
    override fun onStop() {
        super.onStop()
        // Applies only when isRunning is false. remaining is set from getRemaining() before stop(),
        // for a later start() to use.
        resendTimer?.takeIf { !it.isRunning }?.let {
            it.remaining = it.getRemaining()
            it.stop()
        }
    }
}
