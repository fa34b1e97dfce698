/*
 * Sends verification-code requests from the verification screen, chosen by the which value.
 * Selector 0 requests a code by SMS with request type 6, passing only the stored email and empty
 * strings for the other fields. Any other selector starts the resend countdown, then submits
 * request type 5 with the entered PIN, the mobile number, the country key and the country code.
 */
package app.verification.ui;

import android.view.View;

import databinding.FragmentVerificationCodeBinding;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.model.enums.ResendCodeType;

public final class VerificationClickListener implements View.OnClickListener {
    public final int which;
    public final VerificationCodeFragment fragment;

    public VerificationClickListener(VerificationCodeFragment verificationCodeFragment, int which) {
        this.which = which;
        this.fragment = verificationCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                VerificationCodeFragment verificationCodeFragment = this.fragment;
                // Compared with the other call, the empty strings sit where the PIN, mobile
                // number, country key and country code go.
                VerificationCodeFragment.Args args = VerificationCodeFragment.ARGS;
                ((VerificationViewModel) verificationCodeFragment.getViewModel()).requestCode(
                        verificationCodeFragment, 6, ResendCodeType.sms, "", "", "",
                        ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getEmail(),
                        "");
                return;
            default:
                VerificationCodeFragment verificationCodeFragment2 = this.fragment;
                VerificationCodeFragment.Args args2 = VerificationCodeFragment.ARGS;
                // The countdown starts before the request is made, whatever its outcome; the PIN
                // view's text goes through String.valueOf, so null text would be sent as the word
                // null.
                verificationCodeFragment2.startResendCountdown();
                ((VerificationViewModel) verificationCodeFragment2.getViewModel()).requestCode(
                        verificationCodeFragment2, 5, ResendCodeType.sms,
                        String.valueOf(((FragmentVerificationCodeBinding) verificationCodeFragment2.getBinding()).pinView.getText()),
                        ((VerificationViewModel) verificationCodeFragment2.getViewModel()).authModel.getMobile(),
                        ((VerificationViewModel) verificationCodeFragment2.getViewModel()).authModel.getCountryKey(),
                        "",
                        ((VerificationViewModel) verificationCodeFragment2.getViewModel()).authModel.getCountryCode());
                return;
        }
    }
}
