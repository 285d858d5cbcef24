package a24me.veltaza.mvvm.view.activities.eventDetails

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerBinding
import app.databinding.MapCardBinding
import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.MetaData
import a24me.veltaza.mvvm.model.toReminder
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel
import a24me.veltaza.utils.AppLogger
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import listeners.KeyboardCallbacks
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.ToolbarCallbacks
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class EventDetailActivity : BaseActivity(),
    MapCallbacks ,
    ToolbarCallbacks,
    KeyboardCallbacks,
    RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {
    lateinit var binding: ContainerBinding
    private var screenMenu: Menu? = null
    private var mapBinding: MapCardBinding? = null
    private val REQ_NOTIFS = 7887
    private val PURCHASE_SYNC_WITH_CALENDARS = 9998

    private var ignoreCheck = false
    private var closing = false
    private var resizedByType = false

    private val eventViewModel by viewModels<EventViewModel>()
    private val eventDetailViewModel by viewModels<EventDetailViewModel>()
    private val eventAttendeesViewModel by viewModels<EventAttendeesViewModel>()
    private val taskViewModel by viewModels<TaskViewModel>()

    private var googleMap: GoogleMap? = null
    private var stamp: Long = 0L
    private var takePhotoManager: PhotoPickerManager? = null
    private var shouldAddDayAfterAllDaySwitch = true
    private var savingPicture: Boolean = false
    private var itemTouchHelperLabels: ItemTouchHelper? = null
    private var itemTouchHelperNotes: ItemTouchHelper? = null

    private var attendeesRecyclerDecor: RecyclerView.ItemDecoration? = null

    private var eventColorPickListener: ColorManager.ColorPickListener = object : ColorManager.ColorPickListener {
        override fun onColorPicked(calendarColor: CalendarColor) {
            if (eventDetailViewModel.event24Me!!.isTfmColor)
                eventDetailViewModel.event24Me!!.tfmColor = String.format("#%06X", (0xFFFFFF and calendarColor.color))
            if (!eventDetailViewModel.event24Me!!.isTfmColor) {
                eventDetailViewModel.event24Me!!.color = calendarColor.color
                eventDetailViewModel.event24Me!!.colorKey = calendarColor.key

                // say the meta data has changed
                if (eventDetailViewModel.metaData == null) {
                    eventDetailViewModel.metaData = MetaData()

                }

                eventDetailViewModel.metaData!!.color = String.format("#%06X", 0xFFFFFF and calendarColor.color)
                markMetaDataChanged()
            } else {
                eventDetailViewModel.event24Me!!.color = ColorManager.shadeOf(calendarColor.color)
            }
            refreshDisplay()
            refreshOptionsMenu()
            eventDetailViewModel.colorState = false
        }
    }
    private val backgroundLocReq = 756

    private val titleWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            eventDetailViewModel.titleAutoFilled = false
            eventDetailViewModel.event24Me!!.setTitle(s.toString())
            eventDetailViewModel.title = s.toString()
            refreshOptionsMenu()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTitleChanged(s.toString(), before, count)
        }
    }

    private fun buildEventObject(): Boolean {
        eventDetailViewModel.event24Me!!.setTitle(binding.editEventLayout.titleContainer.titleEt.text.toString())

        saveEventMetaData()

        if (!isEndDateValid()) return false

        if (binding.editEventLayout.titleContainer.titleEt.text != null && binding.editEventLayout.titleContainer.titleEt.text.length == 0) {
            eventDetailViewModel.event24Me!!.setTitle("")
        }

        if (!eventDetailViewModel.event24Me!!.isAllDay) {
            eventDetailViewModel.event24Me!!.setTimeZoneNameID(eventDetailViewModel.selectedTimeZone.value ?: TimeZone.getDefault().id)
            eventDetailViewModel.event24Me!!.setTimeZoneNameID(eventDetailViewModel.selectedTimeZone.value ?: TimeZone.getDefault().id)
        } else {
            eventDetailViewModel.event24Me!!.setTimeZoneNameID("UTC")
            if (!eventDetailViewModel.event24Me!!.isRecurringEvent && !eventDetailViewModel.event24Me!!.isSpecialType && shouldAddDayAfterAllDaySwitch) {
                eventDetailViewModel.event24Me!!.setEndTime(eventDetailViewModel.event24Me!!.getEndTimeMillis() + TimeUnit.DAYS.toMillis(1))
            }
        }

        if (binding.editEventLayout.remindersRecycler.adapter != null && binding.editEventLayout.remindersRecycler.adapter!!.itemCount > 0) {
            eventDetailViewModel.event24Me!!.getPendingReminders().clear()
            val reminderList = (binding.editEventLayout.remindersRecycler.adapter as SimpleItemAdapter).getItems() as List<EventReminder>
            if (eventDetailViewModel.isDuplicatePressed) {
                for (reminder in reminderList) {
                    reminder.setItemId(0L)
                    reminder.setEventId(0L)
                }
            }
            eventDetailViewModel.event24Me!!.getPendingReminders().addAll(reminderList)
            eventDetailViewModel.event24Me!!.reminders = ArrayList(reminderList.map { it.toReminder(eventDetailViewModel.event24Me!!) })
        }else{
            eventDetailViewModel.event24Me!!.getPendingReminders().clear()
            eventDetailViewModel.event24Me!!.reminders?.clear()
        }

        if (eventDetailViewModel.isDuplicatePressed && binding.editEventLayout.attendeesRecycler.adapter != null && binding.editEventLayout.attendeesRecycler.adapter!!.itemCount > 0) {
            eventDetailViewModel.event24Me!!.getPendingAttendees().clear()
            val attendeeList = (binding.editEventLayout.attendeesRecycler.adapter as AttendeeAdapter).getItems()
            for (attendee in attendeeList) {
                attendee.setEventId(0L)
                attendee.setId(0L)
            }
            eventDetailViewModel.event24Me!!.getPendingAttendees().addAll(attendeeList)
        }

        eventDetailViewModel.event24Me!!.setRecurrenceRule(eventDetailViewModel.selectedRecurring.value)
        eventDetailViewModel.event24Me!!.setFirstDayOfWeek(settingsViewModel.getFirstDayOfWeek())

        if (eventDetailViewModel.event24Me!!.isSpecialType) {
            // get the checked tags
            if (eventDetailViewModel.event24Me!!.isTask || eventDetailViewModel.event24Me!!.isNote) {
                val allItems = (binding.editEventLayout.labelsRecycler.adapter as SimpleItemAdapter).getItems() as List<Label>
                val checkedLabels = arrayListOf<SimpleLabel>()
                if(allItems.isNotEmpty()){
                    allItems.forEach {
                        checkedLabels.add(SimpleLabel(it.id2))
                    }
                }
                eventDetailViewModel.event24Me!!.labels = checkedLabels
            }
            if (eventDetailViewModel.event24Me!!.isSpecialType && eventDetailViewModel.event24Me!!.type == "Task" || eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                val allItems = (binding.editEventLayout.notesRecycler.adapter as SimpleItemAdapter).getItems() as ArrayList<Note>
                if (binding.editEventLayout.eventNoteEt.text.isNotEmpty())
                    allItems.add(Note(binding.editEventLayout.eventNoteEt.text.toString()))

                eventDetailViewModel.event24Me!!.notes = ArrayList(allItems)
            } else if (eventDetailViewModel.event24Me!!.isSpecialType && eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                if (!TextUtils.isEmpty(eventDetailViewModel.event24Me!!.getNoteText())) {
                    val content = eventDetailViewModel.event24Me!!.getNoteText() ?: ""
                    val notes = arrayListOf(Note(content))
                    eventDetailViewModel.event24Me!!.notes = notes
                }
            }
            if (eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                eventDetailViewModel.event24Me!!.requestConfirmation = eventDetailViewModel.selectedParticipantionRequestState
            }
        }

        // events whose JSON exceeds 2 MB are rejected
        val payload = Gson().toJson(eventDetailViewModel.event24Me).toByteArray()

        if (payload.size > 2097152) {
            val message = getString(R.string.exccedslimitalert, eventDetailViewModel.event24Me?.getName())
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
            return false
        }
        AppLogger.log(tag, "buildObject: " + eventDetailViewModel.event24Me!!)
        return true
    }

    companion object {
        const val EDIT_EVENT_ACTION = 0
        const val ADD_EVENT_ACTION = 1
        const val DELETED = -111
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 2

        private val TIME_START = 0
        private val TIME_END = 1
        private val SELECT_CONTACTS = 111
        private val SELECT_TIMEZONE = 222
        private val CUSTOM_RECUR = "customRecur"
        private val SELECT_PERSON_FOR_EMAIL_TASK = 333
        private val EDIT_NOTE_REQ = 444
        private val LABEL_MENU_EDIT = 1
        private val LABEL_MENU_DELETE = 2

        private var tag: String = EventDetailActivity::class.java.name
        fun getTag(): String {
            return tag
        }

    }
}
