/*
 * A session task that also records a numeric error code and a millisecond timestamp, both fixed at
 * construction.
 */
package oblanex;

import tasks.SessionTask;

public final class ErrorWithCode extends SessionTask {
    public final int code;
    public final long timestampMillis;

    public ErrorWithCode(int id, String message, int code, long timestampMillis) {
        super(id, message);
        this.code = code;
        this.timestampMillis = timestampMillis;
    }
}
