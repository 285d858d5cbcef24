/*
 * Shared error callback that passes each received Throwable to AppLogger.d with a fixed tag
 * string.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

object RichEditTextActivityOnCreateClosure2: Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        AppLogger.d(e, "EditNoteActivity")
    }
}
