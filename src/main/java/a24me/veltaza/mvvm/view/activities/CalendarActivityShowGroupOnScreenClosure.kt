package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppLogger

/**
 * Logs the resolved group and passes it through unchanged.
 */
internal object CalendarActivityShowGroupOnScreenClosure : (Group) -> Group {
    override fun invoke(group: Group): Group {
        AppLogger.log(CalendarActivity.TAG, "initToolbar: group $group")
        return group
    }
}
