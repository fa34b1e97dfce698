// Stand-in for Play Core's keep-alive callback (asset-delivery internals) that oblanex/ServiceTask passes: it
// handles the answer like AssetPackCallback and completes the task with the service's keep_alive flag.
package oblanex;

import android.os.Bundle;

import unnamed.TaskCompleter;

public final class KeepAliveCallback extends AssetPackCallback<Boolean> {
    public KeepAliveCallback(AssetPackServiceClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        super.onKeepAlive(bundle, extras);
        this.completer.trySetResult(bundle.getBoolean("keep_alive"));
    }
}
