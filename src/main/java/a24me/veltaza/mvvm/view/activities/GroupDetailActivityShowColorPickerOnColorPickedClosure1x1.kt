package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

/**
 * Applies the picked color once the user settings have been saved.
 */
internal class GroupDetailActivityShowColorPickerOnColorPickedClosure1x1(
    private val activity: GroupDetailActivity,
    private val calendarColor: CalendarColor?
) : (UserSettings) -> Unit {
    override fun invoke(userSettings: UserSettings) {
        activity.setCalendarColor(calendarColor)
    }
}
