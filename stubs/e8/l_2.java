// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package e8;

public final class l_2 {
    public interface Store {
        void b();
    }

    public final Store i;

    public l_2(Store store) {
        this.i = store;
    }
}
