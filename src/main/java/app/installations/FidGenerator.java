package app.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

    public static final byte FID_VERSION = 0b01110000;
    // Keeps the low 4 bits of the first byte.
    public static final byte FID_FIRST_BYTE_MASK = 0b00001111;

    public final String generateFid() {
        UUID uuid = UUID.randomUUID();
        // Holds 16 UUID bytes plus a 17th slot for a copy of the first byte. 17 bytes encode to 23
        // Base64 characters, and 22 remain after the trim below.
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] uuidBytes = byteBuffer.array();
        // Copy the first byte to the end and put the version prefix into its top bits
        uuidBytes[16] = uuidBytes[0];
        // The top 4 bits become the 0111 prefix. The first byte's original top 4 bits survive in
        // byte 16 and land in the last kept character.
        uuidBytes[0] = (byte) (FID_VERSION | (FID_FIRST_BYTE_MASK & uuidBytes[0]));
        String fid = new String(
                Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charset.defaultCharset());

        // Drop the last character, which only holds the leftover bits of the 17th byte
        return fid.substring(0, fid.length() - 1);
    }

}
