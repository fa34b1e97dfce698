// Stand-in for Play Core's asset pack session event (library internals): the session it is about, with either a
// message (oblanex/ErrorWithCode) or the store it was raised in (oblanex/ExtractorLooper).
package tasks;

import oblanex.SessionStore;

public class SessionTask {
    public final int sessionId;
    public final String message;
    public final SessionStore store;

    public SessionTask(int sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
        this.store = null;
    }

    public SessionTask(SessionStore store, int sessionId) {
        this.sessionId = sessionId;
        this.message = null;
        this.store = store;
    }
}
