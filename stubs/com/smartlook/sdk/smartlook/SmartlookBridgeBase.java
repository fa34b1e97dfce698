// Stand-in for Smartlook's SmartlookBridgeBase (com.smartlook.sdk.smartlook): the log-message builders the
// code's Smartlook lambdas call. No recording and no network.
package com.smartlook.sdk.smartlook;

public class SmartlookBridgeBase {
    protected SmartlookBridgeBase() {
    }

    public static String F0(String a, String b, String c) { return SmartlookBase.describe(a, b, c); }
    public static String H0(String a, String b) { return SmartlookBase.describe(a, b); }
    public static String I0(SetupOptions options) { return SmartlookBase.describe(options); }
    public static String J0(String key) { return SmartlookBase.describe(key); }
    public static String L0(String key) { return SmartlookBase.describe(key); }
    public static String M0(String key) { return SmartlookBase.describe(key); }
}
