// Stand-in for Zendesk Support's request screen (com.zendesk:support, not served here). A support-chat service
// is not rebuilt: the screen closes at once. Needs a manifest entry to be started.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class RequestActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes before drawing any view, unlike Zendesk's real screen, which shows a request
        // conversation.
        finish();
    }

    public static final class Builder {
        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class);
        }
    }
}
