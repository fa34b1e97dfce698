// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package scheduling;

import persistence.EventStore;

public final class EventUploader {
    public final EventStore store;

    public EventUploader(EventStore store) {
        this.store = store;
    }
}
