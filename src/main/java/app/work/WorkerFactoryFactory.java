package app.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import t4.e_2;

public final class WorkerFactoryFactory implements t4.b_2<MapWorkerFactory> {


    public static MapWorkerFactory provideFactory(
            Map<String, b5.a_2<WorkerProvider<? extends ListenableWorker>>> workerProviders) {
        return e_2.d(WorkerFactoryModule.newFactory(workerProviders));
    }
}
