/*
 * Logs a fixed photos-reloaded message under the contacts manager's tag whenever it is invoked.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger

object PhotosReloadedLogger : (Unit) -> Unit {
    override fun invoke(t: Unit) {
        AppLogger.logger.log(ContactsManager.TAG, "photos reloaded")
    }
}
