// Stand-in for Google Places (com.google.android.libraries.places:places, not served here). A place-search
// service is not rebuilt: initialize only records the API key, so isInitialized tells the code it was called.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
