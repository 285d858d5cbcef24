package a24me.veltaza.utils

import android.util.Log

/** Same logger under the name some files import (`a24me.veltaza.utils.Logger`). */
typealias Logger = AppLogger

/**
 * App-wide logger writing through [android.util.Log].
 * Call forms used across the project: debug-level `(tag, msg)`, error-level `(throwable, tag)`
 * and `(tag, throwable, msg)`. All names delegate to [debug] or [error].
 */
object AppLogger {

    /** Callers also reach the logger as `AppLogger.logger` and `AppLogger.Logger`. */
    @JvmField
    val logger: AppLogger = this

    @JvmField
    @Suppress("PropertyName")
    val Logger: AppLogger = this

    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg.orEmpty())
    }

    fun error(tag: String?, t: Throwable?, msg: String?) {
        Log.e(tag, msg, t)
    }

    fun error(t: Throwable?, tag: String?) = error(tag, t, t?.message)

    fun log(tag: String?, msg: String?) = debug(tag, msg)

    fun log(t: Throwable?, tag: String?) = error(t, tag)

    fun d(tag: String?, msg: String?) = debug(tag, msg)

    fun d(t: Throwable?, tag: String?) = error(t, tag)

    fun c(tag: String?, msg: String?) = debug(tag, msg)

    fun info(tag: String?, msg: String?) = debug(tag, msg)

    fun logInfo(tag: String?, msg: String?) = debug(tag, msg)

    fun logDebug(tag: String?, msg: String?) = debug(tag, msg)

    fun make(tag: String?, msg: String?) = debug(tag, msg)

    fun e(tag: String?, msg: String?) = error(tag, null, msg)

    fun e(t: Throwable?, tag: String?) = error(t, tag)

    fun e(tag: String?, t: Throwable?, msg: String?) = error(tag, t, msg)

    fun logError(t: Throwable?, tag: String?) = error(t, tag)

    fun logError(tag: String?, t: Throwable?, msg: String?) = error(tag, t, msg)

    fun logException(t: Throwable?, tag: String?) = error(t, tag)

    fun logThrowable(t: Throwable?, tag: String?) = error(t, tag)

    fun reportError(tag: String?, t: Throwable?, msg: String?) = error(tag, t, msg)
}
