// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package runtime;

public abstract class EventContext {
    public static Builder builder() {
        // The builder starts with no priority here. Datatransport's own builder() sets the
        // priority to Priority.DEFAULT first.
        return new DefaultEventContext.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);
    }
}
