// Stand-in for Smartlook's SetupOptions (com.smartlook.sdk.smartlook). The code only passes it to log-message builders.
package com.smartlook.sdk.smartlook;

public final class SetupOptions {
}
