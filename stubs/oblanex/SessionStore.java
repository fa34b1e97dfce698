// Stand-in for Play Core's asset pack session store (asset-delivery internals) that oblanex/ExtractorLooper
// updates: sessions by id under one lock, and the queue of session tasks raised for them.
package oblanex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import tasks.SessionTask;

public final class SessionStore {
    public static final class PackState {
        public int status;
    }

    public static final class Session {
        public final int id;
        public final PackState packState = new PackState();

        public Session(int id) {
            this.id = id;
        }
    }

    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Integer, Session> sessions = new HashMap<>();
    public final List<SessionTask> queue = new ArrayList<>();

    public Session getSession(int id) {
        Session session = sessions.get(id);
        if (session == null) throw new PackException("Unknown session " + id);
        return session;
    }

    public void unlock() {
        lock.unlock();
    }

    public void perform(SessionTask task) {
        lock.lock();
        try {
            queue.add(task);
        } finally {
            lock.unlock();
        }
    }
}
