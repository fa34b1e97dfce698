// Stand-in for an internal getter of the Smartlook SDK (com.smartlook.ob_2, obfuscated in the SDK):
// o() describes the recording state, which is always "not recording" here (no recording service).
package com.smartlook;

public final class ob_2 {
    private ob_2() {
    }

    public static String o() {
        return "isRecording() = false";
    }
}
