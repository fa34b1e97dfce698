// Stand-in for OneSignal's shared-preferences wrapper (OSSharedPreferences, com.onesignal:OneSignal 4.x)
// under the obfuscated name the code uses. The code only hands it on; reads go through t3.
package com.onesignal;

public final class k0_2 {
}
