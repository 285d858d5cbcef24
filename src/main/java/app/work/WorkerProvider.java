/*
 * Creates one worker type from an application context and the parameters WorkManager passes.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerProvider<T extends ListenableWorker> {
    T createWorker(Context appContext, WorkerParameters params);
}
