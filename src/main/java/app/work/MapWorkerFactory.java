/*
 * Creates WorkManager workers by looking up the requested worker class name in an injected map of
 * providers. Each provider builds one worker type from the app context and the worker parameters.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {

    private final Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerProviders;

    MapWorkerFactory(
            Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public ListenableWorker createWorker(
            Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerProvider<? extends ListenableWorker>> workerProviderLazy =
                workerProviders.get(workerClassName);

        // Returning null for a class name that is not in the map lets WorkManager fall back to its
        // default reflective creation.
        if (workerProviderLazy == null) {
            return null;
        }

        return workerProviderLazy.get().createWorker(appContext, workerParameters);
    }
}
