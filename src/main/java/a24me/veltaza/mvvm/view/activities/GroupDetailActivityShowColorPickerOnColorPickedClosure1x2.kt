/*
 * Function object that takes a Throwable and logs it at debug level, tagged with the held
 * activity's TAG.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

internal class GroupDetailActivityShowColorPickerOnColorPickedClosure1x2(
    private val activity: GroupDetailActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.d(throwable, activity.TAG)
    }
}
