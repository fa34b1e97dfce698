// Stand-in for Play Core's in-app review request options (library internals) that oblanex/ServiceTask sends:
// a request carries no option beyond the bundle itself.
package app.player;

import android.os.Bundle;

public final class RequestOptions {
    private RequestOptions() {
    }

    public static Bundle create() {
        return new Bundle();
    }
}
