// Stand-in for Smartlook's RecordingMask (com.smartlook.sdk.smartlook.core.video.sensitivity.model).
// The code only passes it to a log-message builder.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public final class RecordingMask {
}
