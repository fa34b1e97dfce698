/*
 * Injection hook that ResendContainerBase calls for a ResendContainer.
 */
package app.auth.verification;

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;

public interface ResendContainerInjector {
    void inject(ResendContainer resendContainer);
}
