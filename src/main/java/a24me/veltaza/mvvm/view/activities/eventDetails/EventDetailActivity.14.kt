package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.resolveStatus
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupAttendeeAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.canUseFeature
import a24me.veltaza.utils.checkNotificationPermission
import a24me.veltaza.utils.hasContent
import a24me.veltaza.utils.hasForegroundPermission
import a24me.veltaza.utils.isTablet
import a24me.veltaza.utils.showLocationPermissionDenied
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import kotlin.collections.ArrayList
import app.databinding.MapCardBinding
import email.EmailIntentBuilder
import eventbus.EventBus
import events.EventDetailsClosedEvent
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.ToolbarCallbacks
import listeners.KeyboardCallbacks

class EventDetailActivity : BaseActivity(), MapCallbacks, ToolbarCallbacks,
    KeyboardCallbacks, RecurrenceSelectionListener, SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {


    private var mapBinding: MapCardBinding? = null

    private var screenMenu: Menu? = null


    private val REQ_NOTIFS = 21
    private val backgroundLocReq = 101

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(EventDetailsClosedEvent())
        if (null != mapBinding) {
            try {
                mapBinding!!.mapView?.onDestroy()
            } catch (e: java.lang.Exception) {
                Log.e(tag, "error map ${Log.getStackTraceString(e)}")
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (null != mapBinding && null != mapBinding!!.mapView)
            try {
                mapBinding!!.mapView!!.onLowMemory()
            } catch (e: java.lang.Exception) {
                Log.e(tag, "error map ${Log.getStackTraceString(e)}")
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val itemIt = item.itemId

        when (itemIt) {
            R.id.activity_person_details_send_message -> {

                if (!eventDetailViewModel.getEvent24Me()!!.isSpecialType) {
                    try {
                        val adapter = binding.attendeeCard.listContainer.adapter as AttendeeAdapter
                        val list = adapter.getAttendeeList().map { it.aEmail }

                        EmailIntentBuilder.from(this).setRecipients(list).setSubject("").send()
                    } catch (e: Exception) {
                        AppLogger.logError(e, tag)
                    }

                } else {

                    val smsIntent = Intent(Intent.ACTION_SENDTO)
                    var participantNumbers = ""
                    val adapter = binding.attendeeCard.listContainer.adapter as GroupAttendeeAdapter

                    for (item in adapter.getGroupAttendeeList()) {
                        if (item.getPhoneNumber() != settingsViewModel.getMyId()) {
                            participantNumbers += item.getPhoneNumber() + ";"
                        }
                    }
                    smsIntent.data = Uri.parse("smsto:$participantNumbers")

                    if (smsIntent.resolveActivity(packageManager) != null)
                        startActivity(smsIntent)
                }
            }
            R.id.action_delete -> {
                //if it is task item and normal delete event
                if (eventDetailViewModel.getEvent24Me()!!.isTask || eventDetailViewModel.getEvent24Me()!!.isNote) {
                    val newStatus = if (eventDetailViewModel.getEvent24Me()!!.status != null) {
                        if (resolveStatus(eventDetailViewModel.getEvent24Me()!!) != "1") {
                            if (resolveStatus(eventDetailViewModel.getEvent24Me()!!) == "2") "1" else ""
                        } else "2"
                    } else "2"
                    eventViewModel.updateTaskStatus(eventDetailViewModel.getEvent24Me()!!, this, eventDetailViewModel.initialEventStartTime.toString(), newStatus)
                } else deleteEvent()

            }
            R.id.action_deleteNormal -> {
                //if it is event and task mark as delete
                if (eventDetailViewModel.getEvent24Me()!!.isTask || eventDetailViewModel.getEvent24Me()!!.isNote) {
                    eventViewModel.updateTaskStatus(eventDetailViewModel.getEvent24Me()!!, this, eventDetailViewModel.initialEventStartTime.toString(), "3")
                } else deleteEvent()

            }

            R.id.action_edit -> {
                if (canUseFeature(userDataViewModel, "Duplicate item")) {
                    enterEditMode()
                }
            }
            R.id.activity_person_details_join_meeting -> {
                AppLogger.log(tag, "onOptionsItemSelected: meta ${eventDetailViewModel.getMetaData()}")
                this.setLocationFromMetaData()
            }

            R.id.menu_share -> {
                if (!buildEventObject()) return super.onOptionsItemSelected(item)

                if (!eventDetailViewModel.editingNewEvent && (eventDetailViewModel.editingNewEvent || !eventDetailViewModel.editingRecurringRoot)) {
                    if (eventDetailViewModel.getEvent24Me()!!.hasRecurrence() && !eventDetailViewModel.editingRecurringRoot && !eventDetailViewModel.editingNewEvent) {
                        Toast.makeText(this, R.string.toast_no_rrule_task, Toast.LENGTH_SHORT).show()
                    } else {
                        if (eventDetailViewModel.canSaveChanges(
                                    eventDetailViewModel.origEvent24Me!!,
                                    eventDetailViewModel.getEvent24Me()!!
                                )
                        ) {
                            if ((eventDetailViewModel.getEvent24Me()!!.getStartDate()?.toLong() ?: 0L) <= (eventDetailViewModel.getEvent24Me()!!.endDate?.toLong() ?: 0L)) {
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: type changed ${eventDetailViewModel.isTypeChanged()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: current ${eventDetailViewModel.getEvent24Me()!!.getType()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: origin ${eventDetailViewModel.getEvent24Me()!!.getOriginalType()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: event ${eventDetailViewModel.getEvent24Me()}"
                                )
                                if (eventDetailViewModel.isTypeChanged() && eventDetailViewModel.getEvent24Me()!!.getId() > 0) {
                                    eventViewModel.updateEventType(eventDetailViewModel.getEvent24Me()!!)
                                } else
                                    eventViewModel.saveEvent(
                                        eventDetailViewModel.getEvent24Me()!!,
                                        eventDetailViewModel.origEvent24Me!!.getAttendees(),
                                        eventDetailViewModel.initialEventStartTime,
                                        this,
                                        EventViewModel.FORCE_RECURRENT.NONE,
                                        if (eventDetailViewModel.editingNewEvent) {
                                            EventViewModel.SHOW_MODE.ONLY_ALL
                                        } else EventViewModel.SHOW_MODE.REGULAR)
                            }
                            else Toast.makeText(this, R.string.start_end_day_error, Toast.LENGTH_SHORT).show()

                        } else {
                            Toast.makeText(this, R.string.toast_no_rrule_task, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    eventViewModel.saveEvent(
                        eventDetailViewModel.getEvent24Me()!!,
                        eventDetailViewModel.origEvent24Me!!.getAttendees(),
                        eventDetailViewModel.initialEventStartTime,
                        this,
                        EventViewModel.FORCE_RECURRENT.NONE,
                        if (eventDetailViewModel.editingNewEvent) {
                            EventViewModel.SHOW_MODE.ONLY_ALL
                        } else EventViewModel.SHOW_MODE.REGULAR)

                    finishWithResult(0)
                }

            }

            R.id.addDateToPhone ->{
                eventDetailViewModel.getEvent24Me()?.let {
                    eventViewModel.addToPhoneCalendar(it, this)
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        try {
            screenMenu = menu
            if (menu.findItem(R.id.menu_share) != null) {
                screenMenu?.findItem(R.id.menu_share)?.isEnabled = false
            }

            val holdingItem = screenMenu?.findItem(R.id.activity_person_details_send_message)
            holdingItem?.title = if (eventDetailViewModel.origEvent24Me == null || eventDetailViewModel.origEvent24Me!!.isSpecialType) getString(R.string.action_text_message) else getString(
                R.string.send_calendar_entry)

            val event = eventDetailViewModel.getEvent24Me()
            if (event!!.isTask || event.isNote) {
                if (!TextUtils.isEmpty(eventDetailViewModel.getEvent24Me()!!.status)) {
                    //delete and done
                    menu.findItem(R.id.action_delete).setTitle(
                        if (resolveStatus(
                                eventDetailViewModel.getEvent24Me()!!
                            ) == "2"
                        ) getString(R.string.action_delete) else getString(
                            R.string.action_done
                        ))

                }
                if(eventDetailViewModel.isPhoneCalendarEnabled() && !eventDetailViewModel.isReadOnly()){
                    if (eventDetailViewModel.getEvent24Me()!!.getId() != 0L) {
                        menu.findItem(R.id.addDateToPhone).isVisible = true
                        menu.findItem(R.id.addDateToPhone).setIcon(
                            eventDetailViewModel.getPhoneCalendarIcon())
                    } else {
                        menu.findItem(R.id.addDateToPhone).isVisible = false
                    }
                }
                else{
                    menu.findItem(R.id.addDateToPhone).isVisible = false
                }
                if(eventDetailViewModel.getEvent24Me()!!.isNote){
                    menu.findItem(R.id.addDateToPhone).isVisible = false
                }

            }

            AppLogger.log(tag, "eve ${hasContent(eventDetailViewModel.getEvent24Me()!!.getMetaLinks())}")
            menu.findItem(R.id.activity_person_details_join_meeting).isVisible =
                hasContent(eventDetailViewModel.getEvent24Me()!!.getMetaLinks())


            if (eventDetailViewModel.getEvent24Me() != null && eventDetailViewModel.getEvent24Me()!!.getId() == 0L) {
                menu.findItem(R.id.action_delete).isVisible = false
                menu.findItem(R.id.action_deleteNormal)?.isVisible = false
                menu.findItem(R.id.action_edit).isVisible = false
            } else {
                if (isTablet()) {
                    menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menu.findItem(R.id.action_deleteNormal).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }

            if (eventDetailViewModel.shouldStartEditing()) {
                menu.findItem(R.id.menu_share).title =
                    getString(R.string.update)
                eventDetailViewModel.setEditing(true)
                checkForChanges()
                menu.findItem(R.id.action_edit).isVisible = false
            }

        } catch (e: Exception) {
            Log.e(tag, "onPrepareOptionsMenu: error ${Log.getStackTraceString(e)}")
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        settingsViewModel.updatePermissionState()
        if (requestCode == backgroundLocReq) {//background loc perms
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasForegroundPermission(this)) {
                    showReminderDialog()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            backgroundLocReq
                        )
                    } else showReminderDialog()
                }
            } else {
                showLocationPermissionDenied(this)
            }
            return
        } else if (requestCode == REQ_NOTIFS) {//post notifications permission
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               showReminderDialog2()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (eventDetailViewModel.shouldClearFocus()) {
            val activity: Activity = this

            Handler(Looper.getMainLooper()).postDelayed({
                clearSearchFocus(activity)
            }, 300)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (MotionEvent.ACTION_OUTSIDE == event.action) {
            handleBackPressed()
            true
        } else {
            AppLogger.log(tag, "onTouchEvent: aa")
            overridePendingTransition(R.anim.stay, R.anim.event_completed)
            super.onTouchEvent(event)
        }
    }

    override fun confirmDeleteAttendee(eventAttendee: EventAttendee) {
        if (eventAttendee.getServerId() != 0L) {
            ReminderDialogs.showConfirmDialog(
                this,
                getString(R.string.delete_attendee),
                { _, _ ->
                    removeAttendee(eventAttendee)
                },
                null,
                null,
                null,
                null,
                null,
                showCancel = true
            )
        } else {
            removeAttendee(eventAttendee)
        }
    }

    override fun supportFinishAfterTransition(){
       eventDetailViewModel.getEvent24Me()?.let{
           if (!it.locationReminders.isNullOrEmpty()){
               locationRemindersManager.updateGeofences(eventDetailViewModel.getEvent24Me()!!)
           }
       }
        closeWithTransition()
    }


    fun requestNotifications() {
        if (checkNotificationPermission(REQ_NOTIFS)){

            //everything already granted
            showReminderDialog2()

        }
    }



    override fun onSelectionConfirmed(
        location: String,
        emails: ArrayList<String>
    ) {

        if (location.length > 0) {
                eventDetailViewModel.getEvent24Me()!!.setLocation(location)
                binding.attendeeCard.card2.setText(buildLocationText())

        }

        if (emails.isNotEmpty()){
            for (email in emails)
                addAttendee(ContactModel(email))
        }
    }

    companion object {
        val tag = EventDetailActivity::class.java.simpleName
    }

}
