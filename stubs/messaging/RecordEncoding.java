// Stand-in for an internal of Google's datatransport runtime (com.google.android.datatransport:transport-runtime),
// reached only by a merged library lambda of the code; the served library keeps it private or obfuscated, so
// only the members that lambda touches stand here.
package messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class RecordEncoding {
    /**
     * No encoders are registered on this encoder, so it cannot encode any record type. The served
     * library configures its encoder for its own classes.
     */
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().build();

    private RecordEncoding() {
    }
}
