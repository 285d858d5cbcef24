package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AttendeeAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.receivers.NotificationStatusReceiver
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.StringUtils2
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.RecurrenceTextHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import java.util.TimeZone
import app.databinding.MapCardBinding
import s.ToolbarCallbacks
import s.DeleteChoiceListener
import s.DeleteRecurringListener
import s.RecurrenceSelectionListener
import s.MapCallbacks
import s.KeyboardCallbacks

/**
 * Activity that displays and allows editing of an event.
 */
class EventDetailActivity : BaseActivity(),
    MapCallbacks, ToolbarCallbacks, KeyboardCallbacks, RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    private var mapBinding: MapCardBinding? = null

    private var screenMenu: Menu? = null

    private fun deleteEvent() {
        if (eventDetailViewModel.getEvent()!!.isReadOnly()) {
            if (eventDetailViewModel.getEvent()!!.isShared()) {
                if (eventDetailViewModel.getEvent()!!.getRecurrenceRule() == "") {
                    eventViewModel.leaveEvent(eventDetailViewModel.getEvent()!!)
                    finishWithResult(-111)
                } else {
                    eventViewModel.showRecurringDeleteDialog(this,
                            eventDetailViewModel.getEvent()!!, object : DeleteRecurringListener {
                        override fun onSingleEventAction() {
                        }

                        override fun onAllEvents() {
                            eventViewModel.leaveEvent(eventDetailViewModel.getEvent()!!)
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
        if (eventDetailViewModel.getEvent()!!.getRecurrenceRule() == "" && !eventDetailViewModel.getEvent()!!.isShared()) {
            ReminderDialogs.showConfirmDialog(
                    this,
                    getString(R.string.delete_event_alert),
                    { dialog, which ->
                        sendBroadcast(NotificationStatusReceiver.buildCancelIntent(this, eventDetailViewModel.getEvent()!!.getEventId(), eventDetailViewModel.getEvent()!!.isShared()))
                        eventViewModel.removeEvent(eventDetailViewModel.getEvent()!!)
                        finishWithResult(-111)
                    },
                    null, null, null, null, null, null,
                    true)
        } else if (eventDetailViewModel.getEvent()!!.getRecurrenceRule() == "") {
            if (eventDetailViewModel.getEvent()!!.type == "GroupEvent") {
                eventViewModel.showGroupDeleteDialog(this, this.eventDetailViewModel.getEvent()!!,
                    object : DeleteChoiceListener {
                        override fun onDeleteAll() {
                            eventViewModel.leaveEvent(
                                    this@EventDetailActivity.eventDetailViewModel.getEvent()!!)
                        }

                        override fun onDeleteCancelled() {
                            finishWithResult(-111)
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
            eventViewModel.showRecurringDeleteDialog(this, eventDetailViewModel.getEvent()!!, object : DeleteRecurringListener {
                override fun onAllEvents() {
                    if (eventDetailViewModel.getEvent()!!.isShared() && eventDetailViewModel.getEvent()!!.type == "GroupEvent") {
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.getEvent()!!, DeleteAllEventsListener(this@EventDetailActivity), false)
                    } else {
                        eventViewModel.removeEvent(eventDetailViewModel.getEvent()!!)
                        finishWithResult(-111)
                    }
                }

                @SuppressLint("CheckResult")
                override fun onSingleEventAction() {
                    if (eventDetailViewModel.getEvent()!!.isShared() && eventDetailViewModel.getEvent()!!.type == "GroupEvent") {
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.getEvent()!!, DeleteSingleEventListener(this@EventDetailActivity), true)
                    } else {
                        triggerExclusion()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onThisAndFollowing() {
                    if (eventDetailViewModel.getEvent()!!.isShared() && eventDetailViewModel.getEvent()!!.type == "GroupEvent") {
                        eventViewModel.showGroupDeleteDialog(this@EventDetailActivity, eventDetailViewModel.getEvent()!!, DeleteFollowingListener(this@EventDetailActivity), true)
                    } else {
                        eventViewModel.deleteThisAndFollowing(
                            eventDetailViewModel.getEvent()!!,
                            eventDetailViewModel.getInstanceStartTime()
                        )
                        .X(
                            OnDeletedCountHandler(this@EventDetailActivity),
                            DeleteFollowingErrorHandler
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


    private fun setMapImage(imageBytes: Bitmap) {
        binding.editEventLayout.mapContainer.visibility = View.VISIBLE
        mapBinding?.let {
            it.imageView?.let {
                app.di.H_2.b(it)
                        .d()
                        .H0(imageBytes)
                        .R0(E2.i_2.j())
                        .E0(it)
            }
        }
    }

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

        eventDetailViewModel.getTimeZoneField().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val visibility = if (eventDetailViewModel.getTimeZoneField().get() != TimeZone.getDefault().id
                        && eventDetailViewModel.getTimeZoneField().get() != "UTC") View.VISIBLE else View.GONE
                eventDetailViewModel.getEvent()!!.setTimeZone(
                        eventDetailViewModel.getTimeZoneField().get() ?: TimeZone.getDefault().id)
                binding.editEventLayout.timeZoneIcon.visibility = visibility
                binding.editEventLayout.timeZoneDivider.visibility = visibility
                binding.editEventLayout.timeZoneText.visibility = visibility
                binding.editEventLayout.timeZoneText.text = eventDetailViewModel.getTimeZoneField().get()
            }
        })

        eventDetailViewModel.getRecurrenceRuleField().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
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

                    val displaySeries =
                            !eventDetailViewModel.getEvent()!!.isTask() && !eventDetailViewModel.getEvent()!!.isAllDay()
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

    private fun scrollToView(scrollViewParent: NestedScrollView, view: View, verticalOffset: Int) {
        val offset = Point()
        accumulateOffset(scrollViewParent, view.parent, view, offset)
        val offsetY = offset.y - binding.editEventLayout.headerLayout.root.height - verticalOffset
        scrollViewParent.P(0, offsetY)

    }

    private fun showLoadError() {
        binding.editEventLayout.headerLayout.headerSwitcher.visibility = View.INVISIBLE
        binding.editEventLayout.detailsContainer.visibility = View.VISIBLE
        binding.editEventLayout.actionsContainer.visibility = View.VISIBLE
        binding.editEventLayout.notesLabel.setText(R.string.error_loading)
        binding.editEventLayout.notesContainer.visibility = View.VISIBLE
        animateHint(R.string.error_loading_hint)
        setTaskViewsVisibility(View.GONE)

    }


    private fun selectRepeatButton(btnId: Int) {
        binding.editEventLayout.repeatOptions.thirdOptionButton.isSelected = (binding.editEventLayout.repeatOptions.thirdOptionButton.id == btnId)
        binding.editEventLayout.repeatOptions.secondOptionButton.isSelected = (binding.editEventLayout.repeatOptions.secondOptionButton.id == btnId)
        binding.editEventLayout.repeatOptions.firstOptionButton.isSelected = (binding.editEventLayout.repeatOptions.firstOptionButton.id == btnId)
    }


    private fun updateMenuTitles() {
        screenMenu?.findItem(R.id.action_save)?.let {
            it.title = userDataModel.getStyledText(getString(R.string.duplicate), false, 0.3f)
        }
        if (groupsViewModel.canRequestParticipation(eventDetailViewModel.getGroupId())) {
            binding.editEventLayout.participationButton.text = userDataModel.getStyledText(getString(R.string.request_participation), false, 0.0f, 0)
        }
    }

    private fun updateDeleteLabel() {
        binding.editEventLayout.attendeesList.visibility = View.VISIBLE
        binding.editEventLayout.deleteLabel.visibility = View.VISIBLE

        if (eventDetailViewModel.getEvent()!!.isTask()) {
            binding.editEventLayout.deleteLabel.text = getString(R.string.delete_task)
        } else {
            binding.editEventLayout.deleteLabel.text = getString(R.string.delete_event)
        }
    }


    private fun addAttendee(contactModel: ContactModel?) {
        contactModel?.let {
            val newAttendee =
                    EventAttendee(0L, eventDetailViewModel.getEvent()!!.getEventId(), it.email, it.name, 1, 1, 3)
            if (!eventDetailViewModel.getEvent()!!.getAttendees().contains(newAttendee)) {
                (eventDetailViewModel.getEvent()!!.addAttendee(newAttendee))
                (binding.editEventLayout.attendeesList.adapter as AttendeeAdapter).addItem(newAttendee)
                checkForChanges()
            }
        }
        requestFocusOnAttendees()

    }
    private fun buildResultIntent() : Intent {
        val ret = Intent()
        if (eventDetailViewModel.getEvent()?.isEdited()!!) {
            eventDetailViewModel.getEvent()?.setNeedsRefresh(true)
        }

        ret.putExtra(
                "event",
                eventDetailViewModel.getEvent()
        )
        return ret
    }


    private fun updateEditVisibility() {
        val visibility = if (isEditableRecurrence()) View.VISIBLE else View.GONE
        binding.editEventLayout.editIndicator.visibility = visibility
        binding.editEventLayout.headerLayout.headerEditIndicator.visibility = visibility
        binding.editEventLayout.editIndicatorDivider.visibility = visibility
        binding.editEventLayout.titleInput.isFocusable = !isEditableRecurrence()
    }

    private fun showEditState() {
        binding.editEventLayout.headerLayout.headerSwitcher.visibility = View.VISIBLE
        binding.editEventLayout.detailsContainer.visibility = View.VISIBLE
        binding.editEventLayout.actionsContainer.visibility = View.VISIBLE
        binding.editEventLayout.headerLayout.headerSwitcher.displayedChild = 1
        animateHint(R.string.event_title_hint)

        initViews()
        setTaskViewsVisibility(View.VISIBLE)

    }

    companion object {
        val TAG = EventDetailActivity::class.java.simpleName
        private fun refreshEditField(baseActivity: EventDetailActivity) {
            baseActivity.binding.editEventLayout.titleInput.requestFocus()
            baseActivity.binding.editEventLayout.titleInput.setText("a")
            baseActivity.binding.editEventLayout.titleInput.setText("")
        }

        private fun scrollToNotes(baseActivity: EventDetailActivity, verticalOffset : Int) {
            baseActivity.scrollToView(baseActivity.binding.editEventLayout.contentScroll, baseActivity.binding.editEventLayout.notesLabel, verticalOffset)
        }
    }
}
