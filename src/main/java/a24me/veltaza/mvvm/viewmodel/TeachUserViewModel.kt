/*
 * Holds the tutorial-tip state for the calendar screens by forwarding each finished step's name to
 * the shared TeachStepManager. It also owns a CompositeDisposable that callers fill with
 * subscriptions, which are disposed when the ViewModel is cleared. The tour and tip methods draw
 * nothing, so callers only get the fixed result of showSelectGroupTour.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.TeachStepManager
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.utils.AppPreferences

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel

import app.ui.callbacks.ScreenshotListener
import app.ui.callbacks.TipCallback
import android.app.Activity
import io.reactivex.disposables.CompositeDisposable

class TeachUserViewModel(private val app: Application, private val tooltipManager: TeachStepManager, private val spInteractor: AppPreferences ) : AndroidViewModel(app) {

    private val TAG = javaClass.name

    /**
     * Passes the step name unchanged to the manager; markTooltipShown reaches the manager only
     * through this method.
     */
    fun shareCalendar(sharedCalendar: String) {
       tooltipManager.completeStep(sharedCalendar)
    }

    /**
     * Returns the same instance that getTooltipController returns, so either getter sees the same
     * step state.
     */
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

    private val disposables = CompositeDisposable()

    /**
     * Callers add their subscriptions to this shared container so that onCleared can dispose all
     * of them at once.
     */
    fun getDisposables(): CompositeDisposable = disposables

    override fun onCleared() {
        // clear() disposes every held subscription but keeps the container usable, and it runs
        // before super.onCleared().
        disposables.clear()
        super.onCleared()
    }

    /** Marks the tooltip [name] as shown so it does not come again. */
    fun markTooltipShown(name: String) = shareCalendar(name)

    fun getTooltipController(): TeachStepManager = tooltipManager

    /**
     * Passes every argument through in the same order, so the result is whatever
     * showSelectGroupTour returns.
     */
    fun showTooltips(
        selectGroupActivity: SelectGroupActivity,
        firstCalendarItem: View,
        showGroupAction: ScreenshotListener,
        addGroupButton: View,
        addGroupAction: ScreenshotListener,
        allCalendarsItem: View,
        allCalendarAction: ScreenshotListener
    ): Boolean = showSelectGroupTour(selectGroupActivity, firstCalendarItem, showGroupAction, addGroupButton,
        addGroupAction, allCalendarsItem, allCalendarAction)

    /**
     * Currently shows no tip, like [setupGroupInfo].
     */
    fun showGroupTitleTip(activity: Activity, titleView: View, callback: TipCallback) {
    }
}
