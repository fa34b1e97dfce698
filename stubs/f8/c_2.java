// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package f8;

public interface c_2 {
    Object e();
}
