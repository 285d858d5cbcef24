/*
 * Shows agenda items (events, tasks, someday entries and trailing blank rows) in a RecyclerView,
 * each row optionally topped by a date and weather header. onCreateViewHolder builds an
 * EventHolderWithDate for every view type; onBindViewHolder attaches the row's touch and click
 * listeners, then EventHolderWithDate.bind decides the header through shouldShowEventTimes and
 * fills the row through bindEvent, which calls populate last for compact-mode sizing. New data
 * arrives either through mFilter, which matches originalList against a query and publishes through
 * loadDataAndNotify, or through setWithDiff, which computes a DiffUtil result off the main thread
 * and applies it on the main thread. Task status changes start from the pic1 click, go through
 * changeTaskStatus and are reported to calendarPickerController.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Single
import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.GroupManager
import app.veltaza.managers.WeatherManager
import app.veltaza.managers.CalendarEventManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.TaskNotesUtils as TaskMetaDataHelper
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.customComponents.agendacalendarview.models.startTimeMillis
import a24me.veltaza.customComponents.agendacalendarview.models.isEvent24Me
import a24me.veltaza.customComponents.agendacalendarview.models.getDescription
import a24me.veltaza.customComponents.agendacalendarview.models.getLocation
import a24me.veltaza.customComponents.agendacalendarview.models.getLocalDate
import a24me.veltaza.utils.StringUtils.isEmptyOrNullString as isEmptyOrNull
import a24me.veltaza.utils.setBackgroundRadius
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import app.sydabex.EventDiffCallback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.di.AppEntryPoint as AgendaAdapterEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import app.databinding.PendingFrameBinding
import app.databinding.NestedContentBinding
import app.databinding.PlaceholderBinding
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.SearchableInterface

/**
 * When smallEvents is true, rows are sized to rowSize and text is scaled from textSize in
 * populate, date headers are never shown, and the filter adds no trailing blank rows.
 */
