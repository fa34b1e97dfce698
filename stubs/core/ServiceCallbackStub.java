// Stand-in for Play Core's asset pack service callback (an AIDL stub in the library's internals): the answers of
// the asset pack service that oblanex/AssetPackCallback handles.
package core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public abstract class ServiceCallbackStub {
    public abstract void onGetChunkFileDescriptor(Bundle bundle) throws RemoteException;

    public abstract void onGetSessionStates(List<Bundle> states);

    public abstract void onError(Bundle bundle);

    public abstract void onKeepAlive(Bundle bundle, Bundle extras);
}
