// Stand-in for Smartlook's SmartlookSensitivity (com.smartlook.sdk.smartlook.core.video.sensitivity.model).
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public enum SmartlookSensitivity {
    SENSITIVE, INSENSITIVE
}
