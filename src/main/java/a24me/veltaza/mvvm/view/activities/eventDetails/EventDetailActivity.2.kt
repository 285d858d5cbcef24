package a24me.veltaza.mvvm.view.activities.eventDetails

import F4.q_2
import a24me.veltaza.R
import a24me.veltaza.customComponents.customViews.AnimationsLayoutManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.AppLogger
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
import androidx.recyclerview.widget.ItemTouchHelper
import callbacks.KeyboardCallbacks
import callbacks.MapCallbacks
import callbacks.RecurrenceSelectionListener
import callbacks.ToolbarCallbacks
import app.sydabex.VerticalSpaceDecoration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventDetailActivity : BaseActivity(),
    MapCallbacks, ToolbarCallbacks, KeyboardCallbacks, RecurrenceSelectionListener, SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {
//region Class Members
    private val REQ_NOTIFS: Int
    private val backgroundLocReq: Int
    companion object {
        private val tag = EventDetailActivity::class.java.simpleName

        private fun canSaveChanges(activity: EventDetailActivity) = activity.run {
            eventDetailViewModel.hasChanges(eventDetailViewModel.originalEvent!!, eventDetailViewModel.event24Me!!) && !savingPicture
        }

        private fun onRemoveDateClick(activity: EventDetailActivity, view: View) = activity.run {
            eventDetailViewModel.event24Me!!.allDay = "1"
            eventDetailViewModel.event24Me!!.someday = true
            refreshDateViews()
            clearLocationName()
            clearAttendees()
        }

        // type 0 changes the start date, type 1 the end date
        private fun onDateSet(activity: EventDetailActivity, presentDate: DateTime, type: Int, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) = activity.run {
            checkForChanges()
            var newDt = DateTime(presentDate.millis,
                if (eventDetailViewModel.event24Me!!.isAllDay) DateTimeZone.a else DateTimeZone.g(eventDetailViewModel.event24Me!!.timeZone))
                .D0(year).z0(month + 1).q0(dayOfMonth)
            val exceedInt = eventDetailViewModel.event24Me!!.endDateTime.x() - eventDetailViewModel.event24Me!!.startDateTime.x()
            var diffInt = exceedInt
            if (diffInt < 0) {
                diffInt = 0
            }

            when (type) {
                0 -> {
                    if (eventDetailViewModel.event24Me?.allDay == "1") {
                        newDt = newDt.v0(0)
                    }
                    eventDetailViewModel.event24Me!!.startTime = newDt.millis
                    eventDetailViewModel.event24Me!!.endTime = try {
                        (DateTime(newDt.millis,
                            if (eventDetailViewModel.event24Me!!.isAllDay) DateTimeZone.a else DateTimeZone.g(eventDetailViewModel.event24Me!!.timeZone))
                            .v0((if (eventDetailViewModel.event24Me!!.isAllDay) 0 else eventDetailViewModel.event24Me!!.endDateTime.z()))
                            .y0(eventDetailViewModel.event24Me!!.endDateTime.A())
                            .g0(if (eventDetailViewModel.event24Me!!.isAllDay) 12 else 0))
                            .f0(diffInt)
                    } catch (e: Exception) {
                        DateTime(DateTime(eventDetailViewModel.event24Me!!.startMillis()).f0(diffInt))
                    }.let {
                        if(eventDetailViewModel.event24Me?.isAllDay == true) {
                            it.C0()
                        } else {
                            it
                        }
                    }.millis
                }
                1 -> {
                    eventDetailViewModel.event24Me!!.endTime = newDt.millis
                    if (eventDetailViewModel.event24Me!!.endDateTime.x()
                        < eventDetailViewModel.event24Me!!.startDateTime.x()
                    ) {
                        if (eventDetailViewModel.event24Me!!.endDateTime.H()
                            == eventDetailViewModel.event24Me!!.startDateTime.H()
                        ) {
                            val positiveInt = if (newDt.g(presentDate)) -diffInt else diffInt
                            eventDetailViewModel.event24Me!!.startTime = try {
                                (DateTime(eventDetailViewModel.event24Me!!.endTimeMillis)
                                    .v0(if (eventDetailViewModel.event24Me!!.isAllDay) 0 else eventDetailViewModel.event24Me!!.startDateTime.z())
                                    .y0(eventDetailViewModel.event24Me!!.startDateTime.A()))
                                    .f0(positiveInt)
                                    .millis

                            } catch (e: Exception) {
                                DateTime(DateTime(eventDetailViewModel.event24Me!!.endTimeMillis)
                                    .f0(diffInt))
                                    .millis
                            }

                        }

                    }

                }
            }
            eventDetailViewModel.event24Me!!.someday = false
            refreshDateViews()
        }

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

    }
//endregion

//region Setup

    private var eventColorPickListener: ColorManager.ColorPickListener? = null
    private var itemTouchHelperLabels: ItemTouchHelper? = null
    private var savingPicture = false

    @SuppressLint("CheckResult")
    private fun initLabels() {
        binding.toolbarBinding.labelsList.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt()))
        binding.toolbarBinding.labelsList.layoutManager = AnimationsLayoutManager(this)
        binding.toolbarBinding.labelsList.isNestedScrollingEnabled = false
        binding.toolbarBinding.labelsList.adapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onFooterClick() {
                showAddLabelDialog()
            }

            override fun onItemDelete(item: SimpleItemAdapter.SimpleListItem) {

            }

            override fun onItemEdit(item: SimpleItemAdapter.SimpleListItem) {
                AppLogger.log(tag, "onDeleteClick: $item")
                (binding.toolbarBinding.labelsList.adapter as SimpleItemAdapter)
                    .removeItem(item)
                eventDetailViewModel.labelAdded = true
                checkForChanges()
            }
        }, eventDetailViewModel.event24Me!!, 2, getString(R.string.add_label),
            getString(R.string.add_another_label), 2131231634, true, false)

        if (eventDetailViewModel.event24Me!!.isSpecialType && eventDetailViewModel.event24Me!!.labels != null && (eventDetailViewModel.event24Me!!.labels?.size)!! > 0) {
            userDataViewModel.masterLabels().d0(1).X({ masterLabels->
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

        itemTouchHelperLabels!!.attachToRecyclerView(binding.toolbarBinding.labelsList)

    }

    private fun removeAttendee(eventAttendee: EventAttendee) {
        attendeesViewModel.deleteAttendee(eventAttendee.id)
        eventDetailViewModel.event24Me!!.pendingAttendees.remove(eventAttendee)
        (binding.toolbarBinding.attendeesList.adapter as AttendeeAdapter).removeItem(eventAttendee)
        (binding.toolbarBinding.attendeesList.adapter as AttendeeAdapter).notifyItemRangeChanged(0, binding.toolbarBinding.attendeesList.adapter!!.itemCount + 1)
        checkForChanges()
    }

    private fun showDatePicker(presentDate: DateTime, type: Int) {
        val time = DateTime(presentDate.millis)
        val timeZone = DateTimeZone.g(if (eventDetailViewModel.event24Me?.allDay == "1") "UTC" else eventDetailViewModel.selectedTimeZone.I()!!)
        val d = time.E0(timeZone)
        ReminderDialogs.showDatePicker(this,
            { picker, year, month, dayOfMonth -> onDateSet(this, presentDate, type, picker, year, month, dayOfMonth) },
            d.H(), d.D() - 1, d.u(),
            { view -> onRemoveDateClick(this, view) }, eventDetailViewModel.isTaskObs)
    }

    private fun removeReminder(eventReminder: EventReminder) {
        if (!eventDetailViewModel.event24Me!!.isRegularEvent()) {
            eventViewModel.deleteOsCalendarEventById(eventReminder.reminderId)
        }
        eventDetailViewModel.event24Me!!.pendingReminders.remove(eventReminder)
        (binding.toolbarBinding.remindersList.adapter as SimpleItemAdapter).removeReminderItem(eventReminder)
        eventDetailViewModel.reminderAdded = true
        checkForChanges()
    }

    @SuppressLint("CheckResult")
    private fun performExclusion() {
        eventViewModel.excludeInstance(eventDetailViewModel.event24Me!!, eventDetailViewModel.initialEventStartTime, eventDetailViewModel.event24Me!!.instanceStartMillis(), "3").X ({
            SynchronizationManager.requestSync(this)
            handleStateChange( -111)
        }, {
            it.printStackTrace()
        })
    }

    private fun refreshSections() {
        if (eventDetailViewModel.isColorState) showColorPicker(eventColorPickListener)
        if (eventDetailViewModel.isSelectGroupState) setupBelongAdapter()
        if (eventDetailViewModel.isLabelState) showAddLabelDialog()
        if (eventDetailViewModel.isReminderState) {
            requestNotifications()
        }

    }

    @SuppressLint("CheckResult")
    private fun checkForChanges() {
        q_2.k { canSaveChanges(this) }
            .r(a5.a_2.c())
            .n(H4.a_2.a()).p ({ canSave ->
                    getScreenMenu()?.findItem(R.id.menu_save)?.let {
                        it.isEnabled = canSave
                    }
            }, { it.printStackTrace() })
    }



    private fun setupClickListeners() {
        if (eventDetailViewModel.event24Me?.isSpecialType == true) {
            binding.toolbarBinding.locationReminderButton.setOnClickListener { onLocationReminderClick(this, it) }
            binding.toolbarBinding.clearLocationButton.setOnClickListener { clearLocation(this, it) }
            setupOptionalViews()
        } else {
            binding.toolbarBinding.locationReminderContainer.visibility = View.GONE
        }
    }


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

}
