/*
 * Holds the collaborators an extraction loop works with, plus a running flag. Its error path marks
 * a session's pack status as 5 while holding the session store's lock. It then releases the lock
 * and submits a SessionTask for that session back to the store. A PackException raised on the way
 * is logged, not rethrown.
 */
package oblanex;

import java.util.concurrent.atomic.AtomicBoolean;

import core.Lazy;
import tasks.SessionTask;
import util.AnalyticsBundleBuilder;

public final class ExtractorLooper {
    public static final AnalyticsBundleBuilder logger = new AnalyticsBundleBuilder("ExtractorLooper");
    public final SessionStore queue;
    public final Lazy<StorageService> storage;
    public final ExtractionManager manager;
    public final StateStore stateStore;
    public final ExtractionCallback extractionCallback;
    public final FileCleaner fileCleaner;
    public final TaskProvider taskProvider;
    public final ConfigStore configStore;
    /**
     * Set to false in the constructor.
     */
    public final AtomicBoolean running;

    public ExtractorLooper(SessionStore queue, Lazy<StorageService> storage, ExtractionManager manager, StateStore stateStore, ExtractionCallback extractionCallback, FileCleaner fileCleaner, TaskProvider taskProvider, ConfigStore configStore) {
        this.queue = queue;
        this.storage = storage;
        this.manager = manager;
        this.stateStore = stateStore;
        this.extractionCallback = extractionCallback;
        this.fileCleaner = fileCleaner;
        this.taskProvider = taskProvider;
        this.configStore = configStore;
        this.running = new AtomicBoolean(false);
    }

    public final void handleError(int errorId, Exception exception) {
        try {
            SessionStore store = this.queue;
            try {
                // The lock is held while the status is written so other users of the store do not
                // see a half-updated session. The finally block releases it through
                // store.unlock().
                store.lock.lock();
                store.getSession(errorId).packState.status = 5;
            } finally {
                store.unlock();
            }
            // Runs after the lock has been released. A PackException from getSession or from this
            // call is handled by the catch below.
            this.queue.perform(new SessionTask(this.queue, errorId));
        } catch (PackException exception2) {
            // Logs the message of the exception passed to handleError, not the message of the
            // PackException caught here.
            logger.log(6, "Error during error handling: %s", new Object[]{exception.getMessage()});
        }

    }
}
