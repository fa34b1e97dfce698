// Stand-in for Google Places' autocomplete screen (com.google.android.libraries.places:places, not served here):
// no place search is rebuilt, so it closes at once with RESULT_CANCELED. Needs a manifest entry to be started.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public final class AutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
