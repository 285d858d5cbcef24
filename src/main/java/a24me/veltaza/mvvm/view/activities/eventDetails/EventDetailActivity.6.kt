package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.isEmptyOrNullString
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TimePicker
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydabex.VerticalSpaceDecoration
import listeners.KeyboardCallbacks
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.ToolbarCallbacks
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventDetailActivity : BaseActivity(), MapCallbacks, ToolbarCallbacks,
    KeyboardCallbacks, RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    private var stamp: Long = 0

    private val eventViewModel: EventViewModel by viewModels()

    private val eventDetailViewModel: EventDetailViewModel by viewModels()

    private val eventAttendeesViewModel: EventAttendeesViewModel by viewModels()


    private lateinit var attendeesRecyclerDecor: RecyclerView.ItemDecoration

    private fun addNote(note: Note) {
        if (binding.content.notesRecycler.visibility != View.VISIBLE) {
            binding.content.notesRecycler.visibility = View.VISIBLE
        }

        if (eventDetailViewModel.event24Me!!.notes == null) {
            eventDetailViewModel.event24Me!!.notes = ArrayList()
        }
        val notes = eventDetailViewModel.event24Me!!.notes!!
        notes.add(note)
        val adapter = binding.content.notesRecycler.adapter as SimpleItemAdapter
        adapter.addItem(note)

        eventDetailViewModel.noteChanged = true

        updateNotesHint()
    }


    private fun initRecyclerViews() {
        binding.content.remindersRecycler.addItemDecoration(
            VerticalSpaceDecoration(
                DisplayUtils.dpToPx(16f, this).toInt()))
        binding.content.remindersRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.remindersRecycler.isNestedScrollingEnabled = false

        if (!eventDetailViewModel.event24Me!!.isSimpleEvent()) {
            binding.content.attendeesRecycler.addItemDecoration(attendeesRecyclerDecor)
        }
        binding.content.attendeesRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.attendeesRecycler.isNestedScrollingEnabled = false

        setSectionVisibility(if (isEmptyOrNullString(eventDetailViewModel.event24Me!!.location)) View.GONE else View.VISIBLE)
        binding.content.itemsRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.itemsRecycler.isNestedScrollingEnabled = false

    }

    private fun setPagerPosition(pos: Int) {
        binding.content.header.typeSwitcher.setOnPositionChangedListener(null)
        binding.content.header.typeSwitcher.setPosition(pos, false)
        binding.content.header.typeSwitcher.setOnPositionChangedListener { position: Int ->
            this.onPagerPositionChanged(
                this,
                position
            )
        }
    }


    private fun showDateTimePicker(date: DateTime, type: Int) {
        ReminderDialogs.showDateTimePicker(this, eventDetailViewModel.selectedTimeZone, date, this
            ) { picker, hour, minute ->
                this.onDateTimePicked(
                    this,
                    date,
                    type,
                    picker,
                    hour,
                    minute
                )
            }
    }


    private fun accumulateOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        // adds the child's position inside each ancestor until mainParent is reached
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        accumulateOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    private fun initRegularEventAttendees() {
        binding.content.attendeesRecycler.adapter = AttendeeAdapter(this, eventDetailViewModel.event24Me!!.isSpecialType)
        val allAttendees =
            eventDetailViewModel.getAttendeesLiveData(eventDetailViewModel.event24Me!!.id)
        allAttendees.observe(this, Observer { eventAttendees: List<EventAttendee> ->
            val adapterList = ArrayList<EventAttendee>()
            adapterList.addAll(eventAttendees)
            adapterList.addAll(eventDetailViewModel.event24Me!!.pendingAttendees)
            (binding.content.attendeesRecycler.adapter as AttendeeAdapter).setAttendees(adapterList)

            for (eventAttendee in eventAttendees) {
                if (eventAttendee.aEmail == eventDetailViewModel.event24Me!!.accountEmail) {
                    eventAttendeesViewModel.selectAttendee(eventAttendee)

                    onCurrentUserAttendeeFound()
                    eventDetailViewModel.setAttendee(true)
                    when (eventAttendee.status) {
                        1 -> updateParticipantButton(2131429429)
                        2 -> updateParticipantButton(2131428631)
                        4 -> updateParticipantButton(2131428473)
                    }
                    break
                }
            }
            if (adapterList.isNotEmpty()) {
                if (eventDetailViewModel.event24Me != null && !eventDetailViewModel.event24Me!!.isReadOnly && eventDetailViewModel.event24Me!!.id != 0L) {
                    this.screenMenu?.findItem(R.id.calendar_menu_replacement)?.isVisible = true
                }
            }
        })
    }

    private fun initReminders() {
        binding.content.remindersRecycler.adapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onItemEdit(item: SimpleItemAdapter.SimpleListItem) {
                val eventReminder = item as EventReminder
                if (eventReminder.reminderId == 0L && !eventDetailViewModel.event24Me!!.isSimpleEvent()) {
                    deleteReminder(eventReminder)
                    return
                }
                ReminderDialogs.showConfirmDialog(this@EventDetailActivity,
                    getString(R.string.delete_reminder), { _, _ ->
                        deleteReminder(eventReminder)
                    }, null, null, null, null, null, cancelable = true
                )
            }

            override fun onItemDelete(item: SimpleItemAdapter.SimpleListItem?) {}

            @SuppressLint("CheckResult")
            override fun onFooterClick() {
                if (eventDetailViewModel.event24Me!!.isSpecialType) {
                    requestNotifications()
                } else {
                    requestNotifications()
                }
            }
        },
            eventDetailViewModel.event24Me!!, 1, getString(R.string.add_a_reminder),
            getString(R.string.add_another_reminder), R.drawable.bell_extra_small, true, false)
        val reminders = eventDetailViewModel.getRemindersLiveData(eventDetailViewModel.event24Me!!)
        reminders.observe(this, Observer { eventReminders: List<EventReminder> ->
            for (reminder in eventReminders) {
                eventDetailViewModel.originalEvent!!.addPendingReminder(reminder)
                eventDetailViewModel.event24Me!!.addPendingReminder(reminder)
            }
            val remindersList: List<SimpleItemAdapter.SimpleListItem> =
                ArrayList<SimpleItemAdapter.SimpleListItem>(eventDetailViewModel.originalEvent!!.pendingReminders)
            (binding.content.remindersRecycler.adapter as SimpleItemAdapter).setItems(remindersList)
        })
    }

    private fun animateHint(eventTitle: Int) {
        if (binding.content.header.titleInput.text != null && binding.content.header.titleInput.text!!
                .isEmpty()
        ) {
            binding.content.header.titleInput.alpha = 0f
            binding.content.header.titleInput.setHint(eventTitle)
            binding.content.header.titleInput.animate().alpha(1f).setDuration(200).start()
        }
    }

    private fun startScreen(savedInstanceState: Bundle?) {
        printViewModel.clear()
        try {
            initToolbar()
            initViews(savedInstanceState)
            initReminders()
            updateTabContent()
            AppLogger.Logger.log(
                tag,
                "startScreen: screen built " + (System.currentTimeMillis() - stamp)
            )
        } catch (ex: Exception) {
            AppLogger.Logger.logError(tag, ex, tag)
        }
    }


    private fun updateNotesHint() {
        binding.content.notesHeader.setHint(if (binding.content.notesRecycler.adapter!!.itemCount == 0) R.string.add_note else R.string.notes)
    }


    @SuppressLint("CheckResult")
    private fun logEventDetails() {
        AppLogger.Logger.log(tag, "event ${eventDetailViewModel.originalEvent}")
        binding.content.debugInfo.visibility = View.GONE
    }

    private fun setSectionVisibility(visible: Int) {
        binding.content.locationSection.visibility = visible
    }

    @SuppressLint("CheckResult")
    private fun syncFieldsWithGroup() {
        val groupId = eventDetailViewModel.groupId
        groupId?.let {
            groupsViewModel.getGroupById(it)
                .d0(1L)
                .a0(a5.a_2.c())
                .O(H4.a_2.a())
                .X({ group: Group ->
                    if (TextUtils.isEmpty(eventDetailViewModel.event24Me!!.tfmColor)) {
                        if (eventDetailViewModel.event24Me!!.supplementaryGroupsIDs.isNullOrEmpty()) {
                            val color: Int = colorManager.getEventColor(eventDetailViewModel.event24Me!!)
                            val hex: String = ColorManager.Companion.colorHex(color)
                            eventDetailViewModel.event24Me!!.setGroupColor(hex)
                            eventDetailViewModel.event24Me!!.setColor(color)
                            eventDetailViewModel.originalEvent!!.setColor(color)
                            eventDetailViewModel.originalEvent!!.setGroupColor(hex)
                        }
                    }
                    binding.content.groupTitle.setText(eventDetailViewModel.buildTitleSpannable())
                    groupsViewModel.loadParticipants(group)
                }, { error: Throwable -> error.printStackTrace() })
        }
    }

    private fun updateVisibility() {
        if (eventDetailViewModel.event24Me!!.isTask ||
            eventDetailViewModel.event24Me!!.isNote
        ) {
            setViewsVisibility(View.GONE)
        } else {
            setViewsVisibility(View.VISIBLE)
        }
    }

    companion object {
        val tag = EventDetailActivity::class.java.name
    }

    private fun onPagerPositionChanged(activity: EventDetailActivity, position: Int) {
        activity.handleCalendarItemTypeChange(position)
    }

    private fun onDateTimePicked(
        activity: EventDetailActivity, date: DateTime, type: Int,
        picker: TimePicker?, hour: Int, minute: Int
    ) {
        activity.checkForChanges()
        //step 1 find the active time zone that we're using
        val selectedTimeZone =
            activity.eventDetailViewModel.selectedTimeZone.value as String
        AppLogger.Logger.log("time", "selected tz $selectedTimeZone")
        //step 2 create the picked clock time in the selected time zone
        val time = DateTime(date.millis, DateTimeZone.forID(selectedTimeZone))
            .s0(date.x())
            .v0(hour)
            .y0(minute)
        AppLogger.Logger.log("time", "date " + time.millis)
        val duration =
            activity.eventDetailViewModel.event24Me!!.endTimeMillis - activity.eventDetailViewModel.event24Me!!.startTime
        if (type == 0) {
            activity.eventDetailViewModel.event24Me!!.startTime = time.millis
            activity.eventDetailViewModel.event24Me!!.setEndTime(
                activity.eventDetailViewModel.event24Me!!.startTime + duration
            )
        } else if (type == 1) {
            activity.eventDetailViewModel.event24Me!!.setEndTime(time.millis)
            if (activity.eventDetailViewModel.event24Me!!.startTime >= activity.eventDetailViewModel.event24Me!!.endTimeMillis) {
                activity.eventDetailViewModel.event24Me!!.setStartTime(
                    activity.eventDetailViewModel.event24Me!!.endTimeMillis - duration
                )
            }
        }
        activity.refreshDateTimeFields()
    }
}
