// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package e8;

import com.google.android.datatransport.runtime.TransportContext;

public final class n_2 {
    public interface Store {
        Iterable<TransportContext> F();
    }

    public interface Scheduler {
        void a(TransportContext context, int attempt);
    }

    public final Store b;
    public final Scheduler c;

    public n_2(Store store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
