/*
 * Handles an error by building the throwable's stack-trace text with Log.getStackTraceString.
 */
package app.veltaza.managers

import android.util.Log

internal object LogErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Log.getStackTraceString(e)
    }
}
