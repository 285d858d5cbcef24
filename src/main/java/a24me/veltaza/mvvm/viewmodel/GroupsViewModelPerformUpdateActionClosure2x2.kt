/*
 * Success callback for caching a photo: it ignores the Int result and only logs that the photo was
 * saved.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal class GroupsViewModelPerformUpdateActionClosure2x2(
    private val viewModel: GroupsViewModel
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        AppLogger.log(viewModel.logTag, "cachePhotoLocally: photo saved")
    }
}
