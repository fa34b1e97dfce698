// Stand-in for Smartlook's Smartlook class (com.smartlook.sdk.smartlook): the log-message builders the code's
// Smartlook lambdas call. No recording and no network.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.integration.model.Integration;

import java.util.List;

public final class Smartlook {
    private Smartlook() {
    }

    public static String F0(List items) { return SmartlookBase.describe(items); }
    public static String H0(Integration integration) { return SmartlookBase.describe(integration); }
    public static String I0() { return SmartlookBase.describe(); }
    public static String J0(List items) { return SmartlookBase.describe(items); }
}
