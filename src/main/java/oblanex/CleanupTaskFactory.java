/*
 * Builds a new FileCleaner on every get() call from five providers. The pack file store, session
 * store and extraction config are fetched when get() runs. The storage service and executor are
 * passed as wrappers made by Providers.lazy instead.
 */
package oblanex;

import java.util.concurrent.Executor;

import core.InstanceProvider;
import core.Providers;

public final class CleanupTaskFactory implements InstanceProvider {
    public final InstanceProvider<PackFileStore> cleanerProvider;
    public final InstanceProvider<StorageService> storageProvider;
    public final InstanceProvider<SessionStore> queueProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ExtractionConfig> configProvider;

    public CleanupTaskFactory(InstanceProvider<PackFileStore> cleanerProvider, InstanceProvider<StorageService> storageProvider, InstanceProvider<SessionStore> queueProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<ExtractionConfig> configProvider) {
        this.cleanerProvider = cleanerProvider;
        this.storageProvider = storageProvider;
        this.queueProvider = queueProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow FileCleaner's constructor order. Because each call constructs a new
        // cleaner, callers that need one shared cleaner must hold on to the result.
        return new FileCleaner(this.cleanerProvider.get(), Providers.lazy(this.storageProvider), this.queueProvider.get(), Providers.lazy(this.executorProvider), this.configProvider.get());
    }
}
