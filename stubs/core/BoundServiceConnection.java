// Stand-in for Play Core's internal service connection: the manager that a newly bound binder is handed to
// (oblanex/ServiceTask kind 1).
package core;

public final class BoundServiceConnection {
    public final ServiceConnectionManager manager;

    public BoundServiceConnection(ServiceConnectionManager manager) {
        this.manager = manager;
    }
}
