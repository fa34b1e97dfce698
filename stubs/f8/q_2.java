// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package f8;

public final class q_2 {
    private q_2() {
    }

    /** A step applied to a query result. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A name and value pair read from a row. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
