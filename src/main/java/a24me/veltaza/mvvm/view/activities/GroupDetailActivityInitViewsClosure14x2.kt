/*
 * Error callback that passes the throwable and the activity's tag to the app logger.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

internal class GroupDetailActivityInitViewsClosure14x2(
   private val activity: GroupDetailActivity
) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        AppLogger.logError(err, activity.TAG)
    }
}
