package app.veltaza.managers

import F4.d_2
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.receivers.GeofenceBroadcastReceiver
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.hasLocationPermission
import a5.a_2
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
    private val geofencingClient: GeofencingClient =
        LocationServices.getGeofencingClient(application)


    fun cancelEventGeofence(event: Event24Me) {

        event.locationReminders.firstOrNull()?.let {
            cancelGeofence(it.id)
        }
    }


    fun cancelGeofence(id: String) {
        geofencingClient.removeGeofences(listOf(id))
        AppLogger.logger.info(tag,"Canceled geofence $id")
    }


    @SuppressLint("CheckResult", "MissingPermission")
    fun scheduleGeofenceFor(event: Event24Me) {
        event.locationReminders.forEach { reminder ->
            if (application.hasLocationPermission()) {
                if(event.location?.lat==null || event.location?.longitude == null) return@forEach

                val direction =
                    if (reminder.approachEnabled == true) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT
                val geofence = Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(reminder.id)
                    .setCircularRegion(
                        event.location?.lat!!.toDouble(),
                        event.location?.longitude!!.toDouble(),
                        reminder.radiusInMeters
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
                intent.putExtra("eveId", event.eventId)
                Log.d(tag, "scheduleGeofenceFor: ${event.eventId}")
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
                            Log.d(tag, "scheduleLocationReminders: added geofence ${reminder.id}");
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
        if (iapBillingManager.proStateLiveData.value != -1) {
            d_2.k {
                eventManager.eventsNeedingLocation
            }.z(a_2.c())
                .v({
                    it.takeIf { it.isNotEmpty() }?.let {
                        geofencingClient.removeGeofences(it.map { it.locationReminders.firstOrNull()?.id })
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
