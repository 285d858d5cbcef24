package app.work;

import androidx.work.ListenableWorker;

import java.util.Map;

abstract class WorkerFactoryModule {


    static MapWorkerFactory newFactory(
            Map<String, b5.a_2<WorkerProvider<? extends ListenableWorker>>> workerProviders) {
        return new MapWorkerFactory(workerProviders);
    }
}
