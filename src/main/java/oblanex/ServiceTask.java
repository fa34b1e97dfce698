/*
 * Runs one of three remote actions chosen by kind. Kind 0 sends keepAlive over the asset pack
 * client's keep-alive connection, with a KeepAliveCallback that resolves the completer. Kind 1
 * finishes a binding: it wraps the binder as the service interface, links the death recipient,
 * clears the binding flag and runs the queued tasks. Any other kind requests an in-app review and
 * fails the completer if the call throws RemoteException.
 */
package oblanex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import app.player.RequestOptions;
import core.BoundServiceConnection;
import core.RemoteTask;
import core.ServiceConnectionManager;
import review.ReviewCallback;
import review.ReviewClient;
import unnamed.TaskCompleter;

public final class ServiceTask extends RemoteTask {
    // Selects what execute() does: 0 keep-alive call, 1 service connected, otherwise in-app review request.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind comes from id. target and argument must have the types that execute() casts them to for
     * that kind, or execute() throws ClassCastException.
     */
    public ServiceTask(Object target, TaskCompleter callback, TaskCompleter argument, int id) {
        super(callback);
        this.kind = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This constructor always selects kind 1 and calls the no-argument super constructor, so no
     * callback completer is passed.
     */
    public ServiceTask(BoundServiceConnection binderConnectionToOwnerService, IBinder binder) {
        this.kind = 1;
        this.target = binderConnectionToOwnerService;
        this.argument = binder;
    }

    @Override
    public void execute() {
        switch (kind) {
            case 0:
                try {
                    AssetPackServiceClient extractorService = (AssetPackServiceClient) this.target;
                    extractorService.keepAliveConnection.serviceInterface.keepAlive(extractorService.packageName, AssetPackServiceClient.createOptions(), new KeepAliveCallback((AssetPackServiceClient) this.target, (TaskCompleter) this.argument));
                    return;
                } catch (RemoteException e) {
                    AssetPackServiceClient.logger.error(e, "keepAlive");
                    return;
                }
            case 1:
                ServiceConnectionManager service = ((BoundServiceConnection) this.target).manager;
                // The interface is stored before the queued tasks run, so any task that reads
                // serviceInterface sees the new one.
                service.serviceInterface = (IInterface) service.interfaceFactory.asInterface((IBinder) this.argument);
                ((ServiceConnectionManager) service).logger.log(4, "linkToDeath", new Object[0]);

                try {
                    service.serviceInterface.asBinder().linkToDeath(service.deathRecipient, 0);
                } catch (RemoteException e2) {
                    service.logger.error(e2, "linkToDeath failed");
                }

                // The flag is cleared before the queue is drained. The queued runnables then run
                // in list order on this thread, and the list is emptied afterwards. If one throws,
                // the rest are skipped and the list is not cleared.
                service.bindingInProgress = false;
                for (Runnable runnable : (ArrayList<Runnable>) service.pendingTasks) {
                    runnable.run();
                }

                service.pendingTasks.clear();
                return;
            default:
                try {
                    ReviewClient reviewClient = (ReviewClient) this.target;
                    reviewClient.serviceConnection.serviceInterface.requestInAppReview(reviewClient.packageName, RequestOptions.create(), new ReviewCallback((ReviewClient) this.target, (TaskCompleter) this.argument));
                } catch (RemoteException e3) {
                    // Unlike kind 0, this path fails the completer, wrapping the RemoteException
                    // in a RuntimeException.
                    ReviewClient.logger.error(e3, "error requesting in-app review for %s", ((ReviewClient) this.target).packageName);
                    ((TaskCompleter) this.argument).setException(new RuntimeException(e3));
                }
        }
    }
}
