// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package runtime;

import com.google.android.datatransport.Priority;

public final class DefaultEventContext extends EventContext {
    public final String name;
    public final Priority priority;
    public final byte[] extras;

    DefaultEventContext(String name, Priority priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class Builder extends EventContext.Builder {
        public String name;
        public Priority priority;
        public byte[] extras;

        @Override
        public Builder setName(String value) {
            name = value;
            return this;
        }

        public DefaultEventContext build() {
            // Nothing is checked here, so an unset name or priority stays null. Datatransport's
            // builder throws when a required property is missing.
            return new DefaultEventContext(name, priority, extras);
        }
    }
}
