package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.TeachStepManager
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.utils.AppPreferences

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel

import listeners.ScreenshotListener

class TeachUserViewModel(private val app: Application, private val tooltipManager: TeachStepManager, private val spInteractor: AppPreferences ) : AndroidViewModel(app) {

    private val TAG = javaClass.name

    fun shareCalendar(sharedCalendar: String) {
       tooltipManager.completeStep(sharedCalendar)
    }

    fun getTooltipManager(): TeachStepManager {
        return tooltipManager
    }

    /**
     * Currently sets up nothing.
     */
    fun setupGroupInfo(calendarActivity: CalendarActivity, veltazaSubtitle: View, groupInfoAction: ScreenshotListener) {
    }

    /**
     * Currently shows no tour and always reports success.
     */
    fun showSelectGroupTour(
        selectGroupActivity: SelectGroupActivity,
        firstCalendarItem: View,
        showGroupAction: ScreenshotListener,
        addGroupButton: View,
        addGroupAction: ScreenshotListener,
        allCalendarsItem: View,
        allCalendarAction: ScreenshotListener
    ) : Boolean {
        return true

    }
}
