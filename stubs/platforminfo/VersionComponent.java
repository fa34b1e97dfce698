// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package platforminfo;

public final class VersionComponent {
    private VersionComponent() {
    }

    /** Reads a version text from a context. */
    public interface VersionExtractor {
        String extract(Object context);
    }
}
