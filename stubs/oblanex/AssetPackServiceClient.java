// Stand-in for Play Core's asset pack service client (com.google.android.play asset-delivery internals): the
// package it asks for, its connections to the asset pack service and the options each call carries.
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import core.ServiceCallbackStub;
import core.ServiceConnectionManager;
import util.AnalyticsBundleBuilder;

public final class AssetPackServiceClient {
    public interface AssetPackService extends IInterface {
        void keepAlive(String packageName, Bundle options, ServiceCallbackStub callback) throws RemoteException;
    }

    public static final AnalyticsBundleBuilder logger = new AnalyticsBundleBuilder("AssetPackServiceImpl");
    public final String packageName;
    public final ServiceConnectionManager<AssetPackService> serviceConnection;
    public final ServiceConnectionManager<AssetPackService> keepAliveConnection;

    public AssetPackServiceClient(String packageName, ServiceConnectionManager<AssetPackService> serviceConnection,
            ServiceConnectionManager<AssetPackService> keepAliveConnection) {
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
        this.keepAliveConnection = keepAliveConnection;
    }

    /** A call carries no option beyond the bundle itself. */
    public static Bundle createOptions() {
        // The bundle goes out empty here. Play Core puts its own version code, and the formats it
        // supports, into the options of each asset pack service call.
        return new Bundle();
    }
}
