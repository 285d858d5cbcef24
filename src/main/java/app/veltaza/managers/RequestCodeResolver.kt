/*
 * Maps a request code to category 1, 0 or 2, or to -1 when the code is unknown or the group's
 * version is below 2.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.isEmptyOrNullString

class RequestCodeResolver {
    fun classifyRequest(group: Group?, request: Int): Int{
        // groups without a version of at least 2 only accept requests 233 and 238
        return if ((!group?.version.isEmptyOrNullString() && group?.version!!.toInt() >= 2) || request == 233 || request == 238) {
            // Example: with version "1", code 232 gives -1, while 233 still gives 1.
            when (request) {
                232, 233 -> 1
                234, 235, 236 -> 0
                237, 238 -> 2
                240, 245 -> 2
                else -> -1
            }
        } else {
            -1
        }
    }
}
