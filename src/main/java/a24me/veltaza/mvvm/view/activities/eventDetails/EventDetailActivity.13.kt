package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.model.TimezoneModel
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.SelectionActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.isEmptyOrNullString
import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.libraries.places.widget.Autocomplete
import app.databinding.ContainerBinding
import app.databinding.MapCardBinding
import events.GroupcalEventFromServer
import events.GroupcalEventSync
import java.io.File
import java.util.ArrayList
import kotlin.math.ln
import listeners.KeyboardCallbacks
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.SelectionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import permissions.dispatcher.ktx.constructPermissionsRequest

class EventDetailActivity : BaseActivity(), KeyboardCallbacks, RecurrenceSelectionListener, MapCallbacks, SelectionCallback, SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    companion object {
        val tag = EventDetailActivity::class.java.simpleName

        private const val RQS_CONTACT = 333

        private const val REQ_SELECT_ATTENDEES = 111

        private const val REQ_SELECT_EVENT_TIMEZONE = 222

        private const val REQ_PLACE_AUTOCOMPLETE: Int = 2

        private const val REQ_FORWARD: Int = 1

        private const val REQ_OPEN_MENU_FOR_PREMIUM: Int = 22

        private const val REQ_EDIT_NOTE: Int = 444
    }

    lateinit var binding: ContainerBinding

    private var mapBinding: MapCardBinding? = null

    private val PURCHASE_SYNC_WITH_CALENDARS: Int

    private var ignoreCheck = false
    private var resizedByType = false

    private var stamp : Long = 0L

    private var takePhotoManager: PhotoPickerManager? = null

    private var closing : Boolean = false

    private var screenMenu: Menu? = null

    // Zoom level at which a circle of the given radius fits the map
    fun getBookingTitle(circleRadius: Double): Float {
        return (16 - ln(circleRadius / 125) / ln(2.0)).toFloat()
    }

    fun openContactPicker() {
        startActivityForResult(createContactPickerIntent(), RQS_CONTACT)
    }

    override fun onReminderSelected(reminderVariant: ReminderVariant) {
        AppLogger.log(tag, "selectReminder: $reminderVariant")
        if (!getViewModel().event24Me!!.pendingReminders.contains(EventReminder(reminderVariant.amount))) {
            if (!(binding.content.remindersList.adapter as SimpleItemAdapter).items.contains(EventReminder(reminderVariant.amount))) {
                val reminder = EventReminder(0, 0, reminderVariant.amount)
                reminder.nag = reminderVariant.nag
                reminder.nagSeconds = reminderVariant.nagAmount
                getViewModel().event24Me!!.addPendingReminder(
                    reminder
                )
                (binding.content.remindersList.adapter as SimpleItemAdapter).add(
                    reminder
                )
                getViewModel().reminderAdded = true
                onEventChanged()
            }
        }
        getViewModel().reminderState = false
    }

    override fun onRecurrenceSelected(pattern: String) {
        getViewModel().selectedRecurring.setText(pattern)
        getViewModel().event24Me!!.recurrenceRule = pattern
        onEventChanged()
    }

    fun openAttendeeSelection() {
        val simpleModels = ArrayList<ContactModel>()
        simpleModels.addAll(DataConverterUtils.toContactModels(getViewModel().event24Me!!.pendingAttendees))
        simpleModels.addAll(DataConverterUtils.toContactModels((binding.content.attendeesList.adapter as AttendeeAdapter).items))
        val contactsPickerIntent = createContactPickerIntent()
        contactsPickerIntent.putParcelableArrayListExtra("existingItems", simpleModels)
        startActivityForResult(contactsPickerIntent, REQ_SELECT_ATTENDEES)
    }

    fun getMapBinding(): MapCardBinding? {
        return mapBinding
    }

    fun addPicture(item: Note) {
        takePhotoManager?.setPhotoCallback(object : PhotoPickerManager.TakePhotoCallback {
            override fun onImageReady(imageFile: File, isWebLink: Boolean, isGallery: Boolean) {
                AppLogger.log(tag, "addPicture: on path ${imageFile.path}")
                val intent = Intent(this@EventDetailActivity, EditNoteActivity::class.java)
                intent.putExtra("HTML_NOTE", item.detailItem)
                intent.putExtra(
                    "NOTE_PARAM",
                    "<br><img src=\"${imageFile.path}\" class=\"img-resize\">"
                )
                startActivityForResult(intent, REQ_EDIT_NOTE)
            }
        })
        takePhotoManager?.pickFromGallery(null, null)
    }


    fun showReminderDialog2() {
        getViewModel().reminderState = true
        ReminderDialogs.showReminderDialog(this,
            getViewModel().getRemindersLiveData(getViewModel().event24Me!!).value,
            this, getViewModel().event24Me!!.pendingReminders,
            isEventModal = false,
            isAllDay = getViewModel().event24Me!!.isAllDay(),
            cancelCallback = object: ReminderDialogs.CancelCallback {
                override fun onCancel(reminderState: Boolean) {
                    getViewModel().reminderState = reminderState
                }
            },
            userDataViewModel = this.getUserDataViewModel(),
            isForSetReminder = getViewModel().event24Me!!.isNote() || getViewModel().event24Me!!.isTask())

    }

    override fun onSelectedCountChanged(count: Int) {
        // The selected count is not shown on this screen
    }

    override fun openTimeZoneSelection() {
        val bundle = Bundle()
        var defaultTimeZoneThatMayBeCustom: String? = getViewModel().event24Me!!.timeZoneName

        if (getViewModel().selectedTimeZone.value != getViewModel().event24Me!!.timeZoneName) {
            defaultTimeZoneThatMayBeCustom = getViewModel().selectedTimeZone.value as String?
        }
        val simpleTimeZones = ArrayList<TimezoneModel>()
        simpleTimeZones.add(
            TimezoneModel(
                defaultTimeZoneThatMayBeCustom,
                ""
            )
        )
        bundle.putInt("type", 1)
        bundle.putParcelableArrayList("existingItems", simpleTimeZones)
        bundle.putInt("defPicResId", R.drawable.ic_timezone_toolbar)
        val _intent = Intent(this, SelectionActivity::class.java)
        _intent.putExtras(bundle)

        startActivityForResult(_intent, REQ_SELECT_EVENT_TIMEZONE)
    }

    override fun showAddAttendeeDialog() {
        if (binding.content.header.modeSelector.position == 0) {
            constructPermissionsRequest(
                Manifest.permission.READ_CONTACTS,
                onPermissionDenied = {},
                onNeverAskAgain = {},
                requiresPermission = {
                    openAttendeeSelection()
                }).launch()
        }
    }


    override fun onPrintScreenShow() {
        super.onPrintScreenShow()
        binding.content.header.headerActions.visibility = View.VISIBLE
    }

    override fun onPrintScreenHide() {
        super.onPrintScreenHide()
        binding.content.header.headerActions.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun veltazaEventFromServer(veltazaEventFromServer: GroupcalEventFromServer) {
        AppLogger.log(tag, "veltazaEventFromServer: gr $veltazaEventFromServer")

        if (getViewModel().event24Me!!.serverId == veltazaEventFromServer.event.serverId) {
            getViewModel().selectedParticipantionRequestState =
                veltazaEventFromServer.event.requestConfirmation ?: "0"

            veltazaEventFromServer.event.text?.let { text ->
                setTitleText(text)
            }
            updateConfirmationState()
            refreshEventViews()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun veltazaEventSyncEvent(veltazaEventSync: GroupcalEventSync) {
        if (getViewModel().event24Me!!.startMillis == veltazaEventSync.localId) {
            getViewModel().event24Me!!.rev = veltazaEventSync.rev
            getViewModel().event24Me!!.serverId = veltazaEventSync.serverId
            saveEvent()
        }
        EventBus.getDefault().removeStickyEvent(veltazaEventSync)
    }

    override fun onPersonsChosen(items: List<ContactModel>?) {
        ignoreCheck = true
        getViewModel().taskTypeSelected = true
        if (!resizedByType) {
            showTypePanel(show = false, withAnim = (items == null))
        }
        AppLogger.log(tag, "selected task type ${getViewModel().selectedTaskType}")
        var taskLabel = ""
        if (getViewModel().selectedTaskType == null) {
            return
        }
        if (getViewModel().selectedTaskType == "13") {
            taskLabel = getString(R.string.book_a_hotel)
        } else {
            val contactModel = items!![0]
            if (getViewModel().selectedTaskType != "1") {
                if (!contactModel.isNotStored()) {
                    getViewModel().event24Me!!.contactDetails = ContactDetails(contactModel)
                }
            }
            val selectedPersonName = contactModel.name
            AppLogger.log(tag, "getSelectedPersons: selected person $contactModel")
            taskLabel = when (getViewModel().selectedTaskType) {
                null -> ""
                "1" -> getString(R.string.meet_to, selectedPersonName)
                "6" -> getString(R.string.call_to, selectedPersonName)
                "7" -> getString(R.string.text_to, selectedPersonName)
                "8" -> getString(
                    R.string.email_to,
                    if (isEmptyOrNullString(contactModel.name))
                        contactModel.email
                    else selectedPersonName
                )

                "10" -> getString(R.string.gift_to, selectedPersonName)
                else -> ""

            }

            if (getViewModel().selectedTaskType == "1") {
                val emails = getViewModel().getContactEmails(contactModel.osId)
                val selectedPersonNames = getViewModel().getContactNames(contactModel.osId)
                AppLogger.log(tag, "emails $selectedPersonNames")
                AppLogger.log(tag, "getSelectedPersons: address $emails")
                if (emails.isEmpty() && selectedPersonNames.isEmpty()) {
                    continueWithoutMeetInfo()
                } else {
                    MeetSubInfoFragment.newInstance(
                        contactModel.primaryText ?: "",
                        ArrayList(selectedPersonNames),
                        ArrayList(emails)
                    ).show(supportFragmentManager, "SubInfo")
                }
                onEventChanged()
            }

            if (contactModel.isNotStored()) {
                getViewModel().selectedTaskType = "1"
                getViewModel().event24Me!!.taskType = "1"
            }
        }

        binding.content.header.titleInput.setText(taskLabel)

        ignoreCheck = false
        getViewModel().shouldReactOnNote = false
        binding.content.header.titleInput.setSelection(
            binding.content.header.titleInput.text?.length ?: 0
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        takePhotoManager?.handleActivityResult(requestCode, resultCode, data)
        AppLogger.log(tag, "result code in edit $resultCode")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_OPEN_MENU_FOR_PREMIUM -> {
                    refreshPremiumState()
                    updatePremiumViews()
                }
                PURCHASE_SYNC_WITH_CALENDARS -> if (FeatureAccessChecker.isFeatureAllowed(getBillingManager(), IapBillingManager.Plans.Feature.SYNC_WITH_OTHER_CALENDARS)) {
                    restartCalendarSync()
                }
                REQ_SELECT_ATTENDEES -> {
                    val selectedContact: ContactModel? = data?.getParcelableExtra("selectedItem")
                    addAttendee(selectedContact)
                }
                REQ_SELECT_EVENT_TIMEZONE -> {
                    handleTimezoneResult(data!!)
                }
                REQ_PLACE_AUTOCOMPLETE -> {
                    handlePlaceResult(data)
                }
                RQS_CONTACT -> {
                    val selectedContact: ContactModel? = data!!.getParcelableExtra("selectedItem")
                    AppLogger.log(tag, "onActivityResult: contact $selectedContact")
                    this.onPersonsChosen(mutableListOf(selectedContact).filterNotNull().toMutableList())
                }

                REQ_FORWARD -> {
                    val forwardToIds = data?.getStringArrayListExtra("SelectedIds")
                    AppLogger.log(tag, "forwarded to $forwardToIds")
                    getViewModel().event24Me!!.supplementaryGroupsIDs = forwardToIds
                    binding.content.groupsLabel.setText(getViewModel().getSplitLabel())
                    updateForwardState()
                    onEventChanged()
                }
            }
        }
        if (resultCode == 2 && requestCode == 2) {
            val status = Autocomplete.getStatusFromIntent(data!!)
            Log.e(tag, " error while places api ${status.statusMessage!!}")

        }
        if (requestCode == REQ_EDIT_NOTE) {
            if (resultCode == RESULT_OK) {

                val newText = data?.getStringExtra("HTML_NOTE")
                AppLogger.log(tag, "onActivityResult: newText ${newText}")
                getViewModel().event24Me!!.note = newText
                if (getViewModel().shouldReactOnNote) {
                    getViewModel().event24Me!!.title = Jsoup.parse(newText).text().take(35)
                    setTitleText(getViewModel().event24Me!!.name)
                }
                if (getViewModel().event24Me!!.notes == null || getViewModel().event24Me!!.notes!!.isEmpty()) {
                    if (getViewModel().event24Me!!.notes == null) {
                        getViewModel().event24Me!!.notes = ArrayList()
                    }
                    getViewModel().event24Me!!.notes!!.add(Note(newText ?: ""))
                } else {
                    getViewModel().event24Me!!.notes!![0].detailItem = newText ?: ""

                    getViewModel().event24Me!!.notes!!.subList(
                        1,
                        getViewModel().event24Me!!.notes!!.size
                    ).clear()
                }
                refreshNotes()
                screenMenu?.findItem(R.id.action_clone)?.isEnabled = true
            }
        }
        handleRemainingResults(resultCode, requestCode)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        closeScreen()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getViewModel().orientationChanged = !getViewModel().isOrientationChanged()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            1 -> {
                AppLogger.log(tag, "onContextItemSelected: selected edit ")
            }
            2 -> {
                AppLogger.log(tag, "onContextItemSelected: selected delete ")
            }
        }
        return super.onContextItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareScreen()
        stamp = System.currentTimeMillis()
        applyConfiguration(resources.configuration)

        setupViews(savedInstanceState)

        if (!ViewUtils.hasHingeSensor(this)) {
            setupDefaultWindow()
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = window.attributes
            layoutParams.height = (this.resources.displayMetrics.heightPixels * 0.8).toInt()
            layoutParams.width = (this.resources.displayMetrics.widthPixels * 0.8).toInt()

            window.attributes = layoutParams
        }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!closing) {
            if (!getViewModel().event24Me!!.isSpecialType())
                menuInflater.inflate(R.menu.event_content_menu, menu)
            else
                menuInflater.inflate(R.menu.event_menu, menu)
        }
        return true
    }
}
