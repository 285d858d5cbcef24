/*
 * Keeps the print-mode flag in preferences and mirrors it in a LiveData created on first read.
 * setPrintMode writes the preference and posts the value, and refreshPrintMode posts the stored
 * value again. getInPrintMode, getPrintMode and setPrintInProgress all delegate to these.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PrintViewModel(private val app: Application) : AndroidViewModel(app) {

    private var _inPrintMode: MutableLiveData<Boolean>? = null
    /**
     * Must be assigned before any method here runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spInteractor: AppPreferences
    private val TAG = this@PrintViewModel::class.java.simpleName

    fun refreshPrintMode() {
        // Until inPrintMode is first read, the LiveData is null and nothing is posted; the first
        // read then starts from the stored preference anyway.
        _inPrintMode?.postValue(spInteractor.isPrintMode)
    }

    fun setPrintMode(printMode: Boolean) {
        AppLogger.log(TAG, "print mode $_inPrintMode")
        spInteractor.setPrintMode(printMode)
        _inPrintMode?.postValue(printMode)
    }

    val inPrintMode: LiveData<Boolean>
        @JvmName("inPrintModeValue") get() {
            if (_inPrintMode == null) {
                _inPrintMode = MutableLiveData(spInteractor.isPrintMode)
            }
            return _inPrintMode!!
        }

    fun getInPrintMode(): LiveData<Boolean> = inPrintMode

    fun getPrintMode(): LiveData<Boolean> = inPrintMode

    fun setPrintInProgress(inProgress: Boolean) = setPrintMode(inProgress)
}
