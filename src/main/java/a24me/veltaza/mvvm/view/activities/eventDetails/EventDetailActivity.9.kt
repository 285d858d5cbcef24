package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.model.TimezoneModel
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.EventBelongAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.isEmptyText
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.NetworkUtils
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import callbacks.KeyboardCallbacks
import callbacks.MapCallbacks
import callbacks.RecurrenceSelectionListener
import callbacks.ToolbarCallbacks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import permissions.dispatcher.ktx.constructPermissionsRequest

class EventDetailActivity : BaseActivity(), MapCallbacks, ToolbarCallbacks,
KeyboardCallbacks, RecurrenceSelectionListener, SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    private var screenMenu: Menu? = null
    private var resizedByType: Boolean = false
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTitleTextChanged(s.toString(), before, count)
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private fun setTitleText(title: String?) {
        binding.content.header.titleInput.removeTextChangedListener(titleWatcher)
        binding.content.header.titleInput.setText(title ?: "")
        binding.content.header.titleInput.setSelection(title?.length ?: 0)
        binding.content.contentRoot.requestFocus()
        binding.content.header.titleInput.addTextChangedListener(titleWatcher)
    }
    private fun applyNoteLinks(text: String?) {
        binding.content.noteInput.movementMethod = LinkMovementMethod.getInstance()
        val spannable = android.text.SpannableString(if (text != null && text.isEmpty()) "" else text + "           ")
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        val display: CharSequence = android.text.TextUtils.concat(
            spannable,
            if (text == null || text.isNotEmpty()) "\u200B" else ""
        )
        binding.content.noteInput.text = display
    }

    private fun handleTaskTypeClick(taskType: String) {
        val delay = if (eventDetailViewModel.isKeyboardShown()) {
            0L
        } else {
            ViewUtils.hideKeyboard(this)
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

    private fun applySelectedTimezone(data: Intent) {
        val selectedItem = data.getParcelableExtra<TimezoneModel>("selectedItem")
        if (selectedItem != null) {
            val tzId = selectedItem.getTzId()
            eventDetailViewModel.getTimezoneModel().tzId = tzId
            eventDetailViewModel.getEvent()!!.timeZoneNameID = tzId ?: TimeZone.getDefault().id
            checkForChanges()
        }
    }

    private fun applyNoteDefaults() {
        resetEvent()
        eventDetailViewModel.getEvent()!!.type = "Note"
        eventDetailViewModel.getEvent()!!.taskType = "1"
        eventDetailViewModel.getEvent()!!.status = "1"
        eventDetailViewModel.getEvent()!!.priority = "1"
        if (!TextUtils.isEmpty(eventDetailViewModel.getEvent()!!.getAccountEmail()) && eventDetailViewModel.getMetaData() != null) {
            if (eventDetailViewModel.getMetaData()!!.getLocation() != null) {
                eventDetailViewModel.getEvent()!!.location =
                    Location(
                        eventDetailViewModel.getMetaData()!!.locationName,
                        eventDetailViewModel.getMetaData()!!.getLocation()?.getLon() ?: 0.0,
                        eventDetailViewModel.getMetaData()!!.getLocation()?.getLat() ?: 0.0,
                        "null"
                    )
            }
        }
        clearLocationName()
    }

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
                context.eventDetailViewModel.getEvent()!!.taskType = taskType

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
                    context.j0(null)
                }
            }
        } else {
            context.showSelectPersonFragment()
        }
    }

    private fun isEndDateValid(): Boolean {
        if (eventDetailViewModel.getEvent() == null ||
            !eventDetailViewModel.getEvent()!!.isAllDay()
        ) {
            if (eventDetailViewModel.getEvent()!!.getEndTimeMillis() < eventDetailViewModel.getEvent()!!.getStartTimeMillis()) {
                Snackbar.make(binding.content.contentRoot, R.string.invalid_period, Snackbar.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        return true
    }

    private fun setDayRange(daysDiff: Int) {

        val dayRange =
            (eventDetailViewModel.getEvent()!!.endDate?.toLong() ?: 0L) -
                (eventDetailViewModel.getEvent()!!.getEffectiveStartDate()?.toLong() ?: 0L)
        val time =
            DateTime(DateTimeZone.UTC).w0(eventDetailViewModel.getEvent()!!.getEffectiveStartDate()?.toLong() ?: 0L)
                .C0()
        val date = try {
            time
                .q0(daysDiff)
        } catch (e: Exception) {
            time
                .q0(time.P().h())

        }
        eventDetailViewModel.getEvent()!!.setStartTime(date.millis)
        eventDetailViewModel.getEvent()!!.setEndTime(
            date.h0(dayRange.toInt()).millis
        )
    }

    private fun onTitleTextChanged(s: String, before: Int, count: Int) {
        if (
            s.isEmpty() && eventDetailViewModel.getEvent()!!.getEventId() == 0L
        ) {
            ignoreCheck = false
            eventDetailViewModel.setTitleEdited(false)
            resizedByType = false
            setSectionVisibility(true, true)
            if (eventDetailViewModel.getEvent()!!.isTask()) {
                eventDetailViewModel.getEvent()!!.contactDetails = null
                eventDetailViewModel.getEvent()!!.taskType = "1"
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
        if (count == 1 && before == 0 && eventDetailViewModel.getEvent()?.getEventId() == 0L) {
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
                    if (NetworkUtils.getCountryCode(this) == "us") {
                        handleTaskTypeClick("10")
                    }
                }
            }
        }
    }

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
                eventDetailViewModel.getEvent()!!.setNote(s.toString())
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
        try {
            if (isEmptyText(eventDetailViewModel.getEvent()!!.title)) {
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

    private fun needsTimezoneChange(): Boolean {
        return if (eventDetailViewModel.getEvent() != null && eventDetailViewModel.getEvent()!!.isAllDay())
            false
        else if (
            eventDetailViewModel.getEvent() != null &&
            eventDetailViewModel.getEvent()!!.isSpecialType()
        )
            true
        else eventDetailViewModel.getEvent()?.timeZoneName != "UTC" &&
            (eventDetailViewModel.getEvent()!!.organizerId == "1" ||
                eventDetailViewModel.getEvent()!!.eventId == 0L) &&
            eventDetailViewModel.getTimezoneModel().getTzId() != TimeZone.getDefault().id
    }

    private fun bindClickListeners() {
        if (!isEditableRecurrence()) {
            binding.content.locationRow.setOnClickListener(
                DebouncedClickListener {
                    launchPlaceSearch(this)
                }
            )
        }
        binding.content.header.colorButton.visibility =
            if (eventViewModel.hasCalendarAccount(eventDetailViewModel.getEvent()!!.getCalendarId()))
                View.VISIBLE
            else View.INVISIBLE
        binding.content.header.colorButton.setOnClickListener(
            DebouncedClickListener {
                onColorClick(this)
            }
        )
        binding.content.detailsButton.setOnClickListener(
            DebouncedClickListener {
                onDetailsClick(this)
            }
        )
        binding.content.startDateText.setOnClickListener(
            DebouncedClickListener {
                onStartDateClick(this)
            }
        )
        binding.content.endDateText.setOnClickListener(
            DebouncedClickListener {
                onEndDateClick(this)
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
            onReminderActionClick(this)
        }
        val listener = View.OnClickListener { onAttendeeStatusClick(this) }
        binding.content.attendeeStatus.yesButton.setOnClickListener(listener)
        binding.content.attendeeStatus.maybeButton.setOnClickListener(listener)
        binding.content.attendeeStatus.noButton.setOnClickListener(listener)
    }

    private fun hideDetailViews() {
        binding.content.detailsSection.visibility = View.GONE
        binding.content.detailsDivider.visibility = View.GONE
        val historyMenuItem = screenMenu?.findItem(R.id.action_undo)
        historyMenuItem?.isVisible = false
    }

    private var ignoreCheck = false
    private var itemTouchHelperLabels: ItemTouchHelper? = null
    private var itemTouchHelperNotes: ItemTouchHelper? = null
    private var eventColorPickListener: ColorManager.ColorPickListener? = null
    private fun initTouchHelper() {
        if (eventDetailViewModel.getEvent() != null && eventDetailViewModel.getEvent()!!
                .isSpecialType()
        ) {
            if (eventDetailViewModel.getEvent()
                    ?.getThirdPartyIds() != null && eventDetailViewModel.getEvent()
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

    private fun setupBelongAdapter() {
        eventDetailViewModel.setBelongDialogVisible(true)
        eventViewModel.showEventBelongDialog(
            eventDetailViewModel.getEvent(),
            this,
            object : EventBelongAdapter.OnItemClick {
                @SuppressLint("CheckResult")
                override fun onItemClicked(model: EventBelongModel) {
                    updateBelong(this@EventDetailActivity, model)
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

    private fun onColorClick(context: EventDetailActivity) {
        if (!context.eventDetailViewModel.getEvent()!!.isSpecialType()) {
            context.showColorPicker(context.eventColorPickListener)
        } else {
            Toast.makeText(context, 2132083370, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showTitleKeyboard() {
        eventDetailViewModel.setTitleEditing(true)
        ViewUtils.showKeyboard(binding.content.header.titleInput)
    }

    @SuppressLint("CheckResult")
    private fun loadEventAsync(savedInstanceState: Bundle?): Observable<Event24Me> {
        // resolve the view model on the calling thread
        eventViewModel
        return Observable.fromCallable {
            prepareEvent(savedInstanceState, this)
        }.subscribeOn(Schedulers.io())
    }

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

    private fun prepareEvent(bundle: Bundle?, context: EventDetailActivity): Event24Me {
        if (bundle == null) {
            context.eventDetailViewModel.initEvent()
            context.eventViewModel.adoptEvent(context.eventDetailViewModel.getEvent()!!)
            AppLogger.debug(tag, "after adoption " + context.eventDetailViewModel.getEvent())
        }
        return context.eventDetailViewModel.getEvent()!!
    }

    companion object {
        val tag: String = EventDetailActivity::class.java.simpleName
    }

}
