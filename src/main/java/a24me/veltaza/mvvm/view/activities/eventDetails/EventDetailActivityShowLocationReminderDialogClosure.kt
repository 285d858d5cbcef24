/*
 * Applies the result of a location reminder dialog by replacing the event's reminders with one new
 * reminder built from the chosen radius, unit and trigger label, then redrawing the map. When the
 * event has no location, the reminder and map steps are skipped and only the menu refresh and
 * updateLocationReminder run.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.utils.DataConverterUtils
import java.util.UUID

internal class EventDetailActivityShowLocationReminderDialogClosure(
    private val eventLocation: Location?,
    private val activity: EventDetailActivity,
    private val locationReminder: LocationReminder?
) : (Long, String, String) -> Unit {
    override fun invoke(radius: Long, measureType: String, type: String) {
        saveLocationReminder(radius, measureType, type)
    }

    fun saveLocationReminder(radius: Long, measureType: String, type: String) {
        if (eventLocation != null) {
            if (locationReminder != null) {
                // The current geofence is cancelled before the reminder list is cleared.
                activity.locationRemindersManager.cancelEventGeofence(activity.getEventDetailViewModel().event24Me!!)
            }
            activity.getEventDetailViewModel().event24Me!!.locationReminders.clear()
            // The approach and depart flags come from comparing type with localized string
            // resources, so a label matching neither leaves both flags false.
            activity.getEventDetailViewModel().event24Me
                ?.locationReminders
                ?.add(
                    LocationReminder(
                        UUID.randomUUID().toString(),
                        radius,
                        measureType,
                        type == activity.getString(R.string.s_when_i_approach),
                        type == activity.getString(R.string.s_when_i_depart)
                    )
                )
            // The cached bitmap is keyed by the md5 of the image URL, or of an empty string when
            // the URL is null.
            activity.getEventViewModel()
                .deleteCachedBitmap(
                    DataConverterUtils.md5Hash(
                        activity.getEventDetailViewModel().event24Me!!.imageUrl ?: ""
                    )
                )
            activity.getMapBinding()?.imageView?.setImageDrawable(null)
            activity.onMapReady2(activity.googleMap)
        }
        activity.refreshOptionsMenu()
        activity.updateLocationReminder()
    }
}
