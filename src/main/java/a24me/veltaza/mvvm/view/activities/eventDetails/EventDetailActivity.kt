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
import app.ui.callbacks.KeyboardCallbacks
import app.ui.callbacks.MapCallbacks
import app.ui.callbacks.RecurrenceSelectionListener
import app.ui.callbacks.ToolbarCallbacks
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import a24me.veltaza.customComponents.customViews.AnimationsLayoutManager
import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.checkFeatureAccess
import a24me.veltaza.utils.ensureNotificationPermission
import a24me.veltaza.utils.hasLocationPermission
import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.DatePicker
import androidx.core.app.ActivityCompat
import app.sydabex.VerticalSpaceDecoration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.StringUtils2
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import org.jsoup.Jsoup
import java.util.ArrayList
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.utils.DimensionUtils
import a24me.veltaza.utils.KeyboardUtils
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.greenrobot.eventbus.EventBus as EventDispatcher
import a24me.veltaza.events.EventChangedEvent
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.receivers.NotificationStatusReceiver
import a24me.veltaza.utils.RecurrenceTextHelper
import android.graphics.Point
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import app.ui.callbacks.DeleteChoiceListener
import app.ui.callbacks.DeleteRecurringListener
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.isEmptyOrNullString
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TimePicker
import androidx.recyclerview.widget.LinearLayoutManager
import a24me.veltaza.mvvm.view.activities.SelectionActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.CalendarAccountAdapter
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.checkInternetOrShowDialog
import a24me.veltaza.utils.isValidString
import a24me.veltaza.utils.showSyncOption
import android.text.format.DateFormat
import com.google.android.libraries.places.widget.Autocomplete
import org.joda.time.format.DateTimeFormat
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupAttendeeAdapter
import a24me.veltaza.utils.CountryUtils
import a24me.veltaza.utils.DialogUtils
import a24me.veltaza.utils.HashUtils
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.ScreenUtils
import a24me.veltaza.utils.SelectedNoteHolder
import a24me.veltaza.utils.StringUtils
import android.location.Address
import android.location.Geocoder
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.widget.TooltipCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import a24me.veltaza.mvvm.model.TimezoneModel
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.EventBelongAdapter
import a24me.veltaza.utils.isEmptyText
import a24me.veltaza.utils.NetworkUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import permissions.dispatcher.ktx.constructPermissionsRequest
import a24me.veltaza.mvvm.model.taskStatus
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.LabelAddAdapter
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SearchListBaseBinding
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import org.viewanimation.ViewAnimator
import app.ui.callbacks.ConfirmCallbacks
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.inputmethod.InputMethodManager
import a24me.veltaza.mvvm.view.activities.SearchVeltazaActivity
import a24me.veltaza.utils.LayoutConstants
import a24me.veltaza.utils.MetaDataUtils
import a24me.veltaza.utils.UiUtils
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.IapBillingManager
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoFragment
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import a24me.veltaza.events.GroupcalEventFromServer
import a24me.veltaza.events.GroupcalEventSync
import kotlin.math.ln
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import a24me.veltaza.mvvm.model.resolveStatus
import a24me.veltaza.utils.canUseFeature
import a24me.veltaza.utils.checkNotificationPermission
import a24me.veltaza.utils.hasContent
import a24me.veltaza.utils.hasForegroundPermission
import a24me.veltaza.utils.isTablet
import a24me.veltaza.utils.showLocationPermissionDenied
import android.content.pm.PackageManager
import android.view.MotionEvent
import de.cketti.mailto.EmailIntentBuilder
import a24me.veltaza.events.EventDetailsClosedEvent
import a24me.veltaza.mvvm.view.fragments.dialogs.CustomRecurrenceDialog

/**
 * Activity that displays and allows editing of an event.
 */
class EventDetailActivity : BaseActivity(),
    MapCallbacks ,
    ToolbarCallbacks,
    KeyboardCallbacks,
    RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {
    /**
     * Root binding, assigned in initialize before bindScreen runs. Every method that reaches into
     * views depends on it, so none of them may run before initialize has inflated the layout.
     */
    lateinit var binding: ContainerBinding

    /**
     * The menu last given to onPrepareOptionsMenu. It stays null until the first prepare, so
     * checkForChanges and the other menu updates use safe calls and do nothing before the menu
     * exists.
     */
    private var screenMenu: Menu? = null

    /**
     * Binding of the map card. updateMap inflates it the first time it finds mapContainer empty,
     * and it stays null until then. onDestroy and onLowMemory check it before forwarding map
     * lifecycle calls.
     */
    private var mapBinding: MapCardBinding? = null

    /**
     * Request code for the notification permission. requestNotifications and
     * onLocationReminderClick pass it, and onRequestPermissionsResult opens the reminder dialog
     * when the answer under this code is a grant.
     */
    private val REQ_NOTIFS = 7887

    /**
     * Request code checked in onActivityResult. On RESULT_OK the sync-with-calendars card is
     * rebuilt, but only if FeatureAccessChecker now allows syncing with other calendars.
     */
    private val PURCHASE_SYNC_WITH_CALENDARS = 9998

    /**
     * Set while onPersonsChosen writes a generated title, so onTitleTextChanged returns early and
     * does not treat that text as typing or keyword input.
     */
    private var ignoreCheck = false

    /**
     * Set by closeWithTransition right before the shared-element exit. invalidateOptionsMenu then
     * leads to onCreateOptionsMenu, which inflates no menu while this is set.
     */
    private var closing = false

    /**
     * Records that typing has already hidden the type panel, so onTitleTextChanged hides it only
     * once. Clearing the title of a new item resets it.
     */
    private var resizedByType = false

    private val eventViewModel by viewModels<EventViewModel>()

    private val eventDetailViewModel by viewModels<EventDetailViewModel>()

    private val eventAttendeesViewModel by viewModels<EventAttendeesViewModel>()
    /**
     * Short alias for the attendees view model, used by removeAttendee and onResponseButtonClick.
     */
    private val attendeesViewModel get() = eventAttendeesViewModel
    @get:JvmName("viewModelAlias")
    private val viewModel get() = eventDetailViewModel
    private fun getViewModel() = eventDetailViewModel
    /**
     * The JvmName keeps this public accessor from clashing on the JVM with the getter generated
     * for eventDetailViewModel.
     */
    @JvmName("eventDetailViewModelCall")
    fun getEventDetailViewModel() = eventDetailViewModel
    @JvmName("eventViewModelCall")
    fun getEventViewModel() = eventViewModel

    private val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Set in onMapReady. showLocation falls back to updateMap(true) while this is null but
     * coordinates exist, and onMapReady2 ignores a null map.
     */
    var googleMap: GoogleMap? = null

    /**
     * The time onCreate started, in milliseconds. It is used only to log how long bindScreen and
     * startScreen took.
     */
    private var stamp: Long = 0L

    /**
     * Created by initTakePhotoManager in onCreate. onActivityResult hands it every result before
     * dispatching by request code, and addPicture sets its callback before picking from the
     * gallery.
     */
    private var takePhotoManager: PhotoPickerManager? = null

    /**
     * buildEventObject adds one day to the end of a plain all-day item and then clears this flag,
     * so repeated saves from the same screen add the day only once. The all-day switch clears the
     * flag when the end already sits at 00:00.
     */
    private var shouldAddDayAfterAllDaySwitch = true

    /**
     * True while a map snapshot is being captured and stored. canSaveChanges returns false during
     * that time, so the save item stays disabled until onSnapshotTaken or onMapSnapshotSaved
     * resets the flag in its finally block.
     */
    private var savingPicture: Boolean = false

    /**
     * Created by initTouchHelper. initLabels dereferences it with !!, so startScreen must run
     * initTouchHelper before initLabels.
     */
    private var itemTouchHelperLabels: ItemTouchHelper? = null

    /**
     * Exists only for special items whose third-party id list is empty. initTaskNotes attaches it
     * with a safe call, so other items simply get no swipe on notes.
     */
    private var itemTouchHelperNotes: ItemTouchHelper? = null

    /**
     * A single decoration instance created in initialize. initRecyclerViews and onModeChanged add
     * and remove this same object, which keeps the adds and removes matched.
     */
    private var attendeesRecyclerDecor: RecyclerView.ItemDecoration? = null

    /**
     * Applies a color picked in the color dialog. When isTfmColor is set, the picked color is
     * stored as hex in tfmColor and the item shows a shade of it. Otherwise the color and its key
     * go on the item and the hex is also written into metadata, which saveEventMetaData folds into
     * the description. Both paths repost the color and refresh the menu.
     */
    private var eventColorPickListener: ColorManager.ColorPickListener = object : ColorManager.ColorPickListener {
        override fun onColorPicked(calendarColor: CalendarColor) {
            if (eventDetailViewModel.event24Me!!.isTfmColor)
                // Masking with 0xFFFFFF drops the alpha byte before formatting. For example, an
                // opaque 0xFF3366CC becomes "#3366CC".
                eventDetailViewModel.event24Me!!.tfmColor = String.format("#%06X", (0xFFFFFF and calendarColor.color))
            if (!eventDetailViewModel.event24Me!!.isTfmColor) {
                eventDetailViewModel.event24Me!!.color = calendarColor.color
                eventDetailViewModel.event24Me!!.colorKey = calendarColor.key

                // say the meta data has changed
                if (eventDetailViewModel.metaData == null) {
                    // Metadata is created on demand, so the color has somewhere to go even on an
                    // item that never had metadata.
                    eventDetailViewModel.metaData = MetaData()

                }

                eventDetailViewModel.metaData!!.color = String.format("#%06X", 0xFFFFFF and calendarColor.color)
                // Rewrites the description right away, so the new metadata color becomes part of
                // the item that hasChanges compares.
                saveEventMetaData()
            } else {
                eventDetailViewModel.event24Me!!.color = ColorManager.getShadeColor(calendarColor.color)
            }
            updateEventColor()
            refreshOptionsMenu()
            // Clearing colorState stops refreshSections from reopening the picker after the screen
            // is recreated.
            eventDetailViewModel.colorState = false
        }
    }

    /**
     * Request code shared by the fine and coarse location request in onLocationReminderClick and
     * by the background-location follow-up in onRequestPermissionsResult.
     */
    private val backgroundLocReq = 756

    /**
     * Watcher attached to both title inputs. After each edit it writes the text to the item and to
     * the view model, clears titleAutoFilled and refreshes the menu. setTitleText removes it while
     * setting text from code, so text set that way does not count as typing.
     */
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
            // Forwards the before and count values, so onTitleTextChanged can tell a single typed
            // character apart from a paste or a deletion.
            onTitleTextChanged(s.toString(), before, count)
        }
    }

    /**
     * Copies the editable state from the views into event24Me just before saving. It returns false
     * to stop the save when the period is invalid or the serialized item is too large. The order
     * matters: title and metadata come first, then the end-date check, then the time zone,
     * reminders, attendees, rule and type-specific lists. The size check runs last so it measures
     * the finished object.
     */
    private fun buildEventObject(): Boolean {
        eventDetailViewModel.event24Me!!.setTitle(binding.editEventLayout.titleContainer.titleEt.text.toString())

        saveEventMetaData()

        // An invalid period returns here. The title and metadata written above stay on the item,
        // but the time zone and the lists are left as they were.
        if (!isEndDateValid()) return false

        if (binding.editEventLayout.titleContainer.titleEt.text != null && binding.editEventLayout.titleContainer.titleEt.text.length == 0) {
            eventDetailViewModel.event24Me!!.setTitle("")
        }

        if (!eventDetailViewModel.event24Me!!.isAllDay) {
            // A timed item takes the selected time zone, or the device zone when none is selected.
            eventDetailViewModel.event24Me!!.setTimeZoneNameID(eventDetailViewModel.selectedTimeZone.get() ?: TimeZone.getDefault().id)
            eventDetailViewModel.event24Me!!.setTimeZoneNameID(eventDetailViewModel.selectedTimeZone.get() ?: TimeZone.getDefault().id)
        } else {
            // All-day items are stored in UTC, which matches showDatePicker and
            // updateTimezoneDisplay reading all-day dates in UTC.
            eventDetailViewModel.event24Me!!.setTimeZoneNameID("UTC")
            // Only a plain, non-recurring all-day item gets its end pushed by one day, and only
            // once per screen. For example, an end at 00:00 UTC on the 5th becomes 00:00 UTC on
            // the 6th.
            if (!eventDetailViewModel.event24Me!!.isRecurringEvent && !eventDetailViewModel.event24Me!!.isSpecialType && shouldAddDayAfterAllDaySwitch) {
                eventDetailViewModel.event24Me!!.setEndTime(eventDetailViewModel.event24Me!!.getEndTimeMillis() + TimeUnit.DAYS.toMillis(1))
                shouldAddDayAfterAllDaySwitch = false
            }
        }

        // The reminders list on screen is the source of truth. Pending reminders are replaced by
        // the adapter's items, and the same items are converted into the item's reminders list.
        if (binding.editEventLayout.remindersRecycler.adapter != null && binding.editEventLayout.remindersRecycler.adapter!!.itemCount > 0) {
            eventDetailViewModel.event24Me!!.getPendingReminders().clear()
            val reminderList = (binding.editEventLayout.remindersRecycler.adapter as SimpleItemAdapter).getItems() as List<EventReminder>
            // When duplicating, reminder and event ids are zeroed, so the copies are not tied to
            // the ids of the item they were copied from.
            if (eventDetailViewModel.duplicatePressed) {
                for (reminder in reminderList) {
                    reminder.setItemId(0L)
                    reminder.setEventId(0L)
                }
            }
            eventDetailViewModel.event24Me!!.getPendingReminders().addAll(reminderList)
            eventDetailViewModel.event24Me!!.reminders = ArrayList(reminderList.map { it.toReminder(eventDetailViewModel.event24Me!!) })
        }else{
            // With no reminders on screen, both the pending list and the stored reminders list are
            // emptied.
            eventDetailViewModel.event24Me!!.getPendingReminders().clear()
            eventDetailViewModel.event24Me!!.reminders?.clear()
        }

        // Attendees from the list are copied into the item only when duplicating, with their ids
        // zeroed like the reminders. Otherwise the pending attendees stay as edited.
        if (eventDetailViewModel.duplicatePressed && binding.editEventLayout.attendeesRecycler.adapter != null && binding.editEventLayout.attendeesRecycler.adapter!!.itemCount > 0) {
            eventDetailViewModel.event24Me!!.getPendingAttendees().clear()
            val attendeeList = (binding.editEventLayout.attendeesRecycler.adapter as AttendeeAdapter).getItems()
            for (attendee in attendeeList) {
                attendee.setEventId(0L)
                attendee.setId(0L)
            }
            eventDetailViewModel.event24Me!!.getPendingAttendees().addAll(attendeeList)
        }

        // The rule comes from selectedRecurring, which onRecurrenceSelected sets and initEvent
        // fills on first load.
        eventDetailViewModel.event24Me!!.setRecurrenceRule(eventDetailViewModel.selectedRecurring.get())
        eventDetailViewModel.event24Me!!.setFirstDayOfWeek(settingsViewModel.getFirstDayOfWeek())

        if (eventDetailViewModel.event24Me!!.isSpecialType) {
            // get the checked tags
            if (eventDetailViewModel.event24Me!!.isTask || eventDetailViewModel.event24Me!!.isNote) {
                // Only the label ids are stored. Each Label shown becomes a SimpleLabel of its
                // id2, so an empty list clears the item's labels.
                val allItems = (binding.editEventLayout.labelsRecycler.adapter as SimpleItemAdapter).getItems() as List<Label>
                val checkedLabels = arrayListOf<SimpleLabel>()
                if(allItems.isNotEmpty()){
                    allItems.forEach {
                        checkedLabels.add(SimpleLabel(it.id2))
                    }
                }
                eventDetailViewModel.event24Me!!.labels = checkedLabels
            }
            // Kotlin's && binds tighter than ||, so this branch runs for a special Task and for
            // any GroupEvent. Text still sitting in the note input is appended as one more note.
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
            // Group events also carry the participation-request state that veltazaEventFromServer
            // and the response buttons keep up to date.
            if (eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                eventDetailViewModel.event24Me!!.requestConfirmation = eventDetailViewModel.selectedParticipantionRequestState
            }
        }

        // events whose JSON exceeds 2 MB are rejected
        val payload = Gson().toJson(eventDetailViewModel.event24Me).toByteArray()

        // 2097152 is 2 × 1024 × 1024. Kotlin's toByteArray encodes UTF-8, so non-ASCII characters
        // count two to four bytes each. Past the limit, a toast names the item and the save does
        // not start.
        if (payload.size > 2097152) {
            val message = getString(R.string.exccedslimitalert, eventDetailViewModel.event24Me?.getName())
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
            return false
        }
        AppLogger.log(tag, "buildObject: " + eventDetailViewModel.event24Me!!)
        return true
    }

//region Class Members

