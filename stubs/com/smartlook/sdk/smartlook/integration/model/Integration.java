// Stand-in for Smartlook's Integration (com.smartlook.sdk.smartlook.integration.model).
// The code only passes it to a log-message builder.
package com.smartlook.sdk.smartlook.integration.model;

public final class Integration {
}
