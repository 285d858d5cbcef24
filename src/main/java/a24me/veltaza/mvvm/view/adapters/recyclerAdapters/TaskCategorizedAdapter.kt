/*
 * Feeds a RecyclerView with section models of three kinds (type 0 headers, type 1 add-item rows
 * and type 2 task or note rows) plus one trailing placeholder row, grouped by date in MODE_TIME or
 * by label in MODE_LABELED. onCreateViewHolder builds each holder once and attaches listeners that
 * look up the current item through bindingAdapterPosition when they fire. onBindViewHolder calls
 * CategorizedTaskHolder.bind, which resets the row's visibility and then binds a header, a task or
 * a note. Status changes go through changeStateIfNeeded to MainScreenInterface, whose callback
 * updates the model and redraws the row. Label collapse state kept in TaskViewModel decides which
 * rows are hidden, and setCurrentMode clears the content, so new data must follow a mode switch.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.DateModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.AppLogger
import app.databinding.PendingLayoutBinding
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.TaskInterface

import app.sydabex.TaskDiffCallback

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import org.joda.time.DateTime

/** The label's color as a color int (the default color when unset). */
private fun Label.getFixedColor(): Int = a24me.veltaza.utils.DataConverterUtils.parseColor(color)

/** [ReminderDialogs.showTextInputDialog] with the callback as a function. */
private fun ReminderDialogs.showTextInputDialog(context: android.app.Activity, initialText: String, callback: (String) -> Unit) =
    showTextInputDialog(context, initialText, object : app.ui.callbacks.TextChangeListener {
        // Forwards each text change from the listener object to the Kotlin lambda, so callers can
        // pass a plain function.
        override fun onTextChanged(newText: String) = callback(newText)
    })

/**
 * docType decides between task rows ("Task") and note rows (anything else), and also sets the
 * add-row caption and the WebView setup in onCreateViewHolder. currentMode is one of the companion
 * constants and can change later through setCurrentMode.
 */