class AgendaEventAdapter constructor(
    private val mode: CalendarActivity.CALENDAR_MODE,
    private val context: Context,
    internal val calendarPickerController: CalendarEventListener?,
    private val allCalendarsPic: Bitmap,
    private val mainScreenInterface: MainScreenInterface? = null,
    private val smallEvents: Boolean = false,
    private val textSize: Float = 0f,
    private val rowSize: Int = 0
) : BaseRecyclerViewAdapter<AgendaItem>() {
    /**
     * REGULAR and WITH_HEADER are the two values getItemViewType returns; onCreateViewHolder
     * builds the same holder for both, and the header itself is switched in
     * EventHolderWithDate.bind.
     */
    private val REGULAR = 1

    /**
     * Set only through setWithHeader; while false, bindEvent hides thirdLine on every row.
     */
    private var haveThirdLine: Boolean = false
    private var WITH_HEADER = 0
    internal val TAG: String = AgendaEventAdapter::class.java.name
    private var today: String = DateUtils2.getDayFormat().format(Date())
    private val timeFormat: SimpleDateFormat = DateUtils2.getTimeFormat(context)
    private val sizeFixString = (" " + DateUtils2.getShortDateFormat().format(Date()) + " ")
    internal var searchableInterface: SearchableInterface? = null

    /**
     * Listeners are rebuilt on every bind, and they read bindingAdapterPosition at click time, so
     * a recycled holder acts on whichever item it shows when it is tapped.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val event = getItem(position) as Event24Me? ?: return
        if (viewHolder is EventHolder) {
            val containerView = viewHolder.getPlaceholderBinding() ?: throw NullPointerException()
        } else if (viewHolder is EventHolderWithDate) {
            viewHolder.getBinding().itemAgenda.apply {
                applyRowListeners(this, viewHolder)
            }
            viewHolder.bind(event)
        }
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * only publishResults touches the adapter's list and notifies views.
     */
    private val mFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            AppLogger.d(
                TAG,
                "performFiltering: original " + originalList.size
            )
            val query = charSequence.toString()
            var filteredList: MutableList<AgendaItem> = mutableListOf()
            // An empty query keeps every item of originalList; any other query keeps the items for
            // which matchesQuery is true, in their original order.
            if (query.isEmpty()) {
                filteredList = originalList.toMutableList()
            } else {
                for (event in originalList) {
                    if (matchesQuery(event, query)) filteredList.add(event)
                }
            }
            AppLogger.d(
                TAG,
                "performFiltering: filtered " + filteredList.size
            )
            val filterResults = FilterResults()
            // The padding rows are built from the first match, so they are added only when at
            // least one item matched.
            if (filteredList.isNotEmpty()) addLastEmptyEvents(filteredList)
            filterResults.values = filteredList
            return filterResults
        }

        // The same blank object, with eventId -1, isSomeday set and the name " ", is added twice,
        // so a non-empty result ends with two rows that bindEvent draws without arrow, priority
        // icon or location, and that onItemClickListener ignores.
        private fun addLastEmptyEvents(filteredList: MutableList<AgendaItem>) {
            if (!smallEvents) {
                val last = filteredList.first().copy() as Event24Me
                last.also {
                    it.isSomeday = true
                    it.eventId = -1
                    it.setName(" ")
                }
                filteredList.add(last)
                filteredList.add(last)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            if (filterResults.values != null) {
                // The count passed on includes the two padding rows: three matches outside compact
                // mode are reported as 5.
                searchableInterface?.onFilterResult((filterResults.values as ArrayList<*>).size)
                loadDataAndNotify(filterResults.values as ArrayList<AgendaItem>)
                notifyDataSetChanged()
            } else {
                searchableInterface?.onFilterResult(0)
            }
        }
    }

    private var eventManager: CalendarEventManager
    private var spInteractor: SpInteractor
    private var groupsManager: GroupManager
    private var weatherManager: WeatherManager

    /**
     * bindEvent and applyMaskColor use eventManager and spInteractor, so these managers must be
     * resolved here, from the application's Hilt component, before any row is bound.
     */
    init {
        // Dependencies come from the application's component
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, AgendaAdapterEntryPoint::class.java)
        eventManager = entryPoint.getEventManager()
        spInteractor = entryPoint.getSpInteractor()
        groupsManager = entryPoint.getGroupsManager()
        weatherManager = entryPoint.getWeatherManager()
    }

    fun isSmallEvents(): Boolean {
        return smallEvents

    }

    /**
     * The swipe listener goes on rowContent and the mark-as listener on pic1, the priority icon
     * whose look setPriorityIcon chooses per task state.
     */
    private fun applyRowListeners(
        holder: PendingFrameBinding,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val ctx = holder.root.context

        val onSwipeTouchListener =
            AgendaEventAdapterApplyRowListenersOnSwipeTouchListenerClosure(ctx, this, viewHolder, holder)
        val markAsOnClickListener = DebouncedClickListener { view ->
            val bindingAdapterPosition = viewHolder.bindingAdapterPosition // the row's place now, after rows above it went
            val event1 = getItem(bindingAdapterPosition)
            if (event1 != null) {
                val me = event1 as Event24Me
                // Only tasks react: a someday task opens like a normal click, a task with status
                // "2" is given status "3", which changeTaskStatus turns into removing the row, and
                // a Veltaza item is opened as a note.
                if (me.isTask() || me.isGroupTask()) {
                    if (me.isSomedayTask()) {
                        calendarPickerController?.let {
                            val event = getItem(bindingAdapterPosition) as Event24Me
                            it.onEventClicked(event, holder.mask)
                        }
                    } else if (me.status == "2") {
                        changeTaskStatus(getItem(bindingAdapterPosition), "3", bindingAdapterPosition)
                    } else if (me.isVeltazaItem()) calendarPickerController?.onNoteClicked(
                        me
                    )
                }
            }
        }

        // Built here but not attached to any view
        val onItemClickListener = DebouncedClickListener { view ->
            (getItem(viewHolder.bindingAdapterPosition) as Event24Me?)?.let { event ->
                Log.d(
                    TAG,
                    "$calendarPickerController; onCreateViewHolder: clicked $event"
                )

                // The name check catches the someday row and the id check catches the blank
                // padding rows that the filter appends.
                if (event.getName() == ctx.getString(R.string.someDay) || event.getEventId() == -1L) return@DebouncedClickListener
                if (event.isBusySlot()) {
                    mainScreenInterface?.onBusySlotClicked()
                } else {
                    calendarPickerController?.onEventClicked(event, holder.mask)
                }
            }
        }
        // Text direction follows the app's layout direction, so these labels read right-to-left in
        // an RTL locale whatever their own text is.
        setTextDirection(arrayOf(holder.thirdLine, holder.viewAgendaEventTitle, holder.viewAgendaEventLocation))
        holder.rowContent.setOnTouchListener(onSwipeTouchListener)

        holder.pic1.setOnClickListener(markAsOnClickListener)
    }

    /**
     * Matching is a case-insensitive substring test with both sides lowercased in Locale.ROOT; for
     * example the query "Gym" matches the name "Morning gym". Items that are not Event24Me are
     * searched in their description with task metadata stripped, Event24Me items in the text of
     * their notes, and then every item is searched in its name and its location.
     */
    internal fun matchesQuery(event: AgendaItem, query: String): Boolean {
        if (!event.isEvent24Me()) {
            val tMD = TaskMetaDataHelper.stripMetaData(event.getDescription())
            if (!TextUtils.isEmpty(tMD)) {
                if (tMD.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) return true
            }
        } else {
            if ((event as Event24Me).notes != null) {
                for (note in event.notes!!) {
                    if (note.note.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                        return true
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(event.getName())) {
            val eventName = event.getName()!!
            if (eventName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                return true
            }
        }
        if (!TextUtils.isEmpty(event.getLocation())) {
            val location = event.getLocation()!!
            if (location.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                return true
            }
        }
        return false
    }

    /**
     * viewType is not read: both view types get an EventHolderWithDate, whose bind shows, hides or
     * blanks the date header.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val cp = NestedContentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return EventHolderWithDate(cp)
    }

    private fun setTextDirection(tvs: Array<TextView>) {
        val textDirection =
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        for (tv in tvs) {
            tv.textDirection = textDirection
        }
    }

    /**
     * Applies size and offset tweaks after bindEvent has set content. The title is lifted by 1.8
     * dp when its name is emoji only and by 0.4 dp otherwise. In compact mode the row height is
     * forced to rowSize and the icons get a size of textSize minus 5 in dp, so textSize 14 gives 9
     * dp, which is cut to 90 percent on a tablet in portrait.
     */
    private fun populate(containerView: PendingFrameBinding, event: Event24Me) {
        val isSmallForAllDay = ViewUtils.isEmojiOnly(event.getName())
        val translationY =
            DisplayUtils.dpToPxInt(if (isSmallForAllDay) 1.8f else 0.4f, context)
        if (smallEvents) {
            val isTablet = ViewUtils.isTablet(containerView.root.context)
            var pictureSize =
                DisplayUtils.dpToPx(textSize - 5, context).toInt()
            if (isTablet && containerView.root.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                pictureSize = (pictureSize * .9f).toInt()

            containerView.topDivider.visibility = View.GONE
            containerView.rootElement.layoutParams.height = rowSize
            containerView.eventContent.layoutParams.height = rowSize

            containerView.somedayLabel.visibility = View.GONE
            containerView.locationLayout.visibility = View.GONE
            containerView.viewAgendaEventTitle.textSize = textSize - 3.5f
            containerView.mask.setPadding(
                DisplayUtils.dpToPx(4f, containerView.root.context).toInt(),
                0,
                DisplayUtils.dpToPx(4f, containerView.root.context).toInt(),
                0
            )
            if (isTablet) {
                containerView.eventTime.textSize = textSize - 3.5f
            }

            // The priority frame is kept 3 dp shorter than the row so it fits inside the forced
            // row height.
            containerView.priorityFrame.layoutParams.height =
                (rowSize - DisplayUtils.dpToPx(3f, context)).toInt()

            // images row
            setPicsTranslation(containerView)
            containerView.iconsLayout.layoutParams.height = pictureSize
            containerView.iconsLayout.setPadding(
                0,
                0,
                0,
                DisplayUtils.dpToPx(1f, containerView.root.context).toInt()
            )
            containerView.repeatPic.layoutParams.width = pictureSize
            containerView.notesPic.layoutParams.width = pictureSize
        } else {
            containerView.viewAgendaEventTitle.setPadding(0, 0, 0, 2)
        }

        // The offset is negated so the title moves up, not down.
        containerView.viewAgendaEventTitle.translationY = 0f - translationY
    }

    /**
     * pic2 to pic6 are shifted right by 6, 12, 18, 24 and 30 dp respectively, one step per
     * picture.
     */
    private fun setPicsTranslation(containerView: PendingFrameBinding) {
        val size = DisplayUtils.dpToPx(6f, context)
        containerView.pic2.translationX = size
        containerView.pic3.translationX = (size * 2)
        containerView.pic4.translationX = (size * 3)
        containerView.pic5.translationX = (size * 4)
        containerView.pic6.translationX = (size * 5)
    }

    /**
     * Fills one row from the event. The order matters: the icon-row visibility is read only after
     * the three icon pictures are decided, and populate runs last because in compact mode it
     * overrides heights and visibilities set here, such as priorityFrame, somedayLabel and
     * locationLayout. Every visual property is set on both branches of its condition, because
     * holders are recycled and would otherwise keep the previous row's look.
     */
    internal fun bindEvent(event: Event24Me, containerView: PendingFrameBinding) {
        val context = containerView.root.context
        val shouldHidePad = isEmptyOrNull(event.getLocation()) || smallEvents
        val isSomeDayEvent = event.getName() == context.getString(R.string.someDay)
        // This local Joda formatter shadows the timeFormat field and follows the device's 24-hour
        // setting, giving for example "09:30-10:15" or "09:30AM-10:15AM".
        val timeFormat =
            org.joda.time.format.DateTimeFormat.forPattern(
                if (android.text.format.DateFormat.is24HourFormat(
                        context
                    )
                ) "HH:mm" else "hh:mma"
            )

        containerView.eventTypeIcon.setImageResource(event.getTypeIconRes())
        containerView.eventTypeIcon.setColorFilter(
            eventManager.getIconColor(context, event),
            PorterDuff.Mode.SRC_ATOP
        )
        containerView.eventTime.setTextColor(
            if (event.isTask() || event.isGroupTask()) (ContextCompat.getColor(
                context,
                R.color.color24Pink
            )) else Color.WHITE
        )

        // A task with a due date shows that date instead of times, and in a light text color that
        // replaces the pink set just above.
        if (event.isTask() && event.hasDueDate()) {
            containerView.eventTime.text = DateUtils2.getShortDateFormat().format(Date(event.getDueDate()))
            containerView.eventTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color24LightText
                )
            )
        } else if (shouldShowTimes(event)) {
            containerView.eventTime.text = timeFormat.print(event.startTimeMillis) + "-" + timeFormat.print(
                event.endTimeMillis
            )
        } else {
            containerView.eventTime.text = context.getString(R.string.allday)
        }
        containerView.viewAgendaEventTitle.text = eventManager.buildEventTitle(
            event.getNameOrDefault(context.getString(R.string.no_title)),
            event,
            context,
            smallEvents,
            true,
            context.resources.getDimensionPixelSize(R.dimen.bigIcon),
            DisplayUtils.dpToPx(2.5f, context)
        )

        if (!smallEvents)
            containerView.viewAgendaEventLocation.text = event.getLocation()

        // hide images if empty
        var isHiddenPriority = if (!shouldShowPriority(event)) View.GONE else View.VISIBLE
        event.isEvent24Me()
        ViewUtils.setVisibility(containerView.status, View.INVISIBLE)
        ViewUtils.setVisibility(containerView.locationLayout, if (shouldHidePad) View.GONE else View.VISIBLE)
        val isHiddenArrow: Int
        val stringee: Boolean
        // Real rows show the arrow mask and get the calendar color filter; someday and blank rows
        // keep the mask's space as INVISIBLE and skip the filter.
        if (!isSomeDayEvent && event.getEventId() != -1L) {
            isHiddenArrow = View.VISIBLE
            stringee = true
        } else {
            isHiddenPriority = View.GONE
            isHiddenArrow = View.INVISIBLE
            stringee = false
        }
        // For someday and blank rows this hides the location even when one exists, overriding the
        // visibility chosen from shouldHidePad above.
        if (event.getEventId() == -1L || isSomeDayEvent) {
            ViewUtils.setVisibility(containerView.locationLayout, View.GONE)
            isHiddenPriority = View.GONE
        }
        if (isSomeDayEvent && !smallEvents) {
            containerView.somedayLabel.visibility = View.VISIBLE
        } else {
            containerView.somedayLabel.visibility = View.INVISIBLE
        }

        if (haveThirdLine) {
            event.isEvent24Me()
        } else {
            ViewUtils.setVisibility(containerView.thirdLine, View.GONE)
        }

        ViewUtils.setVisibility(containerView.pic1, isHiddenPriority)
        ViewUtils.setVisibility(containerView.mask, isHiddenArrow)

        // handle coloring
        applyMaskColor(containerView, event, stringee, context)

        // A custom color, a non-Veltaza item or a task with status "2" sets the priority frame to
        // 21 dp; in compact mode populate later replaces it with rowSize minus 3 dp.
        if (event.hasCustomColor() || !event.isVeltazaItem() || event.status == "2")
            containerView.priorityFrame.layoutParams.height = DisplayUtils.dpToPx(21f, containerView.root.context).toInt()
        // Status "2" gives pic1 a rounded background with 2 dp padding; every other status resets
        // radius and padding to zero.
        if (event.status == "2") {
            containerView.pic1.setBackgroundRadius(radius = DisplayUtils.dpToPx(2f, containerView.root.context))
            val pad = DisplayUtils.dpToPx(2f, containerView.root.context).toInt()
            containerView.pic1.setPadding(pad, pad, pad, pad)
        } else {
            containerView.pic1.setBackgroundRadius(radius = 0f)
            containerView.pic1.setPadding(0, 0, 0, 0)
        }
        setPriorityIcon(event, context, containerView.pic1)

        // change text color
        if (event.isTask() || event.isGroupTask()) {
            containerView.locationIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.color24Pink
                )
            )
            containerView.viewAgendaEventLocation.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color24Pink
                )
            )
        } else {
            containerView.locationIcon.setColorFilter(ContextCompat.getColor(context, android.R.color.white))
            containerView.viewAgendaEventLocation.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }

        // row icons
        showSharedPic(event, containerView.sharedPic)
        showRepeatPic(event, containerView.repeatPic)
        showNotesPic(event, containerView.notesPic)
        // Must follow the three show calls, since it reads the visibility they have just set.
        updateIconsRowVisibility(containerView)
        tintIcons(event, containerView.sharedPic, containerView.notesPic, containerView.repeatPic)

        // dimmed row
        setDimTag(containerView.rootElement, event)
        containerView.rootElement.alpha = determineAlpha(event)
        // The mask carries the serverId only for Veltaza items that have one; otherwise the tag is
        // cleared so it does not keep a previous row's id.
        if (event.isVeltazaItem() && event.serverId != null) {
            containerView.mask.tag = event.serverId
        } else {
            containerView.mask.tag = null
        }

        // DASHBOARD PICS
        hideDashboardPics(
            containerView.pic2,
            containerView.pic3,
            containerView.pic4,
            containerView.pic5,
            containerView.pic6
        )
        // pic1 is passed along with pic2 to pic6, so for a group event the first group picture
        // replaces the priority icon in pic1.
        if (!event.isVeltazaItem() && event.isGroupEvent()) {
            showDashboardPics(
                event, containerView.pic1, containerView.pic2, containerView.pic3,
                containerView.pic4, containerView.pic5, containerView.pic6
            )
        }

        // HANDLE MOVEMENT OF VIEWS IN ROW
        populate(containerView, event)
    }

    /**
     * Same as changeTaskStatus; it only gives that method a second name.
     */
    internal fun changeEventStatus(calendarEvent: AgendaItem?, status: String?, pos: Int) = changeTaskStatus(calendarEvent, status, pos)

    /**
     * Acts only on tasks and group tasks, and does nothing for the temporary event id. A null
     * status toggles "1" to "2" and any other status to "1"; "3" removes the row at pos instead of
     * storing the status. A recurring task refreshes the whole list, any other task only its own
     * row, and in every case that gets past the id check the listener receives the new status.
     */
    internal fun changeTaskStatus(calendarEvent: AgendaItem?, status: String?, pos: Int) {
        val event = calendarEvent as Event24Me
        if (event.isTask() || event.isGroupTask()) {
            if (event.getEventId() == AppConstants.getTempEventId()) return
            // Without a given status, toggle between "1" and "2"
            val newStatus = status ?: if (event.status == "1") "2" else "1"
            if (newStatus == "3") {
                removeItem(pos)
            } else {
                event.status = newStatus
                try {
                    if (event.isRecurring()) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(pos)
                    }
                } catch (e: Exception) {
                }
            }
            calendarPickerController?.onTaskStatusChanged(event, event.startTimeMillis, newStatus)
        }
    }

    /**
     * Times are shown only without a due date, with positive start and end times and when the
     * event is not all-day; a start of 0 leads to the all-day label.
     */
    private fun shouldShowTimes(event: Event24Me): Boolean {
        if (event.hasDueDate()) return false
        return event.startTimeMillis > 0L && event.endTimeMillis > 0L && !event.isAllDay()
    }

    /**
     * Clears the image first, then sets one only for tasks. Someday tasks get the calendar-user
     * icon; status "2" takes precedence over the task type and shows the checkbox, so type "8"
     * with status "1" gets the reminder icon but with status "2" the checkbox. Type "1" and
     * unknown types get resource 0, which leaves no image.
     */
    private fun setPriorityIcon(
        event: Event24Me,
        context: Context,
        groupPhoto: ImageView
    ) {
        groupPhoto.setImageBitmap(null)
        if (event.isTask()) {
            val i1: Int =if (event.isSomedayTask()) {
                groupPhoto.setPadding(0, 0, 0, 0)
                R.drawable.calendarpinkusericon
            } else if (event.taskType == "1" || event.status == "2") {
                if (event.status == "2")
                    R.drawable.checkbox24pink
                else
                    0
            } else {
                groupPhoto.setPadding(0, 0, 0, 0)
                when (event.taskType) {
                    "13" -> R.drawable.recurrpink
                    "8" -> R.drawable.reminderpink
                    "10" -> R.drawable.notapink
                    "7" -> R.drawable.waitingpink
                    "6" -> R.drawable.mytaskpink
                    else -> 0
                }
            }

            groupPhoto.setImageResource(i1)
        }
    }

    /**
     * The whole icons row collapses only when the shared, repeat and notes pictures are all GONE.
     */
    private fun updateIconsRowVisibility(containerView: PendingFrameBinding) {
        if (containerView.sharedPic.visibility == View.GONE &&
            containerView.repeatPic.visibility == View.GONE &&
            containerView.notesPic.visibility == View.GONE
        ) {
            containerView.iconsLayout.visibility = View.GONE
        } else {
            containerView.iconsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The notes icon is hidden only when the description is empty and the notes list is present
     * but empty; a null notes list still shows it.
     */
    private fun showNotesPic(
        event: Event24Me,
        notesPic: ImageView?
    ) {
        notesPic?.visibility =
            if (TextUtils.isEmpty(event.getDescription()) &&
                event.notes != null
                && event.notes!!.isEmpty()
            ) View.GONE
            else
                View.VISIBLE
    }

    private fun showRepeatPic(
        event: Event24Me,
        repeatPic: ImageView?
    ) {
        // Shown whenever the event has a non-empty recurrence rule.
        repeatPic?.visibility =
            if (TextUtils.isEmpty(event.getRecurrenceRule())) View.GONE else View.VISIBLE
    }

    private fun showSharedPic(event: Event24Me, sharedPic: ImageView?) {
        // Visible for every group event, and for a task or group task whose shared status is "1";
        // hidden for everything else.
        sharedPic?.visibility = if ((!event.isTask() && !event.isGroupTask() || event.getSharedStatus() != "1") && !event.isGroupEvent()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Clears any earlier color filter before deciding a new one, because the mask view is reused
     * across rows. The transition name joins the id and the type flag, for example "42true". For
     * tasks the task background is set; for other events a custom color is applied last, so it
     * replaces the calendar color set before it.
     */
    private fun applyMaskColor(
        containerView: PendingFrameBinding,
        event: Event24Me,
        shouldSetColorFilter: Boolean,
        context: Context
    ) {
        containerView.mask.background.clearColorFilter()
        containerView.mask.event = event
        containerView.mask.setEnabledMask(ViewUtils.isMaskEnabled(event, spInteractor.getUserId()))
        containerView.mask.transitionName = event.getEventId()
            .toString() + event.isEvent24Me().toString()
        if (shouldSetColorFilter && !event.isVeltazaItem() && containerView.mask.background != null) {
            @ColorInt val calColor =
                CalendarUtils.parseColor(
                    event.getCalendarColor()
                )
            containerView.mask.background.setColorFilter(calColor, PorterDuff.Mode.SRC_ATOP)
        }

        if (event.isTask() || event.isGroupTask()) {
            containerView.mask.setTaskBackground(eventManager)
        } else if (event.hasCustomColor()) {
            @ColorInt val color: Int =
                eventManager.getColorProvider().getColor(event)
            containerView.mask.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }


    /**
     * The diff compares the current list with events on the computation scheduler; on the main
     * thread setItems runs before dispatchUpdatesTo so the notified positions refer to the new
     * data. A failure is logged and the list stays as it was.
     */
    @SuppressLint("CheckResult")
    fun setWithDiff(events: List<AgendaItem>) {
        val doAsyncData = { -> DiffUtil.calculateDiff(EventDiffCallback(list, events)) }
        val diffIt2 = {e : DiffUtil.DiffResult ->
            try {
                setItems(events)
                e.dispatchUpdatesTo(this)
            } catch (e: Exception) {}

        }
        val diffIt3: (Throwable) -> Unit = {e : Throwable ->
            Log.e(TAG, "setWithDiff: ${Log.getStackTraceString(e)}")
        }
        Single.fromCallable(doAsyncData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(diffIt2,diffIt3)

}

/**
 * Runs on every bind before any group pictures are shown, so a recycled row starts with all five
 * hidden.
 */
private fun hideDashboardPics(
    pic2: ImageView,
    pic3: ImageView,
    pic4: ImageView,
    pic5: ImageView,
    pic6: ImageView
) {
    pic2.visibility = View.GONE
    pic3.visibility = View.GONE
    pic4.visibility = View.GONE
    pic5.visibility = View.GONE
    pic6.visibility = View.GONE
}

/**
 * Asks for up to 6 pictures on a tablet and 4 otherwise, then fills the views in order and makes
 * them visible; for example 3 bitmaps fill pic1 to pic3 and leave the rest as they were.
 */
private fun showDashboardPics(event: Event24Me, vararg pics: ImageView) {
    val dPics: List<Bitmap>? = mainScreenInterface?.getGroupPics(
        event, if (ViewUtils.isTablet(pics.first().context)) 6 else 4
    )

    if (!dPics.isNullOrEmpty()) {
        dPics.forEachIndexed { index, bitmap ->
            pics[index].setImageBitmap(bitmap)
            pics[index].visibility = View.VISIBLE
        }
    }
}

/**
 * A busy slot takes the busy alpha even when it is in the past; any other event that started
 * before now takes the past alpha. Without mainScreenInterface the row stays fully opaque.
 */
private fun determineAlpha(event: Event24Me): Float {
    var alpha = 1f
    if (event.isBusySlot()) {
        alpha = mainScreenInterface?.getBusySlotAlpha() ?: 1f
    } else if (event.startTimeMillis < System.currentTimeMillis()) {
        alpha = mainScreenInterface?.getPastEventAlpha() ?: 1f
    }
    return alpha
}

/**
 * Tasks and group tasks show it when done (status "2") or someday; other tasks show it when
 * taskType is set and not "1", so type "1" with status "1" shows nothing. Non-tasks never show it.
 */
private fun shouldShowPriority(event: Event24Me): Boolean {
    event.getEventId()
    return when {
        (event.isTask() || event.isGroupTask()) &&
                event.status == "2" ||
                (event.isTask() || event.isGroupTask()) &&
                event.isSomedayTask() -> true
        event.isTask() || event.isGroupTask() -> event.taskType != null && event.taskType != "1"
        else -> false
    }
}

/**
 * Done tasks get gray, open tasks pink; other items get white when they have a custom color or are
 * not Veltaza items, and pink otherwise. The color is resolved from the first view's context, so
 * at least one view must be passed.
 */
private fun tintIcons(
    event: Event24Me,
    vararg imageView: ImageView
) {
    val picColor: Int =
        if (event.isTask() || event.isGroupTask()) {
            if (event.status == "2") {
                ContextCompat.getColor(
                    imageView[0].context,
                    R.color.gray99
                )
            } else {
                ContextCompat.getColor(
                    imageView[0].context,
                    R.color.color24Pink
                )
            }
        } else {
            ContextCompat.getColor(
                imageView[0].context,
                if (event.hasCustomColor() || !event.isVeltazaItem()) android.R.color.white else R.color.color24Pink
            )
        }
    for (view in imageView) {
        view.setColorFilter(picColor)
    }
}

/**
 * Busy slots that started before now get "SMALL", later busy slots "DIMMED", and all other rows an
 * empty tag, which is written every time to clear what a recycled view carried.
 */
private fun setDimTag(
    root: View,
    event: Event24Me
) {
    root.setTag(
        R.id.state,
        if (event.isBusySlot()) if (event.startTimeMillis < System.currentTimeMillis()) "SMALL" else "DIMMED" else ""
    )
}

/**
 * Compact mode never shows a header; otherwise position 0 always does and later rows do when their
 * day differs from the previous row's. A negative position gives false.
 */
internal fun shouldShowEventTimes(position: Int): Boolean {
    return if (smallEvents) {
        false
    } else {
        position >= 0 && (position == 0 || checkIfTwoDatesAreDifferentDays(position))
    }
}

/**
 * Compares the rows' getDay() dates through the day format when both have one, else their local
 * dates as yyyy-MM-dd; when neither pair is present it returns false and no header is shown.
 */
private fun checkIfTwoDatesAreDifferentDays(position: Int): Boolean {
    val currentEvent = getItem(position)
    val prevEvent = getItem(position - 1)
    var checkRes = false
    if (currentEvent?.getDay() != null && prevEvent?.getDay() != null) {
        checkRes = DateUtils2.getDayFormat().format(currentEvent.getDay()?.date ?: Date()) != DateUtils2.getDayFormat().format(prevEvent.getDay()?.date ?: Date())
    } else if (currentEvent?.getLocalDate() != null && prevEvent?.getLocalDate() != null) {
        checkRes = dtFormat.print(currentEvent.getLocalDate()) != dtFormat.print(prevEvent.getLocalDate())
    }
    return checkRes
}

override fun getItemViewType(position: Int): Int {
    return if (shouldShowEventTimes(position)) WITH_HEADER else REGULAR
}

/**
 * Searches originalList, or list when that is empty, and returns the first row on the same day and
 * year as calendar. Without an exact day it keeps the first row of the latest earlier day in that
 * year: rows on days 10, 10, 12, 15 with target day 13 give index 2. Rows from other years never
 * count; -1 when nothing fits.
 */
fun findPos(calendar: DateTime): Int {
    var previousDay = -1
    var shownEventsList = this.originalList
    if (shownEventsList.isNullOrEmpty()) shownEventsList = this.list
    var currentEvent = DateTime()
    var newIndex = -1
    if (shownEventsList.size > 0) {
        val size = shownEventsList.size
        for (i in 0 until size) {
            currentEvent = currentEvent.withMillis(shownEventsList[i].startTimeMillis)
            val ev = shownEventsList[i] as Event24Me
            val name = ev.getName()
            if (name == "No events") {
                AppLogger.d("", "")
            }
            if (currentEvent.dayOfYear == calendar.dayOfYear
                && currentEvent.year == calendar.year
            ) {
                newIndex = i
                break
            }
            if (currentEvent.dayOfYear < calendar.dayOfYear
                && currentEvent.year == calendar.year
                && previousDay != currentEvent.dayOfYear
            ) {
                previousDay = currentEvent.dayOfYear
                newIndex = i
            }
        }

    }

    return newIndex
}

/**
 * Looks only in originalList for a row whose start time equals calendar to the millisecond,
 * returning the first such index or -1.
 */
fun findEventPos(calendar: DateTime): Int {
    val shownEventsList = this.originalList
    var currentEvent = DateTime()
    var newIndex = -1
    if (shownEventsList.size > 0) {
        val size = shownEventsList.size
        for (i in 0 until size) {
            currentEvent = currentEvent.withMillis(shownEventsList[i].startTimeMillis)
            if (currentEvent.millis == calendar.millis) {
                newIndex = i
                break
            }
        }
    }

    return newIndex
}

/**
 * Returns the index in originalList of the first Event24Me that is a someday task, or -1 when
 * there is none.
 */
fun findPosForSomedayTaskId(): Int {
    val shownEventsList = this.originalList
    val size = shownEventsList.size
    for (i in 0 until size) {
        val e = shownEventsList[i]
        if ((e as Event24Me).isVeltazaItem()) {
            AppLogger.d(TAG, "findPosForSomedayTaskId: eve $e")
        }
        if (e.isEvent24Me() && e.isSomedayTask()) {
            return i
        }
    }
    return -1
}

/**
 * Only stores the flag; rows pick it up the next time they are bound.
 */
fun setWithHeader(haveThirdLine: Boolean) {
    this.haveThirdLine = haveThirdLine
}

/** [setWithHeader] under the name the search tab uses. */
fun setHaveThirdLine(haveThirdLine: Boolean) = setWithHeader(haveThirdLine)

/** Shows [events], filtered by the search word. */
fun updateEvents(events: List<AgendaItem>, searchWord: String) = setFilteredItems(events, searchWord)

fun setSearchableInterface(searchableInterface: SearchableInterface) {
    this.searchableInterface = searchableInterface
}

fun getAdapterContext(): Context {
    return context
}

/**
 * EventHolderWithDate reads the weather forecast for its date header through this.
 */
fun getWeatherProvider(): WeatherManager {
    return weatherManager
}

override fun getFilter(): Filter {
    return mFilter
}

inner class EventHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val containerView: PlaceholderBinding? = null
    fun getPlaceholderBinding(): PlaceholderBinding? {
        return containerView
    }
}

/**
 * Wraps a binding that holds the date and weather header together with the itemAgenda row that
 * bindEvent fills.
 */
inner class EventHolderWithDate(private val containerView: NestedContentBinding) :
    RecyclerView.ViewHolder(containerView.root) {

    /**
     * The date comes from getDay() when present and from the start time otherwise, and is
     * formatted with the day format to look up the forecast. The weather icon is hidden when there
     * is no forecast; the texts are a short weekday, a short month and the day without a leading
     * zero, in the default locale.
     */
    private fun setDateHeader(position: Int, context: Context) {
        val event: AgendaItem = getItem(position) ?: return

        val calDate = event.getDay()?.date ?: Date(event.startTimeMillis)
        val date = DateUtils2.getDayFormat().format(calDate)
        val weather =
            getWeatherProvider().getForecastFor(date)
        if (weather != null && weather.weatherCode != null) {
            val drawableRes = WeatherManager.getIconResId(weather.weatherCode!!, calDate.time)
            containerView.dateWeatherHeader.weatherIcon.setImageResource(drawableRes)
        }
        containerView.dateWeatherHeader.todayBackground.setBackgroundResource(
            if (event.getDay()?.isToday() == true) R.drawable.todayinpink else 0
        )

        containerView.dateWeatherHeader.weatherIcon.visibility = if (weather == null) View.GONE else View.VISIBLE
        containerView.dateWeatherHeader.dayOfWeek.text = SimpleDateFormat("EEE", Locale.getDefault()).format(calDate)
        containerView.dateWeatherHeader.month.text = SimpleDateFormat("MMM", Locale.getDefault()).format(calDate)
        containerView.dateWeatherHeader.dayOfMonth.text = SimpleDateFormat("d", Locale.getDefault()).format(calDate)

        // Change color
        val pinkColor = ContextCompat.getColor(context, R.color.color24PinkLight)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        // Both branches set all four colors, so a recycled header that once showed today returns
        // to white.
        if (event.getDay()?.isToday() == true) {
            // Set new colors for the views
            containerView.dateWeatherHeader.weatherIcon.setColorFilter(pinkColor, PorterDuff.Mode.SRC_ATOP)
            containerView.dateWeatherHeader.dayOfWeek.setTextColor(pinkColor)
            containerView.dateWeatherHeader.month.setTextColor(pinkColor)
            containerView.dateWeatherHeader.dayOfMonth.setTextColor(pinkColor)
        } else {
            containerView.dateWeatherHeader.weatherIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
            containerView.dateWeatherHeader.dayOfWeek.setTextColor(whiteColor)
            containerView.dateWeatherHeader.month.setTextColor(whiteColor)
            containerView.dateWeatherHeader.dayOfMonth.setTextColor(whiteColor)
        }
    }

    /**
     * The header is visible on the first row of each day, GONE in compact mode so it takes no
     * space, and INVISIBLE otherwise so the rows below a header stay aligned with it.
     */
    fun bind(event: Event24Me) {
        if (shouldShowEventTimes(absoluteAdapterPosition)) {
            ViewUtils.setVisibility(
                containerView.dateWeatherHeader.root,
                View.VISIBLE
            )
            setDateHeader(absoluteAdapterPosition, getAdapterContext())
        } else if (isSmallEvents()) {
            ViewUtils.setVisibility(containerView.dateWeatherHeader.root, View.GONE)
        } else {
            ViewUtils.setVisibility(containerView.dateWeatherHeader.root, View.INVISIBLE)
        }
        bindEvent(event, containerView.itemAgenda)
    }

    fun getBinding(): NestedContentBinding {
        return containerView
    }
}

/**
 * Used by checkIfTwoDatesAreDifferentDays to compare local dates by their yyyy-MM-dd text.
 */
private val dtFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

}
