/*
 * Handles geofence transition broadcasts from Google Play location services and shows the matching
 * event's notification. An intent carrying an error is logged and dropped, and only enter and exit
 * transitions go further. For each triggering geofence, the event is looked up by the geofence
 * request id on the io scheduler and handled on the main thread. A found event leads to a show
 * broadcast with its location flags set; otherwise the geofence is passed to cancelGeofence.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.EventManager
import app.veltaza.managers.GeofenceReminderManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import javax.inject.Inject

class GeofenceBroadcastReceiver : GeofenceBroadcastReceiverBase() {

    internal val tag = GeofenceBroadcastReceiver::class.java.simpleName

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var locationRemindersManager: GeofenceReminderManager

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context?, p1: Intent?) {
        super.onReceive(context, p1)
        p1?.also {
            // eveId is read only for logging and defaults to 0 when the extra is missing.
            val eveId = it.getLongExtra("eveId", 0)

            GeofencingEvent.fromIntent(p1).also {
                Log.d(tag, "onReceive: $it")
                Log.d(tag, "onReceive: will show event $eveId")
                // Because also is inlined, this return exits onReceive entirely, so an error event
                // triggers no lookups.
                if (it != null && it.hasError()) {
                    val errorMessage: String =
                        GeofenceStatusCodes.getStatusCodeString(
                            it.errorCode
                        )
                    Log.e(tag, errorMessage)
                    return
                }

                // Get the transition type.
                val geofenceTransition: Int? = it?.geofenceTransition

                // Test that the reported transition was of interest.
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
                ) {
                    // Get the geofences that were triggered. A single event can trigger
                    // multiple geofences.
                    val triggeringGeofences = it?.triggeringGeofences

                    Log.d(tag, "onReceive: $triggeringGeofences")
                    triggeringGeofences?.forEach { geofence ->
                        Log.d(tag, "onReceive: ${geofence.requestId}")
                        io.reactivex.Flowable.fromCallable { findEventForGeofence(geofence) }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({
                                // For a non-null result, the local id and times are broadcast with
                                // the geofence flags set. A null result sends that geofence's
                                // request id to cancelGeofence.
                                it?.also { e ->
                                    context?.sendBroadcast(
                                        NotificationStatusReceiver.createShowIntent(
                                            context, e.getLocalId(),
                                            true, e.getStartTimeMillis(),
                                            e.getEndTimeMillis(), true
                                        )
                                    )
                                } ?: run {
                                    locationRemindersManager.cancelGeofence(geofence.requestId)

                                }


                            }, { Log.e(tag, "onReceive: ", it) })
                    }
                } else {
                    // Log the error.
                    Log.e(
                        tag, geofenceTransition.toString(
                        )
                    )
                }
            }
        }
    }

    /**
     * The geofence request id doubles as the location id used to find the event.
     */
    private fun findEventForGeofence(it: Geofence) = eventManager.findEventByLocationId(it.requestId)
}
