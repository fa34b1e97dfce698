// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package persistence;

import com.google.android.datatransport.Encoding;

import runtime.EventContext;

public interface EventStore {
    Encoding ENCODING = Encoding.of("proto");

    /** A step applied to a query result. */
    interface Function {
        Object apply(Object input);
    }

    Iterable<?> loadEvents(EventContext context);
}
