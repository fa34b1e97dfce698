// Stand-in for Play Core's asset pack file cleaner (asset-delivery internals) that oblanex/CleanupTaskFactory
// builds: what it cleans with.
package oblanex;

import java.util.concurrent.Executor;

import core.Lazy;

public final class FileCleaner {
    public final PackFileStore fileStore;
    public final Lazy<StorageService> storage;
    public final SessionStore sessionStore;
    public final Lazy<Executor> executor;
    public final ExtractionConfig config;

    public FileCleaner(PackFileStore fileStore, Lazy<StorageService> storage, SessionStore sessionStore,
            Lazy<Executor> executor, ExtractionConfig config) {
        this.fileStore = fileStore;
        this.storage = storage;
        this.sessionStore = sessionStore;
        this.executor = executor;
        this.config = config;
    }
}
