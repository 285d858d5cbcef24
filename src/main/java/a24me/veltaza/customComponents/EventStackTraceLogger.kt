/*
 * Turns a throwable into stack-trace text with Log.getStackTraceString.
 */
package a24me.veltaza.customComponents

import android.util.Log

internal object EventStackTraceLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.getStackTraceString(e)
    }
}
