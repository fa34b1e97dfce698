/*
 * Handles replies from the bound asset pack service. Each reply handler first releases the
 * connection that carried the request and then logs it. Only an error reply resolves the shared
 * TaskCompleter: it fails the task with an AssetPackException that carries the service's code.
 * Subclasses override a reply handler to pass its payload to the completer.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.AssetPackException;

import java.util.List;

import core.ServiceCallbackStub;
import unnamed.TaskCompleter;

public class AssetPackCallback<T> extends ServiceCallbackStub {
    public final AssetPackServiceClient extractor;
    public final TaskCompleter completer;

    public AssetPackCallback(AssetPackServiceClient extractor, TaskCompleter completer) {
        super();
        this.extractor = extractor;
        this.completer = completer;
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle) throws RemoteException {
        // The default reply only releases the connection and logs, so the completer stays
        // unresolved unless a subclass overrides this.
        this.extractor.serviceConnection.release();
        AssetPackServiceClient.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void onGetSessionStates(List<Bundle> ignored) {
        this.extractor.serviceConnection.release();
        AssetPackServiceClient.logger.log(4, "onGetSessionStates", new Object[0]);
    }

    @Override
    public void onError(Bundle bundle) {
        this.extractor.serviceConnection.release();
        // Bundle.getInt gives 0 when the key is absent, so a missing code fails the task with an
        // AssetPackException carrying 0.
        int errorCode = bundle.getInt("error_code");
        AssetPackServiceClient.logger.log(6, "onError(%d)", new Object[]{errorCode});
        this.completer.setException(new AssetPackException(errorCode));
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        // Keep-alive replies arrive on their own connection, so that connection is released here
        // and serviceConnection is left as it is.
        this.extractor.keepAliveConnection.release();
        boolean alive = bundle.getBoolean("keep_alive");
        AssetPackServiceClient.logger.log(4, "onKeepAlive(%b)", new Object[]{alive});
    }
}
