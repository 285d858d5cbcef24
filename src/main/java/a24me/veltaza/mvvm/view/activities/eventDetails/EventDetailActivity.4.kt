package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DimensionUtils
import a24me.veltaza.utils.KeyboardUtils
import a24me.veltaza.utils.ReminderDialogs
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.databinding.MapCardBinding
import eventbus.EventDispatcher
import events.EventChangedEvent
import java.util.TimeZone
import listeners.KeyboardCallbacks
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.ToolbarCallbacks
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventDetailActivity :
    BaseActivity(),
    MapCallbacks,
    ToolbarCallbacks,
    KeyboardCallbacks,
    RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {

    companion object {
        private val TAG = EventDetailActivity::class.java.simpleName
    }

    // -------------------- Views --------------------

    private var mapBinding: MapCardBinding? = null

    // -------------------- Map + snapshot --------------------
    private var googleMap: GoogleMap? = null

    private var savingPicture = false

    /**
     * Moves the map to the event's location when one is set, otherwise to the location from
     * metadata. Without a map but with coordinates, asks for a map update instead. Adds a
     * marker, plus a circle for a location reminder. When no map snapshot is stored for the
     * event yet, saves one after the map finishes loading.
     *
     * @param googleMap The [GoogleMap] instance, or null when it is not ready.
     */
    private fun showLocation(googleMap: GoogleMap?) {
        val locationReminder =
            eventDetailViewModel.event24Me?.locationReminders?.firstOrNull()
        var lat =
            eventDetailViewModel.event24Me!!.location?.lat?.toDouble()
                ?: eventDetailViewModel.metaData?.location?.lat
                ?: 0.0
        var lng =
            eventDetailViewModel.event24Me!!.location?.longitude?.toDouble()
                ?: eventDetailViewModel.metaData?.location?.lon
                ?: 0.0
        if (googleMap == null && lat != 0.0 && lng != 0.0) {
            try {
                updateMap(true)
            } catch (e: Exception) {
                AppLogger.error(TAG, e, TAG)
            }
        } else {
            googleMap?.apply {
                clear()
                var latLong: LatLng
                var cameraUpdate: CameraUpdate
                var zoom = 16f
                if (locationReminder != null) {
                    zoom = 15f
                }

                latLong = LatLng(lat, lng)
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLong, zoom)
                moveCamera(cameraUpdate)

                val marker = MarkerOptions()
                marker.position(latLong)
                clear()
                addMarker(marker)

                mapBinding?.let { binding ->
                    binding.imageView?.let {
                        it.setOnClickListener(
                            DebouncedClickListener {
                                onMapContainerClicked(this@EventDetailActivity)
                            }
                        )
                    }
                }

                binding.toolbarBinding.locationMapContainer.visibility = View.VISIBLE
                if (mapBinding?.mapView != null &&
                    eventViewModel.findMapSnapshot(eventDetailViewModel.event24Me!!.eventId) == null &&
                    (mapBinding?.mapView?.height ?: 0) > 0
                ) {
                    savingPicture = true
                    checkForChanges()
                    try {
                        setOnMapLoadedCallback {
                            takeMapSnapshot(googleMap, this@EventDetailActivity)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "error taking snapshot " + Log.getStackTraceString(e))
                    }
                }

                if (locationReminder != null) {
                    val radius = locationReminder.radiusInMeters
                    val circleOptions = CircleOptions()
                        .center(LatLng(lat, lng))
                        .radius(radius)
                        .strokeColor(Color.BLUE)
                        .fillColor(Color.parseColor("#500084d3"))
                    addCircle(circleOptions)
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lng),
                        zoomForRadius(radius)
                    )
                    moveCamera(cameraPosition)
                }
                if (mapBinding?.mapView != null &&
                    eventViewModel.findMapSnapshot(eventDetailViewModel.event24Me!!.eventId) == null &&
                    (
                        mapBinding?.mapView?.height
                            ?: 0
                        ) > 0
                ) {
                    savingPicture = true
                    checkForChanges()
                    try {
                        setOnMapLoadedCallback {
                            takeMapSnapshotDelayed(
                                this@EventDetailActivity,
                                googleMap
                            )
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "error taking snapshot " + Log.getStackTraceString(e))
                    }
                }
            }

            AppLogger.debug(TAG, "showLocation: show for $lat ln $lng")
            binding.toolbarBinding.locationText.text = buildLocationText()
        }
    }

    /** Empties the notes list and the event's notes. */
    private fun clearNotes() {
        val adapter = binding.toolbarBinding.notesList.adapter as SimpleItemAdapter?
        adapter?.clear()
        eventDetailViewModel.event24Me!!.notes.clear()
    }

    /**
     * Stores the map, disables indoor mode and all gestures, then shows the location when the
     * event and the metadata have coordinates; otherwise calls [updateMetadataNote].
     * Resumes the map view afterwards.
     *
     * @param googleMap The [GoogleMap] instance once it is ready.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.let {
            it.isIndoorEnabled = false
            it.uiSettings.setAllGesturesEnabled(false)
        }
        AppLogger.debug(TAG, "meta data " + eventDetailViewModel.metaData)
        if (eventDetailViewModel.event24Me!!.eventId != null &&
            eventDetailViewModel.metaData != null &&
            eventDetailViewModel.metaData?.location?.lat != 0.0 &&
            eventDetailViewModel.metaData?.location?.lon != 0.0 &&
            !isFinishing
        ) {
            showLocation(googleMap)
        } else {
            AppLogger.debug(TAG, "metadata " + eventDetailViewModel.metaData)
            if (eventDetailViewModel.metaData != null &&
                eventDetailViewModel.metaData!!.location != null &&
                eventDetailViewModel.metaData!!.location?.lat != 0.0 &&
                eventDetailViewModel.metaData!!.location?.lon != 0.0
            ) {
                if (eventDetailViewModel.event24Me!!.address != null) {
                    showLocation(googleMap)
                } else {
                    updateMetadataNote()
                }
            } else {
                updateMetadataNote()
            }
        }
        if (mapBinding != null) {
            mapBinding!!.mapView?.onResume()
        }
    }

    /**
     * Clears the event's note text and the note input field.
     */
    private fun clearNoteInput() {
        eventDetailViewModel.event24Me!!.setNoteText("")
        binding.toolbarBinding.noteInput.setText("")
    }

    /**
     * Captures the current map view as a [Bitmap] and forwards it to [onSnapshotTaken] for saving.
     *
     * @param map The loaded [GoogleMap] instance.
     * @param activity The activity that receives the bitmap.
     */
    private fun takeMapSnapshot(map: GoogleMap, activity: EventDetailActivity) {
        map.snapshot { activity.onSnapshotTaken(it) }
    }

    // ================== UI Helpers ==================

    /** Asks whether to leave when the event has unsaved changes; otherwise closes the screen. */
    private fun handleBackPressed() {
        try {
            if (eventDetailViewModel.hasChanges(eventDetailViewModel.originalEvent!!, eventDetailViewModel.event24Me!!)) {
                ReminderDialogs.showDialog(
                    this@EventDetailActivity,
                    getString(R.string.exit_edit),
                    { dialog, which -> this@EventDetailActivity.onDiscardClicked(this@EventDetailActivity, dialog, which) },
                    getString(2132083044),
                    getString(2132083417),
                    { dialog, which -> this@EventDetailActivity.cancelDialog(dialog, which) },
                    null,
                    null,
                    cancelable = true
                )
            } else {
                supportFinishAfterTransition()
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, e, TAG)
            supportFinishAfterTransition()
        }
    }

    /**
     * Sets up the note row: a single-line input, its label, the icon that opens the keyboard
     * and the Done action that adds a note.
     */
    private fun initViews() {
        binding.toolbarBinding.noteInput.setSingleLine(true)
        binding.toolbarBinding.noteLabel.setText(2132083725)

        binding.toolbarBinding.addNoteButton.translationY = DimensionUtils.dpToPx(-4.0f, this@EventDetailActivity)
        binding.toolbarBinding.addNoteButton.setImageResource(2131231508)
        binding.toolbarBinding.addNoteButton.setOnClickListener {
            this@EventDetailActivity.onNoteIconClicked(
                this@EventDetailActivity,
                it
            )
        }
        binding.toolbarBinding.noteInput.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                this@EventDetailActivity.onNoteEditorAction(
                    this@EventDetailActivity,
                    v,
                    actionId,
                    event
                )
            }
        )

        updateNotesHint()
    }

    /** Clears the location name through [clearLocationName]. */
    private fun clearLocation() {
        clearLocationName()
    }

    /**
     * Converts the event's start and end to the selected time zone, switches the event to the
     * device's default time zone and rebuilds its start and end from fields of the converted
     * times, then refreshes the view and the change check.
     */
    private fun updateEventTimes() {
        val selectedTimeZone: DateTimeZone = try {
            DateTimeZone.g(
                eventDetailViewModel.selectedTimeZone.I()
            )
        } catch (e: Exception) {
            DateTimeZone.l()
        }

        val start = eventDetailViewModel.event24Me!!.startDateTime.E0(selectedTimeZone)
        val end = eventDetailViewModel.event24Me!!.endDateTime.E0(selectedTimeZone)
        AppLogger.debug(TAG, "start $start")
        AppLogger.debug(TAG, "end $end")
        eventDetailViewModel.selectedTimeZone.J(TimeZone.getDefault().id)

        eventDetailViewModel.event24Me!!.setTimeZoneId(TimeZone.getDefault().id)

        eventDetailViewModel.event24Me!!.run {
            setStartTime(
                DateTime().s0(start.x()).v0(start.z()).y0(start.A()).millis
            )
        }
        eventDetailViewModel.event24Me!!.run {
            setEndTime(
                DateTime().s0(end.x()).v0(end.z()).y0(end.A()).millis
            )
        }

        AppLogger.debug(TAG, "endtime ${eventDetailViewModel.event24Me!!.endDateTime}")
        Z8()
        checkForChanges()
    }

    /**
     * Saves the map snapshot, if any, then clears the saving flag and re-checks for changes.
     *
     * @param bitmap The captured bitmap, or null if the capture failed.
     */
    private fun onSnapshotTaken(bitmap: Bitmap?) {
        try {
            bitmap?.let { saveSnapshot(it) }
        } catch (e: Exception) {
            AppLogger.error(TAG, e, TAG)
        } finally {
            savingPicture = false
            checkForChanges()
        }
    }

    /**
     * Captures the map unless the activity is finishing and passes the bitmap to
     * [onMapSnapshotSaved].
     *
     * @param activity The activity that receives the bitmap.
     * @param map The loaded [GoogleMap] instance.
     */
    private fun takeMapSnapshotDelayed(activity: EventDetailActivity, map: GoogleMap) {
        if (!activity.isFinishing) {
            map.snapshot { bitmap ->
                activity.onMapSnapshotSaved(bitmap)
            }
        }
    }

    /**
     * Post-snapshot callback for the second capture path. Saves the snapshot if available,
     * clears the saving flag, and triggers a change check.
     *
     * @param bitmap The captured bitmap, or null if the capture failed.
     */
    private fun onMapSnapshotSaved(bitmap: Bitmap?) {
        try {
            bitmap?.let { saveSnapshot(it) }
        } catch (e: Exception) {
            AppLogger.error(TAG, e, TAG)
        } finally {
            savingPicture = false
            checkForChanges()
        }
    }

    /**
     * Stores the map snapshot for the event when both the bitmap and the event id are present.
     *
     * @param bitmap The snapshot bitmap to save.
     */
    private fun saveSnapshot(bitmap: Bitmap?) {
        if (bitmap != null && eventDetailViewModel.event24Me!!.eventId != null) {
            eventViewModel.saveMapSnapshot(
                bitmap,
                eventDetailViewModel.event24Me!!.eventId!!
            )
        }
    }

    /** Sets an OK result, posts the change event for the given state and closes the screen. */
    private fun finishWithResult(result: Int) {
        val intent = buildResultIntent()
        setResult(Activity.RESULT_OK, intent)

        // -111: deleted, 0: edited, 1: added
        when (result) {
            -111 -> {
                EventDispatcher.getDefault().post(EventChangedEvent(EventChangedEvent.EventChangeKind.DELETED, eventDetailViewModel.event24Me))
            }
            0 -> {
                EventDispatcher.getDefault().post(EventChangedEvent(EventChangedEvent.EventChangeKind.EDITED, eventDetailViewModel.event24Me))
            }
            1 -> {
                EventDispatcher.getDefault().post(EventChangedEvent(EventChangedEvent.EventChangeKind.ADDED, eventDetailViewModel.event24Me))
                Toast.makeText(this@EventDetailActivity, 2132083103, Toast.LENGTH_SHORT).show()
            }
        }

        supportFinishAfterTransition()
    }

    /**
     * Click handler that calls [setLocationFromMetaData].
     *
     * @param view The tapped view.
     */
    private fun onLocationRowClicked(view: View) {
        setLocationFromMetaData()
    }

    /**
     * Handles a tap on the map card by calling [setLocationFromMetaData].
     *
     * @param activity The activity whose map card was tapped.
     */
    private fun onMapContainerClicked(activity: EventDetailActivity) {
        activity.setLocationFromMetaData()
    }

    /**
     * Runs [scrollToNotes] with [offset] after 500 ms.
     *
     * @param offset The offset passed on to [scrollToNotes].
     */
    private fun scrollToNotesDelayed(offset: Int = 0) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                scrollToNotes(this@EventDetailActivity, offset)
            },
            500
        )
    }

    // ================== Keyboard ==================

    /** Opens the keyboard on the note input shortly after the note icon is tapped. */
    private fun onNoteIconClicked(activity: EventDetailActivity, v: View) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                KeyboardUtils.showKeyboard(activity.binding.toolbarBinding.noteInput)
            },
            50
        )
    }

    /**
     * Discards the edits: sets a canceled result and closes the screen.
     * @param dialog The dialog that was answered.
     * @param which The button clicked.
     */
    private fun onDiscardClicked(activity: EventDetailActivity, dialog: DialogInterface, which: Int) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.supportFinishAfterTransition()
    }

    /** Cancels the dialog. */
    private fun cancelDialog(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    private fun onAttendeeRemoveConfirmed(
        activity: EventDetailActivity,
        eventAttendee: EventAttendee,
        dialog: DialogInterface,
        which: Int
    ) {
        activity.removeAttendee(eventAttendee)
    }

    /**
     * On keyboard Done, saves the note from the input field, clears the field and refreshes it
     * after a short delay; with an empty field, hides the keyboard instead.
     *
     * @param activity The activity that owns the note input.
     * @param v The [TextView] that received the action.
     * @param actionId The [EditorInfo] action constant.
     * @param event The key event that triggered the action, or null.
     * @return `true` if the action was consumed.
     */
    private fun onNoteEditorAction(activity: EventDetailActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (activity.binding.toolbarBinding.noteInput.text.toString().isNotEmpty()) {
                val noteText = activity.binding.toolbarBinding.noteInput.text.toString()
                val note = Note(noteText)
                activity.addNote(note)
                activity.binding.toolbarBinding.noteInput.setText("")
                eventDetailViewModel.event24Me!!.setNoteText(noteText)
                activity.checkForChanges()
                Handler(Looper.getMainLooper()).postDelayed({ refreshEditField(activity) }, 500)
            } else {
                KeyboardUtils.hideKeyboard(activity.binding.toolbarBinding.noteInput)
            }
            return true
        }
        return false
    }

    /**
     * Shows the location reminder dialog for the event's location with its first saved
     * reminder, if any.
     */
    private fun showLocationReminderDialog() {
        val location = eventDetailViewModel.event24Me?.location
        location?.let {
            var reminderView: ShowLocationReminderDialog? = null
            val definedReminder: LocationReminder? = eventDetailViewModel.event24Me?.locationReminders?.firstOrNull()

            reminderView = ShowLocationReminderDialog(location, this, definedReminder)
            ReminderDialogs.showLocationReminderDialog(this, definedReminder, reminderView!!)
        }
    }
}
