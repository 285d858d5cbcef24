/*
 * A view model for smart-alert settings that reads and writes every value straight through
 * SpInteractor. Its only state is one lazily created LiveData. The start time maps to today's
 * stored smart hour and minute, and the end time maps to tomorrow's. The procrastination flag is
 * read as a plain getter or observed through LiveData. toggleProcrastinationAlerts writes the
 * negated preference and then posts the stored value to that LiveData. Alerts one and two are
 * toggled by negating their stored values, and alert two uses the weather preference.
 */
package a24me.veltaza.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.veltaza.managers.WeatherManager
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor

class SmartAlertsViewModel(
    application: Application,
    private val spInteractor: SpInteractor,
    private val weatherManager: WeatherManager
) : AndroidViewModel(application) {

    /**
     * This stays null until getProcrastinationLiveData is first called. A toggle made before then
     * updates the preference but posts nothing.
     */
    private var procrastinationLD: MutableLiveData<Boolean>? = null
    private val TAG = this.javaClass.name


    fun getStartHour(): Int {
        return spInteractor.getTodaysSmartHour()
    }

    fun isProcrastinationEnabled(): Boolean {
        return spInteractor.getProcrastinationAlerts()

    }

    fun getStartMinute(): Int {
        return spInteractor.getTodaysMinute()

    }

    fun getEndHour(): Int {
        return spInteractor.getSmartHourTomorrow()
    }

    fun getEndMinute(): Int {
        return spInteractor.getSmartMinuteTomorrow()
    }

    fun setStartHour(hour: Int) {
        spInteractor.setTodaysSmartHour(hour)
    }

    fun setStartMinute(minute: Int) {
        spInteractor.setTodaysMinute(minute)
    }

    fun setEndHour(hourOfDay: Int) {
        spInteractor.setSmartHourTomorrow(hourOfDay)
    }

    fun setEndMinute(minute: Int) {
        spInteractor.setSmartMinuteTomorrow(minute)
    }

    fun getProcrastinationLiveData(): LiveData<Boolean> {
        if (procrastinationLD == null) {
            // It is seeded from the stored preference, so the first observer sees the current
            // value.
            procrastinationLD = MutableLiveData(spInteractor.getProcrastinationAlerts())

        }

        return procrastinationLD!!
    }

    fun toggleProcrastinationAlerts() {
        spInteractor.setProcrastinationAlerts(!isProcrastinationEnabled())
        // The posted value is read back from the preferences after the write, not taken from the
        // negated local value. postValue delivers it asynchronously on the main thread.
        procrastinationLD?.postValue(spInteractor.getProcrastinationAlerts())
        if (spInteractor.getProcrastinationAlerts()) AppLogger.log(
            TAG,
            "toggleProcrastionationAlerts: enabled"
        )
        else AppLogger.log(TAG, "toggleProcrastionationAlerts: disabled")
    }

    fun disableProcrastinationAlerts() {
        spInteractor.setWeather(false)
    }

    fun enableProcrastinationAlerts() {
        spInteractor.setWeather(true)
    }

    fun disablePostSunsetSmartAlerts() {
        weatherManager.requestLocation(false)
    }


    fun isAlertOneEnabled() = spInteractor.getEnabledSmartAlerts()

    fun isAlertTwoEnabled() = spInteractor.getWeather()

    fun toggleAlertOne() {
        // The !! throws if getEnabledSmartAlerts returns null.
        spInteractor.setEnabledSmartAlerts(!spInteractor.getEnabledSmartAlerts()!!)
    }

    /** Turns the weather alerts (alert two) off. */
    fun disableWeatherAlerts() {
        spInteractor.setWeather(false)
    }

    fun toggleAlertTwo() {
        // The !! throws if getWeather returns null.
        spInteractor.setWeather(!spInteractor.getWeather()!!)
    }


}
