package a24me.veltaza.mvvm.view.activities.eventDetails

import H4.a_2
import a24me.veltaza.R
import a24me.veltaza.customComponents.customViews.AnimationsLayoutManager
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.taskStatus
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.LabelAddAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.D0_2
import androidx.core.view.b0_2
import androidx.databinding.DataBindingUtil
import app.databinding.SearchListBaseBinding
import app.sydabex.VerticalSpaceDecoration
import interfaces.KeyboardCallbacks
import interfaces.PressCallbacks
import interfaces.RecurrenceSelectionListener
import interfaces.ToolbarCallbacks

class EventDetailActivity : BaseActivity(),
    PressCallbacks, ToolbarCallbacks, KeyboardCallbacks, RecurrenceSelectionListener, SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    companion object {
        var tag = EventDetailActivity::class.java.simpleName
    }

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
        binding.editEventLayout.editEventAppBar.eventTitleEt.setText(getEventDetailViewModel().event!!.name)
        ViewUtils.hideKeyboardSafely(this)

        if (intent.extras != null) {
            initObservables()
            getEventDetailViewModel().eventId = getEventDetailViewModel().event!!.eventId

            if (getEventDetailViewModel().event!!.isGroupEvent) {
                getEventDetailViewModel().requestConfirmation = getEventDetailViewModel().event!!.requestConfirmation ?: "0"
            }
            getEventDetailViewModel().taskFlag.set(getEventDetailViewModel().event!!.isTask)
            getEventDetailViewModel().displayType = TaskNotesUtils.getDisplayType(getEventDetailViewModel().event!!)
            updateMap()
            bindEventFields()
            getEventDetailViewModel().appointmentId.set(getEventDetailViewModel().event!!.appointmentId)
            getEventDetailViewModel().appointmentInstanceId.set(getEventDetailViewModel().event!!.appointmentInstanceId)
        }

        if (getEventDetailViewModel().event != null) {
            if (getEventDetailViewModel().originalCopy == null) {
                getEventDetailViewModel().originalCopy =
                        DataConverterUtils.copyEvent(getEventDetailViewModel().event!!)
            }

            refreshEventViews()
            refreshDateViews()
            AppLogger.log(tag, "initViews: Original copy " + getEventDetailViewModel().originalCopy)
            if (getEventDetailViewModel().event!!.isReadOnly) {
                binding.editEventLayout.editEventAppBar.eventTitleEt.isClickable = false
                binding.editEventLayout.editEventAppBar.eventTitleEt.isFocusable = false
            }

            binding.editEventLayout.eventTimezoneTv.text = getTimeZoneText()

            if (isValidString(getEventDetailViewModel().event!!.location)) {
                binding.editEventLayout.locationGroup.visibility = View.VISIBLE
                try {
                    showLocation(false)
                } catch (ex: Exception) {
                    AppLogger.logError(tag, ex, tag)
                }
            }

            binding.editEventLayout.editEventAppBar.toolbar.setNavigationOnClickListener { handleBackPressed() }

            configureRepeatSection()

            if (this.supportActionBar != null) {
                supportActionBar!!.t(false)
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
            if (!getEventDetailViewModel().event!!.isTask) {
                if (getEventDetailViewModel().event!!.hasAttachments) {
                    binding.editEventLayout.newEvent.visibility = View.VISIBLE
                }
            } else {
                binding.editEventLayout.newEvent.visibility = View.VISIBLE
            }

            initializeReminderDialog()
            val titleColor = getTaskColor()
            getEventViewModel().getColorResourceId(if (titleColor != 0) titleColor else getEventDetailViewModel().event!!.colorIndex).observe(this@EventDetailActivity) { colorM ->
                binding.editEventLayout.editEventAppBar.actionbarColorSelectionBtn.setColorFilter(colorM)
            }

            // done tasks and notes get a struck-through title
            if (getEventDetailViewModel().event!!.isNote || getEventDetailViewModel().event!!.isTask) {
                if (!TextUtils.isEmpty(getEventDetailViewModel().event!!.status)) {
                    if (getEventDetailViewModel().event?.taskStatus() == "2") {
                        binding.editEventLayout.editEventAppBar.eventTitleEt.paintFlags = binding.editEventLayout.editEventAppBar.eventTitleEt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }

            if (getEventDetailViewModel().hasTimelineChanges) {
                changeTimelineAnnotations()
            }

            reAdjustScreenPadding()

            Handler(Looper.getMainLooper()).postDelayed({ enableLayoutTransitions(this) }, 2000L)
            synchView()
            binding.editEventLayout.editEventAppBar.eventTitleEt.isEnabled = true
            binding.editEventLayout.scrollView.isEnabled = true

            attachMeetingProgressObserver()
            binding.editEventLayout.contentHeader.setPadding(0, if (!(getEventDetailViewModel().event!!.isGroupEvent)) DisplayUtils.dpToPx(5f, this).toInt() else 0, 0, 0)
            bindNotesSection()

            binding.editEventLayout.calendarNameTv.text = if (getEventDetailViewModel().event!!.isGroupEvent) getEventDetailViewModel().groupName else getEventDetailViewModel().event!!.calendarName

            binding.editEventLayout.newEvent.setOnClickListener { v: View -> onAddPhotoClick(this, v) }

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

    @SuppressLint("CheckResult")
    private fun showAddLabelDialog() {
        getEventDetailViewModel().isAddingLabel = true
        val builder = AlertDialog.Builder(this)
        val dialogBinding: SearchListBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_list_base, null, false)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.contentRv.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt(), false))
        dialogBinding.contentRv.layoutManager = AnimationsLayoutManager(this)
        val labelTextWatcher = AddLabelTextWatcher(dialogBinding)
        dialogBinding.searchField.addTextChangedListener(labelTextWatcher)
        dialogBinding.colorSelectionIv.setOnClickListener { view -> view.requestFocus() }
        dialogBinding.searchField.onFocusChangeListener = View.OnFocusChangeListener { view, b -> onLabelFieldFocusChanged(dialogBinding, view, b) }
        dialogBinding.addBtn.setOnClickListener({ view -> onAddLabelClick(dialogBinding, this, view) })
        dialogBinding.colorSelectionBtn.setOnClickListener({ view -> onLabelColorClick(this, dialogBinding, view) })
        dialogBinding.contentRv.adapter = LabelAddAdapter(object : LabelAddAdapter.LabelAddInterface {
            override fun onLabelSelected(label: Label?) {
                // only one Google Tasks list may be attached once other labels are present
                if (this@EventDetailActivity.getSettingsViewModel().isGoogleTasksConnected) {
                    if ((binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).itemCount > 1) {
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
                            AppLogger.log(tag, "already has gtask list " + getEventDetailViewModel().event)
                            return
                        }
                    }
                }

                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).addItem(label!!)
                dialog.dismiss()
                getEventDetailViewModel().labelsChanged = true
                getEventDetailViewModel().isAddingLabel = false
                onLabelsChanged()
            }

            override fun isLabelSelected(label: Label): Boolean {
                return (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).items.contains(label)
            }

            override fun onEditLabelColor(label: Label?) {
                showColorPicker(EditLabelColorAction(this@EventDetailActivity, label, dialogBinding))
            }

            override fun onLabelRenamed(newLabelName: String, item: Label?) {
                val labelId = item!!.id
                if (labelId != null) {
                    getUserDataViewModel().renameLabel(newLabelName, labelId)
                }
                item.name = newLabelName
                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).updateItem(item)
                (dialogBinding.contentRv.adapter as LabelAddAdapter).updateItem(item)
            }

            override fun onLabelDeleted(label: Label?) {
                getUserDataViewModel().deleteLabel(label!!)
                (binding.editEventLayout.taskNotesRv.adapter as SimpleItemAdapter).removeItem(label)
                (dialogBinding.contentRv.adapter as LabelAddAdapter).removeItem(label)
                getEventDetailViewModel().labelsChanged = true
                onLabelsChanged()
            }
        }, getUserDataViewModel(), this)
        dialogBinding.searchField.setOnEditorActionListener { v, actionId, event -> onLabelEditorAction(dialogBinding, v, actionId, event) }
        getUserDataViewModel().labels
                .d0(1L)
                .O(a_2.a())
                .X({ (dialogBinding.contentRv.adapter as LabelAddAdapter).setItems(it) }, { it.printStackTrace() })
        dialog.show()

        dialog.setOnCancelListener { di -> onDialogDismissed(this, di) }
        ViewUtils.hideKeyboardDelayed(dialogBinding.searchField)
        dialogBinding.colorSelectionIv.requestFocus()
    }

    private fun configureSystemUi() {
        applyWindowFlags()
        val controller = b0_2.L(window.decorView) ?: return
        controller.e(2)
        controller.a(D0_2.m_2.h())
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
        detailActivity.showDateTimePicker(detailActivity.getEventDetailViewModel().event!!.startDate, 0)
    }

    private fun onEndDateClick(
        detailActivity: EventDetailActivity,
        v: View
    ) {
        detailActivity.showDateTimePicker(detailActivity.getEventDetailViewModel().event!!.endDate, 1)
    }

    private fun setupPriorityAndNotes(savedInstanceState: Bundle?) {
        binding.editEventLayout.editEventAppBar.prioritySelection.visibility = View.VISIBLE
        binding.editEventLayout.editEventAppBar.prioritySelection.setSelectionAnimationDuration(250)
        binding.editEventLayout.editEventAppBar.prioritySelection.setOnPositionChangedListener(null)

        createTabLayoutFont()
        updateTabBackground()

        binding.editEventLayout.editEventAppBar.priorityTv.setOnClickListener {
                v -> onPriorityClick(this, v)
        }

        if (getEventDetailViewModel().event!!.isTask) {
            binding.editEventLayout.editEventAppBar.prioritySelection.setPosition(1, false)
            applyTaskStyle()
            binding.editEventLayout.editEventAppBar.priorityTv.isSelected = getEventDetailViewModel().event!!.priority == "2"
        } else if (getEventDetailViewModel().event!!.isNote) {
            applyNoteStyle()
            binding.editEventLayout.editEventAppBar.prioritySelection.setPosition(2, false)
        } else {
            selectTab(TaskNotesUtils.getTypeName(getEventDetailViewModel().event!!.taskType))
        }

        getEventDetailViewModel().selectedTab = binding.editEventLayout.editEventAppBar.prioritySelection.position

        // a fresh note without any entries starts with an empty to-do
        if (getEventDetailViewModel().event!!.isNote) {
            initNotesList()
            if (getEventDetailViewModel().event!!.notes == null ||
                    getEventDetailViewModel().event!!.notes!!.isEmpty()) {
                if (getEventDetailViewModel().event!!.lastModified == 0L &&
                        savedInstanceState == null) {
                    onAddTodoClick()
                }
            }
        }

        binding.editEventLayout.eventLineFragmentContainer.setOnClickListener { v: View ->
            onEventActionClick(this, v)

        }

        if (getEventDetailViewModel().event!!.isReadOnly) {
            binding.editEventLayout.editEventAppBar.prioritySelection.isEnabled = false
        } else {
            binding.editEventLayout.editEventAppBar.prioritySelection.setOnPositionChangedListener { i: Int -> onTabSelected(this, i) }
        }
    }
}
