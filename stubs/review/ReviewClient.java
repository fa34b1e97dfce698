// Stand-in for Play Core's in-app review service client (library internals; the app itself uses the served
// ReviewManager): the package it asks for and its connection to the review service.
package review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import core.ServiceConnectionManager;
import util.AnalyticsBundleBuilder;

public final class ReviewClient {
    public interface ReviewService extends IInterface {
        void requestInAppReview(String packageName, Bundle options, ReviewCallback callback) throws RemoteException;
    }

    public static final AnalyticsBundleBuilder logger = new AnalyticsBundleBuilder("ReviewService");
    public final String packageName;
    public final ServiceConnectionManager<ReviewService> serviceConnection;

    public ReviewClient(String packageName, ServiceConnectionManager<ReviewService> serviceConnection) {
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
    }
}