class TaskCategorizedAdapter(internal val mainScreenInterface: MainScreenInterface, internal var currentMode : Int,
                             internal val taskInterface: TaskInterface?, private val docType: String,
                             internal val userDataViewModel: UserDataViewModel, private val eventViewModel: EventViewModel,
                             private val taskViewModel: TaskViewModel
) :
    BaseRecyclerViewAdapter<SectionTaskModel>() {

    // Used as the log tag for the header and label-click logging below.
    internal val TAG: String = TaskCategorizedAdapter::class.java.name
    // One holder type serves every row kind; bind shows or hides parts of the single
    // PendingLayoutBinding instead of inflating different layouts.
    inner class CategorizedTaskHolder(val containerView: PendingLayoutBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * Set on every bind and read later by showHeaderLayouts, setSelectedState and the header
         * click listener, so those act on whatever model this holder currently shows.
         */
        var sectionTaskModel : SectionTaskModel? = null
            private set

        @SuppressLint("CheckResult")
        fun bind(sectionTaskModel: SectionTaskModel) {
            val veltazaEvent = sectionTaskModel.task
            this.sectionTaskModel = sectionTaskModel
            // Holders are recycled, so each bind first hides every optional block and each type
            // branch below turns back on only what it needs. Without this reset a row would keep
            // views from its previous model.
            containerView.root.visibility = View.VISIBLE
            containerView.layoutPending.visibility = View.GONE
            containerView.layoutFooter.visibility = View.GONE
            containerView.textTitle.visibility = View.GONE
            containerView.layoutCard.visibility = View.GONE
            // The top frame is hidden only when the status is not "2", the taskType is "1" and the
            // task is not someday. A null task compares as not "2" and not "1", so it leaves the
            // frame visible.
            containerView.frameTop.visibility = if (veltazaEvent?.status != "2" && veltazaEvent?.taskType == "1" && !veltazaEvent.isSomeday) View.GONE else View.VISIBLE
            when (sectionTaskModel.type) {

                //SECTION HEADER
                0 -> {
                    showHeaderLayouts()
                }
                //ADD ITEM ROW
                1 -> {
                    // A true result means labeled mode with the label's collapse state set, and in
                    // that case the add row is hidden.
                    if (isLabelExpanded(sectionTaskModel.label)) {
                        containerView.layoutRow.visibility = View.GONE
                    } else {
                        containerView.layoutRow.visibility = View.VISIBLE
                        containerView.textTitle.visibility = View.VISIBLE
                    }
                }
                //EVENT
                2 -> {
                    if (isLabelExpanded(sectionTaskModel.label)) {
                        containerView.layoutRow.visibility = View.GONE
                    } else {
                        containerView.layoutRow.visibility = View.VISIBLE
                        // Task rows and note rows share this branch. Only the task path asserts a
                        // non-null task here, but the card binding right after asserts it for
                        // both.
                        if (getDocType() == "Task") {
                            bindTask(veltazaEvent!!, sectionTaskModel)
                        } else {
                            bindNote(veltazaEvent)
                        }
                        bindEventCard(sectionTaskModel.label,veltazaEvent!!, containerView)
                        updateCheckbox(containerView, veltazaEvent)
                    }
                    // Type 2 rows are expected to carry a task, and this line throws when one does
                    // not.
                    val shouldHideSubtitle = veltazaEvent!!.isSomeday

                    // The row's label is fetched on the io scheduler and written to the subtitle
                    // on the main thread. The subscription is not stored, so it ends only when the
                    // Flowable completes or fails.
                    io.reactivex.Flowable.fromCallable { loadEventUser(this@TaskCategorizedAdapter, veltazaEvent) }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    bindSuccessCallback(this@TaskCategorizedAdapter, this),
                                    bindFailureCallback(this@TaskCategorizedAdapter)
                            )
                    // INVISIBLE keeps the spacer's room for non-someday tasks, while GONE
                    // collapses it for someday ones.
                    containerView.viewSpacer.visibility = if (!shouldHideSubtitle) View.INVISIBLE else View.GONE
                }
            }
        }

        /**
         * Runs off the main thread inside the Flowable above, so it must not touch views.
         */
        private fun loadEventUser(adapter: TaskCategorizedAdapter, veltazaEvent: Event24Me): Label {
            return adapter.userDataViewModel.getLabelForEvent(veltazaEvent)
        }

        /**
         * Returns the main-thread consumer that shows the label title and colours it with the
         * current task background's transposed version of the label colour.
         */
        private fun bindSuccessCallback(adapter: TaskCategorizedAdapter, holder: CategorizedTaskHolder): (Label) -> Unit {
            return { label ->
                holder.containerView.textSubtitle.text = label.title
                holder.containerView.textSubtitle.setTextColor(adapter.eventViewModel.getTaskBackground().getTransposedColor(label.getFixedColor()))
            }
        }

        private fun bindFailureCallback(adapter: TaskCategorizedAdapter): (Throwable) -> Unit {
            return { throwable ->
            }
        }

        @SuppressLint("CheckResult")
        fun bindEventCard(label: Label?, veltazaEvent: Event24Me, containerView: PendingLayoutBinding) {
            // Hands the event and the current task background to the custom pending frame view,
            // which draws the card from them.
            containerView.pendingFrame.event = veltazaEvent
            containerView.pendingFrame.taskBackground = eventViewModel.getTaskBackground()
        }

        /**
         * The three status icons share one tint: darkest gray for status "2" rows and the pending
         * card text colour for all others.
         */
        private fun setIconTint(veltazaEvent: Event24Me) {
            val color: Int
            if (veltazaEvent.status == "2") {
                color = ContextCompat.getColor(containerView.rootTask.context, R.color.gray_darkest)
            } else {
                color = ContextCompat.getColor(containerView.rootTask.context, R.color.pendng_card_text)
            }
            containerView.imageShared.setColorFilter(color)
            containerView.imageWebExtra.setColorFilter(color)
            containerView.imageWeb.setColorFilter(color)
        }

        /**
         * A null date hides the secondary label, and a weatherIcon of 0 hides both the weather
         * image and the temperature text. For example, a header with a date and weatherIcon 0
         * shows the title and date only.
         */
        private fun bindDateHeader(dateModel: DateModel) {
            containerView.textCardTitle.text = dateModel.title
            containerView.textCardTitle.setTextColor(ContextCompat.getColor(containerView.rootTask.context, R.color.pendng_card_text))
            if (dateModel.date != null) {
                containerView.textLabel.visibility = View.VISIBLE
                containerView.textLabel.text = dateModel.date
            } else {
                containerView.textLabel.visibility = View.GONE
            }
            if (dateModel.weatherIcon != 0) {
                containerView.imageWeather.visibility = View.VISIBLE
                containerView.textPendingExtra.visibility = View.VISIBLE
                containerView.imageWeather.setImageResource(dateModel.weatherIcon)
                containerView.textPendingExtra.text = dateModel.temp
            } else {
                containerView.imageWeather.visibility = View.GONE
                containerView.textPendingExtra.visibility = View.GONE
            }
        }

        /**
         * Icon choice in order: someday in MODE_TIME gives the someday circle whatever the status;
         * then taskType "1" or status "2" gives the completed icon only for status "2" and no icon
         * otherwise; then the taskType table. Example: taskType "6" with status "1" gives
         * vector_call, while taskType "6" with status "2" gives the completed icon.
         */
        private fun bindTaskIcon(veltazaEvent: Event24Me) {
            val context = containerView.rootTask.context

            val padding = DisplayUtils.dpToPx(6f, context).toInt()

            // Stays 0 when no branch picks an icon, for example an empty taskType or a type "1"
            // task whose status is not "2".
            var drawableId = 0

            if (!TextUtils.isEmpty(veltazaEvent.taskType)) {
                if (veltazaEvent.isSomeday && currentMode == MODE_TIME) {
                    drawableId = R.drawable.vector_someday_circle
                } else if (veltazaEvent.taskType == "1" || veltazaEvent.status == "2") {
                    if (veltazaEvent.status == "2") {
                        drawableId = R.drawable.vector_task_24me_completed
                    }
                } else {
                    when (veltazaEvent.taskType) {
                        "6" -> drawableId = R.drawable.vector_call
                        "7" -> drawableId = R.drawable.vector_calendar
                        "8" -> drawableId = R.drawable.vector_directions
                        "10" -> drawableId = R.drawable.vector_recurring_task
                        "13" -> drawableId = R.drawable.vector_location_task_icon
                    }
                }
            }
            // Only status "2" icons get the 6 dp inset on every side, and all others are reset to
            // zero because the view may be recycled.
            if (veltazaEvent.status == "2") {
                containerView.imageTop.setPadding(padding, padding, padding, padding)
            } else {
                containerView.imageTop.setPadding(0, 0, 0, 0)
            }

            containerView.imageTop.setImageResource(drawableId)
        }

        /**
         * In MODE_TIME the header shows the date model and hides the arrow and the label menu
         * icon. In MODE_LABELED it shows the label title, the collapse arrow and the menu icon,
         * and clears the date-only views.
         */
        private fun showHeaderLayouts() {
            containerView.layoutCard.visibility = View.VISIBLE
            AppLogger.Logger.log(TAG, "showHeaderLayouts: section $sectionTaskModel")
            if (currentMode == MODE_TIME) {
                containerView.imageArrow.visibility = View.GONE
                containerView.imageCard.visibility = View.GONE
                if (sectionTaskModel!!.dateModel != null) {
                    bindDateHeader(sectionTaskModel!!.dateModel!!)
                }
            } else {
                sectionTaskModel?.label?.let { label ->
                    containerView.imageArrow.rotation = if (taskViewModel.getCollapseState(label)) 180f else 0f
                }
                // The "no labels" section is matched by its localized title. INVISIBLE keeps the
                // layout width while offering no menu for that section.
                if (sectionTaskModel?.label?.title != containerView.root.context.getString(R.string.no_labels)) {
                    containerView.imageCard.visibility = View.VISIBLE
                } else {
                    containerView.imageCard.visibility = View.INVISIBLE
                }
                // if mode is labeled
                containerView.imageArrow.visibility = View.VISIBLE
                containerView.textLabel.visibility = View.GONE
                containerView.imageWeather.visibility = View.GONE
                containerView.textPendingExtra.visibility = View.GONE
                if (sectionTaskModel!!.label != null) {
                    containerView.textCardTitle.text = sectionTaskModel!!.label?.title
                }
                // A label colour equal to that exact string gets the default card text colour, the
                // string "null" leaves the colour unchanged, and any other value is resolved
                // asynchronously from the stored label fetched by id.
                if (sectionTaskModel!!.label != null && !TextUtils.isEmpty(sectionTaskModel!!.label?.color) && sectionTaskModel!!.label?.color == "{0.000, 0.000, 0.000, 0.000}") {
                    containerView.textCardTitle.setTextColor(ContextCompat.getColor(containerView.rootTask.context, R.color.pendng_card_text))
                } else if (sectionTaskModel!!.label != null && sectionTaskModel?.label?.color != "null") {
                    sectionTaskModel!!.label?.labelId?.let { id ->
                        mainScreenInterface.getLabelById(id)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe { label -> containerView.textCardTitle.setTextColor(eventViewModel.getTaskBackground().getTransposedColor(label.getFixedColor())) }
                    }
                }
            }
        }

        /**
         * A null event leaves the note views as the reset in bind left them. Otherwise the footer
         * shows the title (or the no-text string), the start date, the notes as HTML and
         * completion styling.
         */
        private fun bindNote(veltazaEvent: Event24Me?) {
            if (veltazaEvent != null) {
                containerView.layoutFooter.visibility = View.VISIBLE
                val padding = containerView.root.resources.getDimensionPixelSize(R.dimen.notes_margin)
                containerView.noteTitle.text = if (TextUtils.isEmpty(veltazaEvent.text))
                    containerView.root.resources.getString(R.string.no_text)
                else
                    veltazaEvent.text
                containerView.webContent.setBackgroundColor(Color.TRANSPARENT)
                containerView.frameBottom.visibility = if (veltazaEvent.status == "2") View.VISIBLE else View.GONE
                containerView.noteDateLabel.text = DateUtils2.shortDateFormat.format(veltazaEvent.effectiveStartDate?.toLong())
                // Without notes the WebView gets a translucent background. With notes, only a
                // non-empty first note triggers loading the joined HTML of all notes, and
                // otherwise the WebView is loaded with empty data.
                if (veltazaEvent.notes == null || veltazaEvent.notes!!.isEmpty()) {
                    containerView.webContent.setBackgroundColor(ContextCompat.getColor(containerView.rootTask.context, R.color.transparent_50))
                } else {
                    containerView.webContent.setBackgroundColor(Color.TRANSPARENT)
                    if (veltazaEvent.notes!![0].note.isNotEmpty()) {
                        containerView.webContent.loadDataWithBaseURL("", ViewUtils.addImageWidthStyle(taskViewModel.joinNotesHtml(veltazaEvent.notes!!))
                                , "text/html", "utf-8", "")
                    } else {
                        containerView.webContent.loadData("", null, null)
                    }
                }
                // In dark mode, API 29 and above force dark rendering inside the WebView, and
                // older versions fall back to a light gray background.
                if (mainScreenInterface.isDarkMode()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        containerView.webContent.settings.forceDark = WebSettings.FORCE_DARK_ON
                    } else {
                        containerView.webContent.setBackgroundColor(Color.LTGRAY)
                    }
                }
                applyTitleStyle(veltazaEvent, containerView.noteTitle)
                applyTitleStyle(veltazaEvent, containerView.noteDateLabel)
                if (veltazaEvent.status == "2") {
                    containerView.frameBottom.setPadding(padding, padding, padding, padding)
                } else {
                    containerView.frameBottom.setPadding(0, 0, 0, 0)
                }
            }
        }

        /**
         * Builds the task line as "<date>, <time>". For example, a non-late task ending today
         * shows "TODAY, <start> - <end>", and an all-day task ending tomorrow shows "TOMORROW,
         * <all-day text>".
         */
        private fun bindTask(veltazaEvent: Event24Me, sectionTaskModel: SectionTaskModel) {
            containerView.layoutPending.visibility = View.VISIBLE
            val context = containerView.root.context
            // Late events use lateOriginalTime for the date and the overdue check, but the today
            // and tomorrow tests and the time range still read endDateTime.
            val endDate: DateTime = if (veltazaEvent.isLateEvent) DateTime(veltazaEvent.lateOriginalTime) else veltazaEvent.endDateTime
            // A late event ending today skips the TODAY label and falls through to the tomorrow
            // test and then to the formatted endDate.
            val date = if (DateUtils2.isToday(veltazaEvent.endDateTime.millis) && !veltazaEvent.isLateEvent) {
                context.getString(R.string.today).uppercase(Locale.ROOT)
            } else if (DateUtils2.isTomorrow(veltazaEvent.endDateTime)) {
                context.getString(R.string.tomorrow).uppercase(Locale.ROOT)
            } else {
                DateUtils2.shortDateFormat.format(endDate.toDate())
            }
            val time = if (veltazaEvent.isAllDay) {
                context.getString(R.string.all_day)
            } else {
                DateUtils2.getTimeFormat(context).format(veltazaEvent.startDateTime.toDate()) +
                        " - " + DateUtils2.getTimeFormat(context).format(veltazaEvent.endDateTime.toDate())
            }
            containerView.taskTitle.text = if (TextUtils.isEmpty(veltazaEvent.text)) containerView.root.resources.getString(R.string.no_text) else veltazaEvent.text
            containerView.textTaskTime.text = "$date, $time"
            // The checkbox, the radio and the left shift of the content all depend on the
            // adapter-wide someday flag or the task's own flag. When either is set the content
            // stays at 0, otherwise it moves 16 dp left.
            containerView.layoutCheckbox.visibility = if (isSomeday || veltazaEvent.isSomeday) View.GONE else View.VISIBLE
            containerView.radioOption.visibility = if (isSomeday || veltazaEvent.isSomeday) View.GONE else View.VISIBLE
            containerView.layoutTaskContent.translationX = if (isSomeday || veltazaEvent.isSomeday) 0f else 0f - DisplayUtils.dpToPx(16f, context).toFloat()
            if (currentMode == MODE_LABELED && !isSomeday) containerView.textValue.visibility = View.GONE
            // The overdue marker shows and the time turns to the low_primary colour only when
            // endDate is already past and the adapter is not in someday mode.
            if (!endDate.isBeforeNow || isSomeday) {
                containerView.textValue.visibility = View.GONE
                containerView.textTaskTime.setTextColor(ContextCompat.getColor(context, R.color.pendng_card_subtitle_text))
            } else {
                containerView.textValue.visibility = View.VISIBLE
                containerView.textTaskTime.setTextColor(ContextCompat.getColor(context, R.color.low_primary))
            }
            if (veltazaEvent.status == "2") {
                containerView.taskTitle.setTextColor(ContextCompat.getColor(containerView.rootTask.context, R.color.gray_darkest))
            } else {
                // applyTitleStyle, called at the end of this method, sets the title colour again
                // and overrides the colour chosen here.
                containerView.taskTitle.setTextColor(ContextCompat.getColor(containerView.rootTask.context, if (TextUtils.isEmpty(veltazaEvent.status) || veltazaEvent.priority != "2") R.color.pendng_card_text else R.color.low_primary))
            }
            if (currentMode == MODE_LABELED && !isSomeday && !veltazaEvent.isSomeday) {
                containerView.textSubtitle.visibility = View.GONE
            } else if (currentMode == MODE_LABELED && veltazaEvent.isSomeday) {
                containerView.textSubtitle.visibility = View.GONE
            } else {
                containerView.textSubtitle.visibility = View.GONE
                containerView.textSubtitle.text = ""
            }
            setIconTint(veltazaEvent)
            bindStatusIcons(veltazaEvent)
            applyTitleStyle(veltazaEvent, containerView.taskTitle)
            bindTaskIcon(veltazaEvent)
        }

        /**
         * Status "2" adds strike-through and darkest gray to the given view. Otherwise the flag is
         * cleared with a bit mask so other paint flags survive, and the colour is set on
         * taskTitle: red for priority "2", the card text colour for all others.
         */
        private fun applyTitleStyle(veltazaEvent: Event24Me, taskTitle: TextView) {
            if (!TextUtils.isEmpty(veltazaEvent.status) && veltazaEvent.status == "2") {
                taskTitle.paintFlags = taskTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                taskTitle.setTextColor(ContextCompat.getColor(taskTitle.context, R.color.gray_darkest))
            } else {
                taskTitle.paintFlags = taskTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                if (veltazaEvent.priority == "2") {
                    containerView.taskTitle.setTextColor(Color.RED)
                } else {
                    containerView.taskTitle.setTextColor(ContextCompat.getColor(containerView.root.context, R.color.pendng_card_text))
                }
            }
        }

        /**
         * Each icon mirrors one field: shared "1", a non-null recurrence, and hasNotes().
         */
        private fun bindStatusIcons(veltazaEvent: Event24Me) {
            containerView.imageShared.visibility = if (veltazaEvent.shared == "1") View.VISIBLE else View.GONE
            containerView.imageWebExtra.visibility = if (veltazaEvent.recurrence != null) View.VISIBLE else View.GONE
            containerView.imageWeb.visibility = if (veltazaEvent.hasNotes()) View.VISIBLE else View.GONE
        }

        /**
         * Used for the extra last position that getItemCount adds. INVISIBLE keeps the row's
         * height as bottom space without showing content.
         */
        fun showEmptyPlaceholder() {
            containerView.layoutCard.visibility = View.VISIBLE
            containerView.root.visibility = View.INVISIBLE
        }

        /**
         * Only task rows (type 2) react. The pressed highlight uses the frame_active drawable and
         * is removed with resource 0.
         */
        fun setSelectedState(isSelected: Boolean) {
            if (sectionTaskModel == null || sectionTaskModel!!.type != 2) return
            if (isSelected) {
                containerView.rootTask.isSelected = true
                containerView.layoutPending.setBackgroundResource(R.drawable.frame_active)
            } else {
                containerView.rootTask.isSelected = false
                containerView.layoutPending.setBackgroundResource(0)
            }
            containerView.layoutPending.isPressed = isSelected
        }
    }

    // Adapter-wide someday mode, separate from each event's own isSomeday. It only affects how
    // bindTask lays out rows.
    private var isSomeday = false
    // In MODE_LABELED this returns the first task row whose localId matches. In MODE_TIME the id
    // is not compared, and the first someday task row is returned instead. A thrown exception
    // during the scan, such as a null item, also ends in -1.
    fun findPendingEventPosition(pendingPointToId: Long): Int {
        try {
            for (i in 0 until itemCount) {
                val taskModel = getItem(i)
               if(currentMode == MODE_LABELED) {
                   if (taskModel!!.type == 2 && taskModel.task != null) {
                       if (taskModel.task!!.localId == pendingPointToId) {
                           return i
                       }
                   }
               } else {
                  if(taskModel!!.type == 2 && taskModel.task?.isSomeday!!) {
                      return i
                  }
               }
            }
        } catch (e: Exception) {
        }
        return -1
    }

    // Returns every matching position, since the same localId can appear in more than one section.
    // It is empty when nothing matches.
    fun findEventPositions(pendingPointToId: Long): List<Int> {
        val positions = mutableListOf<Int>()
        for (i in 0 until itemCount) {
            val taskModel = getItem(i)
            if (taskModel != null && taskModel.type == 2) {
                val veltazaEvent = taskModel.task
                if (veltazaEvent != null && veltazaEvent.localId == pendingPointToId) {
                    positions.add(i)
                }
            }
        }
        return positions
    }

    // Same match as findEventPositions but stops at the first hit, and returns -1 when none is
    // found.
    fun findEventPosition(pendingPointToId: Long): Int {
        for (i in 0 until itemCount) {
            val taskModel = getItem(i)
            if (taskModel != null && taskModel.type == 2) {
                val veltazaEvent = taskModel.task
                if (veltazaEvent != null && veltazaEvent.localId == pendingPointToId) {
                    return i
                }
            }
        }
        return -1
    }

    /** Takes a task that left the list (status "3") out of the adapter. */
    fun updateItemState(sectionTaskModel: SectionTaskModel) = removeItem(sectionTaskModel)

    // A null status toggles between "1" and "2", where anything other than "1" becomes "1". The
    // model is updated only in the callback that MainScreenInterface invokes, while
    // removeEmptyLabels runs at once without waiting for it.
    internal fun changeStateIfNeeded(sectionTaskModel: SectionTaskModel, status: String?, pos: Int, context: Context) {
        val veltazaEvent = sectionTaskModel.task
        // Rows whose task localId equals AppConstants.defaultOffset are never sent for a status
        // change.
        if (veltazaEvent != null && veltazaEvent.localId == AppConstants.defaultOffset) return

        if (veltazaEvent != null) {
            var statusA = status
            if (statusA == null) {
                statusA = if (veltazaEvent.status == "1") "2" else "1"
            }
            // The occurrence is identified by lateOriginalTime when it is non-zero, otherwise by
            // effectiveStartDate. If both are missing no request is made.
            val timestamp = if(veltazaEvent.lateOriginalTime != 0L) veltazaEvent.lateOriginalTime.toString()
                            else veltazaEvent.effectiveStartDate
            if (timestamp != null) {
                mainScreenInterface.changeTaskStatus(veltazaEvent, timestamp.toLong(), statusA, changeStateIfNeededCallback(sectionTaskModel, this, pos, statusA, veltazaEvent))
            }

            removeEmptyLabels(context)
        }
    }

    // Writes the new status into the model and rebinds only the position captured when the change
    // started.
    private fun changeStateIfNeededCallback(sectionTaskModel: SectionTaskModel, adapter: TaskCategorizedAdapter, pos: Int, statusA: String, veltazaEvent: Event24Me): () -> Unit {
        return {
            sectionTaskModel.task?.status = statusA
            adapter.notifyItemChanged(pos)
        }
    }

    // Stores the picked colour on the label object and rebinds everything, because every row of
    // that label shows the colour.
    private fun colorPickCallback(adapter: TaskCategorizedAdapter, label: Label): (String) -> Unit {
        return { color ->
            label.color = color
            adapter.notifyDataSetChanged()
        }
    }

    // Renames the label in place, then rebinds all rows so headers and subtitles pick up the new
    // title.
    private fun renameLabelCallback(label: Label, adapter: TaskCategorizedAdapter): (String) -> Unit {
        return { title ->
            label.setText(title)
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateCheckbox(containerView: PendingLayoutBinding, veltazaEvent: Event24Me) {
        containerView.radioOption.isChecked = veltazaEvent.status == "2"
    }

    // Returns false for null labels and always in MODE_TIME. A true result makes bind hide add
    // rows and task rows of that label.
    private fun isLabelExpanded(label: Label?): Boolean {
        if (label == null) return false
        return getCurrentMode() == MODE_LABELED && taskViewModel.getCollapseState(label)
    }

    // Works only in MODE_LABELED. While any "no labels" model still has a task, nothing is
    // removed. Otherwise every "no labels" model (header and add row) is taken out through the
    // iterator, and one full refresh follows.
    fun removeEmptyLabels(context: Context) {
        if (currentMode == MODE_LABELED) {
            // keep the "no labels" section while it still holds a task
            for (model in getContent()) {
                if (model.label != null) {
                    if (model.label!!.title == context.getString(R.string.no_labels) && model.task != null) {
                        return
                    }
                }
            }
            var changed = false
            val iterator = getContent().iterator()
            while (iterator.hasNext()) {
                val model = iterator.next()
                if (model.label?.title == context.getString(R.string.no_labels)) {
                    iterator.remove()
                    changed = true
                }
            }
            if (changed) {
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Values accepted for currentMode. Mode checks in the adapter compare against these two
         * constants.
         */
        const val MODE_TIME = 0
        const val MODE_LABELED = 1
    }

    fun getDocType(): String {
        return docType
    }

    fun getCurrentMode(): Int {
        return currentMode
    }

    fun isSomeday(): Boolean {
        return isSomeday
    }

    // getMode, displayMode and getCurrentMode all return the same currentMode value.
    fun getMode(): Int = getCurrentMode()

    val displayMode: Int
        get() = currentMode

    // The content is cleared before the mode changes, so rows built for the old grouping never
    // bind under the new mode.
    fun setCurrentMode(position : Int){
        this.clear()
        currentMode = position
    }

    fun setSomeday(isSomeday: Boolean) {
        this.isSomeday = isSomeday
    }

    // The diff is computed against getContent() before addAll runs, so it compares the content
    // held before the call with the new list, and only then are the updates dispatched.
    fun updateEvents(events: List<SectionTaskModel>) {
        val diffCallback = TaskDiffCallback(
            getContent(),
            events,
            currentMode,
            mainScreenInterface
        )

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        addAll(events)
        diffResult.dispatchUpdatesTo(this)
    }

    // one extra row at the end for the empty footer
    override fun getItemCount() = super.getItemCount() + 1

    // With the extra row from getItemCount, the last position gets the placeholder. Example: with
    // 5 models itemCount is 6, positions 0 to 4 bind models, and position 5 shows the placeholder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategorizedTaskHolder) {
            if (position == -1) {

            } else if (position == itemCount-1) {
                (holder as CategorizedTaskHolder).showEmptyPlaceholder()
            } else {
                holder.bind(getItem(position)!!)
            }
        }
    }
    // Listeners are attached once per holder and read bindingAdapterPosition when they fire, so
    // they act on whichever model the holder shows at that moment.
    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val containerView = PendingLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        val holder = CategorizedTaskHolder(containerView)
        holder.containerView.textTitle.setOnClickListener (DebouncedClickListener(DebouncedClickListener.ClickAction { view ->
            val position = holder.bindingAdapterPosition
            // A position without a model, such as the trailing row, ends the click without
            // creating anything.
            val pendingTask = getItem(position) ?: return@ClickAction

            var addTime = DateTime.now()
            var label: Label? = null

            // In MODE_LABELED the new item gets the section's label unless it is the "no labels"
            // section. In MODE_TIME the header title chooses the day: tomorrow adds 1 day, the
            // next-week title adds 2 days, and any other header keeps the current time.
            if (currentMode == MODE_LABELED) {
                if (pendingTask.label?.title != parent.context.getString(R.string.no_labels)) {
                    label = getItem(position)!!.label
                }
            } else {
                if (pendingTask.dateModel?.title == parent.context.getString(R.string.tomorrow)) {
                    addTime = addTime.plusDays(1)
                } else if (pendingTask.dateModel?.title == parent.context.getString(R.string.title_next_week)) {
                    addTime = addTime.plusDays(2)
                }
            }

            mainScreenInterface.createNewItem(addTime, label, docType)
        }))

        // One debounced listener serves the top and bottom frames. Status "2" rows are sent to
        // changeStateIfNeeded with "3". taskType "1" rows call the someday callback only when they
        // are someday and the mode is MODE_TIME, and do nothing otherwise. All other tasks open
        // the event.
        val onTaskClick = DebouncedClickListener(DebouncedClickListener.ClickAction { view ->
            val pendingTask = getItem(holder.bindingAdapterPosition)
            val veltazaEvent = pendingTask?.task

            AppLogger.Logger.log(TAG, "onCreateViewHolder: event before delete $veltazaEvent")
            if (veltazaEvent != null) {
                if (veltazaEvent.status == "2") {
                    changeStateIfNeeded(getItem(holder.bindingAdapterPosition)!!, "3", holder.bindingAdapterPosition, parent.context)
                } else if (veltazaEvent.taskType == "1") {
                    if (veltazaEvent.isSomeday && currentMode == MODE_TIME)
                        taskInterface?.onSomedayTaskClick(veltazaEvent.text?:"")
                } else {
                    mainScreenInterface.openEvent(veltazaEvent)
                }
            }
        })

        val finalHolder : CategorizedTaskHolder = holder
        // Highlights the row while a finger is down. Returning false lets the same touch still
        // reach click listeners.
        val swipeListener = object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> finalHolder.setSelectedState(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finalHolder.setSelectedState(false)
                }
                return false
            }
        }
        // Passes a null status so changeStateIfNeeded toggles the current one.
        holder.containerView.radioOption.setOnClickListener { view -> changeStateIfNeeded(getItem(holder.bindingAdapterPosition)!!, null, holder.bindingAdapterPosition, parent.context) }
        holder.containerView.frameTop.setOnClickListener( onTaskClick)
        holder.containerView.frameBottom.setOnClickListener (onTaskClick)
        holder.containerView.layoutPending.setOnTouchListener(swipeListener)
        holder.containerView.layoutFooter.setOnTouchListener(swipeListener)
        // One listener instance is shared by the task content and the note title of this holder.
        val rowListener = TaskCategorizedAdapterOnCreateViewHolderSwipeListenerClosure(this, holder, parent, parent.context)
        holder.containerView.layoutTaskContent.setOnTouchListener(rowListener)
        holder.containerView.noteTitle.setOnTouchListener(rowListener)

        // Note rows show HTML in a WebView. Returning true for ACTION_MOVE consumes drag events
        // before the WebView handles them, and the long-click listener returning true consumes
        // long presses.
        if (docType == "Note") {
            holder.containerView.webContent.setInitialScale(50)
            holder.containerView.webContent.setOnTouchListener { _, event -> event != null && event.action == MotionEvent.ACTION_MOVE }

            holder.containerView.webContent.setOnLongClickListener { _ -> true }
            holder.containerView.webContent.setLongClickable(false)
            holder.containerView.webContent.setHapticFeedbackEnabled(false)
            holder.containerView.webContent.settings.allowFileAccess = true
            holder.containerView.webContent.settings.javaScriptEnabled = false
            holder.containerView.webContent.settings.allowFileAccessFromFileURLs = false
            holder.containerView.webContent.settings.allowUniversalAccessFromFileURLs = false
            holder.containerView.webContent.settings.loadsImagesAutomatically = true
            holder.containerView.webContent.settings.domStorageEnabled = true
        }
        holder.containerView.textTitle.text = if(docType == "Task") parent.context.getString(R.string.add_task) else parent.context.getString(R.string.add_note)

        // The popup exists only for rows that carry a label. Set colour is also gated by
        // isFeatureAllowed, and the colour picker and rename dialog update the label through the
        // callbacks defined above.
        holder.containerView.imageCard.setOnClickListener { view ->
            val pendingEvent = getItem(holder.bindingAdapterPosition)
            val label = pendingEvent?.label
            label?.let { notNullLabel ->
                val popup = PopupMenu(parent.context, holder.containerView.imageCard)
                popup.inflate(R.menu.menu_pending_header)
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_set_color -> {
                            if(mainScreenInterface.isFeatureAllowed("Label color button")){
                                eventViewModel.showColorPicker(mainScreenInterface.getDialogHost(), colorPickCallback(this, notNullLabel),
                                { di ->
                                }
                                )
                            }
                            true
                        }
                        R.id.action_persist -> {
                            userDataViewModel.persistLabel(notNullLabel)
                            true
                        }
                        R.id.action_rename -> {
                            ReminderDialogs.showTextInputDialog(mainScreenInterface.getActivity(), notNullLabel.title
                                ?: "",renameLabelCallback(notNullLabel,this))
                            true
                        }

                        else -> false
                    }
                }
                popup.show()
                // The colour entry's title is reformatted after show(). Menu items can still be
                // edited while the popup is open.
                val colorItem = popup.menu.findItem(R.id.action_set_color)
                colorItem.title = mainScreenInterface.formatMenuTitle(colorItem.title.toString(), false, -0.1f)
            }
        }
        // Header taps toggle collapse only in MODE_LABELED and only for labels with an id. The
        // rebind starts at the header and covers as many positions as there are models with that
        // label. For example, a header at position 4 with 3 such models rebinds positions 4 to 6.
        holder.containerView.layoutCard.setOnClickListener { view ->
            if (currentMode != MODE_LABELED) return@setOnClickListener
            val pendingEvent = getItem(holder.bindingAdapterPosition)
            val label = pendingEvent?.label
            AppLogger.Logger.log(TAG, "clicked label: $label")
            if (label != null && label.id != null) {
                val expanded = taskViewModel.updateCollapseState(label)
                val position = holder.bindingAdapterPosition
                val sectionSize = getContent().filter { it.label == holder.sectionTaskModel?.label }.size
                notifyItemRangeChanged(position, sectionSize)
                holder.containerView.imageArrow.animate().rotation((if (expanded) 180 else 0).toFloat())
                        .setDuration(250)
                        .start()
            }
        }

        return holder
    }
}
