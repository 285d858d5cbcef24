/*
 * Exposes Google Tasks syncing to the UI by delegating every call to GoogleTasksManager:
 * credential lookup, the sync stream and a progress LiveData. The view model keeps no state of its
 * own beyond its tag.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.GoogleTasksManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

class GoogleTasksViewModel(private val app: Application,
                           private val googleTasksManager: GoogleTasksManager)
    : AndroidViewModel(app) {

    private val TAG: String = javaClass.simpleName

    fun getCredential(): GoogleAccountCredential = googleTasksManager.getCredential()

    fun syncToGoogleLists(): Observable<CopyOnWriteArrayList<Event24Me>> {
        // doOnComplete fires only on normal completion, so onSyncFinished is skipped if the stream
        // errors or the subscription is disposed first.
        return googleTasksManager.syncWithGoogle().doOnComplete {
            AppLogger.log(TAG, "completed")
            googleTasksManager.onSyncFinished()
        }
    }

    /**
     * Returns the manager's LiveData directly, so it can be observed while syncToGoogleLists runs.
     */
    fun observeProgress(): LiveData<Int> = googleTasksManager.getSyncProgress()
}
