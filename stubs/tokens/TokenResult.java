// Stand-in for the stored installation entry of Firebase Installations (com.google.firebase:firebase-installations,
// not served here) that the code's copy of its token listeners reads: the installation id (FID), its
// registration status and its auth token with the token's lifetime.
package tokens;

public final class TokenResult {
    private final String fid;
    private final int status;
    private final boolean unregistered;
    private final boolean error;
    private final String token;
    private final long expiresIn;
    private final long createdAt;

    public TokenResult(String fid, int status, boolean unregistered, boolean error, String token, long expiresIn, long createdAt) {
        this.fid = fid;
        this.status = status;
        this.unregistered = unregistered;
        this.error = error;
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }

    public String getFid() {
        return fid;
    }

    public int getStatus() {
        return status;
    }

    public boolean isUnregistered() {
        return unregistered;
    }

    public boolean isError() {
        return error;
    }

    public String getToken() {
        return token;
    }

    /** Lifetime of the token, in seconds. */
    public long getExpiresIn() {
        return expiresIn;
    }

    /** When the token was made, in seconds since the epoch. */
    public long getCreatedAt() {
        return createdAt;
    }
}
