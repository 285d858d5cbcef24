package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupAttendeeAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils
import animation.ViewAnimation
import s.ConfirmCallbacks
import s.KeyboardCallbacks
import s.MapCallbacks
import s.RecurrenceSelectionListener
import s.ToolbarCallbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import java.util.TimeZone

// Part of EventDetailActivity: the closing transition, the all-day switch, attendee responses,
// edit mode and clearing the location. Members used here and declared in the class's other parts:
//   private fun checkForChanges()
//   private fun selectRepeatButton(btnId: Int)
//   private fun updateDeleteLabel()
//   private fun initAttendees()
//   private fun setSectionVisibility(visible: Int)
//   private fun refreshReminders()
//   private fun syncRepeatSelection(position: Int)
//   private fun updateAllDayTimes()
//   private fun setDayRange(startDay: Int)
//   private fun hideDetailViews()
//   private fun showToast(flow: String)
//   private fun buildLocationText(): CharSequence
//   private val transitionColor: Int
//   val binding: ContainerBinding
//   private val eventDetailViewModel: EventDetailViewModel
//   private val eventViewModel: EventViewModel
//   private val attendeesViewModel: EventAttendeesViewModel
class EventDetailActivity : BaseActivity(), MapCallbacks, ToolbarCallbacks,
    KeyboardCallbacks, RecurrenceSelectionListener, SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {
    private var googleMap: GoogleMap? = null
    private var closing = false
    private var screenMenu: Menu? = null
    private var stamp = 0L
    private var shouldAddDayAfterAllDaySwitch = false

    private fun closeWithTransition() {
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        try {
            binding.toolbarBinding.rootLayout.removeView(binding.toolbarBinding.eventLayout)
            binding.toolbarBinding.contentLayout.visibility = View.VISIBLE
            val contentAnimation = ViewAnimation().target(binding.toolbarBinding.contentLayout).alpha(0f)
            val color = if (eventDetailViewModel.event24Me!!.isTask) ContextCompat.getColor(this, R.color.clr_pink) else if (eventDetailViewModel.event24Me!!.isNote) ContextCompat.getColor(this, R.color.clr_pink) else {
                if (transitionColor != 0) transitionColor else eventDetailViewModel.event24Me!!.colorValue()
            }
            contentAnimation.backgroundColor(
                color
            ).duration(600).start()
            ViewAnimation().target(binding.container).backgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            ).duration(600).start()

            if (eventDetailViewModel.isDefaultTransition || eventDetailViewModel.isFromWidget || ViewUtils.hasHingeSensor(
                    this
                )
            ) {
                AppLogger.log(TAG, "launch default transition")
                if (eventDetailViewModel.isFromWidget) {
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
                if (eventDetailViewModel.isOrientationChanged) {
                    finish()
                } else {
                    super.supportFinishAfterTransition()
                }
            }

        } catch (_: Exception) {
            finish()
        }
    }

    companion object {
        private val TAG = EventDetailActivity::class.java.simpleName
        fun tag(): String = TAG
    }

    private fun setupAllDaySwitch() {
        binding.toolbarBinding.allDaySwitch.setOnCheckedChangeListener { _, checked ->
            if (binding.toolbarBinding.allDaySwitch.isPressed) {
                val day = eventDetailViewModel.event24Me!!.startDateTime.dayOfWeek
                if (!checked) {
                    eventDetailViewModel.adjustEventTimes()
                } else {
                    setDayRange(day)
                }
                eventDetailViewModel.event24Me!!.allDay = if (checked) "1" else "0"
                eventDetailViewModel.selectedTimeZone.value = if (checked) "UTC" else TimeZone.getDefault().id
                if (eventDetailViewModel.event24Me!!.endDateTime.hourOfDay == 0 && eventDetailViewModel.event24Me!!.endDateTime.minuteOfHour == 0) {
                    shouldAddDayAfterAllDaySwitch = false
                }
                updateAllDayTimes()
            }
            syncRepeatSelection(binding.toolbarBinding.repeatRow.repeatSpinner.position)
            checkForChanges()
        }
    }

    private fun logEventDetails2() {
        AppLogger.log(TAG, "working with event = ${eventDetailViewModel.event24Me!!}")
        AppLogger.log(TAG, "working with recurrence = ${eventDetailViewModel.event24Me?.recurrence}")
    }

    private fun isEditableRecurrence(): Boolean =
        eventDetailViewModel.event24Me!!.isReadOnly ||
                (!eventDetailViewModel.event24Me!!.isSpecialType &&
                        eventDetailViewModel.event24Me!!.organizerId != null && eventDetailViewModel.event24Me!!.organizerId == "0")

    private fun updateRecurrenceVisibility() {
        when {
            eventDetailViewModel.isTaskTypeSelected -> binding.toolbarBinding.repeatRow.repeatSection.visibility = View.GONE
            eventDetailViewModel.event24Me!!.repeatCount == 0L && !eventDetailViewModel.event24Me!!.isNote -> binding.toolbarBinding.repeatRow.repeatSection.visibility = View.VISIBLE
        }
    }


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

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun updateTabContent() {
        if (binding.toolbarBinding.repeatRow.repeatSpinner.position == 0) {
            updateDeleteLabel()
            if (binding.toolbarBinding.attendeesList.adapter == null) {
                initAttendees()
            }
            binding.toolbarBinding.searchLayout.visibility = View.GONE
            binding.toolbarBinding.listLayout.visibility = View.GONE
        } else {
            hideDetailViews()
            binding.toolbarBinding.searchLayout.visibility = View.GONE
        }
    }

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

    private fun clearLocationAndReminders() {
        eventDetailViewModel.event24Me!!.address = ""
        if (eventDetailViewModel.event24Me!!.isSpecialType) {
            eventDetailViewModel.event24Me!!.address = null
            eventDetailViewModel.event24Me!!.location = null
        }
        binding.toolbarBinding.metaDataRow.visibility = View.GONE
        if (eventDetailViewModel.metaData != null && eventDetailViewModel.metaData!!.location != null) {
            eventDetailViewModel.metaData!!.location = null

        }
        binding.toolbarBinding.locationText.text = buildLocationText()
        eventDetailViewModel.event24Me!!.locationReminders = ArrayList()
        refreshReminders()
        setSectionVisibility(View.GONE)
        checkForChanges()
    }
}
