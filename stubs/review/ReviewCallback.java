// Stand-in for Play Core's in-app review callback (library internals): the service's answer releases the
// connection and completes the request's task with the answer bundle.
package review;

import android.os.Bundle;

import unnamed.TaskCompleter;

public final class ReviewCallback {
    public final ReviewClient client;
    public final TaskCompleter<Bundle> completer;

    public ReviewCallback(ReviewClient client, TaskCompleter<Bundle> completer) {
        this.client = client;
        this.completer = completer;
    }

    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        client.serviceConnection.release();
        // The answer bundle itself completes the task here. The served library instead reads the
        // bundle's confirmation_intent into a ReviewInfo and completes the task with that.
        completer.trySetResult(bundle);
    }
}
