// Stand-in for the Smartlook SDK's lazy log-message holder (com.smartlook.lf_2, obfuscated in the SDK):
// b_2 is the "message built only when logged" callback that the code's Smartlook lambdas implement.
package com.smartlook;

public final class lf_2 {
    private lf_2() {
    }

    public interface b_2 {
        String a();
    }
}
