// Stand-in for Play Core's internal service connection manager, with the members oblanex/ServiceTask and the
// callbacks use: the bound service interface, the tasks that wait for the binding, and release() when an answer
// came (or the service died), after which the interface is gone.
package core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

import util.AnalyticsBundleBuilder;

public final class ServiceConnectionManager<T extends IInterface> {
    public interface InterfaceFactory<T> {
        T asInterface(IBinder binder);
    }

    public final AnalyticsBundleBuilder logger;
    public final InterfaceFactory<T> interfaceFactory;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final IBinder.DeathRecipient deathRecipient = this::release;
    public T serviceInterface;
    public boolean bindingInProgress;

    public ServiceConnectionManager(String tag, InterfaceFactory<T> interfaceFactory) {
        this.logger = new AnalyticsBundleBuilder(tag);
        this.interfaceFactory = interfaceFactory;
    }

    public synchronized void release() {
        if (serviceInterface != null) {
            serviceInterface.asBinder().unlinkToDeath(deathRecipient, 0);
            serviceInterface = null;
        }
    }
}
