/*
 * Registers and removes Play Services geofences for an event's location reminders.
 * scheduleGeofenceFor turns each reminder into a never-expiring circular geofence whose request id
 * is the reminder id, so cancelGeofence and cancelEventGeofence can remove it by that id.
 * scheduleStoredReminders loads every event needing location on an IO thread, removes their
 * existing geofences and schedules them again.
 */
package app.veltaza.managers

import io.reactivex.Flowable
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.receivers.GeofenceBroadcastReceiver
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.hasLocationPermission
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

class GeofenceReminderManager(
    private val application: Application,
    private val eventManager: CalendarEventManager,
    private val iapBillingManager: IapBillingManager,
) {


    private val tag = GeofenceReminderManager::class.java.simpleName
    /**
     * Used for removals; scheduling fetches its own client from the application context.
     */
    private val geofencingClient: GeofencingClient =
        LocationServices.getGeofencingClient(application)


    fun cancelEventGeofence(event: Event24Me) {

        // Only the first location reminder is cancelled; any further reminders keep their
        // geofences.
        event.locationReminders.firstOrNull()?.let {
            cancelGeofence(it.getId())
        }
    }


    fun cancelGeofence(id: String) {
        geofencingClient.removeGeofences(listOf(id))
        AppLogger.logger.info(tag,"Canceled geofence $id")
    }


    @SuppressLint("CheckResult", "MissingPermission")
    fun scheduleGeofenceFor(event: Event24Me) {
        // Permission and coordinates are checked per reminder. return@forEach only skips the
        // current reminder, so an event without latitude or longitude registers nothing.
        event.locationReminders.forEach { reminder ->
            if (application.hasLocationPermission()) {
                if(event.location?.getLat()==null || event.location?.getLongitude() == null) return@forEach

                // A true approach flag triggers on entering the circle; false or null triggers on
                // leaving it.
                val direction =
                    if (reminder.getApproachEnabled() == true) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT
                val geofence = Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(reminder.getId())
                    .setCircularRegion(
                        event.location?.getLat()!!.toDouble(),
                        event.location?.getLongitude()!!.toDouble(),
                        reminder.getRadiusInMeters()
                    )
                    // The geofence never expires.
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(
                        direction
                    )
                    .build();


                val geofencingRequest = GeofencingRequest.Builder()
                    // No initial trigger when the geofence is added.
                    .setInitialTrigger(0)
                    // Add the geofences to be monitored by geofencing service.
                    .addGeofence(geofence)
                    .build()

                val intent = Intent(
                    application.applicationContext,
                    GeofenceBroadcastReceiver::class.java
                )
                // The receiver is given the event's local id under the "eveId" extra.
                intent.putExtra("eveId", event.getLocalId())
                Log.d(tag, "scheduleGeofenceFor: ${event.getLocalId()}")
                // Request code 0 is used for every event, and FLAG_MUTABLE lets Play Services fill
                // in the transition details when the geofence fires.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        application.applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_MUTABLE
                    );

                // Add the geofences using the GeofencingClient.
                LocationServices.getGeofencingClient(application.applicationContext)
                    .addGeofences(geofencingRequest, pendingIntent)?.run {
                        addOnSuccessListener {
                            Log.d(tag, "scheduleLocationReminders: added geofence ${reminder.getId()}");
                        }
                        addOnFailureListener {
                            Log.e(tag, "scheduleLocationReminders: error ", it)
                        }
                    }
            }
        }
    }


    @SuppressLint("CheckResult", "MissingPermission")
    fun scheduleStoredReminders() {
        // Runs unless the pro state is -1; a null LiveData value also passes this check.
        if (iapBillingManager.proStateLiveData.value != -1) {
            Flowable.fromCallable {
                eventManager.eventsNeedingLocation
            }.subscribeOn(Schedulers.io())
                .subscribe({
                    it.takeIf { it.isNotEmpty() }?.let {
                        // Each event's first reminder id is removed before all its reminders are
                        // scheduled again; an empty list skips both steps.
                        geofencingClient.removeGeofences(it.map { it.locationReminders.firstOrNull()?.getId() })
                        it.forEach {
                            scheduleGeofenceFor(it)
                        }
                    }
                }, { it: Throwable ->
                    AppLogger.logger.error(it, tag)
                })
        }
    }

}
