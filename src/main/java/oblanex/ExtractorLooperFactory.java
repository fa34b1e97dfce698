/*
 * Builds a new ExtractorLooper on each get() call by taking one instance from each of eight
 * providers. Storage is the only dependency handed over as a Providers.lazy wrapper. The other
 * seven are fetched right away, in the order the constructor expects.
 */
package oblanex;

import core.InstanceProvider;
import core.Providers;

public final class ExtractorLooperFactory implements InstanceProvider {
    public final InstanceProvider<SessionStore> queueProvider;
    public final InstanceProvider<StorageService> storageProvider;
    public final InstanceProvider<ExtractionManager> managerProvider;
    public final InstanceProvider<StateStore> stateStoreProvider;
    public final InstanceProvider<ExtractionCallback> callbackProvider;
    public final InstanceProvider<FileCleaner> fileCleanerProvider;
    public final InstanceProvider<TaskProvider> taskProviderFactory;
    public final InstanceProvider<ConfigStore> configProvider;

    public ExtractorLooperFactory(InstanceProvider<SessionStore> queueProvider, InstanceProvider<StorageService> storageProvider, InstanceProvider<ExtractionManager> managerProvider, InstanceProvider<StateStore> stateStoreProvider, InstanceProvider<ExtractionCallback> callbackProvider, InstanceProvider<FileCleaner> fileCleanerProvider, InstanceProvider<TaskProvider> taskProviderFactory, InstanceProvider<ConfigStore> configProvider) {
        this.queueProvider = queueProvider;
        this.storageProvider = storageProvider;
        this.managerProvider = managerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.callbackProvider = callbackProvider;
        this.fileCleanerProvider = fileCleanerProvider;
        this.taskProviderFactory = taskProviderFactory;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Argument order: queue, lazy storage, manager, state store, callback, file cleaner, task
        // provider, config. Each looper gets its own running flag starting at false. Loopers still
        // share any instances the providers hand back.
        return new ExtractorLooper(this.queueProvider.get(), Providers.lazy(this.storageProvider), this.managerProvider.get(), this.stateStoreProvider.get(), this.callbackProvider.get(), this.fileCleanerProvider.get(), this.taskProviderFactory.get(), this.configProvider.get());
    }
}
