/*
 * Builds a MapWorkerFactory around the given worker-provider map by calling its package-private
 * constructor.
 */
package app.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

abstract class WorkerFactoryModule {


    static MapWorkerFactory newFactory(
            Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerProviders) {
        return new MapWorkerFactory(workerProviders);
    }
}
