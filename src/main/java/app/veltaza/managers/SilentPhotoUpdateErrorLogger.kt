/*
 * Error handler that logs the throwable's string form under the group manager's log tag.
 */
package app.veltaza.managers

import android.util.Log

internal class SilentPhotoUpdateErrorLogger(
    private val groupManager: GroupManager
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e(groupManager.logTag, "silentUpdatePhotos: $throwable")
    }

}
