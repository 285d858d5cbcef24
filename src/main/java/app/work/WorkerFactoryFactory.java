/*
 * Dagger factory that turns a provider of the worker-provider map into a MapWorkerFactory, which
 * it builds through WorkerFactoryModule.newFactory.
 */
package app.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkerFactoryFactory implements Factory<MapWorkerFactory> {
  private final Provider<Map<String, Provider<WorkerProvider<? extends ListenableWorker>>>> workerProvidersProvider;

  public WorkerFactoryFactory(
      Provider<Map<String, Provider<WorkerProvider<? extends ListenableWorker>>>> workerProvidersProvider) {
    this.workerProvidersProvider = workerProvidersProvider;
  }

  @Override
  public MapWorkerFactory get() {
    // The map provider is queried on each call, so every get yields a new MapWorkerFactory.
    return provideFactory(workerProvidersProvider.get());
  }

  public static WorkerFactoryFactory create(
      Provider<Map<String, Provider<WorkerProvider<? extends ListenableWorker>>>> workerProvidersProvider) {
    return new WorkerFactoryFactory(workerProvidersProvider);
  }


    public static MapWorkerFactory provideFactory(
            Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerProviders) {
        // checkNotNullFromProvides throws if the module returns null. newFactory always constructs
        // a new object, so that check never fails here.
        return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.newFactory(workerProviders));
    }
}
