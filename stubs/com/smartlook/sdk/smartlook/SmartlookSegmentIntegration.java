// Stand-in for Smartlook's SmartlookSegmentIntegration (com.smartlook.sdk.smartlook): the log-message builder
// the code's Smartlook lambda calls.
package com.smartlook.sdk.smartlook;

import java.util.List;

public final class SmartlookSegmentIntegration {
    private SmartlookSegmentIntegration() {
    }

    public static String c(List items) { return SmartlookBase.describe(items); }
}
