package a24me.veltaza.mvvm.view.activities.eventDetails

import F4.q_2
import a24me.veltaza.R
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.SelectionActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.CalendarAccountAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetOrShowDialog
import a24me.veltaza.utils.isValidString
import a24me.veltaza.utils.showSyncOption
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.libraries.places.widget.Autocomplete
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import s.KeyboardCallbacks
import s.MapCallbacks
import s.RecurrenceSelectionListener
import s.ToolbarCallbacks

class EventDetailActivity : BaseActivity(), ToolbarCallbacks, KeyboardCallbacks, RecurrenceSelectionListener, MapCallbacks, SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    private var takePhotoManager: PhotoPickerManager? = null
    private val taskViewModel by viewModels<TaskViewModel>()

    companion object {
        val tag = EventDetailActivity::class.java.simpleName
    }

    @SuppressLint("CheckResult") private fun initSyncWithCalendars() {
        with(binding.toolbarBinding.syncCalendars.root) {
            visibility = if (eventDetailViewModel.event!!.isSpecialType()) View.GONE else View.GONE
        }
        val hasSupplementaryGroupIds = !eventDetailViewModel.getEvent()!!.supplementaryGroupsIDs.isNullOrEmpty()
        val headerText = getString(if (hasSupplementaryGroupIds) R.string.sync_with_calendars else R.string.sync_across_calendars)
        groupsViewModel.getGroupById(eventDetailViewModel.getGroupId() ?: "").observeOn(H4.a_2.a()).subscribe({
            with(binding.toolbarBinding.syncCalendars) {
                syncText.text = userDataViewModel.withProIcon(headerText, false, 0.3f, if (it.getOwnerId() == spInteractor.getUserId()) 2 else -1)
                syncCalendarsBox.setOnClickListener { view ->
                    if (this@EventDetailActivity.checkInternetOrShowDialog() && this@EventDetailActivity.showSyncOption(userDataViewModel, "SyncWithCalendars", if (it.getOwnerId() == spInteractor.getUserId()) 2 else -1, requestCode = 245)) {
                        rebuildView()
                    }
                }
            }
        }, {
        })
        val adapter = CalendarAccountAdapter(groupsViewModel, eventDetailViewModel.getEvent()!!.getGroupID()
        ) {
            if (eventDetailViewModel.getEvent()!!.supplementaryGroupsIDs.isNullOrEmpty()) {
                startSyncWithCalendars()
            } else {
                rebuildView()
            }
        }
        binding.toolbarBinding.syncCalendars.calendarList.apply {
            this.adapter = adapter
        }

        val syncGroups: MutableList<String?> = eventDetailViewModel.getEvent()!!.supplementaryGroupsIDs?.toMutableList() ?: mutableListOf()
        syncGroups.add(0, eventDetailViewModel.getEvent()?.getGroupID() ?: eventDetailViewModel.getGroupId())
        // keep only ids that match a loaded group
        val groupIds = mutableListOf<String?>()
        syncGroups.forEach {
            val groups = groupsViewModel.getGroupsManager().getGroups()
            groups.any { group ->
                val have = group.getId() == it
                if (have) groupIds.add(it)
                have
            }
        }
        adapter.setItems(groupIds)
        if (eventDetailViewModel.getEvent()?.isSpecialType() == true) {
            binding.toolbarBinding.syncRow.visibility = View.GONE
            binding.toolbarBinding.syncHint.visibility = View.GONE
        } else {
            binding.toolbarBinding.syncRow.visibility = View.VISIBLE
            binding.toolbarBinding.syncHint.visibility = View.VISIBLE
        }
    }

    private fun updateLocationReminder() {
        if (eventDetailViewModel.getEvent()?.locationReminders.isNullOrEmpty()) {
            binding.toolbarBinding.locationReminderText.typeface = ResourcesCompat.getFont(this, R.font.baloo_regular)
            binding.toolbarBinding.locationReminderRow.visibility = View.GONE
            binding.toolbarBinding.locationReminderText.text = userDataViewModel.withProIcon(getString(R.string.add_location_reminder), tier = 0)
            binding.toolbarBinding.locationReminderText.visibility = if (isValidString(eventDetailViewModel.getEvent()?.getLocation()?.getLat())) View.VISIBLE else View.GONE
            return
        } else {
            binding.toolbarBinding.locationReminderText.typeface = ResourcesCompat.getFont(this, R.font.balo_deadmau5)
            binding.toolbarBinding.locationReminderRow.visibility = View.VISIBLE
            binding.toolbarBinding.locationReminderText.visibility = View.VISIBLE
        }

        val reminder = eventDetailViewModel.getEvent()?.locationReminders?.firstOrNull()
        binding.toolbarBinding.locationReminderText.text = if (reminder?.getApproachEnabled() == true) {
            getString(R.string.until_you_asked_the_group_to_help_you_while_you_told_them_to_let_me_know_about_this_immediately, reminder?.getRadius()?.toString(), ViewUtils.getMeasureLabel(this@EventDetailActivity, reminder?.getLenType()).lowercase())
        } else {
            getString(R.string.alert_me_when_i_am, reminder?.getRadius()?.toString(), ViewUtils.getMeasureLabel(this@EventDetailActivity, reminder?.getLenType() ?: AppConstants.LengthType.getDefault()).lowercase())
        }
    }

    @SuppressLint("CheckResult") private fun setLocationToEvent(data: Intent?) {
        q_2.fromCallable {
            Autocomplete.getPlaceFromIntent(data!!)
        }.subscribeOn(a5.a_2.c()).observeOn(H4.a_2.a()).subscribe({ place ->
            Log.i(tag, "Place: " + place.getName())
            mapBinding?.imageView?.setImageBitmap(null)
            if (place.getAddress() != null) {
                eventDetailViewModel.setPlace(place)
                try {
                    applyForceChange(true)
                } catch (e: Exception) {
                    AppLogger.error(tag, e, tag)
                }
                updateLocationViews(0)
                this.refreshOptionsMenu()
            }
        }, {
        })
    }

    private fun updateAllDaySwitch() {
        val visibility = if (eventDetailViewModel.event!!.isAllDay()) View.GONE else View.VISIBLE
        binding.toolbarBinding.allDaySwitch.isChecked = eventDetailViewModel.event!!.isAllDay()
        binding.toolbarBinding.startTimeText.visibility = visibility
        binding.toolbarBinding.endTimeText.visibility = visibility
    }

    private fun createSelectionIntent(): Intent {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putString("regExp", AppConstants.getEmailPattern().pattern())
        bundle.putString("regExpErrorMessage", getString(R.string.they_are_not_a_valid_email))
        bundle.putInt("defPicResId", R.drawable.ic_drawer_profile)
        val intent = Intent(this, SelectionActivity::class.java)
        intent.putExtras(bundle)
        return intent
    }

    private fun toggleState() {
        eventDetailViewModel.setState(if (eventDetailViewModel.getState() == "1") "0" else "1")
        AppLogger.debug(tag, "state " + eventDetailViewModel.getState())
        binding.toolbarBinding.stateSwitch.isChecked = eventDetailViewModel.getState() == "1"

        if (eventDetailViewModel.event!!.getRecurrenceId() != 0L) {
            adoptToParticipationRequestState()
        }

        eventDetailViewModel.setDirty(true)
        checkForChanges()
    }

    private fun updateReminders(position: Int) {
        val defaultMinutes = when (position) {
            0 -> eventDetailViewModel.defaultReminderMinutes
            1 -> eventDetailViewModel.firstReminderMinutes
            2 -> eventDetailViewModel.secondReminderMinutes
            else -> eventDetailViewModel.defaultReminderMinutes
        }
        val realDefaultMinutes = if (eventDetailViewModel.event!!.isAllDay()) eventDetailViewModel.allDayReminderMinutes else defaultMinutes

        if (eventDetailViewModel.event!!.pendingReminders.isEmpty()) {
            if (realDefaultMinutes > 0) {
                EventReminder(realDefaultMinutes).apply {
                    defaultReminder = true
                    eventDetailViewModel.event!!.pendingReminders.add(this)
                    eventDetailViewModel.savedEvent?.pendingReminders?.add(this)
                }
            }
        } else {
            if (realDefaultMinutes < 0) {
                val notDefaultReminders = eventDetailViewModel.event!!.pendingReminders.filter {
                    !it.defaultReminder
                }.toMutableList()
                eventDetailViewModel.event!!.pendingReminders.clear()
                eventDetailViewModel.event!!.pendingReminders.addAll(notDefaultReminders)
            } else {
                eventDetailViewModel.event!!.pendingReminders.forEach { if (it.defaultReminder) it.minutes = realDefaultMinutes }
            }
        }
        binding.toolbarBinding.remindersList.adapter?.let { adapter -> (adapter as SimpleItemAdapter).updateItems(eventDetailViewModel.event!!.pendingReminders) }

        updateAllDaySwitch()
    }

    private fun initTakePhotoManager() {
        takePhotoManager = PhotoPickerManager(this, null, null)
    }

    @SuppressLint("CheckResult") private fun updateTimezoneDisplay() {
        var date1Text: String
        var date2Text: String
        var localTime1: String
        var localTime2: String
        if (eventDetailViewModel.event!!.isSomeday()) {
            binding.toolbarBinding.allDaySwitch.isChecked = true
            binding.toolbarBinding.endTimeText.visibility = View.INVISIBLE
            binding.toolbarBinding.startTimeText.visibility = View.INVISIBLE
            binding.toolbarBinding.startDateText.setText(R.string.someday)
            binding.toolbarBinding.endDateText.setText(R.string.someday_end)
            binding.toolbarBinding.startDateText.setTextColor(ContextCompat.getColor(this, R.color.someday))
            binding.toolbarBinding.endDateText.setTextColor(ContextCompat.getColor(this, R.color.someday))
        } else {
            binding.toolbarBinding.endTimeText.visibility = if (eventDetailViewModel.event?.isAllDay() == true) View.INVISIBLE else View.VISIBLE
            binding.toolbarBinding.startTimeText.visibility = if (eventDetailViewModel.event?.isAllDay() == true) View.INVISIBLE else View.VISIBLE
            binding.toolbarBinding.startDateText.setTextColor(ContextCompat.getColor(this, R.color.grayText3))
            binding.toolbarBinding.endDateText.setTextColor(ContextCompat.getColor(this, R.color.grayText3))
            val timezone: String
            if (eventDetailViewModel.event!!.isAllDay()) {
                timezone = "UTC"
            } else if (needsTimezoneChange()) {
                timezone = eventDetailViewModel.timeZoneData.value!!
            } else {
                timezone = TimeZone.getDefault().getID()
            }
            AppLogger.debug(tag, "timezone " + timezone)
            date1Text = DateTimeFormat.f().withZone(DateTimeZone.forID(timezone)).print(eventDetailViewModel.event!!.getStartDateTime())
            date2Text = DateTimeFormat.f().withZone(DateTimeZone.forID(timezone)).print(eventDetailViewModel.event!!.getEndDateTime())
            val timeFormat = if (DateFormat.is24HourFormat(this)) {
                DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forID(timezone))
            } else {
                DateTimeFormat.forPattern("h:mm a").withZone(DateTimeZone.forID(timezone))
            }
            localTime1 = timeFormat.print(eventDetailViewModel.event?.getEndDateTime())
            localTime2 = timeFormat.print(eventDetailViewModel.event?.getStartDateTime())

            binding.toolbarBinding.startDateText.text = date1Text
            binding.toolbarBinding.endDateText.text = date2Text
            binding.toolbarBinding.endTimeText.text = localTime1
            binding.toolbarBinding.startTimeText.text = localTime2
        }
        checkForChanges()
    }

    private fun updateEventColor() {
        val event = eventDetailViewModel.getEvent()
        if (event != null && event.isGroupEvent()) {
            eventViewModel.postEventColor(colorManager.getEventColor(event))
        } else {
            eventViewModel.postEventColor(eventDetailViewModel.event!!.getColor())
        }
    }

    private fun _updateMetadataNote() {
        if (TaskNotesUtils.getNotesHtml(eventDetailViewModel.event!!.getNotesId().toString()).length > 0) {
            binding.toolbarBinding.metadataNote.visibility = View.VISIBLE
        } else {
            binding.toolbarBinding.metadataNote.visibility = View.GONE
        }
    }

}