//endregion
//region Setup

    @SuppressLint("CheckResult")
    private fun initLabels() {
        // Sets up the labels list with a 16 dp gap and a SimpleItemAdapter. Its footer opens the
        // label dialog and its edit action removes the tapped label. The list is then filled with
        // the full Label objects that match the item's stored label ids.
        binding.toolbarBinding.labelsList.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt()))
        binding.toolbarBinding.labelsList.layoutManager = AnimationsLayoutManager(this)
        binding.toolbarBinding.labelsList.isNestedScrollingEnabled = false
        binding.toolbarBinding.labelsList.adapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onFooterClick() {
                showAddLabelDialog()
            }

            override fun onItemDelete(item: SimpleItemAdapter.SimpleListItem?) {

            }

            // Removal is wired to the edit callback. The tapped label leaves the shared adapter,
            // and labelAdded marks the change before checkForChanges runs.
            override fun onItemEdit(item: SimpleItemAdapter.SimpleListItem?) {
                AppLogger.log(tag, "onDeleteClick: $item")
                (binding.toolbarBinding.labelsList.adapter as SimpleItemAdapter)
                    .removeItem(item)
                eventDetailViewModel.labelAdded = true
                checkForChanges()
            }
        }, eventDetailViewModel.event24Me!!, 2, getString(R.string.add_label),
            getString(R.string.add_another_label), 2131231634, true, false)

        // Only special items with at least one stored label load the master labels. Each stored
        // label whose labelText equals a master label's id2 brings in that Label, in the item's
        // order. For example, stored [b, a] against masters [a, b, c] shows b, then a.
        if (eventDetailViewModel.event24Me!!.isSpecialType && eventDetailViewModel.event24Me!!.labels != null && (eventDetailViewModel.event24Me!!.labels?.size)!! > 0) {
            // take(1) ends the subscription after the first emission, so later changes to the
            // master labels do not refill this list.
            userDataViewModel.observeMasterLabel().take(1).subscribe({ masterLabels->
                AppLogger.log(tag, "initLabels: master label ${masterLabels}")
                val allowedLabelsList: ArrayList<Label> = arrayListOf<Label>()
                val eventLabels = eventDetailViewModel.event24Me!!.labels ?: arrayListOf()
                eventLabels.forEach { eventLabel ->
                    val labelList = masterLabels.labels ?: arrayListOf<Label>()
                    labelList.forEach { label ->
                        if (eventLabel.labelText == label.id2) {
                            allowedLabelsList.add(label)
                        }
                    }
                }
                (binding.toolbarBinding.labelsList.adapter as SimpleItemAdapter).updateItems(allowedLabelsList)
            } , {
               it.printStackTrace()
            })
        }

        // The !! requires initTouchHelper to have run already, which startScreen guarantees by
        // calling it before initLabels.
        itemTouchHelperLabels!!.attachToRecyclerView(binding.toolbarBinding.labelsList)

    }

    /**
     * Deletes the attendee through the attendees view model, drops it from the pending attendees
     * and from the list, then rebinds all rows and rechecks for changes.
     */
    private fun removeAttendee(eventAttendee: EventAttendee) {
        attendeesViewModel.deleteAttendee(eventAttendee.id)
        eventDetailViewModel.event24Me!!.pendingAttendees.remove(eventAttendee)
        (binding.toolbarBinding.attendeesList.adapter as AttendeeAdapter).removeItem(eventAttendee)
        (binding.toolbarBinding.attendeesList.adapter as AttendeeAdapter).notifyItemRangeChanged(0, binding.toolbarBinding.attendeesList.adapter!!.itemCount + 1)
        checkForChanges()
    }

    /**
     * Opens a date picker on presentDate as seen in the item's zone: UTC for all-day items,
     * otherwise the selected zone. Joda months run 1 to 12 and the picker's run 0 to 11, hence
     * monthOfYear - 1; onDateSet adds the 1 back. A timed item needs selectedTimeZone set, or the
     * !! throws.
     */
    private fun showDatePicker(presentDate: DateTime, type: Int) {
        val time = DateTime(presentDate.millis)
        val timeZone = DateTimeZone.forID(if (eventDetailViewModel.event24Me?.allDay == "1") "UTC" else eventDetailViewModel.selectedTimeZone.get()!!)
        val d = time.withZone(timeZone)
        ReminderDialogs.showDatePicker(this,
            { picker, year, month, dayOfMonth -> onDateSet(this, presentDate, type, picker, year, month, dayOfMonth) },
            d.year, d.monthOfYear - 1, d.dayOfMonth,
            { view -> onRemoveDateClick(this, view) }, eventDetailViewModel.isTaskObs)
    }

    /**
     * An item that is not a regular event also has the reminder deleted by its reminderId through
     * deleteOsCalendarEventById. In every case the reminder leaves the pending list and the list
     * on screen, and reminderAdded marks a change.
     */
    private fun removeReminder(eventReminder: EventReminder) {
        if (!eventDetailViewModel.event24Me!!.isRegularEvent()) {
            eventViewModel.deleteOsCalendarEventById(eventReminder.reminderId)
        }
        eventDetailViewModel.event24Me!!.pendingReminders.remove(eventReminder)
        (binding.toolbarBinding.remindersList.adapter as SimpleItemAdapter).removeReminderItem(eventReminder)
        eventDetailViewModel.reminderAdded = true
        checkForChanges()
    }

    /**
     * Excludes the shown instance from its series, using the start the item had when the screen
     * opened and its instance start. On success it requests a sync and closes with -111, the
     * deleted result. Errors are only printed and the screen stays open.
     */
    @SuppressLint("CheckResult")
    fun performExclusion() {
        eventViewModel.excludeInstance(eventDetailViewModel.event24Me!!, eventDetailViewModel.initialEventStartTime, eventDetailViewModel.event24Me!!.instanceStartMillis(), "3").subscribe ({
            SynchronizationManager.requestSync(this)
            finishWithResult( -111)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Reopens whichever dialog the view model's state flags say was open before recreation: the
     * color picker, the calendar choice, the label dialog or the reminder flow.
     */
    private fun refreshSections() {
        if (eventDetailViewModel.colorState) showColorPicker(eventColorPickListener)
        if (eventDetailViewModel.selectGroupState) setupBelongAdapter()
        if (eventDetailViewModel.labelState) showAddLabelDialog()
        if (eventDetailViewModel.reminderState) {
            requestNotifications()
        }

    }

    /**
     * Runs canSaveChanges on an io thread and enables or disables the save item on the main
     * thread. Almost every edit calls this. The result only reaches the menu once
     * onPrepareOptionsMenu has stored screenMenu, so calls made before that have no visible
     * effect.
     */
    @SuppressLint("CheckResult")
    private fun checkForChanges() {
        Single.fromCallable { canSaveChanges(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe ({ canSave ->
                    screenMenu?.findItem(R.id.menu_share)?.let {
                        it.isEnabled = canSave
                    }
            }, { it.printStackTrace() })
    }

    /**
     * Special items get the location-reminder and clear-location buttons and a refreshed reminder
     * row. Other items hide the reminder container entirely.
     */
    private fun setupClickListeners() {
        if (eventDetailViewModel.event24Me?.isSpecialType == true) {
            binding.toolbarBinding.locationReminderButton.setOnClickListener { onLocationReminderClick(this, it) }
            binding.toolbarBinding.clearLocationButton.setOnClickListener { clearLocation(it) }
            setupOptionalViews()
        } else {
            binding.toolbarBinding.locationReminderContainer.visibility = View.GONE
        }
    }

    /**
     * Opens the location in an external map app. When metadata exists its coordinates win, even
     * when they are zero. Otherwise the item's own location is used if it has one. Any missing
     * part becomes 0.0.
     */
    private fun setLocationFromMetaData() {


        eventDetailViewModel.metaData?.let {
            openGeoLocation(it.location?.lat ?: 0.0, it.location?.lon ?: 0.0)
        } ?: run {
            if (eventDetailViewModel.event24Me?.location != null) {
                openGeoLocation(eventDetailViewModel.event24Me!!.location!!.lat?.toDouble() ?: 0.0,
                    eventDetailViewModel.event24Me!!.location!!.longitude?.toDouble() ?: 0.0)
            }
        }
    }

//endregion

    @SuppressLint("CheckResult")
    private fun initialize(savedInstanceState: Bundle?) {

        // On a fresh start, the item is read from the intent. On a restore, the surviving view
        // model keeps its item and only the typed title is put back. The layout is then inflated
        // and the transition names are set. bindScreen runs either right away or after the
        // shared-element enter transition, with the background fading from the item's color in the
        // meantime.
        attendeesRecyclerDecor = VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt())
        if (savedInstanceState == null) {
            if (intent.extras != null) {
                AppLogger.info(tag, "extras " + intent.extras)
                readIntentExtras()
                if (eventDetailViewModel.event24Me != null) {
                    // The title counts as taken from the note when it is empty or equals the note's first 35 characters
                    eventDetailViewModel.titleFromNote =
                        if (eventDetailViewModel.event24Me!!.name?.isEmpty() == true) {
                            true
                        } else {
                            // Jsoup strips the HTML from the first note before its first 35
                            // characters are compared with the name. For example, a note "<b>Buy
                            // milk</b>" gives "Buy milk".
                            eventDetailViewModel.event24Me!!.isSpecialType() &&
                                    eventDetailViewModel.event24Me!!.notes != null &&
                                    eventDetailViewModel.event24Me!!.notes!!.isNotEmpty() &&
                                    eventDetailViewModel.event24Me!!.name == Jsoup.parse(eventDetailViewModel.event24Me!!.notes!![0].note).text().take(
                                35
                            )
                        }
                }
            }
        } else {

            // After recreation, a title typed earlier and kept in the view model is written back
            // onto the item.
            if (!TextUtils.isEmpty(eventDetailViewModel.eventTitleText)) {
                eventDetailViewModel.event24Me!!.setTitle(eventDetailViewModel.eventTitleText)

            }

            // Only defaultTransition is re-read from the intent on a restore, because the item
            // itself already lives in the view model.
            if (intent.extras != null) {
                eventDetailViewModel.defaultTransition =
                    intent.extras!!.getBoolean(DEFAULT_TRANSITION, false)
            }
        }

        if (eventDetailViewModel.event24Me == null) {
            finish()
        }

        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On a restore the keyboard is hidden after a delay, since the title input may regain
        // focus when views are restored.
        savedInstanceState?.run {
            ViewUtils.hideKeyboardDelayed(binding.content.titleBar.titleInput)
        }
        val backgroundColor = findViewById<View>(R.id.background) as FrameLayout
        // The header and the shared view get the same transition name from the intent, or an empty
        // name, so the caller's shared element maps onto them.
        binding.content.headerView.transitionName =
            if (intent.extras != null && intent.extras!!.getString(TRANSITION_NAME) != null) intent.extras!!.getString(
                TRANSITION_NAME
            )!! else ""
        binding.sharedView.transitionName =
            if (intent.extras != null && intent.extras!!.getString(TRANSITION_NAME) != null) intent.extras!!.getString(
                TRANSITION_NAME
            )!! else ""

        // Only a fresh launch without the default transition waits for the shared-element
        // animation. Restores and default transitions bind at once in the else branch.
        if (savedInstanceState == null && !eventDetailViewModel.defaultTransition) {

            //***Animate background color change***
            try {
                // Tasks and items with notes skip the color animation. Otherwise the background
                // starts in the caller's TRANSITION_COLOR, or in the item's color when that extra
                // is missing or 0, and fades to the complete background color over DURATION, which
                // is 400 ms.
                if (!eventDetailViewModel.event24Me!!.isTask()
                    && !eventDetailViewModel.event24Me!!.hasNotes()
                ) {
                    var color = 0
                    if (intent.extras != null) {
                        color = intent.extras!!.getInt(TRANSITION_COLOR)
                    }
                    if (color == 0) {
                        color = eventDetailViewModel.event24Me!!.getEventColor()
                    }
                    backgroundColor.setBackgroundColor(color)
                    ViewAnimator().target(backgroundColor).backgroundColor(
                        ContextCompat.getColor(this, R.color.background_complete)
                    ).duration(DURATION).start()
                }
            } catch (e: Exception) {
                AppLogger.error(e, tag)
            }
            // bindScreen runs in onTransitionEnd, so the views are filled only after the enter
            // animation has finished. A cancelled transition does not bind.
            window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    AppLogger.info(tag, "onTransitionStart: started")
                }

                override fun onTransitionEnd(transition: Transition) {
                    AppLogger.info(tag, "preInintialization: finished")
                    bindScreen(savedInstanceState)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })

        } else {
            bindScreen(savedInstanceState)
        }
    }

    /**
     * Opens RichEditTextActivity with REQUEST_CODE, which is 444, the same value as REQ_EDIT_NOTE,
     * so onActivityResult handles the answer as a note edit. NOTE_ID is passed only when the item
     * already has notes.
     */
    private fun openNoteEditor() {
        val intent = Intent(this, RichEditTextActivity::class.java)

        if (eventDetailViewModel.event24Me!!.notes != null && !eventDetailViewModel.event24Me!!.notes!!.isEmpty()) {
            intent.putExtra(
                "NOTE_ID",
                eventDetailViewModel.event24Me!!.getEventId()
            )
        }

        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Empties the location reminders, clears the address, location and metadata coordinates,
     * removes the cached map bitmap keyed by the md5 hash of the location text, and redraws the
     * map.
     */
    private fun clearLocation(view: View?) {
        eventDetailViewModel.event24Me?.locationReminders?.clear()
        clearLocationAndReminders()
        checkForChanges()
        eventViewModel.deleteCachedBitmap(
            DataConverterUtils.md5Hash(
                eventDetailViewModel.event24Me!!.getLocation()
                    ?: ""
            )
        )
        showLocation(googleMap)
    }

    /**
     * Moves the item to the chosen calendar. The belong and calendar ids, local id, source and
     * account are copied from the model, and the calendar color is reset. A metadata color is
     * emptied as well, so the item takes on the new calendar's color. The model and its local id
     * must be non-null, or getLocalId()!! throws.
     */
    fun applyBelong(eventBelongModel: EventBelongModel?) {
        binding.content.belongName.text = eventBelongModel?.getName()
        eventDetailViewModel.event24Me!!.setBelongId(eventBelongModel?.getId())
        eventDetailViewModel.event24Me!!.setCalendarId(eventBelongModel?.getId())
        eventDetailViewModel.event24Me!!.setLocalCalendarId(eventBelongModel?.getLocalId()!!)
        eventDetailViewModel.event24Me!!.setCalendarSource(eventBelongModel.getSource())
        eventDetailViewModel.event24Me!!.setCalendarAccount(eventBelongModel.getAccountName())
        eventDetailViewModel.event24Me!!.setCalendarColor(null)
        if (eventDetailViewModel.metaData != null && !TextUtils.isEmpty(eventDetailViewModel.metaData!!.color)) {
            eventDetailViewModel.metaData!!.color = ""
            saveEventMetaData()
        }

        refreshLocationFields()

        checkForChanges()
        eventDetailViewModel.selectGroupState = false
    }

    /**
     * Only an unsaved item, with event id 0, toggles its new-item options. Saved items keep theirs
     * as they are.
     */
    private fun setSectionVisibility(show: Boolean, withAnim: Boolean) {
        if (eventDetailViewModel.event24Me?.getEventId() == 0L) {
            binding.content.titleBar.newEventOptions.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears both the place address held by the view model and the item's location text, then
     * rechecks for changes.
     */
    private fun clearLocationName() {
        eventDetailViewModel.getPlace().setAddress("")
        eventDetailViewModel.event24Me!!.setLocation("")
        checkForChanges()
    }

    /**
     * Makes sure the map card exists and shows either a cached snapshot or a live map. The card is
     * inflated once into mapContainer, and its MapView lifecycle is driven by hand. A cached
     * bitmap is shown unless forceChange is set. Otherwise a valid location loads the map
     * asynchronously into onMapReady, and an empty one hides the container.
     */
    private fun updateMap(forceChange: Boolean) {
        if (eventDetailViewModel.metaData != null) {
            val latitude = eventDetailViewModel.metaData?.getLocation()?.getLatitude()
            val longtitude = eventDetailViewModel.metaData?.getLocation()?.getLongitude()
            // Only metadata coordinates of exactly 0.0 and 0.0 stop here. A missing metadata
            // location yields null, which is not equal to 0.0, so the map still loads.
            if (latitude == 0.0 && longtitude == 0.0) return
        }

        // A child count of 0 means the card was never inflated. Later calls reuse mapBinding.
        if (binding.content.mapContainer.childCount == 0) {
            val mapView =
                View.inflate(this, R.layout.map_card, null)
            mapBinding = MapCardBinding.bind(mapView)
            binding.content.mapContainer.addView(mapView)
            try {
                // The card's MapView is new, so it is created with no saved state and resumed.
                // Failures are swallowed so the screen still opens without a map.
                mapBinding?.mapView?.onCreate(null)
                mapBinding?.mapView?.onResume()
            } catch (e: Exception) {
            }
        }
        val bitmap = eventViewModel.loadCachedBitmap(
            eventDetailViewModel.event24Me!!.getLocation()
        )

        if (bitmap == null || forceChange) {
            if (eventDetailViewModel.event24Me!!.getLocation() != null && StringUtils2.isValidString(
                    eventDetailViewModel.event24Me!!.getLocation()
                )
            ) {
                mapBinding?.mapView?.getMapAsync { googleMap -> onMapReady(googleMap) }
            } else {
                binding.content.mapContainer.visibility = View.GONE
            }

        } else {
            setMapImage(bitmap)
        }
        // Tapping the card area opens the location in an external map app through
        // onLocationRowClicked.
        mapBinding?.mapClickArea?.setOnClickListener(DebouncedClickListener { view: View? ->
            onLocationRowClicked(
                view!!
            )
        })
        setupClickListeners()
    }

    /**
     * Builds the item from one of three kinds of launch. Extras with title, description, beginTime
     * or endTime create a new item from them. An ACTION_SEND share creates an all-day Task for
     * today, with the shared text as a note and the subject as the title. Otherwise the parcelled
     * item is read from EVENT_OBJECT. The first two set fromWidget and defaultTransition, which
     * closeWithTransition later reads.
     */
    private fun readIntentExtras() {
        if ((intent.extras != null) &&
            (intent.extras!!.containsKey("title") || intent.extras!!.containsKey("description") || intent.extras!!.containsKey(
                "beginTime"
            ) || intent.extras!!.containsKey("endTime"))
        ) {

            eventDetailViewModel.event24Me = Event24Me()
            // Missing times default to the current time and to one hour after the current time.
            eventDetailViewModel.event24Me!!.setStartTime(
                intent.extras?.getLong(
                    "beginTime",
                    System.currentTimeMillis()
                )!!
            )
            eventDetailViewModel.event24Me!!.setEndTime(
                intent.extras?.getLong(
                    "endTime",
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
                )!!
            )
            eventDetailViewModel.event24Me!!.setTitle(intent.extras?.getString("title"))
            eventDetailViewModel.event24Me!!.setDescription(
                intent.extras?.getString("description") ?: null
            )
            eventDetailViewModel.defaultTransition = true
            eventDetailViewModel.fromWidget = true
        } else if (intent?.action == Intent.ACTION_SEND) {
            eventDetailViewModel.event24Me = Event24Me()
            // CalendarUtils.getStartEnd yields the pair used here: first as the start and second
            // as the end.
            val currentTime = CalendarUtils.getStartEnd(DateTime())

            eventDetailViewModel.event24Me!!.setAllDay(true)
            eventDetailViewModel.event24Me!!.setNewEvent(true)
            eventDetailViewModel.event24Me!!.type = "Task"
            eventDetailViewModel.event24Me!!.taskType = "1"
            eventDetailViewModel.event24Me!!.setStartTime(
                currentTime.first.toLong()
            )
            eventDetailViewModel.event24Me!!.setEndTime(
                currentTime.second.toLong()
            )
            val extraText = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (extraText != null) {
                eventDetailViewModel.event24Me!!.notes = ArrayList()
                eventDetailViewModel.event24Me!!.notes?.add(
                    Note(extraText)
                )
            }
            val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            if (subject != null) {
                eventDetailViewModel.event24Me!!.setTitle(subject)
                eventDetailViewModel.event24Me!!.text = subject
            }
            eventDetailViewModel.defaultTransition = true
            eventDetailViewModel.fromWidget = true
        } else {
            // intent.extras!! throws when the intent has no extras. initialize only calls this
            // method when extras exist.
            eventDetailViewModel.defaultTransition =
                intent.extras!!.getBoolean(DEFAULT_TRANSITION, false)
            // API 33 (TIRAMISU) added the typed getParcelableExtra. Older versions use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventDetailViewModel.event24Me =
                    intent.getParcelableExtra(EVENT_OBJECT, Event24Me::class.java)
            } else {
                eventDetailViewModel.event24Me = intent.getParcelableExtra(EVENT_OBJECT)
            }
            // A new item, with id 0, gets the current user as its owner. A saved one gets null.
            eventDetailViewModel.event24Me?.ownerID =
                if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me?.getEventId() == 0L) spInteractor.getUserId() else null
            // The SHOW_GROUP extra gives the group, but a special item's own valid group id
            // overrides it. The result is shared with EventViewModel.
            eventDetailViewModel.groupId = intent.extras!!.getString(SHOW_GROUP)
            if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!.isSpecialType()) {
                if (StringUtils2.isValidString(eventDetailViewModel.event24Me?.getGroupId())) {
                    eventDetailViewModel.groupId = eventDetailViewModel.event24Me?.getGroupId()
                }
            }
            eventViewModel.groupId = eventDetailViewModel.groupId
            eventDetailViewModel.fromWidget = intent.extras!!.getBoolean(FROM_WIDGET, false)
        }
    }

    // -------------------- Views --------------------

    // -------------------- Map + snapshot --------------------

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
        // Without a map, and with both coordinates non-zero, the map is rebuilt through
        // updateMap(true). When a map exists, this branch is skipped and the camera moves even to
        // 0,0.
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
                // Zoom is 16 for a plain location and 15 when a reminder exists. With a reminder
                // the camera is moved again further down so the circle fits.
                var zoom = 16f
                if (locationReminder != null) {
                    zoom = 15f
                }

                latLong = LatLng(lat, lng)
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLong, zoom)
                moveCamera(cameraUpdate)

                val marker = MarkerOptions()
                marker.position(latLong)
                // The map is cleared a second time just before the marker is added, so exactly one
                // marker remains.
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
                // A snapshot is taken only when none is stored for the item yet and the map view
                // has been laid out, with a height above 0. savingPicture keeps saving disabled
                // until the bitmap is stored.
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

                // The reminder's radius is in meters. The circle has a blue outline and a
                // translucent fill centered on the same point as the marker.
                if (locationReminder != null) {
                    val radius = locationReminder.radiusInMeters
                    val circleOptions = CircleOptions()
                        .center(LatLng(lat, lng))
                        .radius(radius)
                        .strokeColor(Color.BLUE)
                        .fillColor(Color.parseColor("#500084d3"))
                    addCircle(circleOptions)
                    // getBookingTitle turns the radius into a zoom level. For example, a 500 m
                    // radius gives zoom 14.
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lng),
                        getBookingTitle(radius)
                    )
                    moveCamera(cameraPosition)
                }
                // This check repeats after the circle is drawn. setOnMapLoadedCallback holds a
                // single callback, so when both blocks run, this later one replaces the first and
                // takeMapSnapshotDelayed does the capture.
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
            // The location text is rebuilt after drawing, from the metadata name and the address.
            binding.toolbarBinding.locationText.text = buildLocationText()
        }
    }

    /** Empties the notes list and the event's notes. */
    private fun clearNotes() {
        // The adapter is cleared first, then the item's notes. joinLists may give this adapter to
        // several lists, so all of them empty together.
        val adapter = binding.toolbarBinding.notesList.adapter as SimpleItemAdapter?
        adapter?.clear()
        eventDetailViewModel.event24Me!!.notes?.clear()
    }

    /**
     * Stores the map, disables indoor mode and all gestures, then shows the location when the
     * event and the metadata have coordinates; otherwise calls [updateMetadataNote].
     * Resumes the map view afterwards.
     *
     * @param googleMap The [GoogleMap] instance once it is ready.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        // Indoor maps and all gestures are turned off, so the card acts as a still preview and
        // taps reach its click listeners instead.
        this.googleMap = googleMap
        this.googleMap?.let {
            it.isIndoorEnabled = false
            it.uiSettings.setAllGesturesEnabled(false)
        }
        AppLogger.debug(TAG, "meta data " + eventDetailViewModel.metaData)
        // A saved item with non-zero metadata coordinates is drawn right away. Otherwise, non-zero
        // metadata plus an address also draws. Anything else geocodes the address in
        // updateMetadataNote, which returns here through onMapReady2 once coordinates are known.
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
        // The MapView is resumed after drawing, because it only renders while resumed.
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
            // hasChanges compares the untouched original with the edited item. If originalEvent is
            // missing, the !! throws and the catch simply closes the screen.
            if (eventDetailViewModel.hasChanges(eventDetailViewModel.originalEvent!!, eventDetailViewModel.event24Me!!)) {
                // The discard button closes with RESULT_CANCELED, while the other button only
                // cancels the dialog and keeps the edits.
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
        // The note input is single-line, so the keyboard's Done action reaches onNoteEditorAction
        // instead of inserting a line break.
        binding.toolbarBinding.noteInput.setSingleLine(true)
        binding.toolbarBinding.noteLabel.setText(2132083725)

        // The add-note button is shifted 4 dp upward to line up with the input.
        binding.toolbarBinding.addNoteButton.translationY = DimensionUtils.dpToPx(-4.0f, this@EventDetailActivity)
        binding.toolbarBinding.addNoteButton.setImageResource(2131231508)
        binding.toolbarBinding.addNoteButton.setOnClickListener {
            this@EventDetailActivity.onNoteIconClicked(
                this@EventDetailActivity,
                it
            )
        }
        // Done on the keyboard turns the typed text into a note. With an empty input, Done only
        // hides the keyboard.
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

        // The hint reads add_note while the notes list is empty and notes otherwise.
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
        // Joda's forID returns the default zone for null and throws for an unknown id. The catch
        // turns that throw into the device zone.
        val selectedTimeZone: DateTimeZone = try {
            DateTimeZone.forID(
                eventDetailViewModel.selectedTimeZone.get()
            )
        } catch (e: Exception) {
            DateTimeZone.getDefault()
        }

        val start = eventDetailViewModel.event24Me!!.startDateTime.withZone(selectedTimeZone)
        val end = eventDetailViewModel.event24Me!!.endDateTime.withZone(selectedTimeZone)
        AppLogger.debug(TAG, "start $start")
        AppLogger.debug(TAG, "end $end")
        // After this, both the selection and the item use the device zone, and the wall-clock
        // fields read in the old zone are applied again below.
        eventDetailViewModel.selectedTimeZone.set(TimeZone.getDefault().id)

        eventDetailViewModel.event24Me!!.setTimeZoneId(TimeZone.getDefault().id)

        // Year, day of year, hour and minute are copied from the converted time onto a device-zone
        // DateTime. For example, a start shown as 15:00 in the selected zone becomes 15:00 in the
        // device zone.
        eventDetailViewModel.event24Me!!.run {
            setStartTime(
                DateTime().withYear(start.year).withDayOfYear(start.dayOfYear).withHourOfDay(start.hourOfDay).withMinuteOfHour(start.minuteOfHour).millis
            )
        }
        eventDetailViewModel.event24Me!!.run {
            setEndTime(
                DateTime().withYear(end.year).withDayOfYear(end.dayOfYear).withHourOfDay(end.hourOfDay).withMinuteOfHour(end.minuteOfHour).millis
            )
        }

        AppLogger.debug(TAG, "endtime ${eventDetailViewModel.event24Me!!.endDateTime}")
        updateTimezoneDisplay()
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
            // The finally block resets the flag and rechecks even when saving throws, so the save
            // item is never left disabled.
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
    fun finishWithResult(result: Int) {
        // The result intent carries the item under "event". Every code sets RESULT_OK, including
        // the delete result.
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

        // Any other code, such as -1 from COMPLETE_UNSYNCED, only sets the result and closes,
        // without posting an EventChangedEvent.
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
        // Scrolling is delayed 500 ms, so it runs after the note views have been laid out.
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
        // Done with text adds a Note to the item and the list, clears the input and also keeps the
        // text as the item's noteText. refreshEditField runs 500 ms later.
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
            // Done is always consumed, so the input never receives a default action. Other actions
            // return false and keep their default handling.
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
            // Runs only when the item has a location. The dialog gets an
            // EventDetailActivityShowLocationReminderDialogClosure built from the location, this
            // activity and the first saved reminder, if there is one.
            var reminderView: EventDetailActivityShowLocationReminderDialogClosure? = null
            val definedReminder: LocationReminder? = eventDetailViewModel.event24Me?.locationReminders?.firstOrNull()

            reminderView = EventDetailActivityShowLocationReminderDialogClosure(location, this, definedReminder)
            ReminderDialogs.showLengthDialog(this, definedReminder, reminderView!!)
        }
    }

    /**
     * Chooses a delete path. A shared read-only item is left rather than deleted: directly when it
     * does not recur, or through the recurring dialog limited to all instances; other read-only
     * items only get a toast. An unshared non-recurring item is confirmed, then removed. A
     * non-recurring group event offers delete-all or delete-single, and a non-recurring task is
     * removed directly. A recurring item gets the full recurring dialog.
     */
    private fun deleteEvent() {
        if (eventDetailViewModel.event24Me!!.isReadOnly()) {
            if (eventDetailViewModel.event24Me!!.isShared) {
                // An empty rule string marks an item that does not recur.
                if (eventDetailViewModel.event24Me!!.getRecurrenceRule() == "") {
                    eventViewModel.leaveEvent(eventDetailViewModel.event24Me!!)
                    finishWithResult(-111)
                } else {
                    eventViewModel.showRecurringDeleteDialog(this,
                            eventDetailViewModel.event24Me!!, object : DeleteRecurringListener {
                        override fun onSingleEventAction() {
                        }

                        override fun onAllEvents() {
                            eventViewModel.leaveEvent(eventDetailViewModel.event24Me!!)
                            finishWithResult(-111)
                        }

                        override fun onThisAndFollowing() {
                        }

                    }, getString(R.string.delete_recurring_event), getString(R.string.delete),
                            EventViewModel.FORCE_RECURRENT.NONE,
                            EventViewModel.SHOW_MODE.ONLY_ALL,
                            true
                    )
                }
            } else {
                showToast("Edit item")
            }
            return
        }
        if (eventDetailViewModel.event24Me!!.getRecurrenceRule() == "" && !eventDetailViewModel.event24Me!!.isShared) {
            // On confirmation, a cancel intent built by NotificationStatusReceiver from the item's
            // id and shared flag is broadcast before the item is removed and the screen closes
            // with -111.
            ReminderDialogs.showConfirmDialog(
                    this,
                    getString(R.string.delete_event_alert),
                    { dialog, which ->
                        sendBroadcast(NotificationStatusReceiver.buildCancelIntent(this, eventDetailViewModel.event24Me!!.getEventId(), eventDetailViewModel.event24Me!!.isShared))
                        eventViewModel.removeEvent(eventDetailViewModel.event24Me!!)
                        finishWithResult(-111)
                    },
                    null, null, null, null, null, null,
                    true)
        } else if (eventDetailViewModel.event24Me!!.getRecurrenceRule() == "") {
            if (eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                eventViewModel.showGroupDeleteDialog(this, this.eventDetailViewModel.getEvent()!!,
                    object : DeleteChoiceListener {
                        override fun onDeleteAll() {
                            eventViewModel.leaveEvent(
                                    this@EventDetailActivity.eventDetailViewModel.getEvent()!!)
                            finishWithResult(-111)
                        }

                        override fun onDeleteCancelled() {
                        }

                        override fun onDeleteSingle() {

                            eventViewModel.removeEvent(
                                    this@EventDetailActivity.eventDetailViewModel.getEvent()!!)
                        }

                    }, false)
            } else if (this.eventDetailViewModel.getEvent()!!.isTask()) {
                eventViewModel.removeEvent(this.eventDetailViewModel.getEvent()!!)
                finishWithResult(-111)
            }

        } else {
            eventViewModel.showRecurringDeleteDialog(this, eventDetailViewModel.event24Me!!, object : DeleteRecurringListener {
                override fun onAllEvents() {
                    if (eventDetailViewModel.event24Me!!.isShared && eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                        // A shared group event asks once more which copies to delete. The closure
                        // objects handle the answer.
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.event24Me!!, EventDetailActivityDeleteEventOnAllEventsClosure4x1(this@EventDetailActivity), false)
                    } else {
                        eventViewModel.removeEvent(eventDetailViewModel.event24Me!!)
                        finishWithResult(-111)
                    }
                }

                @SuppressLint("CheckResult")
                override fun onSingleEventAction() {
                    if (eventDetailViewModel.event24Me!!.isShared && eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.event24Me!!, EventDetailActivityDeleteEventOnSingleEventActionClosure4x1(this@EventDetailActivity), true)
                    } else {
                        // For a single instance of a recurring item, the instance is excluded from
                        // its series rather than deleting the whole item.
                        performExclusion()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onThisAndFollowing() {
                    if (eventDetailViewModel.event24Me!!.isShared && eventDetailViewModel.event24Me!!.type == "GroupEvent") {
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.event24Me!!, EventDetailActivityDeleteEventOnThisAndFollowingClosure4x1(this@EventDetailActivity), true)
                    } else {
                        // Deletes this instance and the ones after it, counting from the start the
                        // item had when the screen opened. The closure objects handle success and
                        // failure.
                        eventViewModel.deleteThisAndFollowing(
                            eventDetailViewModel.event24Me!!,
                            eventDetailViewModel.initialEventStartTime
                        )
                        .subscribe(
                            EventDetailActivityDeleteEventOnThisAndFollowingClosure4x2(this@EventDetailActivity),
                            EventDetailActivityDeleteEventOnThisAndFollowingClosure4x3
                        )
                    }
                }

            }, getString(R.string.delete_recurring_event), getString(R.string.delete),
                    EventViewModel.FORCE_RECURRENT.NONE,
                    EventViewModel.SHOW_MODE.REGULAR,
                    true
            )

        }
    }

    /**
     * Shows a cached map bitmap in the card's image view through Glide with a cross-fade. If the
     * card has not been inflated, the container becomes visible but nothing is drawn.
     */
    private fun setMapImage(imageBytes: Bitmap) {
        binding.editEventLayout.mapContainer.visibility = View.VISIBLE
        mapBinding?.let {
            it.imageView?.let {
                app.di.GlideApp.withView(it)
                        .asBitmap()
                        .load(imageBytes)
                        .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                        .into(it)
            }
        }
    }

    /**
     * Wires three observers. The save loading state maps SAVED to result 1, UPDATED to 0 and
     * COMPLETE_UNSYNCED to -1 and closes, while FAILED shows an error and keeps the screen open.
     * The time-zone field shows its row only for zones other than the device zone and UTC. The
     * recurrence field rewrites the rule text: gray and semi-bold when empty, primary-colored and
     * bold with a readable description otherwise.
     */
    private fun initObservables() {

        eventViewModel.getLoadingState().observe(this, Observer {
            when (it?.first) {
                EventViewModel.LOADING_STATES.SAVED -> finishWithResult(1)
                EventViewModel.LOADING_STATES.CANCELED -> {
                }
                EventViewModel.LOADING_STATES.UPDATED -> finishWithResult(0)
                EventViewModel.LOADING_STATES.COMPLETE_UNSYNCED -> finishWithResult(-1)
                EventViewModel.LOADING_STATES.FAILED -> {
                    ReminderDialogs.showMessageDialog(this,
                            this.getString(R.string.error_loading_item))
                }
                else -> {
                }
            }
        })

        // Each change also writes the zone onto the item. For example, a device in Europe/Paris
        // with the field set to Asia/Tokyo shows the row with "Asia/Tokyo", while UTC or
        // Europe/Paris hides it.
        eventDetailViewModel.getTimeZoneField().addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val visibility = if (eventDetailViewModel.getTimeZoneField().get() != TimeZone.getDefault().id
                        && eventDetailViewModel.getTimeZoneField().get() != "UTC") View.VISIBLE else View.GONE
                eventDetailViewModel.event24Me!!.setTimeZone(
                        eventDetailViewModel.getTimeZoneField().get() ?: TimeZone.getDefault().id)
                binding.editEventLayout.timeZoneIcon.visibility = visibility
                binding.editEventLayout.timeZoneDivider.visibility = visibility
                binding.editEventLayout.timeZoneText.visibility = visibility
                binding.editEventLayout.timeZoneText.text = eventDetailViewModel.getTimeZoneField().get()
            }
        })

        eventDetailViewModel.getRecurrenceRuleField().addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val hideRecurrence = StringUtils2.isEmpty(eventDetailViewModel.getRecurrenceRuleField().get())
                binding.editEventLayout.recurrenceRow.visibility = if (hideRecurrence) View.GONE else View.VISIBLE
                val eventReccurenceRule = eventDetailViewModel.getRecurrenceRuleField().get()
                AppLogger.log(TAG, "recurring rule $eventReccurenceRule")
                if (StringUtils2.isEmpty(eventReccurenceRule)) {
                    binding.editEventLayout.recurrenceText.text = getString(R.string.set_schedule)
                    binding.editEventLayout.recurrenceText.setTextColor(
                            ContextCompat.getColor(
                                    binding.editEventLayout.recurrenceLayout.context,
                                    R.color.colorGray
                            )
                    )
                    try {
                        binding.editEventLayout.recurrenceText.typeface = ResourcesCompat.getFont(
                                binding.editEventLayout.recurrenceLayout.context,
                                R.font.muli_semi_bold
                        )
                    } catch (e: Exception) {
                    }
                } else {

                    // The description includes series wording only for timed items that are not
                    // tasks.
                    val displaySeries =
                            !eventDetailViewModel.event24Me!!.isTask() && !eventDetailViewModel.event24Me!!.isAllDay()
                    val scheduleLabel =
                            RecurrenceTextHelper.getRuleDescription(this@EventDetailActivity, eventReccurenceRule!!, displaySeries)
                    AppLogger.log(TAG, "parsed rule: $scheduleLabel")
                    binding.editEventLayout.recurrenceText.text = scheduleLabel
                    binding.editEventLayout.recurrenceText.setTextColor(
                            ContextCompat.getColor(
                                    binding.editEventLayout.recurrenceLayout.context,
                                    R.color.colorPrimary
                            )
                    )
                    try {
                        binding.editEventLayout.recurrenceText.typeface = ResourcesCompat.getFont(
                                binding.editEventLayout.recurrenceLayout.context,
                                R.font.muli_bold
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Sums the offsets of the target up to the scroll view, then subtracts the header height and
     * verticalOffset, so the view lands below the header. For example, a view 900 px down with a
     * 120 px header and offset 0 scrolls to 780.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView, view: View, verticalOffset: Int) {
        val offset = Point()
        accumulateOffset(scrollViewParent, view.parent, view, offset)
        val offsetY = offset.y - binding.editEventLayout.headerLayout.root.height - verticalOffset
        scrollViewParent.smoothScrollTo(0, offsetY)

    }

    /**
     * Error layout: the header switcher is hidden, the details and actions stay visible, and the
     * notes label and the title hint show the error texts. The cost row is hidden.
     */
    private fun showLoadError() {
        binding.editEventLayout.headerLayout.headerSwitcher.visibility = View.INVISIBLE
        binding.editEventLayout.detailsContainer.visibility = View.VISIBLE
        binding.editEventLayout.actionsContainer.visibility = View.VISIBLE
        binding.editEventLayout.notesLabel.setText(R.string.error_loading)
        binding.editEventLayout.notesContainer.visibility = View.VISIBLE
        animateHint(R.string.error_loading_hint)
        setViewsVisibility(View.GONE)

    }

    /**
     * Selects the one button whose id matches and deselects the other two. An id that matches none
     * of them deselects all three. The attendee status buttons use this as well.
     */
    private fun selectRepeatButton(btnId: Int) {
        binding.editEventLayout.repeatOptions.thirdOptionButton.isSelected = (binding.editEventLayout.repeatOptions.thirdOptionButton.id == btnId)
        binding.editEventLayout.repeatOptions.secondOptionButton.isSelected = (binding.editEventLayout.repeatOptions.secondOptionButton.id == btnId)
        binding.editEventLayout.repeatOptions.firstOptionButton.isSelected = (binding.editEventLayout.repeatOptions.firstOptionButton.id == btnId)
    }

    /**
     * Gives the save item the duplicate text with a pro icon, and gives the participation button a
     * pro-icon label when the group allows requesting participation.
     */
    private fun updateMenuTitles() {
        screenMenu?.findItem(R.id.action_save)?.let {
            it.title = userDataViewModel.withProIcon(getString(R.string.duplicate), false, 0.3f)
        }
        if (groupsViewModel.canRequestParticipation(eventDetailViewModel.groupId)) {
            binding.editEventLayout.participationButton.text = userDataViewModel.withProIcon(getString(R.string.request_participation), false, 0.0f, 0)
        }
    }

    /**
     * Shows the attendees list and the delete label, which reads delete_task for tasks and
     * delete_event for everything else.
     */
    private fun updateDeleteLabel() {
        binding.editEventLayout.attendeesList.visibility = View.VISIBLE
        binding.editEventLayout.deleteLabel.visibility = View.VISIBLE

        if (eventDetailViewModel.event24Me!!.isTask()) {
            binding.editEventLayout.deleteLabel.text = getString(R.string.delete_task)
        } else {
            binding.editEventLayout.deleteLabel.text = getString(R.string.delete_event)
        }
    }

    /**
     * A null contact adds nothing but still moves focus to the attendees. Duplicates are skipped
     * by checking whether the item's attendees contain the new one, which relies on EventAttendee
     * equality.
     */
    private fun addAttendee(contactModel: ContactModel?) {
        contactModel?.let {
            // The new attendee has id 0 and the item's id, so it is stored as a new row. The other
            // numbers are passed as they are.
            val newAttendee =
                    EventAttendee(0L, eventDetailViewModel.event24Me!!.getEventId(), it.email, it.name, 1, 1, 3)
            if (!eventDetailViewModel.event24Me!!.getAttendees().contains(newAttendee)) {
                (eventDetailViewModel.event24Me!!.addAttendee(newAttendee))
                (binding.content.attendeesRecycler.adapter as AttendeeAdapter).addItem(newAttendee)
                checkForChanges()
            }
        }
        requestFocusOnAttendees()

    }

    /**
     * An edited item is flagged needsRefresh before it is put under "event". isEdited()!! requires
     * the item to be non-null.
     */
    private fun buildResultIntent() : Intent {
        val ret = Intent()
        if (eventDetailViewModel.event24Me?.isEdited()!!) {
            eventDetailViewModel.event24Me?.setNeedsRefresh(true)
        }

        ret.putExtra(
                "event",
                eventDetailViewModel.event24Me
        )
        return ret
    }

    /**
     * isEditableRecurrence is true for locked items. For those the edit indicators show and the
     * title input stops taking focus.
     */
    private fun updateEditVisibility() {
        val visibility = if (isEditableRecurrence()) View.VISIBLE else View.GONE
        binding.editEventLayout.editIndicator.visibility = visibility
        binding.editEventLayout.headerLayout.headerEditIndicator.visibility = visibility
        binding.editEventLayout.editIndicatorDivider.visibility = visibility
        binding.editEventLayout.titleInput.isFocusable = !isEditableRecurrence()
    }

    /**
     * Switches the header to its second child, shows details and actions, fades in the event title
     * hint, sets up the note row and shows the cost row.
     */
    private fun showEditState() {
        binding.editEventLayout.headerLayout.headerSwitcher.visibility = View.VISIBLE
        binding.editEventLayout.detailsContainer.visibility = View.VISIBLE
        binding.editEventLayout.actionsContainer.visibility = View.VISIBLE
        binding.editEventLayout.headerLayout.headerSwitcher.displayedChild = 1
        animateHint(R.string.event_title_hint)

        initViews()
        setViewsVisibility(View.VISIBLE)

    }

    /**
     * Appends the note to the item's notes, creating the list on first use, and to the shared
     * notes adapter. It then marks noteChanged and updates the hint. Because joinLists gives
     * several lists the same adapter, the note appears in each of them.
     */
    fun addNote(note: Note) {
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

    /**
     * Sets up the reminders, attendees and items lists with linear layouts and no nested
     * scrolling, so the outer scroll view does all the scrolling.
     */
    private fun initRecyclerViews() {
        binding.content.remindersRecycler.addItemDecoration(
            VerticalSpaceDecoration(
                DisplayUtils.dpToPx(16f, this).toInt()))
        binding.content.remindersRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.remindersRecycler.isNestedScrollingEnabled = false

        if (!eventDetailViewModel.event24Me!!.isSimpleEvent()) {
            // The attendees decoration is added only for items that are not simple events.
            // onModeChanged adds and removes the same instance later.
            binding.content.attendeesRecycler.addItemDecoration(attendeesRecyclerDecor!!)
        }
        binding.content.attendeesRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.attendeesRecycler.isNestedScrollingEnabled = false

        // The location section shows only when the item has location text.
        setSectionVisibility(if (isEmptyOrNullString(eventDetailViewModel.event24Me!!.location)) View.GONE else View.VISIBLE)
        binding.content.itemsRecycler.layoutManager = LinearLayoutManager(this)
        binding.content.itemsRecycler.isNestedScrollingEnabled = false

    }

    /**
     * The listener is removed while the position is set, so moving the selector back from code
     * does not run handleCalendarItemTypeChange again. It is restored afterwards.
     */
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

    /**
     * Opens the time picker in the selected zone on the given date. Type 0 edits the start and
     * type 1 the end, both through onDateTimePicked.
     */
    private fun showDateTimePicker(date: DateTime, type: Int) {
        ReminderDialogs.showTimePickerDialog(this, eventDetailViewModel.selectedTimeZone, date, this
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
        // Each level adds the child's left and top within its own parent. For example, a row at
        // top 40 inside a card at top 300 gives a y of 340 once the card's parent is mainParent.
        // Every ancestor up to mainParent must be a ViewGroup for the cast to hold.
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        accumulateOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Fills the attendees list from the stored attendees plus the pending ones not saved yet. The
     * first stored attendee whose email equals the item's account email is the user: it becomes
     * the selected attendee, the response buttons show, and statuses 1, 2 and 4 highlight one of
     * the three buttons.
     */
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
                        1 -> selectRepeatButton(2131429429)
                        2 -> selectRepeatButton(2131428631)
                        4 -> selectRepeatButton(2131428473)
                    }
                    // Only the first match is treated as the user, so later duplicates of the
                    // account email change nothing.
                    break
                }
            }
            // Once any attendee is listed, a saved writable item, with an id other than 0, shows
            // the calendar_menu_replacement item.
            if (adapterList.isNotEmpty()) {
                if (eventDetailViewModel.event24Me != null && !eventDetailViewModel.event24Me!!.isReadOnly && eventDetailViewModel.event24Me!!.id != 0L) {
                    this.screenMenu?.findItem(R.id.calendar_menu_replacement)?.isVisible = true
                }
            }
        })
    }

    /**
     * Sets up the reminders adapter. Its edit action deletes: a reminder not yet stored, with
     * reminderId 0, on an item that is not a simple event goes at once, and any other reminder
     * goes after confirmation. The footer goes through requestNotifications, so the notification
     * permission is checked before the reminder dialog opens.
     */
    private fun initReminders() {
        binding.content.remindersRecycler.adapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onItemEdit(item: SimpleItemAdapter.SimpleListItem?) {
                val eventReminder = item as EventReminder
                if (eventReminder.reminderId == 0L && !eventDetailViewModel.event24Me!!.isSimpleEvent()) {
                    removeReminder(eventReminder)
                    return
                }
                ReminderDialogs.showConfirmDialog(this@EventDetailActivity,
                    getString(R.string.delete_reminder), { _, _ ->
                        removeReminder(eventReminder)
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
                // Stored reminders are added to both originalEvent and the edited item as pending,
                // so both sides of the hasChanges comparison hold them and loading them is not
                // counted as an edit.
                eventDetailViewModel.originalEvent!!.addPendingReminder(reminder)
                eventDetailViewModel.event24Me!!.addPendingReminder(reminder)
            }
            // The list shows the original's pending reminders, which at this point match the
            // stored ones.
            val remindersList: List<SimpleItemAdapter.SimpleListItem> =
                ArrayList<SimpleItemAdapter.SimpleListItem>(eventDetailViewModel.originalEvent!!.pendingReminders)
            (binding.content.remindersRecycler.adapter as SimpleItemAdapter).setItems(remindersList)
        })
    }

    /**
     * Acts only on an empty title. The new hint starts invisible and fades in over 200 ms.
     */
    private fun animateHint(eventTitle: Int) {
        if (binding.content.header.titleInput.text != null && binding.content.header.titleInput.text!!
                .isEmpty()
        ) {
            binding.content.header.titleInput.alpha = 0f
            binding.content.header.titleInput.setHint(eventTitle)
            binding.content.header.titleInput.animate().alpha(1f).setDuration(200).start()
        }
    }

    /**
     * Builds the screen in a fixed order: toolbar, touch helpers (initLabels needs the labels
     * helper), views, listeners, text watchers, all-day switch, labels, reminders, then joinLists.
     * joinLists must come after the adapters it copies. An exception is logged and the remaining
     * steps are skipped.
     */
    fun startScreen(savedInstanceState: Bundle?) {
        printViewModel.clear()
        try {
            initToolbar()
            initTouchHelper()
            initViews(savedInstanceState)
            bindClickListeners(); initTextWatchers(); setupAllDaySwitch(); initLabels()
            initReminders()
            joinLists()
            if (eventDetailViewModel.event24Me!!.isNote()) initHtmlNote() // a note opens in note mode: its text shown, its area opens the rich-text editor
            updateTabContent()
            AppLogger.Logger.log(
                tag,
                "startScreen: screen built " + (System.currentTimeMillis() - stamp)
            )
        } catch (ex: Exception) {
            AppLogger.Logger.logError(tag, ex, tag)
        }
    }

    /**
     * The hint depends on how many items the shared notes adapter holds: add_note for none, notes
     * for any.
     */
    private fun updateNotesHint() {
        binding.content.notesHeader.setHint(if ((binding.content.notesRecycler.adapter?.itemCount ?: 0) == 0) R.string.add_note else R.string.notes)
    }

    @SuppressLint("CheckResult")
    private fun logEventDetails() {
        AppLogger.Logger.log(tag, "event ${eventDetailViewModel.originalEvent}")
        // The debug info view is always hidden. The original event is written only to the log.
        binding.content.debugInfo.visibility = View.GONE
    }

    private fun setSectionVisibility(visible: Int) {
        binding.content.locationSection.visibility = visible
    }

    /**
     * For an item with a group id, loads the group once on an io thread. Without a custom tfmColor
     * and with no supplementary groups, both the item and the original get the group color as an
     * int and as hex, so the color change is not counted as an edit. Then the group title is shown
     * and the participants load, which initAttendeesList observes.
     */
    @SuppressLint("CheckResult")
    private fun syncFieldsWithGroup() {
        val groupId = eventDetailViewModel.groupId
        groupId?.let {
            groupsViewModel.getGroupById(it)
                .take(1L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ group: Group ->
                    if (TextUtils.isEmpty(eventDetailViewModel.event24Me!!.tfmColor)) {
                        if (eventDetailViewModel.event24Me!!.supplementaryGroupsIDs.isNullOrEmpty()) {
                            val color: Int = colorManager.getEventColor(eventDetailViewModel.event24Me!!)
                            val hex: String = ColorManager.toHexString(color)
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

    /**
     * Tasks and notes hide the cost row, and every other type shows it.
     */
    private fun updateVisibility() {
        if (eventDetailViewModel.event24Me!!.isTask ||
            eventDetailViewModel.event24Me!!.isNote
        ) {
            setViewsVisibility(View.GONE)
        } else {
            setViewsVisibility(View.VISIBLE)
        }
    }

    private fun onPagerPositionChanged(activity: EventDetailActivity, position: Int) {
        activity.handleCalendarItemTypeChange(position)
    }

    /**
     * Sets the picked hour and minute on the date in the selected zone. A new start keeps the
     * duration by moving the end with it. A new end moves the start back by the old duration only
     * when the end is not after the start. For example, from 9:00 to 10:00, picking start 11:00
     * gives 11:00 to 12:00, and picking end 8:00 gives 7:00 to 8:00.
     */
    private fun onDateTimePicked(
        activity: EventDetailActivity, date: DateTime, type: Int,
        picker: TimePicker?, hour: Int, minute: Int
    ) {
        activity.checkForChanges()
        //step 1 find the active time zone that we're using
        val selectedTimeZone =
            activity.eventDetailViewModel.selectedTimeZone.get() as String
        AppLogger.Logger.log("time", "selected tz $selectedTimeZone")
        //step 2 create the picked clock time in the selected time zone
        val time = DateTime(date.millis, DateTimeZone.forID(selectedTimeZone))
            .withDayOfYear(date.dayOfYear)
            .withHourOfDay(hour)
            .withMinuteOfHour(minute)
        AppLogger.Logger.log("time", "date " + time.millis)
        val duration =
            activity.eventDetailViewModel.event24Me!!.endTimeMillis - activity.eventDetailViewModel.event24Me!!.startTime
        // Type 0 is the start and type 1 the end. Any other type changes nothing but still
        // refreshes the display.
        if (type == 0) {
            activity.eventDetailViewModel.event24Me!!.startTimeMillis = time.millis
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
        activity.updateTimezoneDisplay()
    }

    /**
     * Builds the sync-with-calendars card. The header text depends on whether the item already has
     * supplementary groups. The pro-icon tier is 2 when the current user owns the group and -1
     * otherwise. The adapter lists the item's group first, then its supplementary groups. Tapping
     * an entry starts a forward when there are no supplementary groups yet, and rebuilds the card
     * otherwise.
     */
    @SuppressLint("CheckResult") private fun initSyncWithCalendars() {
        with(binding.toolbarBinding.syncCalendars.root) {
            visibility = if (eventDetailViewModel.event24Me!!.isSpecialType()) View.GONE else View.GONE
        }
        val hasSupplementaryGroupIds = !eventDetailViewModel.event24Me!!.supplementaryGroupsIDs.isNullOrEmpty()
        // The header reads sync_with_calendars once the item is shared with other groups, and
        // sync_across_calendars before that.
        val headerText = getString(if (hasSupplementaryGroupIds) R.string.sync_with_calendars else R.string.sync_across_calendars)
        groupsViewModel.getGroupById(eventDetailViewModel.groupId ?: "").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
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
        val adapter = CalendarAccountAdapter(groupsViewModel, eventDetailViewModel.event24Me!!.getGroupID()
        ) {
            if (eventDetailViewModel.event24Me!!.supplementaryGroupsIDs.isNullOrEmpty()) {
                startSyncWithCalendars()
            } else {
                rebuildView()
            }
        }
        binding.toolbarBinding.syncCalendars.calendarList.apply {
            this.adapter = adapter
        }

        // The item's own group id, or else the screen's group id, goes first in the list.
        val syncGroups: MutableList<String?> = eventDetailViewModel.event24Me!!.supplementaryGroupsIDs?.toMutableList() ?: mutableListOf()
        syncGroups.add(0, eventDetailViewModel.event24Me?.getGroupID() ?: eventDetailViewModel.groupId)
        // keep only ids that match a loaded group
        val groupIds = mutableListOf<String?>()
        // Keeps only ids of groups the manager has loaded. any() stops at the first match, so each
        // id is added at most once. For example, [g1, g2, x] with g1 and g2 loaded gives [g1, g2].
        syncGroups.forEach {
            val groups = groupsViewModel.getGroupsManager().getGroups()
            groups.any { group ->
                val have = group.getId() == it
                if (have) groupIds.add(it)
                have
            }
        }
        adapter.setItems(groupIds)
        // The sync row and hint are hidden for special items and shown for regular ones.
        if (eventDetailViewModel.event24Me?.isSpecialType() == true) {
            binding.toolbarBinding.syncRow.visibility = View.GONE
            binding.toolbarBinding.syncHint.visibility = View.GONE
        } else {
            binding.toolbarBinding.syncRow.visibility = View.VISIBLE
            binding.toolbarBinding.syncHint.visibility = View.VISIBLE
        }
    }

    /**
     * Without location reminders, the row hides and the add text shows only when the location has
     * a valid latitude. With a reminder, the text uses the first reminder's radius and unit, and
     * the approach wording when approach is enabled.
     */
    fun updateLocationReminder() {
        if (eventDetailViewModel.event24Me?.locationReminders.isNullOrEmpty()) {
            binding.toolbarBinding.locationReminderText.typeface = ResourcesCompat.getFont(this, R.font.baloo_regular)
            binding.toolbarBinding.locationReminderRow.visibility = View.GONE
            binding.toolbarBinding.locationReminderText.text = userDataViewModel.withProIcon(getString(R.string.add_location_reminder), tier = 0)
            binding.toolbarBinding.locationReminderText.visibility = if (isValidString(eventDetailViewModel.event24Me?.location?.getLat())) View.VISIBLE else View.GONE
            return
        } else {
            binding.toolbarBinding.locationReminderText.typeface = ResourcesCompat.getFont(this, R.font.balo_deadmau5)
            binding.toolbarBinding.locationReminderRow.visibility = View.VISIBLE
            binding.toolbarBinding.locationReminderText.visibility = View.VISIBLE
        }

        val reminder = eventDetailViewModel.event24Me?.locationReminders?.firstOrNull()
        // The unit label comes from ViewUtils.getMeasureLabel in lowercase. The non-approach text
        // falls back to the default length type when the reminder has none.
        binding.toolbarBinding.locationReminderText.text = if (reminder?.getApproachEnabled() == true) {
            getString(R.string.until_you_asked_the_group_to_help_you_while_you_told_them_to_let_me_know_about_this_immediately, reminder?.getRadius()?.toString(), ViewUtils.getMeasureLabel(this@EventDetailActivity, reminder?.getLenType()).lowercase())
        } else {
            getString(R.string.alert_me_when_i_am, reminder?.getRadius()?.toString(), ViewUtils.getMeasureLabel(this@EventDetailActivity, reminder?.getLenType() ?: AppConstants.LengthType.getDefault()).lowercase())
        }
    }

    /**
     * Reads the chosen Place off the main thread. When it has an address, the place is stored, the
     * map is redrawn with forceChange, and the location views and menu refresh. A place without an
     * address and any error are dropped. data must be non-null.
     */
    @SuppressLint("CheckResult") private fun setLocationToEvent(data: Intent?) {
        Single.fromCallable {
            Autocomplete.getPlaceFromIntent(data!!)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ place ->
            Log.i(tag, "Place: " + place.getName())
            // The old map image is cleared first, so the previous place does not show while the
            // new map loads.
            mapBinding?.imageView?.setImageBitmap(null)
            if (place.getAddress() != null) {
                eventDetailViewModel.setPlace(place)
                try {
                    updateMap(true)
                } catch (e: Exception) {
                    AppLogger.error(tag, e, tag)
                }
                updateLocationViews(0)
                this.refreshOptionsMenu()
            }
        }, {
        })
    }

    /**
     * The switch mirrors the item's all-day state. Times hide for all-day items, and since
     * setChecked here is not a press, setupAllDaySwitch does not change any times.
     */
    private fun updateAllDaySwitch() {
        val visibility = if (eventDetailViewModel.event24Me!!.isAllDay()) View.GONE else View.VISIBLE
        binding.toolbarBinding.allDaySwitch.isChecked = eventDetailViewModel.event24Me!!.isAllDay()
        binding.toolbarBinding.startTimeText.visibility = visibility
        binding.toolbarBinding.endTimeText.visibility = visibility
    }

    /**
     * Builds the SelectionActivity intent in type 0, with an email pattern and its error text for
     * validation. Both the contact picker and the attendee picker reuse it.
     */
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

    /**
     * Flips the state between "1" and "0" and mirrors it on the switch. For a recurring instance,
     * with a recurrenceId other than 0, the participation state is applied again. The item is then
     * marked dirty.
     */
    private fun toggleState() {
        eventDetailViewModel.setState(if (eventDetailViewModel.getState() == "1") "0" else "1")
        AppLogger.debug(tag, "state " + eventDetailViewModel.getState())
        binding.toolbarBinding.stateSwitch.isChecked = eventDetailViewModel.getState() == "1"

        if (eventDetailViewModel.event24Me!!.getRecurrenceId() != 0L) {
            adoptToParticipationRequestState()
        }

        eventDetailViewModel.setDirty(true)
        checkForChanges()
    }

    /**
     * Applies the default reminder for the chosen option. Option 0 and unknown options use the
     * default minutes, 1 and 2 use the first and second, and all-day items always use the all-day
     * minutes. For example, with a default of 15 and no reminders, a 15-minute default reminder is
     * added.
     */
    private fun updateReminders(position: Int) {
        val defaultMinutes = when (position) {
            0 -> eventDetailViewModel.defaultReminderMinutes
            1 -> eventDetailViewModel.firstReminderMinutes
            2 -> eventDetailViewModel.secondReminderMinutes
            else -> eventDetailViewModel.defaultReminderMinutes
        }
        val realDefaultMinutes = if (eventDetailViewModel.event24Me!!.isAllDay()) eventDetailViewModel.allDayReminderMinutes else defaultMinutes

        // An empty list gets a default reminder only for positive minutes, and it is added to
        // savedEvent too. Otherwise, negative minutes remove the default reminders and any other
        // value retimes them, leaving the user's own reminders untouched.
        if (eventDetailViewModel.event24Me!!.pendingReminders.isEmpty()) {
            if (realDefaultMinutes > 0) {
                EventReminder(realDefaultMinutes).apply {
                    defaultReminder = true
                    eventDetailViewModel.event24Me!!.pendingReminders.add(this)
                    eventDetailViewModel.savedEvent?.pendingReminders?.add(this)
                }
            }
        } else {
            if (realDefaultMinutes < 0) {
                val notDefaultReminders = eventDetailViewModel.event24Me!!.pendingReminders.filter {
                    !it.defaultReminder
                }.toMutableList()
                eventDetailViewModel.event24Me!!.pendingReminders.clear()
                eventDetailViewModel.event24Me!!.pendingReminders.addAll(notDefaultReminders)
            } else {
                eventDetailViewModel.event24Me!!.pendingReminders.forEach { if (it.defaultReminder) it.minutes = realDefaultMinutes }
            }
        }
        binding.toolbarBinding.remindersList.adapter?.let { adapter -> (adapter as SimpleItemAdapter).updateItems(eventDetailViewModel.event24Me!!.pendingReminders) }

        updateAllDaySwitch()
    }

    private fun initTakePhotoManager() {
        takePhotoManager = PhotoPickerManager(this, null, null)
    }

    /**
     * Writes the start and end dates and times. Someday items show the someday texts and hide the
     * times. Otherwise the zone is UTC for all-day items, the view model's timeZoneData when
     * needsTimezoneChange is true, and the device zone otherwise. Dates use a medium format, and
     * times use HH:mm or h:mm a depending on the system's 24-hour setting.
     */
    @SuppressLint("CheckResult") private fun updateTimezoneDisplay() {
        var date1Text: String
        var date2Text: String
        var localTime1: String
        var localTime2: String
        if (eventDetailViewModel.event24Me!!.isSomeday()) {
            binding.toolbarBinding.allDaySwitch.isChecked = true
            binding.toolbarBinding.endTimeText.visibility = View.INVISIBLE
            binding.toolbarBinding.startTimeText.visibility = View.INVISIBLE
            binding.toolbarBinding.startDateText.setText(R.string.someday)
            binding.toolbarBinding.endDateText.setText(R.string.someday_end)
            binding.toolbarBinding.startDateText.setTextColor(ContextCompat.getColor(this, R.color.someday))
            binding.toolbarBinding.endDateText.setTextColor(ContextCompat.getColor(this, R.color.someday))
        } else {
            binding.toolbarBinding.endTimeText.visibility = if (eventDetailViewModel.event24Me?.isAllDay() == true) View.INVISIBLE else View.VISIBLE
            binding.toolbarBinding.startTimeText.visibility = if (eventDetailViewModel.event24Me?.isAllDay() == true) View.INVISIBLE else View.VISIBLE
            binding.toolbarBinding.startDateText.setTextColor(ContextCompat.getColor(this, R.color.grayText3))
            binding.toolbarBinding.endDateText.setTextColor(ContextCompat.getColor(this, R.color.grayText3))
            val timezone: String
            if (eventDetailViewModel.event24Me!!.isAllDay()) {
                timezone = "UTC"
            } else if (needsTimezoneChange()) {
                timezone = eventDetailViewModel.timeZoneData.value!!
            } else {
                timezone = TimeZone.getDefault().getID()
            }
            AppLogger.debug(tag, "timezone " + timezone)
            date1Text = DateTimeFormat.mediumDate().withZone(DateTimeZone.forID(timezone)).print(eventDetailViewModel.event24Me!!.getStartDateTime())
            date2Text = DateTimeFormat.mediumDate().withZone(DateTimeZone.forID(timezone)).print(eventDetailViewModel.event24Me!!.getEndDateTime())
            // For example, 14:05 reads "14:05" on a 24-hour device and "2:05 PM" otherwise.
            val timeFormat = if (DateFormat.is24HourFormat(this)) {
                DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forID(timezone))
            } else {
                DateTimeFormat.forPattern("h:mm a").withZone(DateTimeZone.forID(timezone))
            }
            localTime1 = timeFormat.print(eventDetailViewModel.event24Me?.getEndDateTime())
            localTime2 = timeFormat.print(eventDetailViewModel.event24Me?.getStartDateTime())

            binding.toolbarBinding.startDateText.text = date1Text
            binding.toolbarBinding.endDateText.text = date2Text
            binding.toolbarBinding.endTimeText.text = localTime1
            binding.toolbarBinding.startTimeText.text = localTime2
        }
        checkForChanges()
    }

    /**
     * Group events post the color colorManager computes for them, and other items post their own
     * color.
     */
    private fun updateEventColor() {
        val event = eventDetailViewModel.event24Me
        if (event != null && event.isGroupEvent()) {
            eventViewModel.postEventColor(colorManager.getEventColor(event))
        } else {
            eventViewModel.postEventColor(eventDetailViewModel.event24Me!!.getColor())
        }
    }

    /**
     * Shows the metadata note row only when notes HTML exists for the item's notes id.
     */
    private fun _updateMetadataNote() {
        if (TaskNotesUtils.getNotesHtml(eventDetailViewModel.event24Me!!.getNotesId().toString()).length > 0) {
            binding.toolbarBinding.metadataNote.visibility = View.VISIBLE
        } else {
            binding.toolbarBinding.metadataNote.visibility = View.GONE
        }
    }

    /**
     * Reacts to the item-type selector. Position 0 without calendar read permission snaps back
     * with a toast. Otherwise the date flipper and recurrence row follow the position and the
     * location name is cleared. A note with summary text asks first, because switching clears that
     * text. Keeping it or dismissing the dialog snaps the selector back.
     */
    private fun handleCalendarItemTypeChange(i: Int) {
        // Every call flips typeChanged, so moving away and back leaves it false and the save goes
        // through saveEvent rather than updateEventType.
        viewModel.setTypeChanged(!viewModel.isTypeChanged())
        Logger.debug(tag, "handleCalendarItemTypeChange: typeChanged " + viewModel.isTypeChanged())
        Logger.debug(tag, "current position $i")

        // -1 is PackageManager.PERMISSION_DENIED, so position 0 requires READ_CALENDAR.
        if (i == 0 && ContextCompat.checkSelfPermission(
                this,
                "android.permission.READ_CALENDAR"
            ) == -1) {
            // without calendar access, go back to the initial position
            setPagerPosition(viewModel.getInitialPosition())
            Toast.makeText(this, R.string.cal_permissions_info, Toast.LENGTH_SHORT).show()
            binding.content.recurrenceLayout.visibility = View.INVISIBLE
        } else {
            // The flipper only advances when its shown child does not match the position, so
            // repeated calls for the same position do not flip it back.
            if (i == 0 && binding.content.typeSelector.dateFlipper.displayedChild != 0) {
                binding.content.recurrenceLayout.visibility = View.GONE
                binding.content.typeSelector.dateFlipper.showNext()
            } else if (i == 1 && binding.content.typeSelector.dateFlipper.displayedChild != 1) {
                binding.content.typeSelector.dateFlipper.showNext()
                binding.content.recurrenceLayout.visibility = View.VISIBLE
            } else if (i == 2) {
                binding.content.recurrenceLayout.visibility = View.GONE
            }
            clearLocationName()
            if (viewModel.event24Me!!.isNoteEvent()) {
                val noteSummary = viewModel.event24Me!!.getNoteSummary()
                if (noteSummary != null && noteSummary.length > 0 && i != 2) {
                    DialogUtils.showDialog(this, getString(R.string.change_event_type), { dialogInterface, _ ->
                        clearNoteInput()
                        onModeChanged(i)
                        dialogInterface.dismiss()
                    }, getString(R.string.delete), getString(R.string.cancel), { dialogInterface, _ ->
                        setPagerPosition(viewModel.getInitialPosition())
                        dialogInterface.dismiss()
                    }, getString(R.string.keep), object : ReminderDialogs.DismissListener {
                        override fun onDismissed(dismissed: Boolean) {
                            setPagerPosition(viewModel.getInitialPosition())
                        }
                    }, cancelable = true)
                    return
                }
            }
            onModeChanged(i)
        }
    }

    /**
     * Reads the country on an io thread, then sets tooltips and one shared debounced click
     * listener on the five type buttons. Each button's view id maps to a task type string for
     * handleTaskTypeClick. The US button shows only for the US, and both its icon and the regional
     * tooltip depend on the country.
     */
    @SuppressLint("CheckResult")
    private fun initTaskTypeTooltips() {
        Flowable.fromCallable { CountryUtils.getCountryCode(this) == "us" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUS: Boolean ->
                val typeClickListener = DebouncedClickListener { view ->
                    when (view.id) {
                        2131427724 -> handleTaskTypeClick("6")
                        2131428001 -> handleTaskTypeClick("8")
                        // The country is checked again at click time, so this type is only chosen
                        // in the US.
                        2131428254 -> if (CountryUtils.getCountryCode(this) == "us") {
                            handleTaskTypeClick("10")
                        }
                        2131428508 -> handleTaskTypeClick("1")
                        2131429159 -> handleTaskTypeClick("7")
                    }
                }
                try {
                    TooltipCompat.setTooltipText(binding.content.typeSelector.eventTypeButton, getString(2132082966, getString(2132082865)))
                    TooltipCompat.setTooltipText(binding.content.typeSelector.reminderTypeButton, getString(2132082965))
                    TooltipCompat.setTooltipText(binding.content.typeSelector.taskTypeButton, getString(2132082966, getString(2132084088)))
                    TooltipCompat.setTooltipText(
                        binding.content.typeSelector.regionalTypeButton,
                        if (isUS) getString(2132082966, getString(2132083973)) else getString(2132082966, getString(2132083060))
                    )
                    TooltipCompat.setTooltipText(binding.content.typeSelector.usTypeButton, getString(2132082966, getString(2132083390)))
                    binding.content.typeSelector.eventTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.reminderTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.taskTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.regionalTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.usTypeButton.setOnClickListener(typeClickListener)
                    if (isUS) {
                        binding.content.typeSelector.usTypeButton.visibility = View.VISIBLE
                    } else {
                        binding.content.typeSelector.usTypeButton.visibility = View.GONE
                    }
                    binding.content.typeSelector.usTypeButton.setImageResource(if (isUS) 2131231406 else 2131231820)
                } catch (e: Exception) {
                    Logger.error(tag, e, tag)
                }
            },
                { e -> e.printStackTrace() }
            )
    }

    /**
     * Applies one visibility to the overlay view and its background.
     */
    private fun setOverlayVisibility(invisible: Int) {
        binding.content.overlayView.visibility = invisible
        binding.content.overlayBackground.visibility = invisible
        binding.content.overlayView.visibility = invisible
    }

    /**
     * Builds the notes adapter and puts it on both notesList and notesRecycler. Tapping a text
     * note opens an edit dialog that rejects empty text. Tapping a photo note opens
     * PhotoDetailsActivity, unless the file is missing and no note is selected, in which case a
     * message shows. Deleting removes the note from the list and from the item and updates the
     * summary.
     */
    private fun initTaskNotes() {
        binding.content.notesList.layoutManager = AnimationsLayoutManager(this)
        binding.content.notesList.isNestedScrollingEnabled = false
        binding.content.notesList.addItemDecoration(VerticalSpaceDecoration(ScreenUtils.dpToPx(16.0f, this).toInt()))

        val simpleTaskNotesAdapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onItemEdit(simpleListItem: SimpleItemAdapter.SimpleListItem?) {
                val note = simpleListItem as Note?
                SelectedNoteHolder.setCurrent(note?.getNoteId())
                val photoPath = note?.getPhotoPath()
                // A note without a photo path, or with an empty one, is treated as text and edited
                // in place.
                if (photoPath == null || !StringUtils.isNotEmpty(photoPath)) {
                    DialogUtils.showEditNoteDialog(
                        this@EventDetailActivity,
                        note!!.getText()
                    ) { p0: EditText? ->
                        if (p0!!.text.isNotEmpty()) {
                            note.setText(p0.text.toString())
                            p0.setText("")
                            viewModel.setEdited(true)
                            refreshOptionsMenu()
                            refreshEventView()
                        } else {
                            Toast.makeText(
                                this@EventDetailActivity, getString(R.string.label_empty),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    return
                }
                if (!File(photoPath!!).exists() && !StringUtils.isNotEmpty(SelectedNoteHolder.getCurrent())) {
                    val string = getString(R.string.cannot_show_photo)
                    val string2 = getString(R.string.personBirthDay)
                    DialogUtils.showMessageDialog(
                        this@EventDetailActivity, string, getString(R.string.photo_exist_info, string2),
                        null
                    )
                } else {
                    PhotoDetailsActivity.start(
                        null,
                        note!!.getPhotoPath()!!,
                        this@EventDetailActivity,
                        0
                    )
                }
            }

            override fun onFooterClick() {
            }

            // After a delete, the summary becomes the last remaining note's summary text, or empty
            // when none remain. For example, deleting c from [a, b, c] makes b's text the summary.
            override fun onItemDelete(simpleListItem: SimpleItemAdapter.SimpleListItem?) {
                viewModel.setEdited(true)
                refreshOptionsMenu()
                (binding.content.notesList.adapter as SimpleItemAdapter).removeItem(simpleListItem)
                viewModel.event24Me!!.notes?.remove(simpleListItem as Note)
                if (binding.content.notesList.adapter!!.itemCount == 0) {
                    binding.content.notesList.visibility = View.GONE
                    viewModel.event24Me!!.setNoteSummary("")
                } else if (viewModel.event24Me?.notes != null) {
                    try {
                        viewModel.event24Me!!.setNoteSummary(
                            viewModel.event24Me!!.notes!![viewModel.event24Me!!.notes!!.size - 1].getSummaryText()
                        )
                    } catch (unused: Exception) {
                        // the summary is left as it was
                    }
                }
                refreshEventView()
            }
        }, viewModel.event24Me!!, 3, getString(R.string.add_note_subtask),
            getString(R.string.add_another_note),
            R.drawable.ic_cal_taskf_24dp, false,
            true, object : SimpleItemAdapter.PicSelectorListener {
                override fun onPicSelectionChanged() {
                    viewModel.setEdited(true)
                    refreshOptionsMenu()
                }
            })
        binding.content.notesList.adapter = simpleTaskNotesAdapter
        binding.content.notesRecycler.adapter = simpleTaskNotesAdapter // its other name, before joinLists (a new note adds its first entry here)
        itemTouchHelperNotes?.attachToRecyclerView(binding.content.notesList)
        // Stored notes fill the list only for a task or group event that supports notes and has at
        // least one note.
        if (viewModel.event24Me!!.supportsNotes() &&
            (viewModel.event24Me!!.type == "Task" || viewModel.event24Me!!.type == "GroupEvent") &&
            viewModel.event24Me!!.notes != null &&
            viewModel.event24Me!!.notes!!.size > 0) {
            Logger.debug(tag, "initTaskNotes: " + viewModel.event24Me!!.notes)
            (binding.content.notesList.adapter as SimpleItemAdapter)
                .setItems(viewModel.event24Me!!.notes!!)

            if (binding.content.notesList.visibility != View.VISIBLE)
                binding.content.notesList.visibility = View.VISIBLE
        }

        if (binding.content.notesList.adapter!!.itemCount > 1) {
            notifyAdapterDataChanged()
        }

        // A one-shot layout listener sizes the background to the main layout's height, then
        // removes itself so later layouts do not resize it.
        binding.content.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                binding.content.mainLayoutBackground.layoutParams?.height = binding.content.mainLayout.height

                binding.content.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

    }

    /**
     * Runs for a null item or for one with a group id. If the group attendees adapter exists, it
     * gets the current item. Otherwise the update is retried once, one second later on the main
     * thread.
     */
    private fun adoptToParticipationRequestState() {
        val event = viewModel.event24Me
        if (event == null || event.getGroupId() != null) {
            initAttendeesList()
            val adapter = binding.content.attendeesList.adapter as GroupAttendeeAdapter?

            if (adapter != null) {
                adapter.updateEvent(viewModel.event24Me!!)
            } else {
                Single.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        initAttendeesList()
                        (binding.content.attendeesList.adapter as GroupAttendeeAdapter?)!!.updateEvent(viewModel.event24Me!!)
                    }, { e -> e.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Geocodes the item's address to at most five matches on an io thread, because
     * Geocoder.getFromLocationName blocks, and uses the first match. Its coordinates go into
     * metadata, which is created if needed. Its first address line becomes the location name, and
     * a hash of the address is stored. No match hides the map.
     */
    @SuppressLint("CheckResult")
    private fun updateMetadataNote() {
        val geocoder = Geocoder(this)
        if (StringUtils.isNotEmpty(viewModel.event24Me!!.getAddress())) {
            Observable.fromCallable {
                geocoder.getFromLocationName(viewModel.event24Me!!.getAddress()!!, 5)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addresses: List<Address>? ->
                    Logger.debug(tag, "addresses = $addresses")
                    if (addresses != null && addresses.size > 0) {
                        val address = addresses[0]
                        Logger.debug(tag, "working with address: " + address + "; index " + address.maxAddressLineIndex)
                        if (viewModel.metaData == null) {
                            viewModel.metaData = MetaData()
                        }
                        viewModel.metaData!!.getLocation()?.setLatitude(address.latitude)
                        viewModel.metaData!!.getLocation()?.setLongitude(address.longitude)
                        if (address.maxAddressLineIndex >= 0) {
                            viewModel.metaData!!.locationName = viewModel.formatLocationName(address.getAddressLine(0))
                        }
                        val eventAddress = viewModel.event24Me?.getAddress()
                        if (eventAddress != null) {
                            viewModel.metaData!!.addressHash = HashUtils.hash(eventAddress)
                            eventViewModel.onAddressResolved(eventAddress)
                        }
                        // Draws again through onMapReady2, which does nothing when googleMap is
                        // still null.
                        onMapReady2(googleMap)
                        Logger.debug(tag, "updateMetadataNote: metadata = " + viewModel.metaData!!)
                    } else {
                        binding.content.mapContainer.visibility = View.GONE
                    }
                }, { e -> e.printStackTrace() })
        }
    }

    /**
     * Sets the title from code. The watcher is detached first, so this is not treated as typing.
     * The cursor goes to the end, focus moves to the root, and the watcher is attached again.
     */
    private fun setTitleText(title: String?) {
        binding.content.header.titleInput.removeTextChangedListener(titleWatcher)
        binding.content.header.titleInput.setText(title ?: "")
        binding.content.header.titleInput.setSelection(title?.length ?: 0)
        binding.content.contentRoot.requestFocus()
        binding.content.header.titleInput.addTextChangedListener(titleWatcher)
    }

    /**
     * Turns web URLs in the description into tappable links with LinkMovementMethod. Non-empty
     * text is followed by eleven spaces and a zero-width space, and empty text stays empty.
     */
    private fun applyNoteLinks(text: String?) {
        binding.content.noteInput.movementMethod = LinkMovementMethod.getInstance()
        val spannable = android.text.SpannableString(if (text != null && text.isEmpty()) "" else text + "           ")
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        val display: CharSequence = android.text.TextUtils.concat(
            spannable,
            if (text == null || text.isNotEmpty()) "\u200B" else ""
        )
        binding.content.noteInput.setText(display)
    }

    /**
     * Stores the chosen task type, then selects its tab. The delay is 0 when the keyboard is
     * shown; otherwise the keyboard is hidden and the tab waits 200 ms.
     */
    private fun handleTaskTypeClick(taskType: String) {
        val delay = if (eventDetailViewModel.isKeyboardShown()) {
            0L
        } else {
            ViewUtils.hideKeyboardSafely(this)
            200L
        }
        eventDetailViewModel.setTaskType(taskType)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                this.selectTaskTypeTab(taskType, this)
            },
            delay
        )
    }

    /**
     * Applies the zone picked in SelectionActivity to the time-zone model and the item. Without a
     * pick nothing changes, and a null zone id falls back to the device zone.
     */
    private fun applySelectedTimezone(data: Intent) {
        val selectedItem = data.getParcelableExtra<TimezoneModel>("selectedItem")
        if (selectedItem != null) {
            val tzId = selectedItem.getTzId()
            eventDetailViewModel.getTimezoneModel().tzId = tzId
            eventDetailViewModel.event24Me!!.timeZoneNameID = tzId ?: TimeZone.getDefault().id
            checkForChanges()
        }
    }

    /**
     * Turns the item into a note: task flags are cleared, and type, task type, status and priority
     * get their note values. When the item has an account email and metadata with a location, that
     * location is copied onto the item before the location name is cleared.
     */
    private fun applyNoteDefaults() {
        resetEvent()
        eventDetailViewModel.event24Me!!.type = "Note"
        eventDetailViewModel.event24Me!!.taskType = "1"
        eventDetailViewModel.event24Me!!.status = "1"
        eventDetailViewModel.event24Me!!.priority = "1"
        if (!TextUtils.isEmpty(eventDetailViewModel.event24Me!!.getAccountEmail()) && eventDetailViewModel.metaData != null) {
            if (eventDetailViewModel.metaData!!.getLocation() != null) {
                eventDetailViewModel.event24Me!!.location =
                    Location(
                        eventDetailViewModel.metaData!!.locationName,
                        eventDetailViewModel.metaData!!.getLocation()?.getLon() ?: 0.0,
                        eventDetailViewModel.metaData!!.getLocation()?.getLat() ?: 0.0,
                        "null"
                    )
            }
        }
        clearLocationName()
    }

    /**
     * Type "1" selects page 0 and every other type page 1. When page 1 is already showing, the
     * type is written onto the item directly. Type "8" asks for READ_CONTACTS before the person
     * picker, "13" opens the contact picker, and every other type, "1" included, opens the person
     * picker directly.
     */
    private fun selectTaskTypeTab(taskType: String, context: EventDetailActivity) {
        val pageToSelect = if (taskType == "1") 0 else 1
        if (taskType == "1") {
            if (context.binding.content.header.typeSelector.position != pageToSelect) {
                context.binding.content.header.typeSelector.setPosition(pageToSelect, true)
            }
        } else {
            if (context.binding.content.header.typeSelector.position != pageToSelect) {
                context.binding.content.header.typeSelector.setPosition(pageToSelect, true)
            } else {
                context.eventDetailViewModel.event24Me!!.taskType = taskType

            }
        }
        if (taskType == "8" || taskType == "13") {
            if (taskType == "8") {
                context.constructPermissionsRequest(
                    Manifest.permission.READ_CONTACTS,
                    onPermissionDenied = {},
                    onNeverAskAgain = {}
                ) {
                    context.showSelectPersonFragment()
                }.launch()
            } else {
                if (taskType == "13") {
                    context.openContactPicker()
                }
            }
        } else {
            context.showSelectPersonFragment()
        }
    }

    /**
     * A timed item fails when its end is before its start and shows a snackbar. Equal times pass,
     * and all-day items always pass.
     */
    private fun isEndDateValid(): Boolean {
        if (eventDetailViewModel.event24Me == null ||
            !eventDetailViewModel.event24Me!!.isAllDay()
        ) {
            if (eventDetailViewModel.event24Me!!.getEndTimeMillis() < eventDetailViewModel.event24Me!!.getStartTimeMillis()) {
                Snackbar.make(binding.content.contentRoot, R.string.invalid_period, Snackbar.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        return true
    }

    /**
     * Moves the start to the given day of the month at UTC midnight and keeps the same length.
     * When that day does not exist in the month, the last day is used; for example, day 31 in a
     * 30-day month gives the 30th.
     */
    private fun setDayRange(daysDiff: Int) {

        val dayRange =
            (eventDetailViewModel.event24Me!!.endDate?.toLong() ?: 0L) -
                (eventDetailViewModel.event24Me!!.getEffectiveStartDate()?.toLong() ?: 0L)
        val time =
            DateTime(DateTimeZone.UTC).withMillis(eventDetailViewModel.event24Me!!.getEffectiveStartDate()?.toLong() ?: 0L)
                .withTimeAtStartOfDay()
        val date = try {
            time
                .withDayOfMonth(daysDiff)
        } catch (e: Exception) {
            time
                .withDayOfMonth(time.dayOfMonth().maximumValue)

        }
        eventDetailViewModel.event24Me!!.setStartTime(date.millis)
        // The end is the new start plus the old span, so an item lasting two days still lasts two
        // days.
        eventDetailViewModel.event24Me!!.setEndTime(
            date.plusMillis(dayRange.toInt()).millis
        )
    }

    /**
     * Clearing the title of a new item resets type detection: checks resume, the type panel shows
     * again, and a task loses its contact and goes back to type "1". ignoreCheck then stops all
     * other handling. The first typed character hides the type panel, once per screen unless the
     * type change is locked.
     */
    private fun onTitleTextChanged(s: String, before: Int, count: Int) {
        if (
            s.isEmpty() && eventDetailViewModel.event24Me!!.getEventId() == 0L
        ) {
            ignoreCheck = false
            eventDetailViewModel.setTitleEdited(false)
            resizedByType = false
            setSectionVisibility(true, true)
            if (eventDetailViewModel.event24Me!!.isTask()) {
                eventDetailViewModel.event24Me!!.contactDetails = null
                eventDetailViewModel.event24Me!!.taskType = "1"
            }
            return
        }
        if (ignoreCheck) {
            return
        }
        if (!resizedByType && !eventDetailViewModel.isTypeChangeLocked()) {
            setSectionVisibility(false, true)
            resizedByType = true
        }
        // a keyword followed by a space switches the task type of a new event
        if (count == 1 && before == 0 && eventDetailViewModel.event24Me?.getEventId() == 0L) {
            // The whole title, in lowercase, must equal a label's text plus a space, and only a
            // single inserted character triggers the check. For example, typing the space right
            // after the call label's text picks type "6".
            when {
                s.lowercase(Locale.ROOT) == (getString(R.string.call_label)
                    .lowercase() + " ") -> handleTaskTypeClick("6")

                s.lowercase(Locale.ROOT) == (getString(R.string.text_label)
                    .lowercase() + " ") -> handleTaskTypeClick("7")

                s.lowercase(Locale.ROOT) == (getString(R.string.email_label)
                    .lowercase() + " ") -> handleTaskTypeClick("8")

                s.lowercase(Locale.ROOT) == (getString(R.string.meet_label)
                    .lowercase() + " ") -> handleTaskTypeClick("1")

                s.lowercase(Locale.ROOT) == (getString(R.string.send_gift_label)
                    .lowercase() + " ") -> {
                    // The gift type is offered only when the network country is the US.
                    if (NetworkUtils.getCountryCode(this) == "us") {
                        handleTaskTypeClick("10")
                    }
                }
            }
        }
    }

    /**
     * Attaches the title watcher, then a note watcher that ellipsizes an empty input, writes the
     * note, rechecks for changes, switches between the regular and medium fonts and refreshes the
     * menu.
     */
    private fun initTextWatchers() {
        binding.content.header.titleInput.addTextChangedListener(titleWatcher)

        binding.content.noteInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.content.noteInput.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.content.noteInput.ellipsize = null

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                eventDetailViewModel.event24Me!!.setNote(s.toString())
                AppLogger.debug(tag, "afterTextChanged: note $s")
                runPendingRefresh(this@EventDetailActivity)
                try {
                    if (s.isEmpty()) {
                        binding.content.noteInput.typeface = ResourcesCompat.getFont(
                            this@EventDetailActivity,
                            R.font.muli_regular
                        )
                    } else {
                        binding.content.noteInput.typeface = ResourcesCompat.getFont(
                            this@EventDetailActivity,
                            R.font.muli_medium13
                        )
                    }
                } catch (e: Exception) {
                    AppLogger.error(tag, e, tag)
                }
                refreshOptionsMenu(this@EventDetailActivity)
            }
        })
        // The note input's starting font depends on whether the title is empty: regular when it
        // is, medium otherwise.
        try {
            if (isEmptyText(eventDetailViewModel.event24Me!!.title)) {
                binding.content.noteInput.typeface =
                    ResourcesCompat.getFont(this, R.font.muli_regular)
            } else {
                binding.content.noteInput.typeface =
                    ResourcesCompat.getFont(this, R.font.muli_medium13)
            }
        } catch (e: Exception) {
            AppLogger.error(tag, e, tag)
        }
    }

    /**
     * All-day items never need a zone change and special items always do. Other items need one
     * when their zone is not UTC, they are the user's own (organizerId "1") or new, and the picked
     * zone differs from the device zone.
     */
    private fun needsTimezoneChange(): Boolean {
        return if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!.isAllDay())
            false
        else if (
            eventDetailViewModel.event24Me != null &&
            eventDetailViewModel.event24Me!!.isSpecialType()
        )
            true
        else eventDetailViewModel.event24Me?.timeZoneName != "UTC" &&
            (eventDetailViewModel.event24Me!!.organizerId == "1" ||
                eventDetailViewModel.event24Me!!.eventId == 0L) &&
            eventDetailViewModel.getTimezoneModel().getTzId() != TimeZone.getDefault().id
    }

    /**
     * Location editing and the clear button are wired only when isEditableRecurrence is false.
     * Otherwise the edit actions hide and the note input is disabled. Date, time, save and
     * recurrence taps go through DebouncedClickListener, so a double tap opens one picker. The
     * three response buttons share one listener that dispatches on the view id.
     */
    private fun bindClickListeners() {
        if (!isEditableRecurrence()) {
            binding.content.locationRow.setOnClickListener(
                DebouncedClickListener {
                    launchPlaceSearch(this)
                }
            )
        }
        // The color button shows only when the item's calendar id belongs to a calendar account,
        // and stays invisible but in place otherwise.
        binding.content.header.colorButton.visibility =
            if (eventViewModel.hasCalendarAccount(eventDetailViewModel.event24Me!!.getCalendarId()))
                View.VISIBLE
            else View.INVISIBLE
        binding.content.header.colorButton.setOnClickListener(
            DebouncedClickListener {
                onColorClick(this)
            }
        )
        binding.content.detailsButton.setOnClickListener(
            DebouncedClickListener {
                onDetailsClick(this, it)
            }
        )
        binding.content.startDateText.setOnClickListener(
            DebouncedClickListener {
                onStartDateClick(this, it)
            }
        )
        binding.content.endDateText.setOnClickListener(
            DebouncedClickListener {
                onEndDateClick(this, it)
            }
        )
        binding.content.startTimeText.setOnClickListener(
            DebouncedClickListener {
                onStartDateClick2(this)
            }
        )
        binding.content.endTimeText.setOnClickListener(
            DebouncedClickListener {
                onEndDateClick2(this)
            }
        )
        binding.content.customRecurrenceRow.setOnClickListener(
            DebouncedClickListener {
                showCustomRecurrenceDialog(this)
            }
        )
        binding.content.saveButton.setOnClickListener(
            DebouncedClickListener {
                onSaveAction(this)
            }
        )
        binding.content.secondaryActionButton.setOnClickListener {
            onSecondaryActionClick(this)
        }
        if (!isEditableRecurrence()) {
            binding.content.clearButton.setOnClickListener {
                onClearEventClick(this)
            }
        } else {
            setEditActionsVisibility(View.GONE)
            binding.content.noteInput.isEnabled = false
        }
        binding.content.repeatRow.setOnClickListener {
            onRepeatClick(this)
        }
        binding.content.reminderRow.setOnClickListener {
            requestNotifications()
        }
        // One listener serves yes, maybe and no, and onResponseButtonClick tells them apart by
        // view id.
        val listener = View.OnClickListener { onResponseButtonClick(it) }
        binding.content.attendeeStatus.yesButton.setOnClickListener(listener)
        binding.content.attendeeStatus.maybeButton.setOnClickListener(listener)
        binding.content.attendeeStatus.noButton.setOnClickListener(listener)
    }

    /**
     * Hides the details section, its divider and the undo menu item.
     */
    private fun hideDetailViews() {
        binding.content.detailsSection.visibility = View.GONE
        binding.content.detailsDivider.visibility = View.GONE
        val historyMenuItem = screenMenu?.findItem(R.id.action_undo)
        historyMenuItem?.isVisible = false
    }

    /**
     * Creates the notes helper only for special items with an empty, non-null third-party id list,
     * and always creates the labels helper. Both allow left and right swipes and refuse drags,
     * since onMove returns false.
     */
    private fun initTouchHelper() {
        if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!
                .isSpecialType()
        ) {
            if (eventDetailViewModel.event24Me
                    ?.getThirdPartyIds() != null && eventDetailViewModel.event24Me
                    ?.getThirdPartyIds()?.isEmpty() == true
            ) {
                itemTouchHelperNotes = ItemTouchHelper(object :
                    ItemTouchHelper.SimpleCallback(
                        0,
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    ) {
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        return false
                    }

                    override fun onSwiped(
                        viewHolder: RecyclerView.ViewHolder,
                        direction: Int
                    ) {
                    }
                })
            }
        }
        itemTouchHelperLabels = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
            }
        })
    }

    /**
     * Opens the calendar choice dialog and tracks its visibility in the view model, so
     * refreshSections can reopen it. A pick goes to applyBelong.
     */
    private fun setupBelongAdapter() {
        eventDetailViewModel.setBelongDialogVisible(true)
        eventViewModel.showEventBelongDialog(
            eventDetailViewModel.event24Me,
            this,
            object : EventBelongAdapter.OnItemClick {
                @SuppressLint("CheckResult")
                override fun onItemClicked(model: EventBelongModel?) {
                    applyBelong(model)
                }
            },
            { dialog, _ ->
                eventDetailViewModel.setBelongDialogVisible(false)
                dialog.dismiss()
            }, {
                eventDetailViewModel.setBelongDialogVisible(false)
            }, eventDetailViewModel.getSourceTag()
        )
    }

    /**
     * Opens Places autocomplete in full screen, asking for id, name, coordinates and address, with
     * request code 2 (REQ_PLACE_AUTOCOMPLETE). The result reaches setLocationToEvent, and a cancel
     * reaches handlePlaceSearchResult.
     */
    private fun launchPlaceSearch(context: EventDetailActivity) {
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        )

        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN,
            fields
        ).build(context)
        context.startActivityForResult(intent, 2)
        context.showTitleKeyboard()
    }

    /**
     * Special items cannot pick a color and get a toast instead.
     */
    private fun onColorClick(context: EventDetailActivity) {
        if (!context.eventDetailViewModel.event24Me!!.isSpecialType()) {
            context.showColorPicker(context.eventColorPickListener)
        } else {
            Toast.makeText(context, 2132083370, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showTitleKeyboard() {
        eventDetailViewModel.setTitleEditing(true)
        ViewUtils.showKeyboard(binding.content.header.titleInput)
    }

    /**
     * Prepares the item on an io thread. The lazy eventViewModel is touched first because
     * ViewModelProvider must create view models on the main thread, and the io callable reads it
     * later.
     */
    @SuppressLint("CheckResult")
    private fun loadEventAsync(savedInstanceState: Bundle?): Observable<Event24Me> {
        // resolve the view model on the calling thread
        eventViewModel
        return Observable.fromCallable {
            prepareEvent(savedInstanceState, this)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED. After a cancelled place search, the location
     * fields refresh 200 ms later.
     */
    private fun handlePlaceSearchResult(resultCode: Int, requestCode: Int) {
        // the place search screen was closed without a selection
        if (requestCode == 2 && resultCode == 0) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    afterPlaceSearchCancelled(this)
                },
                200L
            )
        }
    }

    /**
     * On a fresh start, initEvent builds the working item and EventViewModel adopts it. On a
     * restore, the view model already holds the item. Either way the item must exist, or the final
     * !! throws on the io thread and bindScreen's error handler prints it.
     */
    private fun prepareEvent(bundle: Bundle?, context: EventDetailActivity): Event24Me {
        if (bundle == null) {
            context.eventDetailViewModel.initEvent()
            context.eventViewModel.adoptEvent(context.eventDetailViewModel.event24Me!!)
            AppLogger.debug(tag, "after adoption " + context.eventDetailViewModel.event24Me)
        }
        return context.eventDetailViewModel.event24Me!!
    }

    /**
     * Fills the screen once the item is ready. The title and scroll view start disabled and are
     * enabled near the end. With intent extras, observers are wired, ids and flags are copied into
     * the view model, the map is prepared and the fields are bound. The menu and change state
     * refresh 150 ms after the rest, or 350 ms on devices with a hinge sensor.
     */
    @SuppressLint("CheckResult")
    private fun initViews(savedInstanceState: Bundle?) {
        binding.editEventLayout.newTask.requestFocus()

        binding.editEventLayout.editEventAppBar.eventTitleEt.isEnabled = false
        binding.editEventLayout.scrollView.isEnabled = false
        initKeyboardListener()

        this.setSupportActionBar(binding.editEventLayout.editEventAppBar.toolbar)
        initRecyclerViews()
        startPendingTransition()
        syncFieldsWithGroup()
        binding.editEventLayout.editEventAppBar.eventTitleEt.setText(getEventDetailViewModel().event24Me!!.name)
        ViewUtils.hideKeyboardSafely(this)

        if (intent.extras != null) {
            // initObservables must come before bindEventFields, whose notifyChange on
            // selectedRecurring reaches the recurrence observer registered here.
            initObservables()
            getEventDetailViewModel().eventId = getEventDetailViewModel().event24Me!!.eventId

            if (getEventDetailViewModel().event24Me!!.isGroupEvent) {
                getEventDetailViewModel().requestConfirmation = getEventDetailViewModel().event24Me!!.requestConfirmation ?: "0"
            }
            getEventDetailViewModel().taskFlag.set(getEventDetailViewModel().event24Me!!.isTask)
            getEventDetailViewModel().displayType = TaskNotesUtils.getDisplayType(getEventDetailViewModel().event24Me!!)
            updateMap(false)
            bindEventFields()
            getEventDetailViewModel().appointmentId.set(getEventDetailViewModel().event24Me!!.appointmentId)
            getEventDetailViewModel().appointmentInstanceId.set(getEventDetailViewModel().event24Me!!.appointmentInstanceId)
        }

        if (getEventDetailViewModel().event24Me != null) {
            // originalCopy is taken only on the first run, so a later call cannot overwrite the
            // snapshot of the unedited item.
            if (getEventDetailViewModel().originalCopy == null) {
                getEventDetailViewModel().originalCopy =
                        DataConverterUtils.copyEvent(getEventDetailViewModel().event24Me!!)
            }

            refreshEventViews()
            updateTimezoneDisplay()
            AppLogger.log(tag, "initViews: Original copy " + getEventDetailViewModel().originalCopy)
            if (getEventDetailViewModel().event24Me!!.isReadOnly) {
                binding.editEventLayout.editEventAppBar.eventTitleEt.isClickable = false
                binding.editEventLayout.editEventAppBar.eventTitleEt.isFocusable = false
            }

            binding.editEventLayout.eventTimezoneTv.text = getTimeZoneText()

            if (isValidString(getEventDetailViewModel().event24Me!!.location)) {
                binding.editEventLayout.locationGroup.visibility = View.VISIBLE
                try {
                    showLocation(googleMap)
                } catch (ex: Exception) {
                    AppLogger.logError(tag, ex, tag)
                }
            }

            binding.editEventLayout.editEventAppBar.toolbar.setNavigationOnClickListener { handleBackPressed() }

            updateRecurrenceVisibility()

            if (this.supportActionBar != null) {
                supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
            setupScrollListeners()
            binding.editEventLayout.editEventAppBar.eventTitleEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // a line break ends the title edit instead of being typed
                    if (text != null && text.contains("\n")) {
                        binding.editEventLayout.editEventAppBar.eventTitleEt.setText(text.toString().replace("\n", ""))
                        binding.editEventLayout.editEventAppBar.eventTitleEt.setSelection(binding.editEventLayout.editEventAppBar.eventTitleEt.text.length)
                        onTitleEditDone()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            maintainScrollViewPosition()

            try {
                configureRemindersSection()
            } catch (ex: Exception) {
                AppLogger.logError(tag, ex, tag)
            }
            showHowToEditTips()
            binding.editEventLayout.nestedScrollView.scrollTo(0, 0)
            setupPriorityAndNotes(savedInstanceState)
            if (!getEventDetailViewModel().event24Me!!.isTask) {
                if (getEventDetailViewModel().event24Me!!.hasAttachments) {
                    binding.editEventLayout.newEvent.visibility = View.VISIBLE
                }
            } else {
                binding.editEventLayout.newEvent.visibility = View.VISIBLE
            }

            initializeReminderDialog()
            val titleColor = getTaskColor()
            // The toolbar color button is tinted with the task's color when it is non-zero, and
            // with the item's colorIndex otherwise.
            getEventViewModel().getColorResourceId(if (titleColor != 0) titleColor else getEventDetailViewModel().event24Me!!.colorIndex).observe(this@EventDetailActivity) { colorM ->
                binding.editEventLayout.editEventAppBar.actionbarColorSelectionBtn.setColorFilter(colorM)
            }

            // done tasks and notes get a struck-through title
            if (getEventDetailViewModel().event24Me!!.isNote || getEventDetailViewModel().event24Me!!.isTask) {
                if (!TextUtils.isEmpty(getEventDetailViewModel().event24Me!!.status)) {
                    if (getEventDetailViewModel().event24Me?.taskStatus() == "2") {
                        binding.editEventLayout.editEventAppBar.eventTitleEt.paintFlags = binding.editEventLayout.editEventAppBar.eventTitleEt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }

            // With timeline changes, the repeat section's visibility is recomputed.
            if (getEventDetailViewModel().hasTimelineChanges) {
                changeTimelineAnnotations()
            }

            reAdjustScreenPadding()

            // Layout transitions on the header are switched on only after 2 seconds, so the first
            // layout passes run without animation.
            Handler(Looper.getMainLooper()).postDelayed({ enableLayoutTransitions(this) }, 2000L)
            synchView()
            binding.editEventLayout.editEventAppBar.eventTitleEt.isEnabled = true
            binding.editEventLayout.scrollView.isEnabled = true

            attachMeetingProgressObserver()
            binding.editEventLayout.contentHeader.setPadding(0, if (!(getEventDetailViewModel().event24Me!!.isGroupEvent)) DisplayUtils.dpToPx(5f, this).toInt() else 0, 0, 0)
            bindNotesSection()

            binding.editEventLayout.calendarNameTv.text = if (getEventDetailViewModel().event24Me!!.isGroupEvent) getEventDetailViewModel().groupName else getEventDetailViewModel().event24Me!!.calendarName

            binding.editEventLayout.newEvent.setOnClickListener { v: View -> EventDetailActivityInitViewsClosure5x3(this).invoke() }

            Handler(Looper.getMainLooper()).postDelayed({
                hideProgressAndRefresh(
                    this
                )
            }, if (ViewUtils.hasHingeSensor(this)) 350L else 150L)

        } else {
            Toast.makeText(this,
                    R.string.could_not_load_data,
                    Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Opens the label picker dialog. labelState stays true while it is open, so refreshSections
     * can reopen it. Picking a label adds it to the item's labels and closes the dialog. Renames
     * and deletes update the user's labels and both lists. The list of labels loads once.
     */
    @SuppressLint("CheckResult")
    private fun showAddLabelDialog() {
        getEventDetailViewModel().labelState = true
        val builder = AlertDialog.Builder(this)
        val dialogBinding: SearchListBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_list_base, null, false)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.contentRv.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt(), false))
        dialogBinding.contentRv.layoutManager = AnimationsLayoutManager(this)
        val labelTextWatcher = EventDetailActivityShowAddLabelDialogClosure(dialogBinding)
        dialogBinding.searchField.addTextChangedListener(labelTextWatcher)
        dialogBinding.colorSelectionIv.setOnClickListener { view -> view.requestFocus() }
        dialogBinding.searchField.onFocusChangeListener = View.OnFocusChangeListener { view, b -> onLabelFieldFocusChanged(dialogBinding, view, b) }
        dialogBinding.addBtn.setOnClickListener({ view -> onAddLabelClick(dialogBinding, this, view) })
        dialogBinding.colorSelectionBtn.setOnClickListener({ view -> onLabelColorClick(this, dialogBinding, view) })
        dialogBinding.contentRv.adapter = LabelAddAdapter(object : LabelAddAdapter.LabelAddInterface {
            override fun onLabelClicked(label: Label?) {
                // only one Google Tasks list may be attached once other labels are present
                if (this@EventDetailActivity.settingsViewModel.isGoogleTasksConnected) {
                    if ((binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).itemCount > 1) {
                        // A Google Tasks list label is refused when the item already shows more
                        // than one label and either the picked label or one already present has a
                        // task list id. The toast says which case applies.
                        if (isValidString(label?.gTaskListId) ||
                                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).items.any { isValidString((it as Label).gTaskListId) }) {
                            if ((binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).items.any { isValidString((it as Label).gTaskListId) }) {
                                Toast.makeText(this@EventDetailActivity, R.string.todo_already_has_googletask,
                                        Toast.LENGTH_SHORT)
                                        .show()
                            } else {
                                Toast.makeText(this@EventDetailActivity, R.string.adding_googletask_alreadyhave_task,
                                        Toast.LENGTH_SHORT)
                                        .show()
                            }
                            AppLogger.log(tag, "already has gtask list " + getEventDetailViewModel().event24Me)
                            return
                        }
                    }
                }

                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).addItem(label!!)
                dialog.dismiss()
                getEventDetailViewModel().labelsChanged = true
                getEventDetailViewModel().labelState = false
                onLabelsChanged()
            }

            override fun isLabelSelected(label: Label): Boolean {
                return (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).items.contains(label)
            }

            // The label's color is picked through the same color dialog the item uses, with a
            // closure that applies the choice to that label.
            override fun onLabelColorClicked(label: Label?) {
                showColorPicker(EventDetailActivityShowAddLabelDialogOnEditLabelColorClosure6x1(this@EventDetailActivity, label, dialogBinding))
            }

            // A rename is saved for the user's label only when the label has an id, but the new
            // name is shown in both lists either way.
            override fun onLabelRenamed(newLabelName: String, item: Label?) {
                val labelId = item!!.id
                if (labelId != null) {
                    userDataViewModel.renameLabel(newLabelName, labelId)
                }
                item.name = newLabelName
                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).updateItem(item)
                (dialogBinding.contentRv.adapter as LabelAddAdapter).updateItem(item)
            }

            override fun onLabelDeleted(label: Label?) {
                userDataViewModel.deleteLabel(label!!)
                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).removeItem(label)
                (dialogBinding.contentRv.adapter as LabelAddAdapter).removeItem(label)
                getEventDetailViewModel().labelsChanged = true
                onLabelsChanged()
            }
        }, userDataViewModel, this)
        dialogBinding.searchField.setOnEditorActionListener { v, actionId, event -> onLabelEditorAction(dialogBinding, v, actionId, event) }
        // take(1) loads the labels once, so changes made in the dialog are applied to the adapters
        // directly rather than by reloading.
        userDataViewModel.observeLabels()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (dialogBinding.contentRv.adapter as LabelAddAdapter).setItems(it) }, { it.printStackTrace() })
        dialog.show()

        // Cancelling the dialog clears labelState, so the dialog is not reopened after recreation.
        dialog.setOnCancelListener { di -> onDialogDismissed(this, di) }
        ViewUtils.hideKeyboardDelayed(dialogBinding.searchField)
        dialogBinding.colorSelectionIv.requestFocus()
    }

    /**
     * Lets the window draw the system bar backgrounds and hides the IME. Without an insets
     * controller it returns before the last step.
     */
    private fun configureSystemUi() {
        applyWindowFlags()
        val controller = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        controller.systemBarsBehavior = 2
        controller.hide(WindowInsetsCompat.Type.ime())
        // The bitwise and keeps only the light-status-bar bit of the current flags and clears all
        // others.
        window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    private fun onDetailsClick(
        detailActivity: EventDetailActivity,
        v: View
    ) {
        detailActivity.openDetails()
    }

    private fun focusTitle(
        detailActivity: EventDetailActivity
    ) {
        ViewUtils.showKeyboard(detailActivity.binding.editEventLayout.editEventAppBar.eventTitleEt)
        detailActivity.onTitleFocused()
    }

    private fun onStartDateClick(
        detailActivity: EventDetailActivity,
        v: View
    ) {
        detailActivity.showDatePicker(detailActivity.getEventDetailViewModel().event24Me!!.startDateTime, 0)
    }

    private fun onEndDateClick(
        detailActivity: EventDetailActivity,
        v: View
    ) {
        detailActivity.showDatePicker(detailActivity.getEventDetailViewModel().event24Me!!.endDateTime, 1)
    }

    /**
     * Sets up the type selector and priority. Tasks select position 1 and show priority "2" as
     * selected, notes select position 2, and other items select the tab for their task type. A
     * fresh new note without notes starts with an empty to-do. Read-only items get a disabled
     * selector, and others listen for position changes.
     */
    private fun setupPriorityAndNotes(savedInstanceState: Bundle?) {
        binding.editEventLayout.editEventAppBar.prioritySelection.visibility = View.VISIBLE
        binding.editEventLayout.editEventAppBar.prioritySelection.setSelectionAnimationDuration(250)
        binding.editEventLayout.editEventAppBar.prioritySelection.setOnPositionChangedListener(null)

        createTabLayoutFont()
        updateTabBackground()

        binding.editEventLayout.editEventAppBar.priorityTv.setOnClickListener {
                v -> onPriorityClick(this, v)
        }

        if (getEventDetailViewModel().event24Me!!.isTask) {
            binding.editEventLayout.editEventAppBar.prioritySelection.setPosition(1, false)
            applyTaskStyle()
            binding.editEventLayout.editEventAppBar.priorityTv.isSelected = getEventDetailViewModel().event24Me!!.priority == "2"
        } else if (getEventDetailViewModel().event24Me!!.isNote) {
            applyNoteStyle()
            binding.editEventLayout.editEventAppBar.prioritySelection.setPosition(2, false)
        } else {
            selectTab(TaskNotesUtils.getTypeName(getEventDetailViewModel().event24Me!!.taskType))
        }

        // The tab shown at this point is remembered in the view model.
        getEventDetailViewModel().selectedTab = binding.editEventLayout.editEventAppBar.prioritySelection.position

        // a fresh note without any entries starts with an empty to-do
        if (getEventDetailViewModel().event24Me!!.isNote) {
            initTaskNotes()
            if (getEventDetailViewModel().event24Me!!.notes == null ||
                    getEventDetailViewModel().event24Me!!.notes!!.isEmpty()) {
                // lastModified 0 together with no saved state means the note was never stored and
                // this is not a restore.
                if (getEventDetailViewModel().event24Me!!.lastModified == 0L &&
                        savedInstanceState == null) {
                    onAddTodoClick()
                }
            }
        }

        binding.editEventLayout.eventLineFragmentContainer.setOnClickListener { v: View ->
            onEventActionClick(this, v)

        }

        if (getEventDetailViewModel().event24Me!!.isReadOnly) {
            binding.editEventLayout.editEventAppBar.prioritySelection.isEnabled = false
        } else {
            binding.editEventLayout.editEventAppBar.prioritySelection.setOnPositionChangedListener { i: Int -> onPagerPositionChanged(this, i) }
        }
    }

    /**
     * Hides the keyboard, removes the event layout and fades the content to the item's color and
     * the container to transparent over 600 ms. Default transitions, widget launches and hinge
     * devices finish with a slide, and widget launches also remove the task. Otherwise the rows
     * hide, closing suppresses the menu, and the shared-element return runs. Any failure just
     * finishes.
     */
    private fun closeWithTransition() {
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        try {
            binding.toolbarBinding.rootLayout.removeView(binding.toolbarBinding.eventLayout)
            binding.toolbarBinding.contentLayout.visibility = View.VISIBLE
            val contentAnimation = ViewAnimator().target(binding.toolbarBinding.contentLayout).alpha(0f)
            // Tasks and notes fade to pink. Other items fade to the transition color when it is
            // non-zero, and to their own color otherwise.
            val color = if (eventDetailViewModel.event24Me!!.isTask) ContextCompat.getColor(this, R.color.clr_pink) else if (eventDetailViewModel.event24Me!!.isNote) ContextCompat.getColor(this, R.color.clr_pink) else {
                if (getTransitionColor() != 0) getTransitionColor() else eventDetailViewModel.event24Me!!.colorValue()
            }
            contentAnimation.backgroundColor(
                color
            ).duration(600).start()
            ViewAnimator().target(binding.container).backgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            ).duration(600).start()

            if (eventDetailViewModel.defaultTransition || eventDetailViewModel.fromWidget || ViewUtils.hasHingeSensor(
                    this
                )
            ) {
                AppLogger.log(TAG, "launch default transition")
                if (eventDetailViewModel.fromWidget) {
                    finishAndRemoveTask()
                } else {
                    finish()
                }
                overridePendingTransition(R.anim.fast_slide_in_from_left, R.anim.fast_slide_out_to_top)

            } else {
                try {
                    binding.toolbarBinding.repeatRow.root.visibility = View.GONE
                    binding.toolbarBinding.repeatRow.repeatField.visibility = View.GONE
                    binding.toolbarBinding.eventLayout.visibility = View.GONE
                    binding.toolbarBinding.locationRow.root.visibility = View.GONE
                } catch (_: Exception) {
                }

                closing = true
                invalidateOptionsMenu()
                // mOrientationChanged flips on every configuration change. After one rotation it
                // is true and the screen finishes without the shared-element return; after two it
                // is false again.
                if (eventDetailViewModel.mOrientationChanged) {
                    finish()
                } else {
                    super.supportFinishAfterTransition()
                }
            }

        } catch (_: Exception) {
            finish()
        }
    }

    /**
     * Only presses on the switch change times, so setChecked from code in updateAllDaySwitch
     * leaves them alone. Switching on moves to whole days through setDayRange and sets UTC.
     * Switching off restores times through adjustEventTimes and sets the device zone. An end at
     * exactly 00:00 clears the extra-day flag, so buildEventObject will not add a day.
     */
    private fun setupAllDaySwitch() {
        binding.toolbarBinding.allDaySwitch.setOnCheckedChangeListener { _, checked ->
            if (binding.toolbarBinding.allDaySwitch.isPressed) {
                val day = eventDetailViewModel.event24Me!!.startDateTime.dayOfMonth
                if (!checked) {
                    eventDetailViewModel.adjustEventTimes()
                } else {
                    setDayRange(day)
                }
                eventDetailViewModel.event24Me!!.allDay = if (checked) "1" else "0"
                eventDetailViewModel.selectedTimeZone.set(if (checked) "UTC" else TimeZone.getDefault().id)
                if (eventDetailViewModel.event24Me!!.endDateTime.hourOfDay == 0 && eventDetailViewModel.event24Me!!.endDateTime.minuteOfHour == 0) {
                    shouldAddDayAfterAllDaySwitch = false
                }
                updateAllDayTimes()
            }
            // Every change, pressed or not, syncs the repeat buttons with the spinner and rechecks
            // for changes.
            syncRepeatSelection(binding.toolbarBinding.repeatRow.repeatSpinner.position)
            checkForChanges()
        }
    }

    private fun logEventDetails2() {
        AppLogger.log(TAG, "working with event = ${eventDetailViewModel.event24Me!!}")
        AppLogger.log(TAG, "working with recurrence = ${eventDetailViewModel.event24Me?.recurrence}")
    }

    /**
     * True means locked: read-only items, and regular items whose organizerId is "0". Callers hide
     * or disable editing when this is true.
     */
    private fun isEditableRecurrence(): Boolean =
        eventDetailViewModel.event24Me!!.isReadOnly ||
                (!eventDetailViewModel.event24Me!!.isSpecialType &&
                        eventDetailViewModel.event24Me!!.organizerId != null && eventDetailViewModel.event24Me!!.organizerId == "0")

    /**
     * Picking a task type hides the repeat section. Otherwise it shows for items with a repeat
     * count of 0 that are not notes, and no other case changes it.
     */
    private fun updateRecurrenceVisibility() {
        when {
            eventDetailViewModel.taskTypeSelected -> binding.toolbarBinding.repeatRow.repeatSection.visibility = View.GONE
            eventDetailViewModel.event24Me!!.repeatCount == 0L && !eventDetailViewModel.event24Me!!.isNote -> binding.toolbarBinding.repeatRow.repeatSection.visibility = View.VISIBLE
        }
    }

    /**
     * Unlocked items save the status on the selected attendee: tentative 4, reject 2, accept 1.
     * Any other id leaves the status as it is. Locked items confirm through the recurrence dialog
     * first, then set participantStatusToSync to "4", "3" or "2", send it when a serverId exists,
     * and mark the user pending. Both paths set noNeedSendToServer.
     */
    private fun onResponseButtonClick(view: View) {
        if (!eventDetailViewModel.event24Me!!.isLocked) {
            if (attendeesViewModel.selectedAttendee != null) {
                val newStatus = when (view.id) {
                    R.id.tentativeBtn -> 4

                    R.id.rejectBtn -> 2
                    R.id.acceptBtn -> 1
                    else -> -1
                }

                if (newStatus != -1) {
                    attendeesViewModel.selectedAttendee!!.status = newStatus
                }

                selectRepeatButton(view.id)
                attendeesViewModel.saveAttendee(attendeesViewModel.selectedAttendee!!)
                eventDetailViewModel.noNeedSendToServer = true
                checkForChanges()
            }
        } else {

            val newStatus = when (view.id) {
                R.id.tentativeBtn -> "4"
                R.id.rejectBtn -> "3"
                R.id.acceptBtn -> "2"
                else -> ""
            }
            val listener = object : ConfirmCallbacks {
                override fun onConfirmed() {
                    selectRepeatButton(view.id)
                    eventDetailViewModel.event24Me!!.participantStatusToSync = ParticipantStatus("13", newStatus)
                    eventDetailViewModel.event24Me!!.serverId?.let {
                        eventDetailViewModel.updateParticipantConfirmStatus(eventDetailViewModel.event24Me!!.participantStatusToSync,
                            it)
                    }
                    eventDetailViewModel.noNeedSendToServer = true
                    checkForChanges()
                    if (eventDetailViewModel.event24Me!!.participantStatus!=null) {
                        // The user's own entry is created when missing before its status is set,
                        // so the !! lookup that follows finds it.
                        if (eventDetailViewModel.event24Me!!.participantStatus?.get(groupsViewModel.currentUserId) == null) {
                            eventDetailViewModel.event24Me!!.participantStatus?.put(
                                groupsViewModel.currentUserId,
                                ParticipantStatus("13", null)
                            )
                        }
                        eventDetailViewModel.event24Me!!.participantStatus!![groupsViewModel.currentUserId]!!.setStatus(
                            newStatus
                        )
                        (binding.toolbarBinding.attendeesList.adapter as GroupAttendeeAdapter).markCurrentUserPending()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onCancelled() {

                }

                @SuppressLint("CheckResult")
                override fun onFailed() {

                }
            }
            // A non-recurring item forces the all-instances choice, and a recurring one asks.
            eventViewModel.showRecurrenceChoiceDialog(this,
                eventDetailViewModel.event24Me!!,
                listener,
                getString(R.string.apply_your_response),
                getString(R.string.save),
                if(TextUtils.isEmpty(eventDetailViewModel.event24Me!!.recurrenceString)) EventViewModel.FORCE_RECURRENT.ALL else EventViewModel.FORCE_RECURRENT.NONE,
                EventViewModel.SHOW_MODE.ONLY_ALL
            )

        }
    }

    /**
     * With the spinner on its first position, the delete label and attendees show, and the
     * attendees adapter is created once. Other positions hide the details.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun updateTabContent() {
        if (binding.toolbarBinding.repeatRow.repeatSpinner.position == 0) {
            updateDeleteLabel()
            if (binding.toolbarBinding.attendeesList.adapter == null) {
                initRegularEventAttendees()
            }
            binding.toolbarBinding.searchLayout.visibility = View.GONE
            binding.toolbarBinding.listLayout.visibility = View.GONE
        } else {
            hideDetailViews()
            binding.toolbarBinding.searchLayout.visibility = View.GONE
        }
    }

    /**
     * Read-only items only get the toast. Otherwise duplicatePressed and cleared identifiers make
     * the next save create a copy, with buildEventObject zeroing the reminder and attendee ids.
     * The dim overlay fades in over 100 ms and out over 1 second.
     */
    private fun enterEditMode() {
        if (eventDetailViewModel.event24Me!!.isReadOnly) {
            showToast("Edit item")
        } else {
            eventDetailViewModel.duplicatePressed = true
            eventDetailViewModel.clearIdentifiers()
            invalidateOptionsMenu()
            tooltipManager.onEditModeEntered(this)
            val animatorSet = AnimatorSet()
            val fadeIn = ObjectAnimator.ofFloat(binding.toolbarBinding.dimOverlay, "alpha", 0f, 1f)
            fadeIn.duration = 100
            val fadeOut = ObjectAnimator.ofFloat(binding.toolbarBinding.dimOverlay, "alpha", 1f, 0f)
            fadeOut.duration = 1000
            animatorSet.playSequentially(fadeIn, fadeOut)
            animatorSet.start()
        }
    }

    // Taps on these covers lead to the "Edit item" flow
    private fun setupReadOnlyCovers() {
        val clickListener = DebouncedClickListener { showToast("Edit item") }
        binding.toolbarBinding.firstReadOnlyCover.setOnClickListener(clickListener)
        binding.toolbarBinding.secondReadOnlyCover.setOnClickListener(clickListener)
        binding.toolbarBinding.thirdReadOnlyCover.setOnClickListener(clickListener)
        binding.toolbarBinding.repeatRow.readOnlyCover.setOnClickListener(clickListener)
    }

    /**
     * Special items lose both address and location, and other items only get an empty address.
     * Metadata coordinates reset to 0,0, which updateMap and onMapReady treat as having no
     * location. Location reminders are replaced by an empty list and the section hides.
     */
    private fun clearLocationAndReminders() {
        eventDetailViewModel.event24Me!!.address = ""
        if (eventDetailViewModel.event24Me!!.isSpecialType) {
            eventDetailViewModel.event24Me!!.address = null
            eventDetailViewModel.event24Me!!.location = null
        }
        binding.toolbarBinding.metaDataRow.visibility = View.GONE
        if (eventDetailViewModel.metaData != null && eventDetailViewModel.metaData!!.location != null) {
            eventDetailViewModel.metaData!!.location = MetaData.Location(0.0, 0.0)

        }
        binding.toolbarBinding.locationText.text = buildLocationText()
        eventDetailViewModel.event24Me!!.locationReminders = ArrayList()
        updateLocationReminder()
        setSectionVisibility(View.GONE)
        checkForChanges()
    }

    /**
     * Subscribes to loadEventAsync and builds the screen on the main thread. A saved item with a
     * name opens without the keyboard, and a new one on a fresh start opens it on the title after
     * 300 ms. Saved state is restored and named items load the map.
     */
    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun bindScreen(savedInstanceState: Bundle?) {
        loadEventAsync(savedInstanceState).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    groupsViewModel.onEventLoaded()
                    Logger.log(tag, "bindScreen: init viewmodels finished ${System.currentTimeMillis() - stamp}")
                    Logger.log(tag, "bindScreen: eve $it")
                    // Touching the screen turns pending note text into a note item (except in event mode)
                    binding.content.scrollView.setOnTouchListener { _, _ ->
                        ViewUtils.hideKeyboardSafely(this@EventDetailActivity)
                        binding.content.noteText.clearFocus()
                        val noteText = binding.content.noteText.text.toString()
                        if (StringUtils.hasContent(noteText) && binding.content.titleLayout.modeSelector.position != 0) {
                            binding.content.noteText.setText("")
                            addNote(Note(noteText))
                        }
                        // Returns false, so the scroll view still receives and handles the touch.
                        false
                    }
                    startScreen(savedInstanceState)
                    initViews()
                    if (eventDetailViewModel.event24Me!!.getEventId() != 0L && !eventDetailViewModel.event24Me!!.name.isNullOrEmpty()) {
                        binding.content.titleLayout.titleEdit.clearFocus()
                        ViewUtils.hideKeyboardSafely(this@EventDetailActivity)
                    } else if (savedInstanceState == null)
                        Handler(Looper.getMainLooper()).postDelayed({ UiUtils.showKeyboard(binding.content.titleLayout.titleEdit) }, 300)
                    restoreState(savedInstanceState)
                    if (!eventDetailViewModel.event24Me!!.name.isNullOrEmpty())
                        showMap(false, false)
                },
                {
                    it.printStackTrace()
                })
    }

    /**
     * Note mode shows the notes as HTML in a WebView with JavaScript and file access off, and
     * tapping the area opens the rich editor. The minimum height is the screen height minus the
     * title dimension, the title layout and twice the button bar, adjusted by dimensions that
     * depend on the orientation. It is applied on the first layout after 500 ms.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initHtmlNote() {
        binding.content.noteWebView.settings.allowFileAccess = false
        binding.content.noteWebView.settings.javaScriptEnabled = false
        binding.content.noteWebView.settings.loadsImagesAutomatically = true
        binding.content.noteWebView.settings.domStorageEnabled = true
        binding.content.noteClickArea.setOnClickListener { openNoteEditor() }
        if (eventDetailViewModel.event24Me!!.notes != null && !eventDetailViewModel.event24Me!!.notes!!.isEmpty()) {
            val formattedNotes = taskViewModel.notesToHtml(eventDetailViewModel.event24Me!!.notes!!)
            binding.content.noteWebView.loadDataWithBaseURL("", UiUtils.wrapHtml(formattedNotes), "text/html", "utf-8", "");
            binding.content.emptyNoteView.visibility = View.GONE
        } else binding.content.emptyNoteView.visibility = View.VISIBLE


        // The heights are read when this runs, and the computed value is captured for the delayed
        // listener.
        val itemButtonsBarHeight = binding.content.itemTitle.height
        var pxHtmlNoteHeight = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.calendarMonthTitle) - binding.content.titleLayout.root.height - itemButtonsBarHeight * 2
        pxHtmlNoteHeight = if (((resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)))
            pxHtmlNoteHeight - resources.getDimensionPixelSize(R.dimen.note_html_max_font_size) * 2 - resources.getDimensionPixelSize(R.dimen.note_html_full_size)
        else
            pxHtmlNoteHeight + resources.getDimensionPixelSize(R.dimen.note_html_full_size)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.content.noteWebView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.content.noteWebView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.content.noteWebView.minimumHeight = pxHtmlNoteHeight
                }
            })
        }, 500)
        // Items with an HTML note scroll to the notes after 500 ms, offset by the month-title
        // dimension.
        if (eventDetailViewModel.event24Me!!.hasHtmlNote()) scrollToNotesDelayed(resources.getDimensionPixelSize(R.dimen.calendarMonthTitle))
    }

    /**
     * Opens a geo URI with a q query. For example, 52.1 and 4.3 give "geo:52.1,4.3?q=52.1%2C4.3",
     * since Uri.encode escapes the comma. A missing map app is only logged.
     */
    private fun openGeoLocation(latitude: Double, longitude: Double) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude"))))
        } catch (e: Exception) {
            Logger.logException(e, tag)
        }

    }

    /**
     * Pads the bottom bar by the configured gap when the user has one. A one-shot layout listener
     * then sets the bottom space to the bar's height while the bar is visible, and to 0 otherwise.
     */
    private fun setupBottomGap() {
        binding.content.bottomBar.root.visibility = View.VISIBLE
        val finalGap = ScreenUtils.dpToPx(if (userDataViewModel.hasBottomGap()) LayoutConstants.bottomGapDp() else 0f, this).toInt()
        binding.content.bottomBar.root.setPadding(0, 0, 0, finalGap)
        binding.content.bottomBar.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                Logger.log(tag, "onGlobalLayout: bottom gap will be ${binding.content.bottomBar.root.height}")
                binding.content.bottomSpace.minimumHeight = if (binding.content.bottomBar.root.visibility == View.VISIBLE) binding.content.bottomBar.root.height else 0
                val obs = binding.content.bottomBar.root.viewTreeObserver
                obs?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Opens the group search in GROUPS mode with the item id, the forward source and the groups
     * already chosen, using request 1, which is REQ_FORWARD in onActivityResult.
     */
    private fun openForwardSearch() {
        val extras = Bundle()
        if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!.isExternalEvent())
            extras.putLong("EventId", eventDetailViewModel.event24Me!!.getEventId())
        else
            extras.putLong("EventId", eventDetailViewModel.event24Me!!.getEventId())
        extras.putString("ForwardFrom", eventDetailViewModel.forwardFrom())
        extras.putStringArrayList("SelectedGroups", eventDetailViewModel.event24Me!!.supplementaryGroupsIDs)
        SearchVeltazaActivity.start(this, getString(R.string.forward_to), SearchVeltazaActivity.Companion.MODE.GROUPS, extras, 1)
    }

    @SuppressLint("CheckResult")
    private fun showToast(flow: String) =
            Toast.makeText(this, R.string.msg_offline, Toast.LENGTH_LONG).show()

    /**
     * Returns 0 when the intent has no transition color.
     */
    private fun getTransitionColor() = intent.extras?.getInt("transitionColor")
            ?: 0

    /**
     * dialogShown is true while the picker is open, and the dismiss callback clears it.
     */
    private fun showColorPicker(colorPickListener: ColorManager.ColorPickListener) {
        eventDetailViewModel.setDialogShown(true)
        eventViewModel.showColorPicker(this, colorPickListener) {
            eventDetailViewModel.setDialogShown(false)
        }
    }

    /**
     * With a location and a metadata or details title, the title is bold when it differs from the
     * address, followed on a new line by the address with a leading "title, " removed. For
     * example, title "Cafe" and address "Cafe, 1 Main St" give a bold "Cafe" and then "1 Main St".
     * A title equal to the address shows once. Without a title, the address shows. Without a
     * location, the gray add_location text shows.
     */
    private fun buildLocationText(): CharSequence {
        if (eventDetailViewModel.event24Me!!.getLocation() != null && !StringUtils.isBlankText(eventDetailViewModel.event24Me!!.getLocation())) {
            binding.content.locationText.setTextColor(ContextCompat.getColor(this, R.color.black))
            val span = SpannableStringBuilder()
            val metaLocationName = eventDetailViewModel.metaData?.locationName
                    ?: eventDetailViewModel.event24Me?.getLocationDetails()?.title()
            val address = eventDetailViewModel.event24Me!!.getLocation()
            if (!metaLocationName.isNullOrEmpty()) {
                span.append(metaLocationName)
                if (metaLocationName != address) {
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, metaLocationName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val processedAddress = address?.replace(metaLocationName + ", ", "")?.trim()
                    if (!processedAddress.isNullOrEmpty()) {
                        span.append('\n')
                        span.append(processedAddress)
                    }
                    Logger.log(tag, "span $span")
                }
                return span
            }
            return span.append(address)
        }
        binding.content.locationText.setTextColor(ContextCompat.getColor(this, R.color.light_gray))
        return getString(R.string.add_location)
    }

    /**
     * Mirrors keyboard visibility into the view model and hides the bottom bar while the keyboard
     * is up, when the bar is enabled. The scroll view follows the keyboard only while scrolling is
     * not locked.
     */
    private fun initKeyboardListener() {
        try {
            net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, object : net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener { override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
                eventDetailViewModel.setKeyboardHidden(!isKeyboardVisible)
                if (eventDetailViewModel.isBottomBarEnabled())
                    binding.content.bottomBar.root.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            } })
        } catch (e: Exception) { Log.e(tag, "error while init kb listener " + Log.getStackTraceString(e)) }
        binding.content.scrollView.setKeyboardScrollViewListener {
            !eventDetailViewModel.isScrollLocked()
        }
    }

    /**
     * Applies one visibility to the three cost views.
     */
    private fun setViewsVisibility(gone: Int) {
        binding.content.costDivider.visibility = gone
        binding.content.costIcon.visibility = gone
        binding.content.costText.visibility = gone
    }

    /**
     * For app items, the description is rebuilt from the note text with the metadata attached by
     * MetaDataUtils. External items keep their description unchanged.
     */
    private fun saveEventMetaData() {
        if (!eventDetailViewModel.event24Me!!.isExternalEvent()) eventDetailViewModel.event24Me!!.setDescription(
                MetaDataUtils.addMetaData(eventDetailViewModel.metaData, binding.content.noteText.text.toString(), eventDetailViewModel.event24Me!!)
        )
    }

    /**
     * Switches the item between event (0), task (1) and note (2). Task mode turns the description
     * without its metadata into a note and starts the task fields. Note mode shows the HTML note,
     * clears the notes and applies the note defaults. Event mode joins the notes into the
     * description. Afterwards the mode, shared state, views, tab and menu are updated.
     */
    private fun onModeChanged(position: Int) {
        // Non-zero positions are remembered and drop the attendees decoration, which event mode
        // adds back, so the single instance is never added twice.
        if (position > 0) {
            eventDetailViewModel.rememberMode(position)
            binding.content.attendeesRecycler.removeItemDecoration(attendeesRecyclerDecor!!)
        }

        if (position != 2) binding.content.noteModeView.visibility = View.GONE
        when (position) {
            1 -> {
                if (!TextUtils
                                .isEmpty(eventDetailViewModel
                                        .currentEvent()!!.getDescription())) {
                    val url = MetaDataUtils.removeMetaData(eventDetailViewModel
                            .currentEvent()!!.getDescription())
                    if (!TextUtils
                                    .isEmpty(url))
                        addNote(Note(url))
                }

                binding.content.noteText.setText("")

                eventDetailViewModel.initTask(binding.content.titleLayout.checkButton.isSelected)
                updateVisibility()
                showLoadError()
            }
            2 -> {
                binding.content.noteText.setText("")
                initHtmlNote()
                if (binding.content.notesRecycler.adapter != null &&
                        (binding.content.notesRecycler.adapter as SimpleItemAdapter).items().size > 0)
                    (binding.content.notesRecycler.adapter as SimpleItemAdapter).clear()

                if (!eventDetailViewModel.event24Me?.getDescription().isNullOrEmpty()) clearNoteInput()

                applyNoteDefaults()
                showEditState()
            }
            else -> {
                binding.content.titleLayout.eventOptions.visibility = View.VISIBLE
                eventDetailViewModel.event24Me!!.setTaskFlag(false)
                eventDetailViewModel.event24Me!!.type = "Event"
                updateVisibility()
                if (eventDetailViewModel.event24Me!!.getEventId() == 0L) {
                    eventDetailViewModel.event24Me!!.setNoteFlag(false)
                    eventDetailViewModel.event24Me!!.setDoneFlag(false)
                } else eventDetailViewModel.event24Me!!.setDoneFlag(false)

                // Merge the note items back into a single description text
                if (binding.content.notesRecycler.adapter != null && (binding.content.notesRecycler.adapter as SimpleItemAdapter).items().size > 0) {
                    // Notes are joined with a space after each one. For example, "a" and "b" give
                    // "a b ".
                    val sb = StringBuilder()
                    for (n in (binding.content.notesRecycler.adapter as SimpleItemAdapter).items()) {
                        sb.append((n as Note).content())
                        sb.append(" ")
                    }
                    (binding.content.notesRecycler.adapter as SimpleItemAdapter).clear()
                    eventDetailViewModel.event24Me!!.setDescription(sb.toString())
                    applyNoteLinks(eventDetailViewModel.event24Me!!.getDescription())
                    binding.content.noteText.setSelection(if (eventDetailViewModel.event24Me!!.getDescription() == null) 0 else eventDetailViewModel.event24Me!!.getDescription()!!.length)
                }
                eventDetailViewModel.resetTaskFields()
                updateVisibility()
                animateHint(R.string.event_name_hint)

                binding.content.modeIcon.setImageResource(R.drawable.ic_caret_circle)
                binding.content.itemTitle.setText(R.string.title_new_item)
                binding.content.noteText.setSingleLine(false)
                binding.content.modeIcon.translationY = ScreenUtils.dpToPx(-3f, this)
                binding.content.taskDetails.visibility = View.GONE
                binding.content.taskOptions.visibility = View.GONE
                binding.content.notesRecycler.visibility = View.GONE
                binding.content.noteText.setHint(R.string.title_event_note)

                binding.content.costText.text = eventDetailViewModel.event24Me!!.getSubtitle()
                setViewsVisibility(View.VISIBLE)

                binding.content.attendeesRecycler.addItemDecoration(attendeesRecyclerDecor!!)

            }
        }
        eventDetailViewModel.setMode(position)
        eventDetailViewModel.sharedState().set(eventDetailViewModel.event24Me!!.isShared)
        updateModeViews()
        selectTab(position)
        updateToolbar()
    }

    /**
     * Puts SelectPersonFragment into the fragment container on the back stack, so onBackPressed
     * pops it before the screen itself handles back.
     */
    fun showSelectPersonFragment(){

        eventDetailViewModel.setSelectingPerson(true)

            try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.enter_right_to_center, R.anim.exit_center_to_left,
                    R.anim.enter_right_to_center,R.anim.exit_center_to_left)

                transaction
                    .replace(
                       binding.content.fragmentContainer.id,
                        SelectPersonFragment.newInstance(true, false, null,true),
                        SelectPersonFragment.fragmentTag()
                    )
                    .addToBackStack(SelectPersonFragment.fragmentTag())
                    .commit()
            } catch (e: Exception) {
                Logger.logError(tag, e, tag)
            }
        }

    // Zoom level at which a circle of the given radius fits the map
    fun getBookingTitle(circleRadius: Double): Float {
        // Zoom 16 fits a 125 m radius, and each doubling of the radius lowers the zoom by one
        // level: 250 m gives 15 and 1000 m gives 13.
        return (16 - ln(circleRadius / 125) / ln(2.0)).toFloat()
    }

    /**
     * The contact picker uses RQS_CONTACT (333), and onActivityResult turns its answer into
     * onPersonsChosen.
     */
    fun openContactPicker() {
        startActivityForResult(createSelectionIntent(), RQS_CONTACT)
    }

    /**
     * A reminder whose amount is already pending or already listed is skipped, using EventReminder
     * equality against a reminder built from that amount. Otherwise a new one with the variant's
     * nag settings is added to the item and the list. reminderState is cleared in every case.
     */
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

    /**
     * Stores the chosen rule both in selectedRecurring, which buildEventObject reads, and directly
     * on the item, then rechecks for changes.
     */
    override fun onRecurrenceSelected(pattern: String) {
        getViewModel().selectedRecurring.set(pattern)
        getViewModel().event24Me!!.recurrenceRule = pattern
        onEventChanged()
    }

    /**
     * The pending and listed attendees are passed as existing items, so SelectionActivity can show
     * who is already invited. The pick comes back under REQ_SELECT_ATTENDEES.
     */
    fun openAttendeeSelection() {
        val simpleModels = ArrayList<ContactModel>()
        simpleModels.addAll(DataConverterUtils.toContactModels(getViewModel().event24Me!!.pendingAttendees))
        simpleModels.addAll(DataConverterUtils.toContactModels((binding.content.attendeesList.adapter as AttendeeAdapter).items))
        val contactsPickerIntent = createSelectionIntent()
        contactsPickerIntent.putParcelableArrayListExtra("existingItems", simpleModels)
        startActivityForResult(contactsPickerIntent, REQ_SELECT_ATTENDEES)
    }

    fun getMapBinding(): MapCardBinding? {
        return mapBinding
    }

    /**
     * After a gallery pick, opens the rich editor with the note's HTML and an image tag for the
     * picked file appended as a parameter, using REQ_EDIT_NOTE for the answer.
     */
    fun addPicture(item: Note) {
        takePhotoManager?.setPhotoCallback(object : PhotoPickerManager.TakePhotoCallback {
            override fun onImageReady(imageFile: File, isWebLink: Boolean, isGallery: Boolean) {
                AppLogger.log(tag, "addPicture: on path ${imageFile.path}")
                val intent = Intent(this@EventDetailActivity, RichEditTextActivity::class.java)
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

    /**
     * reminderState is true while the dialog is open, and its cancel callback reports the value to
     * keep. The dialog gets the stored and pending reminders and knows whether the item is all-day
     * or a note or task.
     */
    fun showReminderDialog2() {
        getViewModel().reminderState = true
        ReminderDialogs.showReminderDialog(this,
            getViewModel().getRemindersLiveData(getViewModel().event24Me!!).value,
            this, getViewModel().event24Me!!.pendingReminders,
            withNoVariant = false,
            allDay = getViewModel().event24Me!!.isAllDay(),
            cancelListener = object: ReminderDialogs.CancelCallback {
                override fun onCancel(reminderState: Boolean) {
                    getViewModel().reminderState = reminderState
                }
            },
            userDataViewModel = this.userDataViewModel,
            isNoteOrTask = getViewModel().event24Me!!.isNote() || getViewModel().event24Me!!.isTask())

    }

    override fun onSelectedCountChanged(count: Int) {
        // The selected count is not shown on this screen
    }

    /**
     * Preselects the item's zone, or the screen's selected zone when that differs from the item's.
     * The pick comes back under REQ_SELECT_EVENT_TIMEZONE.
     */
    override fun openTimeZoneSelection() {
        val bundle = Bundle()
        var defaultTimeZoneThatMayBeCustom: String? = getViewModel().event24Me!!.timeZoneName

        if (getViewModel().selectedTimeZone.get() != getViewModel().event24Me!!.timeZoneName) {
            defaultTimeZoneThatMayBeCustom = getViewModel().selectedTimeZone.get()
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

    /**
     * Attendees can be added only in event mode (position 0), and only after READ_CONTACTS is
     * granted.
     */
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

    /**
     * A server update for the same serverId refreshes the participation state (a missing one
     * becomes "0"), the title when one is sent, the attendees and the views. Updates for other
     * items are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun veltazaEventFromServer(veltazaEventFromServer: GroupcalEventFromServer) {
        AppLogger.log(tag, "veltazaEventFromServer: gr $veltazaEventFromServer")

        if (getViewModel().event24Me!!.serverId == veltazaEventFromServer.event.serverId) {
            getViewModel().selectedParticipantionRequestState =
                veltazaEventFromServer.event.requestConfirmation ?: "0"

            veltazaEventFromServer.event.text?.let { text ->
                setTitleText(text)
            }
            adoptToParticipationRequestState()
            refreshEventViews()
        }
    }

    /**
     * The subscription is sticky, so a sync posted before this screen registered still arrives.
     * When startMillis equals the local id, the item takes the rev and serverId and is stored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun veltazaEventSyncEvent(veltazaEventSync: GroupcalEventSync) {
        if (getViewModel().event24Me!!.startMillis == veltazaEventSync.localId) {
            getViewModel().event24Me!!.rev = veltazaEventSync.rev
            getViewModel().event24Me!!.serverId = veltazaEventSync.serverId
            saveEvent()
        }
        // The sticky event is always removed, so it is handled only once, whether or not it
        // matched.
        EventBus.getDefault().removeStickyEvent(veltazaEventSync)
    }

    /**
     * Builds a title from the chosen person and the selected task type, while ignoreCheck keeps
     * keyword detection off. Type "13" uses a fixed hotel text. Other types take the first person;
     * for types other than "1", a stored contact's details go on the item. Type "1" looks up the
     * contact's emails and names and shows MeetSubInfoFragment when there are any.
     */
    override fun onPersonsChosen(items: List<ContactModel>) {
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
            // Each type maps to its own phrase with the person's name. An email task for a contact
            // without a name uses the email address.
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

            // A contact that is not stored forces type "1", both in the view model and on the
            // item.
            if (contactModel.isNotStored()) {
                getViewModel().selectedTaskType = "1"
                getViewModel().event24Me!!.taskType = "1"
            }
        }

        // The title is written while ignoreCheck is still set, and the flag is cleared right
        // after, so only later typing is checked.
        binding.content.header.titleInput.setText(taskLabel)

        ignoreCheck = false
        getViewModel().shouldReactOnNote = false
        binding.content.header.titleInput.setSelection(
            binding.content.header.titleInput.text?.length ?: 0
        )
    }

    /**
     * The photo manager sees every result first. RESULT_OK results then dispatch by request code.
     * A result code of 2 on request 2 reads a Places status and logs its message. Rich note edits
     * are handled separately, and the place-search cancel check runs last.
     */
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
                // A successful purchase rebuilds the sync card only when the feature is now
                // allowed.
                PURCHASE_SYNC_WITH_CALENDARS -> if (FeatureAccessChecker(iapBillingManager).isFeatureAllowed(IapBillingManager.Plans.Feature.SYNC_WITH_OTHER_CALENDARS)) {
                    initSyncWithCalendars()
                }
                REQ_SELECT_ATTENDEES -> {
                    val selectedContact: ContactModel? = data?.getParcelableExtra("selectedItem")
                    addAttendee(selectedContact)
                }
                REQ_SELECT_EVENT_TIMEZONE -> {
                    applySelectedTimezone(data!!)
                }
                REQ_PLACE_AUTOCOMPLETE -> {
                    setLocationToEvent(data)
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
        // A rich note edit replaces the first note's HTML and removes all other notes, or creates
        // the first note when there are none. When shouldReactOnNote is set, the title becomes the
        // first 35 plain-text characters of the note.
        if (requestCode == REQ_EDIT_NOTE) {
            if (resultCode == RESULT_OK) {

                val newText = data?.getStringExtra("HTML_NOTE")
                AppLogger.log(tag, "onActivityResult: newText ${newText}")
                getViewModel().event24Me!!.note = newText
                if (getViewModel().shouldReactOnNote) {
                    // For example, "<p>Hello <b>world</b></p>" gives the title "Hello world".
                    getViewModel().event24Me!!.title = Jsoup.parse(newText ?: "").text().take(35)
                    setTitleText(getViewModel().event24Me!!.name)
                }
                if (getViewModel().event24Me!!.notes == null || getViewModel().event24Me!!.notes!!.isEmpty()) {
                    if (getViewModel().event24Me!!.notes == null) {
                        getViewModel().event24Me!!.notes = ArrayList()
                    }
                    getViewModel().event24Me!!.notes!!.add(Note(newText ?: ""))
                } else {
                    getViewModel().event24Me!!.notes!![0].detailItem = newText ?: ""

                    // subList(1, size).clear() removes every note after the first one in place.
                    getViewModel().event24Me!!.notes!!.subList(
                        1,
                        getViewModel().event24Me!!.notes!!.size
                    ).clear()
                }
                refreshNotes()
                screenMenu?.findItem(R.id.action_clone)?.isEnabled = true
            }
        }
        handlePlaceSearchResult(resultCode, requestCode)
    }

    /**
     * A fragment on the back stack, such as the person picker, is popped first. Only without one
     * does back go through the unsaved-changes check.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        handleBackPressed()
    }

    /**
     * Flips on every configuration change, so the value is true after an odd number of changes.
     * closeWithTransition reads it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getViewModel().mOrientationChanged = !getViewModel().mOrientationChanged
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

    /**
     * Configures the system UI, records the start time, applies the orientation and initializes
     * the screen. On devices with a hinge sensor, the window instead gets a transparent background
     * and 80% of the screen in each direction; for example, a 1080×2400 display gives 864×1920.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareScreen()
        stamp = System.currentTimeMillis()
        applyOrientation(resources.configuration)

        initialize(savedInstanceState)
        initTakePhotoManager()

        if (!ViewUtils.hasHingeSensor(this)) {
            configureSystemUi()
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = window.attributes
            layoutParams.height = (this.resources.displayMetrics.heightPixels * 0.8).toInt()
            layoutParams.width = (this.resources.displayMetrics.widthPixels * 0.8).toInt()

            window.attributes = layoutParams
        }
    }

    /**
     * No menu is inflated while closing. Regular items get event_content_menu and special items
     * event_menu.
     */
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

    /**
     * Posts EventDetailsClosedEvent, then destroys the map view when the card exists. Map errors
     * are only logged.
     */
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

    /**
     * Handles the toolbar items: message attendees, delete or done, mark deleted, duplicate, join
     * meeting, save, and add to phone calendar. Every path ends by returning the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val itemIt = item.itemId

        when (itemIt) {
            // Regular items email all listed attendee addresses. Special items send an SMS to
            // every group member except the user, with the numbers joined by ";"; for example, two
            // members give "smsto:111;222;". The SMS starts only when an app can handle it.
            R.id.activity_person_details_send_message -> {

                if (!eventDetailViewModel.event24Me!!.isSpecialType) {
                    try {
                        val adapter = binding.attendeeCard.listContainer.adapter as AttendeeAdapter
                        val list = adapter.getAttendeeList().map { it.aEmail }

                        EmailIntentBuilder.from(this).to(list).subject("").start()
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
                if (eventDetailViewModel.event24Me!!.isTask || eventDetailViewModel.event24Me!!.isNote) {
                    // Toggles the task status: "1" becomes "2", "2" becomes "1", and any other
                    // status becomes "". A missing status becomes "2".
                    val newStatus = if (eventDetailViewModel.event24Me!!.status != null) {
                        if (resolveStatus(eventDetailViewModel.event24Me!!) != "1") {
                            if (resolveStatus(eventDetailViewModel.event24Me!!) == "2") "1" else ""
                        } else "2"
                    } else "2"
                    eventViewModel.updateTaskStatus(eventDetailViewModel.event24Me!!, this, eventDetailViewModel.initialEventStartTime.toString(), newStatus)
                } else deleteEvent()

            }
            // Tasks and notes get status "3", and other items go through deleteEvent.
            R.id.action_deleteNormal -> {
                //if it is event and task mark as delete
                if (eventDetailViewModel.event24Me!!.isTask || eventDetailViewModel.event24Me!!.isNote) {
                    eventViewModel.updateTaskStatus(eventDetailViewModel.event24Me!!, this, eventDetailViewModel.initialEventStartTime.toString(), "3")
                } else deleteEvent()

            }

            R.id.action_edit -> {
                if (canUseFeature(userDataViewModel, "Duplicate item")) {
                    enterEditMode()
                }
            }
            R.id.activity_person_details_join_meeting -> {
                AppLogger.log(tag, "onOptionsItemSelected: meta ${eventDetailViewModel.metaData}")
                this.setLocationFromMetaData()
            }

            // If buildEventObject refuses the item, nothing is saved. The outer test reduces to an
            // item that is neither new nor the recurring root. Such an item with recurrence shows
            // a toast. Otherwise it saves only when canSaveChanges passes and the start is not
            // after the end, and closing waits for the loading-state observer.
            R.id.menu_share -> {
                if (!buildEventObject()) return super.onOptionsItemSelected(item)

                if (!eventDetailViewModel.editingNewEvent && (eventDetailViewModel.editingNewEvent || !eventDetailViewModel.editingRecurringRoot)) {
                    if (eventDetailViewModel.event24Me!!.hasRecurrence() && !eventDetailViewModel.editingRecurringRoot && !eventDetailViewModel.editingNewEvent) {
                        Toast.makeText(this, R.string.toast_no_rrule_task, Toast.LENGTH_SHORT).show()
                    } else {
                        if (eventDetailViewModel.canSaveChanges(
                                    eventDetailViewModel.origEvent24Me!!,
                                    eventDetailViewModel.event24Me!!
                                )
                        ) {
                            if ((eventDetailViewModel.event24Me!!.getStartDate()?.toLong() ?: 0L) <= (eventDetailViewModel.event24Me!!.endDate?.toLong() ?: 0L)) {
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: type changed ${eventDetailViewModel.isTypeChanged()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: current ${eventDetailViewModel.event24Me!!.getType()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: origin ${eventDetailViewModel.event24Me!!.getOriginalType()}"
                                )
                                AppLogger.log(
                                    tag,
                                    "onOptionsItemSelected: event ${eventDetailViewModel.event24Me}"
                                )
                                // A stored item whose type changed only has its type updated, and
                                // every other change goes through saveEvent.
                                if (eventDetailViewModel.isTypeChanged() && eventDetailViewModel.event24Me!!.getId() > 0) {
                                    eventViewModel.updateEventType(eventDetailViewModel.event24Me!!)
                                } else
                                    eventViewModel.saveEvent(
                                        eventDetailViewModel.event24Me!!,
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
                    // New items and recurring roots are saved and the screen closes at once with
                    // result 0, without waiting for the loading state.
                    eventViewModel.saveEvent(
                        eventDetailViewModel.event24Me!!,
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
                eventDetailViewModel.event24Me?.let {
                    eventViewModel.addToPhoneCalendar(it, this)
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the menu for checkForChanges and starts with save disabled. Then it sets the titles
     * and visibility: the message title depends on the kind of item, the delete title reads done
     * or delete depending on the status, and add-to-phone shows only for stored tasks when it is
     * enabled and the item is not read-only. Join-meeting shows when meta links exist, and unsaved
     * items lose delete and edit.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        try {
            screenMenu = menu
            if (menu.findItem(R.id.menu_share) != null) {
                screenMenu?.findItem(R.id.menu_share)?.isEnabled = false
            }

            val holdingItem = screenMenu?.findItem(R.id.activity_person_details_send_message)
            holdingItem?.title = if (eventDetailViewModel.origEvent24Me == null || eventDetailViewModel.origEvent24Me!!.isSpecialType) getString(R.string.action_text_message) else getString(
                R.string.send_calendar_entry)

            val event = eventDetailViewModel.event24Me
            if (event!!.isTask || event.isNote) {
                if (!TextUtils.isEmpty(eventDetailViewModel.event24Me!!.status)) {
                    //delete and done
                    menu.findItem(R.id.action_delete).setTitle(
                        if (resolveStatus(
                                eventDetailViewModel.event24Me!!
                            ) == "2"
                        ) getString(R.string.action_delete) else getString(
                            R.string.action_done
                        ))

                }
                // Add-to-phone needs the phone calendar to be enabled, a writable item and a
                // stored id. Notes never show it.
                if(eventDetailViewModel.isPhoneCalendarEnabled() && !eventDetailViewModel.isReadOnly()){
                    if (eventDetailViewModel.event24Me!!.getId() != 0L) {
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
                if(eventDetailViewModel.event24Me!!.isNote){
                    menu.findItem(R.id.addDateToPhone).isVisible = false
                }

            }

            AppLogger.log(tag, "eve ${hasContent(eventDetailViewModel.event24Me!!.getMetaLinks())}")
            menu.findItem(R.id.activity_person_details_join_meeting).isVisible =
                hasContent(eventDetailViewModel.event24Me!!.getMetaLinks())


            if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!.getId() == 0L) {
                menu.findItem(R.id.action_delete).isVisible = false
                menu.findItem(R.id.action_deleteNormal)?.isVisible = false
                menu.findItem(R.id.action_edit).isVisible = false
            } else {
                // On tablets, both delete items always show in the action bar.
                if (isTablet()) {
                    menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menu.findItem(R.id.action_deleteNormal).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }

            // In editing mode the save item reads update and edit hides. checkForChanges
            // re-enables save asynchronously after the disable above.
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

    /**
     * Location: when granted and foreground location is already held, the reminder dialog opens.
     * Otherwise Android 10+ asks for background location under the same code, which returns here,
     * and older versions open the dialog. A refusal shows the denied message. Notifications: a
     * grant opens the reminder dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission state in settings is refreshed on every result before the request code is
        // checked.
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

    /**
     * When the view model asks for it, focus is cleared and the keyboard hidden 300 ms after
     * resuming.
     */
    override fun onResume() {
        super.onResume()
        if (eventDetailViewModel.shouldClearFocus()) {
            val activity: Activity = this

            Handler(Looper.getMainLooper()).postDelayed({
                clearSearchFocus(activity)
            }, 300)
        }
    }

    /**
     * A touch outside the window counts as back. Other touches set the pending transition
     * animation and go to the superclass.
     */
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

    /**
     * An attendee known to the server, with a non-zero server id, is removed after confirmation,
     * and one that exists only locally is removed at once.
     */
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

    /**
     * Every close from finishWithResult or back passes through here. Geofences are updated when
     * the item has location reminders, then the close animation runs.
     */
    override fun supportFinishAfterTransition(){
       eventDetailViewModel.event24Me?.let{
           if (!it.locationReminders.isNullOrEmpty()){
               locationRemindersManager.updateGeofences(eventDetailViewModel.event24Me!!)
           }
       }
        closeWithTransition()
    }

    /**
     * When the permission is already granted the dialog opens now. Otherwise the REQ_NOTIFS result
     * opens it after a grant.
     */
    fun requestNotifications() {
        if (checkNotificationPermission(REQ_NOTIFS)){

            //everything already granted
            showReminderDialog2()

        }
    }

    /**
     * A non-empty location is stored and shown, and each email becomes an attendee through
     * addAttendee, which skips duplicates.
     */
    override fun onSelectionConfirmed(
        location: String?,
        emails: ArrayList<String>
    ) {

        if (location != null && location.length > 0) {
                eventDetailViewModel.event24Me!!.setLocation(location)
                binding.attendeeCard.card2.setText(buildLocationText())

        }

        if (emails.isNotEmpty()){
            for (email in emails)
                addAttendee(ContactModel(email))
        }
    }

    fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    private fun onLabelColorClick(activity: EventDetailActivity, dialogBinding: SearchListBaseBinding, view: View) {
        activity.showColorPicker(EventDetailActivityShowAddLabelDialogClosure5x1(dialogBinding))
    }

    private fun onDialogDismissed(activity: EventDetailActivity, dialog: DialogInterface) {
        activity.eventDetailViewModel.labelState = false
    }

    private fun onLabelsChanged() {
        checkForChanges()
    }

    private fun onTitleFocused() {
        eventDetailViewModel.setTitleEditing(true)
    }

    private fun onTitleEditDone() {
        eventDetailViewModel.setTitleEditing(false)
        ViewUtils.hideKeyboardSafely(this)
    }

    private fun getTimeZoneText(): String = eventDetailViewModel.selectedTimeZone.get() ?: TimeZone.getDefault().id

    private fun refreshOptionsMenu(activity: Activity) {
        activity.invalidateOptionsMenu()
    }

    private fun onEventChanged() {
        checkForChanges()
    }

    private fun showReminderDialog() = showLocationReminderDialog()

    fun onMapReady2(googleMap: GoogleMap?) {
        googleMap?.let { onMapReady(it) }
    }

    private fun onStartDateClick2(detailActivity: EventDetailActivity) {
        detailActivity.showDateTimePicker(detailActivity.getEventDetailViewModel().event24Me!!.startDateTime, 0)
    }

    private fun onEndDateClick2(detailActivity: EventDetailActivity) {
        detailActivity.showDateTimePicker(detailActivity.getEventDetailViewModel().event24Me!!.endDateTime, 1)
    }

    // ---- members the joined pieces call under these names; each one does what its callers need, mostly
    // through the screen's existing functions ----

    private fun setupOptionalViews() = updateLocationReminder()

    /**
     * Rebuilds the location text from the current item and metadata.
     */
    private fun refreshLocationFields() {
        binding.content.locationText.text = buildLocationText()
    }

    /**
     * The delay argument is not used for scheduling: the fields and the reminder row refresh at
     * once.
     */
    private fun updateLocationViews(delayMillis: Int) {
        refreshLocationFields()
        updateLocationReminder()
    }

    private fun requestFocusOnAttendees() {
        binding.editEventLayout.attendeesList.requestFocus()
    }

    /** The user is one of the attendees: the menu shows the attendee's actions. */
    private fun onCurrentUserAttendeeFound() {
        refreshOptionsMenu()
        binding.content.attendeeStatus.root.visibility = View.VISIBLE // the user answers as an attendee
    }

    private fun initToolbar() {
        setSupportActionBar(binding.editEventLayout.editEventAppBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun rebuildView() = initSyncWithCalendars()

    /** Sync with other calendars = forward the item to other groups. */
    private fun startSyncWithCalendars() = openForwardSearch()

    private fun refreshEventView() = onEventChanged()

    private fun refreshEventViews() {
        updateVisibility()
        eventDetailViewModel.selectedTimeZone.set(eventDetailViewModel.event24Me!!.getTimeZoneName())
        updateTimezoneDisplay()
        refreshLocationFields()
    }

    private fun notifyAdapterDataChanged() {
        binding.content.notesList.adapter?.notifyDataSetChanged()
    }

    /**
     * Created once, and later calls keep the existing adapter. It follows the participants' live
     * data. When the user's participant status type is "13" and the item requests confirmation
     * with "1", the response buttons show.
     */
    private fun initAttendeesList() {
        if (binding.content.attendeesList.adapter == null) {
            binding.content.attendeesList.layoutManager = LinearLayoutManager(this)
            binding.content.attendeesList.adapter = GroupAttendeeAdapter(groupsViewModel).also { adapter -> // the group's participants, as syncFieldsWithGroup loads them
                viewModel.event24Me?.let(adapter::setEvent24Me)
                groupsViewModel.getParticipants().observe(this) { adapter.setItems(it) }
                val asked = viewModel.event24Me?.participantStatus?.get(groupsViewModel.currentUserId)?.type == "13"
                if (asked && viewModel.event24Me!!.requestConfirmation == "1") onCurrentUserAttendeeFound() // the member asked answers here
            }
        }
    }

    private fun resetEvent() = eventDetailViewModel.clearTaskFlags()

    private fun runPendingRefresh(activity: EventDetailActivity) = activity.checkForChanges()

    private fun startPendingTransition() = supportStartPostponedEnterTransition()

    /**
     * Writes the title without triggering the watcher, and sets the selected zone from the item.
     */
    private fun bindEventFields() {
        setTitleText(eventDetailViewModel.event24Me!!.getName())
        eventDetailViewModel.selectedTimeZone.set(eventDetailViewModel.event24Me!!.getTimeZoneName())
        eventDetailViewModel.selectedRecurring.notifyChange() // set by initEvent before initObservables watched it: fills the rule line
    }

    /**
     * Any scroll of the details hides the keyboard.
     */
    private fun setupScrollListeners() {
        binding.editEventLayout.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            ViewUtils.hideKeyboardSafely(this)
        })
    }

    private fun maintainScrollViewPosition() {
        binding.editEventLayout.nestedScrollView.isSmoothScrollingEnabled = true
    }

    private fun configureRemindersSection() { binding.content.reminderRow.visibility = View.VISIBLE }

    private fun showHowToEditTips() {
        if (eventDetailViewModel.duplicatePressed && !eventDetailViewModel.event24Me!!.isReadOnly) tooltipManager.onEditModeEntered(this)
    }

    private fun initializeReminderDialog() {
        if (eventDetailViewModel.reminderState) requestNotifications()
    }

    /** The task's color, 0 for other items (they use the event color). */
    private fun getTaskColor(): Int =
        if (eventDetailViewModel.event24Me!!.isTask) eventDetailViewModel.event24Me!!.resolveColor() else 0

    private fun changeTimelineAnnotations() = updateRecurrenceVisibility()

    private fun reAdjustScreenPadding() = setupBottomGap()

    /**
     * A new LayoutTransition animates later size changes in the header. initViews calls this after
     * a 2-second delay.
     */
    private fun enableLayoutTransitions(activity: EventDetailActivity) {
        activity.binding.editEventLayout.contentHeader.layoutTransition = android.animation.LayoutTransition()
    }

    private fun synchView() = syncFieldsWithGroup()

    private fun attachMeetingProgressObserver() = refreshOptionsMenu()

    private fun bindNotesSection() {
        initTaskNotes() // it fills the list for a task or a group event; the notes added on any other item show too
        if (!eventDetailViewModel.event24Me!!.isSpecialType) eventDetailViewModel.event24Me!!.notes?.let { (binding.content.notesList.adapter as SimpleItemAdapter).setItems(it) }
    }

    /**
     * Refreshes the menu and rechecks for changes, which sets the save item's enabled state.
     */
    private fun hideProgressAndRefresh(activity: EventDetailActivity) {
        activity.refreshOptionsMenu()
        activity.checkForChanges()
    }

    private fun onLabelFieldFocusChanged(dialogBinding: SearchListBaseBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) ViewUtils.showKeyboard(dialogBinding.searchField)
    }

    /** Adds the typed label (the add button of the label dialog). */
    private fun onAddLabelClick(dialogBinding: SearchListBaseBinding, activity: EventDetailActivity, view: View) {
        // Blank input adds nothing. The label id is the current time in milliseconds as text, and
        // the field is cleared afterwards.
        val text = dialogBinding.searchField.text.toString().trim()
        if (text.isEmpty()) return
        val label = Label()
        label.labelId = System.currentTimeMillis().toString()
        label.setText(text)
        activity.userDataViewModel.addLabel(label)
        dialogBinding.searchField.setText("")
    }

    private fun onLabelEditorAction(dialogBinding: SearchListBaseBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onAddLabelClick(dialogBinding, this, v)
            return true
        }
        return false
    }

    private fun applyWindowFlags() = window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    private fun openDetails() = enterEditMode()

    /**
     * Gives the priority text the baloo_regular font.
     */
    private fun createTabLayoutFont() {
        binding.editEventLayout.editEventAppBar.priorityTv.typeface = ResourcesCompat.getFont(this, R.font.baloo_regular)
    }

    /**
     * The priority view is selected when priority is "2".
     */
    private fun updateTabBackground() {
        binding.editEventLayout.editEventAppBar.priorityTv.isSelected = eventDetailViewModel.event24Me!!.priority == "2"
    }

    /** Toggles the task's priority. */
    private fun onPriorityClick(activity: EventDetailActivity, v: View) {
        // Each tap flips between priority "2" (selected) and "1", and priorityChanged marks the
        // edit.
        v.isSelected = !v.isSelected
        activity.eventDetailViewModel.event24Me!!.priority = if (v.isSelected) "2" else "1"
        activity.eventDetailViewModel.priorityChanged = true
        activity.checkForChanges()
    }

    private fun applyTaskStyle() = setViewsVisibility(View.GONE)

    private fun applyNoteStyle() = setViewsVisibility(View.GONE)

    private fun selectTab(position: Int) {
        binding.editEventLayout.editEventAppBar.prioritySelection.setPosition(position, false)
    }

    /** A new note starts with an empty to-do. */
    private fun onAddTodoClick() = addNote(Note(""))

    private fun onEventActionClick(activity: EventDetailActivity, v: View) = activity.enterEditMode()

    private fun updateAllDayTimes() = updateEventTimes()

    /** Selects the repeat option button of the repeat spinner's position. */
    private fun syncRepeatSelection(position: Int) = selectRepeatButton(
        when (position) {
            // Spinner position 0 maps to the first button and 1 to the second. Every other
            // position maps to the third.
            0 -> binding.editEventLayout.repeatOptions.firstOptionButton.id
            1 -> binding.editEventLayout.repeatOptions.secondOptionButton.id
            else -> binding.editEventLayout.repeatOptions.thirdOptionButton.id
        }
    )

    /**
     * withAnim is passed along by callers, but only forceChange reaches updateMap.
     */
    private fun showMap(forceChange: Boolean, withAnim: Boolean) = updateMap(forceChange)

    private fun updateModeViews() = updateVisibility()

    private fun updateToolbar() = refreshOptionsMenu()

    /** Stores the item (with the server ids it just got) in the database. */
    private fun saveEvent() = eventViewModel.updateEvent(eventDetailViewModel.event24Me!!)

    private fun showTypePanel(show: Boolean, withAnim: Boolean) = setSectionVisibility(show, withAnim)

    /** The person has no meeting details: the item keeps its title only. */
    private fun continueWithoutMeetInfo() = checkForChanges()

    private fun refreshPremiumState() = refreshOptionsMenu()

    private fun updatePremiumViews() = updateLocationReminder()

    private fun updateForwardState() = syncFieldsWithGroup()

    private fun refreshNotes() = initTaskNotes()

    private fun prepareScreen() = configureSystemUi()

    /**
     * Clears whichever view holds focus and hides the keyboard.
     */
    private fun clearSearchFocus(activity: Activity) {
        activity.currentFocus?.clearFocus()
        ViewUtils.hideKeyboardSafely(activity)
    }

    /**
     * Empties the pending attendees and the regular attendees list. A list with another adapter
     * type is left as it is.
     */
    private fun clearAttendees() {
        eventDetailViewModel.event24Me!!.pendingAttendees.clear()
        (binding.editEventLayout.attendeesList.adapter as? AttendeeAdapter)?.setAttendees(ArrayList())
    }

    /** Opens the custom recurrence dialog on the item's rule; the chosen rule comes back in [onRecurrenceSelected]. */
    private fun showCustomRecurrenceDialog(activity: EventDetailActivity) {
        // The dialog starts from the rule held in selectedRecurring, or an empty rule, and the
        // choice returns through onRecurrenceSelected.
        val event = activity.eventDetailViewModel.event24Me!!
        CustomRecurrenceDialog.newInstance(activity.eventDetailViewModel.selectedRecurring.get() ?: "", event).show(activity.supportFragmentManager, CUSTOM_RECUR) // the rule as the screen holds it (an app item keeps it in recurrence)
    }

    /** The save button does what the menu's save (update) item does. */
    private fun onSaveAction(activity: EventDetailActivity) {
        // Does nothing until the menu has been prepared, because screenMenu is null before then.
        activity.screenMenu?.findItem(R.id.menu_share)?.let { activity.onOptionsItemSelected(it) }
    }

    private fun onSecondaryActionClick(activity: EventDetailActivity) = activity.deleteEvent()

    private fun onClearEventClick(activity: EventDetailActivity) = activity.clearLocation()

    private fun setEditActionsVisibility(visibility: Int) {
        binding.content.clearButton.visibility = visibility
        binding.content.secondaryActionButton.visibility = visibility
    }

    private fun onRepeatClick(activity: EventDetailActivity) = showCustomRecurrenceDialog(activity)

    private fun afterPlaceSearchCancelled(activity: EventDetailActivity) = activity.refreshLocationFields()

    /** Restores [showName] as [BaseActivity] does on create (BaseActivity's own restoreState is private). */
    /** The pieces name each list of the screen differently: the list built under one name serves its other names. */
    private fun joinLists() = with(binding) {
        // All three reminders lists share content.remindersRecycler's adapter, so initReminders
        // must run before this.
        for (list in listOf(editEventLayout.remindersRecycler, content.remindersList, toolbarBinding.remindersList)) list.adapter = content.remindersRecycler.adapter
        // All three label lists share the adapter initLabels put on toolbarBinding.labelsList.
        for (list in listOf(editEventLayout.labelsRecycler, editEventLayout.taskNotesRv, content.labelList)) list.adapter = toolbarBinding.labelsList.adapter
        // The notes lists share content.notesList's adapter, which initTaskNotes sets when
        // initViews calls it earlier in startScreen.
        for (list in listOf(content.notesRecycler, toolbarBinding.notesList, editEventLayout.notesRecycler)) list.adapter = content.notesList.adapter
        if (eventDetailViewModel.event24Me!!.getGroupId() == null) { // a group event's attendeesList keeps its GroupAttendeeAdapter
            initRegularEventAttendees()
            // The regular attendees adapter serves every attendees list, so an addition shows in
            // all of them.
            for (list in listOf(content.attendeesList, toolbarBinding.attendeesList)) list.adapter = content.attendeesRecycler.adapter
            // the Send / Text message item reads the attendees here: a task or note's people (none) as a group item's
            attendeeCard.listContainer.adapter = if (eventDetailViewModel.event24Me!!.isSpecialType) GroupAttendeeAdapter(groupsViewModel) else content.attendeesRecycler.adapter
        } else {
            initAttendeesList()
            for (list in listOf(toolbarBinding.attendeesList, attendeeCard.listContainer)) list.adapter = content.attendeesList.adapter
        }
        content.participantsLayout.setOnClickListener { showAddAttendeeDialog() }
        // A title typed in the header is copied into titleEt only while titleEt is still empty.
        content.header.titleInput.doAfterTextChanged { if (editEventLayout.titleContainer.titleEt.text.isEmpty() && !it.isNullOrEmpty()) editEventLayout.titleContainer.titleEt.setText(it) } // a typed title stays
        // the title is typed where the save reads it (titleEt) and watched as the header's title is
        editEventLayout.titleContainer.titleEt.setText(eventDetailViewModel.event24Me!!.name)
        // titleEt gets the same watcher, so typing in it updates the item and runs keyword
        // detection.
        editEventLayout.titleContainer.titleEt.addTextChangedListener(titleWatcher)
    }

    /**
     * Restores showName from the saved state. A fresh start leaves it as it is.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            showName = savedInstanceState.getBoolean(AppConstants.nameStateKey, false)
        }
    }

    companion object {
        /**
         * Result action codes: 0 marks an edit and 1 an add.
         */
        const val EDIT_EVENT_ACTION = 0

        const val ADD_EVENT_ACTION = 1

        /**
         * Matches the -111 that finishWithResult treats as a deletion.
         */
        const val DELETED = -111

        /**
         * Same value as REQ_PLACE_AUTOCOMPLETE and as the request code launchPlaceSearch uses.
         */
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

        /**
         * The fully qualified class name, used as the log tag in most calls. TAG holds the simple
         * name.
         */
        @JvmField var tag: String = EventDetailActivity::class.java.name

        fun getTag(): String {
            return tag
        }

        /**
         * Runs on an io thread from checkForChanges. Saving is allowed only when the item differs
         * from the original and no map snapshot is pending.
         */
        private fun canSaveChanges(activity: EventDetailActivity) = activity.run {
            eventDetailViewModel.hasChanges(eventDetailViewModel.originalEvent!!, eventDetailViewModel.event24Me!!) && !savingPicture
        }

        /**
         * Removing the date makes the item an all-day someday item, clears its location name and
         * attendees, and refreshes the date display.
         */
        private fun onRemoveDateClick(activity: EventDetailActivity, view: View) = activity.run {
            eventDetailViewModel.event24Me!!.allDay = "1"
            eventDetailViewModel.event24Me!!.someday = true
            updateTimezoneDisplay()
            clearLocationName()
            clearAttendees()
        }

        // type 0 changes the start date, type 1 the end date
        private fun onDateSet(activity: EventDetailActivity, presentDate: DateTime, type: Int, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) = activity.run {
            // Applies a picked date, with type 0 for the start and type 1 for the end. A new start
            // keeps the end's time and the same day span, counted by dayOfYear. For example, the
            // 3rd to the 5th with a new start on the 10th gives the 10th to the 12th. A new end
            // that lands on a day before the start in the same year moves the start onto the end's
            // day, keeping the start's own time.
            checkForChanges()
            var newDt = DateTime(presentDate.millis,
                if (eventDetailViewModel.event24Me!!.isAllDay) DateTimeZone.UTC else DateTimeZone.forID(eventDetailViewModel.event24Me!!.timeZone))
                .withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)
            // The span is counted in days of the year. A span across New Year gives a negative
            // difference, such as Dec 30 to Jan 2, and is treated as 0 days.
            val exceedInt = eventDetailViewModel.event24Me!!.endDateTime.dayOfYear - eventDetailViewModel.event24Me!!.startDateTime.dayOfYear
            var diffInt = exceedInt
            if (diffInt < 0) {
                diffInt = 0
            }

            when (type) {
                0 -> {
                    // An all-day start is set to hour 0 of the chosen day in UTC.
                    if (eventDetailViewModel.event24Me?.allDay == "1") {
                        newDt = newDt.withHourOfDay(0)
                    }
                    eventDetailViewModel.event24Me!!.startTimeMillis = newDt.millis
                    // For all-day items the end is set 12 hours past midnight on the end day, then
                    // snapped back to the start of that day below, so it lands exactly at
                    // midnight.
                    eventDetailViewModel.event24Me!!.endTime = try {
                        (DateTime(newDt.millis,
                            if (eventDetailViewModel.event24Me!!.isAllDay) DateTimeZone.UTC else DateTimeZone.forID(eventDetailViewModel.event24Me!!.timeZone))
                            .withHourOfDay((if (eventDetailViewModel.event24Me!!.isAllDay) 0 else eventDetailViewModel.event24Me!!.endDateTime.hourOfDay))
                            .withMinuteOfHour(eventDetailViewModel.event24Me!!.endDateTime.minuteOfHour)
                            .plusHours(if (eventDetailViewModel.event24Me!!.isAllDay) 12 else 0))
                            .plusDays(diffInt)
                    } catch (e: Exception) {
                        // If building the end throws, the end falls back to the start plus the
                        // same day span.
                        DateTime(DateTime(eventDetailViewModel.event24Me!!.startMillis()).plusDays(diffInt))
                    }.let {
                        if(eventDetailViewModel.event24Me?.isAllDay == true) {
                            it.withTimeAtStartOfDay()
                        } else {
                            it
                        }
                    }.millis
                }
                1 -> {
                    eventDetailViewModel.event24Me!!.endTime = newDt.millis
                    if (eventDetailViewModel.event24Me!!.endDateTime.dayOfYear
                        < eventDetailViewModel.event24Me!!.startDateTime.dayOfYear
                    ) {
                        if (eventDetailViewModel.event24Me!!.endDateTime.year
                            == eventDetailViewModel.event24Me!!.startDateTime.year
                        ) {
                            // The start moves back by the span when the new end is before the old
                            // date, and forward by the span otherwise.
                            val positiveInt = if (newDt.isBefore(presentDate)) -diffInt else diffInt
                            eventDetailViewModel.event24Me!!.startTimeMillis = try {
                                (DateTime(eventDetailViewModel.event24Me!!.endTimeMillis)
                                    .withHourOfDay(if (eventDetailViewModel.event24Me!!.isAllDay) 0 else eventDetailViewModel.event24Me!!.startDateTime.hourOfDay)
                                    .withMinuteOfHour(eventDetailViewModel.event24Me!!.startDateTime.minuteOfHour))
                                    .plusDays(positiveInt)
                                    .millis

                            } catch (e: Exception) {
                                DateTime(DateTime(eventDetailViewModel.event24Me!!.endTimeMillis)
                                    .plusDays(diffInt))
                                    .millis
                            }

                        }

                    }

                }
            }
            // Any picked date clears the someday state before the display refreshes.
            eventDetailViewModel.event24Me!!.someday = false
            updateTimezoneDisplay()
        }

        /**
         * Requires feature access and notification permission first. With location permission, the
         * reminder dialog opens. On Android 10+ without it, an explanation dialog first asks for
         * fine and coarse location under backgroundLocReq, whose result continues in
         * onRequestPermissionsResult.
         */
        private fun onLocationReminderClick(activity: EventDetailActivity, view: View) = activity.run {
            if (checkFeatureAccess(userDataViewModel, "Location Reminder") && ensureNotificationPermission(REQ_NOTIFS)) {
                if (hasLocationPermission()) {
                    showReminderDialog()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ReminderDialogs.showBackgroundLocationDialog(this, getString(R.string.location_based_reminder),
                            { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ),
                                    backgroundLocReq
                                )
                            },
                            getString(2132083988), null, null,
                            getString(2132083437), null,
                            cancelable = true)
                    } else {
                        showReminderDialog()
                    }
                }
            }
        }

        /**
         * Intent extra keys read by initialize and readIntentExtras.
         */
        const val DEFAULT_TRANSITION = "defTrans"

        const val TRANSITION_COLOR = "transitionColor"

        const val FROM_WIDGET = "FromWidget"

        const val SHOW_GROUP = "showGroup"

        const val TRANSITION_NAME = "transitionName"

        const val EVENT_OBJECT = "event"

        /**
         * Same value as REQ_EDIT_NOTE, so openNoteEditor's results are handled as note edits.
         */
        const val REQUEST_CODE = 444

        /**
         * Length of the background color animation in initialize, in milliseconds.
         */
        private const val DURATION: Long = 400

        private val TAG = EventDetailActivity::class.java.simpleName

        /**
         * Writing one character and clearing it runs the title watchers twice and leaves the field
         * focused and empty.
         */
        private fun refreshEditField(baseActivity: EventDetailActivity) {
            baseActivity.binding.editEventLayout.titleInput.requestFocus()
            baseActivity.binding.editEventLayout.titleInput.setText("a")
            baseActivity.binding.editEventLayout.titleInput.setText("")
        }

        /**
         * Scrolls the content so the notes label sits below the header, adjusted by
         * verticalOffset.
         */
        private fun scrollToNotes(baseActivity: EventDetailActivity, verticalOffset : Int) {
            baseActivity.scrollToView(baseActivity.binding.editEventLayout.contentScroll, baseActivity.binding.editEventLayout.notesLabel, verticalOffset)
        }

        fun tag(): String = TAG

        /**
         * Request codes dispatched in onActivityResult. REQ_EDIT_NOTE is equal to REQUEST_CODE, so
         * both launches share one branch.
         */
        private const val RQS_CONTACT = 333

        private const val REQ_SELECT_ATTENDEES = 111

        private const val REQ_SELECT_EVENT_TIMEZONE = 222

        /**
         * Equal to PLACE_AUTOCOMPLETE_REQUEST_CODE and to the literal 2 used in launchPlaceSearch.
         */
        private const val REQ_PLACE_AUTOCOMPLETE: Int = 2

        private const val REQ_FORWARD: Int = 1

        private const val REQ_OPEN_MENU_FOR_PREMIUM: Int = 22

        private const val REQ_EDIT_NOTE: Int = 444
    }
}
