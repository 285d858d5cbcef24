/*
 * Builds one week of a month calendar inside a GridLayout, with event bars, day numbers, month
 * labels, weather icons and optional week numbers. buildWeekGrid is the entry point: it calls
 * configureGrid, which clears the grid and uses layoutWeekRows to size the cells, the event rows
 * and the margins. It then adds one background frame per column and, day by day, a month label, a
 * day number, event cells, a "+N" indicator and tappable empty cells. A week that crosses a month
 * boundary gets a second block of rows below a label row, and days of the next month are drawn
 * there. Event cells carry tags that later steps read back: the event tag stops a multi-day event
 * from being drawn twice, and the column, row and span tags let isCellFree find slots taken by
 * wider events. The size fields are shared state and are only valid after configureGrid has run
 * for the current week.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.fragments.MonthViewInterface
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateTimeUtils
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.performHapticFeedback
import a24me.veltaza.utils.setRoundedCorners
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.textScale
import app.ui.callbacks.scaleFactor
import app.ui.callbacks.calendarMode

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.TextViewCompat

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import java.util.Calendar
import java.util.Locale

@Suppress("SpellCheckingInspection", "RedundantModalityModifier", "RedundantVisibilityModifier", "RedundantModifier", "RemoveRedundantQualifierName", "RemoveSingleExpressionStringTemplate", "RemoveExplicitSuperQualifier")
class MonthViewGridBuilder(
    internal val gridLayout: GridLayout,
    private val firstDayOfWeek: Int,
    private val initialGridHeight: Int,
    private val monthLabelHeight: Int,
    internal val mainScreenInterface: MainScreenInterface?,
    private val fromWidget: Boolean,
    private val userId: String,
    private val weatherManager: WeatherManager,
    internal val groupId: String?,
    internal val eventManager: CalendarEventManager,
    internal val pending: io.reactivex.disposables.CompositeDisposable?,
    internal val monthViewInterface: MonthViewInterface?,
    private val dragListener: View.OnDragListener? = null,
) {
    /**
     * Pixel height of one grid row, set in configureGrid from a dimension times the font scale,
     * then possibly shrunk to fit initialGridHeight.
     */
    private var cellHeight = 0
    /**
     * Replaced in configureGrid by a dimension value; used to judge whether the rows leave enough
     * spare height.
     */
    private var eventRowHeight = 2
    private var lastCellHeight = 0
    private var gridHeight = 0
    /**
     * Rows one month block spans; the count of row-sized slots per day, including the day-number
     * row.
     */
    private var eventRowCount = 0
    /**
     * Half the spare height per row, set by layoutWeekRows; applied above and below day numbers
     * and event cells.
     */
    private var verticalMargin = 2
    private val horizontalMargin = 2
    /**
     * True when the week starts on day 1 of a month; createPendingFrame then starts its
     * single-block frame at row 1, below the month label.
     */
    private var startsMonth = false
    internal val logTag: String = MonthViewGridBuilder::class.java.name
    /**
     * Compared against the resource configuration once, when the builder is created.
     */
    private val isRtl = gridLayout.context.resources.configuration.layoutDirection ==
            android.util.LayoutDirection.RTL
    private val rtlIcon: Drawable = createRotatedIcon(
        ContextCompat.getDrawable(gridLayout.context, 2131231843)!!,
        if (isRtl) 90f else 0f
    )
    /**
     * Shared icon size and margins, sized in init at 80% of a dimension resource.
     */
    internal val iconParams: LinearLayout.LayoutParams
    private var textColor = 0
    private val defaultEventColor :Int = ContextCompat.getColor(gridLayout.context, 2131099837)
    private val transitionEventOpen = this.gridLayout.context.getString(R.string.transition_event_open)
    private val noTitleText = this.gridLayout.context.getString(R.string.no_title)

    /**
     * Sets the icon params and the day-number text colour; a widget build also copies the system
     * layout direction onto the grid and picks white text in dark mode.
     */
    init {
        val iconSize = (this.gridLayout.context.resources.getDimensionPixelSize(
            2131166443) * 0.8f).toInt()
        iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
        iconParams.leftMargin = 4
        iconParams.gravity = Gravity.CENTER_VERTICAL
        textColor = ContextCompat.getColor(this.gridLayout.context, 2131100967)

        // Widgets follow the system layout direction and the dark mode setting
        if (fromWidget) {
            this.gridLayout.layoutDirection = this.gridLayout.context.resources.configuration.layoutDirection
            textColor = ContextCompat.getColor(
                this.gridLayout.context,
                if (eventManager.preferences.isDarkMode) android.R.color.white else 2131100967
            )
        }

        // Lets children draw outside their cells instead of being clipped at the grid bounds.
        this.gridLayout.clipChildren = false
    }

    /**
     * Builds the string that identifies an event's view in the grid. For single-day events
     * (eventLen null, 0 or 1) the start millis is appended, so each occurrence gets its own tag.
     * Multi-day pieces that share series, end millis and month get the same tag, so the first
     * piece placed with a span makes the later days skip it through findViewWithTag.
     */
    private fun buildEventTag(event: Event24Me?): String {
        var result = "${event?.isSpecialType}:${event?.seriesId}:${event?.multiDayEndMillis}:${event?.startDateTime?.monthOfYear}"
        if ((event?.eventLen ?: 1) <= 1)
            result += event?.startMillis
        if (event?.isSpecialType == true) {
            result += event.groupName
            result += event.seriesId
        } else {
            result += event?.calendarId
            result += event?.seriesId
        }

        return result
    }

    /**
     * Returns the events that start on dateTime's weekday and day of month, leaving out any whose
     * tag is already in the grid. Month and year are not compared, so the list passed in should
     * already cover only the shown weeks. An event that throws is logged and skipped, and a failed
     * sort keeps the list in its filtered order.
     */
    private fun filterEventsForDay(allEvents: List<Event24Me>, dateTime: DateTime): MutableList<Event24Me> {
        val eventsForDay = mutableListOf<Event24Me>()
        for (eventItem in allEvents) {
            try {
                if (eventItem.startDateTime.dayOfWeek == dateTime.dayOfWeek &&
                    eventItem.startDateTime.dayOfMonth == dateTime.dayOfMonth &&
                    gridLayout.findViewWithTag<View?>(buildEventTag(eventItem)) == null
                ) {
                        eventsForDay.add(eventItem)
                }
            } catch (ex: Exception) {
                Log.e(logTag, "error while add event to array ${Log.getStackTraceString(ex)}")
            }
        }

        // Sorting happens in place, so the order here decides which events get the top rows and
        // which fall into the "+N" count.
        try {
            DataConverterUtils.sortEventsByFrequency(eventsForDay, groupId)
        } catch (e: Exception) {
            AppLogger.Logger.d(e, logTag)
        }
        return eventsForDay
    }

    /**
     * Creates a bold, upper-case month-and-year label that fills one row across all columns, 8 of
     * them when a week-number column is shown. When the date is the 1st, it is moved 15 days
     * forward before formatting, which stays inside the same month.
     */
    private fun createMonthLabel(context: Context, row: Int, dateTime: DateTime): View {
        val monthLabel = TextView(context).apply {
            text = DateTimeUtils.monthYear.format(
                dateTime.plusDays(if (dateTime.dayOfMonth == 1) 15 else 0).toDate()
            ).uppercase(Locale.ROOT)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setPadding(DisplayUtils.dpToPx(8f, context).toInt(), 0, 0, 0)
            setBackgroundResource(2131232045)
            setTextColor(ContextCompat.getColor(context, 2131100967))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            typeface = Typeface.DEFAULT_BOLD

            if (fromWidget) {
                val isDarkMode = eventManager.preferences.isDarkMode
                setBackgroundResource(
                    if (isDarkMode) 2131232046 else 2131232045
                )
                setTextColor(ContextCompat.getColor(context, if (isDarkMode) android.R.color.white else 2131100967))
            }
        }

        // Width 0 with weight 1 lets GridLayout stretch the label across every column it spans.
        val params =
            GridLayout.LayoutParams(
                GridLayout.spec(row, GridLayout.CENTER),
                GridLayout.spec(0, if (eventManager.preferences.showWeekNumbers) 8 else 7, GridLayout.FILL, 1f)
            ).apply {
                height = monthLabelHeight
                width = 0
            }
        monthLabel.layoutParams = params

        return monthLabel
    }

    /**
     * Adds a day number in its own FrameLayout at the given row and column. Today's number gets
     * white text, the tag "Today", id 999 and a coloured background. It then looks up the forecast
     * code for the date, keyed by the ISO date string, on a computation thread and passes it to
     * ForecastIconAdder on the main thread, together with the container that receives any icon.
     */
    @SuppressLint("CheckResult")
    private fun createDayNumberView(
        context: Context,
        row: Int,
        col: Int,
        dateTime: DateTime,
        isToday: Boolean
    ): View {
        val container = FrameLayout(context)
        val dayView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(if (isToday) Color.WHITE else textColor)
            tag = if (isToday) "Today" else ""
            id = if(isToday) 999 else View.NO_ID
            includeFontPadding = false
            gravity = Gravity.CENTER
            setPadding(
                context.resources.getDimensionPixelSize(2131165502),
                0, 0, 0
            )
            textDirection = View.TEXT_DIRECTION_LOCALE
            text = dateTime.dayOfMonth.toString()
        }

        // Height is exactly cellHeight, with verticalMargin above and below, which keeps day
        // numbers in line with event cells in the other columns.
        val params = GridLayout.LayoutParams(
            GridLayout.spec(row, GridLayout.START),
            GridLayout.spec(col, 1, GridLayout.FILL, 1f)
        ).apply {
            setMargins(
                    horizontalMargin,
                    verticalMargin,
                horizontalMargin,
                verticalMargin
            )
            height = cellHeight
            width = 0
        }

        dayView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        dayView.setBackgroundColor(if (isToday) ContextCompat.getColor(context, 2131100930) else 0)
        container.layoutParams = params
        container.addView(dayView)

        // Look up the forecast code for this day off the main thread, -1 when there is none
        io.reactivex.Flowable.fromCallable {
            // A date that has no forecast entry yields -1, so the subscriber always receives a
            // value.
            weatherManager.forecasts[DateTimeUtils.isoDateFormat.format(dateTime.toDate())]?.weatherCode
                ?: -1
        }.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ForecastIconAdder(context, this, dateTime, container),
                { error -> Log.d(logTag, "Forecast not found: ${error.message}") }
            )

        // Keeps anything the forecast callback adds from being clipped by the container.
        container.clipChildren = false

        if(fromWidget) {
            container.setBackgroundColor(ContextCompat.getColor(
                context,
                if (eventManager.preferences.isDarkMode)
                    android.R.color.black
                else
                android.R.color.white))
        }

            return container
    }

    /**
     * Creates an invisible, tappable filler for one unused row slot of a day. Its tag is the
     * date's millis as a Long, which handleEmptyCellTap casts back. spans here carries the block
     * number (1 or 2) from buildWeekGrid, not a column span.
     */
    private fun createEmptyDayCell(context: Context, startCol: Int, row: Int, dateTime: DateTime, spans: Int): View {
        val dayCell = View(context)

        val params = GridLayout.LayoutParams(
            GridLayout.spec(row, GridLayout.START),
            GridLayout.spec(startCol, 1, GridLayout.FILL, 1f)
        ).apply {
            // Covers the cell height plus both margins, the same vertical space as an event cell,
            // so the row stays the same height whether it is filled or not.
            height = cellHeight + (verticalMargin * 2)
            width = 0
        }

        dayCell.layoutParams = params
        dayCell.tag = dateTime.millis
        // Without a main-screen callback the cell only takes up space and cannot be tapped.
        if (mainScreenInterface != null) {
            dayCell.setOnClickListener(DebouncedClickListener({ v ->
                handleEmptyCellTap(v,context,startCol,spans)
            }))
        }

        return dayCell
    }

    /**
     * Builds a placeholder for a column while a new event is being created: a translucent tinted
     * frame with a centred progress image and the tag "PeindingFrame". It is tinted with the
     * default event colour, or the event's own colour in a group. It spans a whole block of
     * eventRowCount rows in startCol.
     */
    internal fun createPendingFrame(context: Context, startCol: Int, eventView: Event24Me, spans: Int): View {
        val taskLayout = FrameLayout(context)

        val fieldView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            alpha = 0.65f
            setBackgroundResource(2131231965)
            backgroundTintList = ColorStateList.valueOf(
                if (groupId==null) ContextCompat.getColor(context, 2131099837) else eventView.resolveColor()
            )
        }
        taskLayout.addView(fieldView)

        val progresView = ImageView(context).apply {
            setImageResource(2131231720)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        taskLayout.addView(progresView)

        // spans is read as the block number: with 1 the frame starts at row 0, or row 1 when the
        // week starts a month, and otherwise at eventRowCount + 1, just below the month label row
        // of the second block.
        val params = GridLayout.LayoutParams(
            GridLayout.spec(
                if (spans == 1) (if (startsMonth) 1 else 0) else eventRowCount + 1,
                eventRowCount,
                GridLayout.FILL,
                1f
            ),
            GridLayout.spec(startCol, 1, GridLayout.FILL, 1f)
        ).apply {
            height = (eventRowCount * cellHeight)
            width = 0
        }

        taskLayout.layoutParams = params
        taskLayout.tag = "PeindingFrame"

        return taskLayout
    }

    /**
     * Creates a background highlight for today's column, spanning eventRowCount rows from the
     * given row. Widgets pick between two drawables by the dark-mode setting. Its tag is
     * "TodayFrame".
     */
    private fun createTodayFrame(context: Context, startCol: Int, row: Int) : View{
        val todayFrame = View(context).apply {
            setBackgroundResource(2131231019)

            if(fromWidget) {
                setBackgroundResource(if (eventManager.preferences.isDarkMode)
                    2131231020
                else
                    2131231019)
            }
        }

        // Height and width are 0 so the size comes only from the filled, weighted row and column
        // specs, not from the view itself.
        val params = GridLayout.LayoutParams(
            GridLayout.spec(row, eventRowCount, GridLayout.FILL, 1f),
            GridLayout.spec(startCol, 1, GridLayout.FILL, 1f)
        ).apply {
            height = 0
            width = 0
        }

        todayFrame.layoutParams = params
        todayFrame.tag = "TodayFrame"

        return todayFrame
    }

    /**
     * Creates the clickable, drag-aware background of one day column, spanning a whole block of
     * rows. Today gets the today colour blended with the accent, and other days get a drawable
     * background.
     */
    private fun createDayFrame(context: Context, row: Int, col: Int, dateTime: DateTime, isToday: Boolean): View {

        val dayFrame = FrameLayout(context)

        val params =
            GridLayout.LayoutParams(GridLayout.spec(row,
                eventRowCount,
                GridLayout.FILL,
                1f),
                GridLayout.spec(col,
                1,
                GridLayout.FILL,
                1f)).apply {
                height = 0
                width = 0
            }

        if(isToday){
            dayFrame.setBackgroundResource(0)
            dayFrame.setBackgroundColor(ColorManager.blendWithAccent(
                context,
                ContextCompat.getColor(
                    context,
                    2131100930
                )
            ))
        } else {
            dayFrame.setBackgroundColor(0)
            dayFrame.setBackgroundResource(2131232022)
        }

        // Set a tag with the dateTime information
        val dateTimeMillis = dateTime.withHourOfDay(11).millis
            // The tag has the form "FR:<millis at 11:00 of that day>"; dayClickListener splits on
            // ':' and parses the second part, so the tag and its parsing must change together.
            dayFrame.layoutParams = params
            dayFrame.clipChildren = false
            dayFrame.tag = "FR:" + dateTimeMillis
            dayFrame.transitionName = "TR" + dateTimeMillis

            dayFrame.setOnDragListener(dragListener)
            // Drops onto a frame go to the shared dragListener, which may be null; taps go to
            // dayClickListener.
            dayFrame.setOnClickListener(dayClickListener)

        return dayFrame
    }

    /**
     * Creates the "+N" label shown in the last row of a day when more events exist than fit. It
     * has a drawable on the right and text that auto-sizes uniformly from 8 to 10 sp in 1 sp
     * steps, sits bottom-right in a cellHeight row, and is tagged "MORE_AVAILABLE_HERE".
     */
    @SuppressLint("SetTextI18n")
    private fun createMoreEventsIndicator(context: Context, row: Int, startCol: Int, remainingCount: Int): View {
        val indicatorContainer = FrameLayout(context)

        val indicator = AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = GravityCompat.END or Gravity.BOTTOM
            }
            setTextColor(ContextCompat.getColor(context, 2131100967))
            text = "+$remainingCount"
            setTextColor(Color.parseColor("#767676"))

            setBackgroundResource(2131231842)

            setCompoundDrawablesWithIntrinsicBounds(0,0,2131231841,0);

            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 10, 1, 2);

            gravity = Gravity.CENTER_VERTICAL or Gravity.END

            includeFontPadding = false
            setPadding(16, 0, 4, 0)
        }

        val params = GridLayout.LayoutParams(
            GridLayout.spec(row, GridLayout.BOTTOM),
            GridLayout.spec(startCol, 1, GridLayout.FILL, 1f)
        ).apply {
            height = cellHeight
            width = 0
            // The bottom margin of twice verticalMargin equals the total vertical margin of an
            // event cell, so the label lines up with the rows above it.
            setMargins(0, 0, 0, verticalMargin * 2)
        }

        indicatorContainer.layoutParams = params
        indicatorContainer.tag = "MORE_AVAILABLE_HERE"

        indicatorContainer.addView(indicator)

        return indicatorContainer
    }

    /**
     * Wraps a single drawable in RotatedLayerDrawable with the given angle; rtlIcon uses 90
     * degrees in right-to-left layouts and 0 otherwise.
     */
    private fun createRotatedIcon(drawable: Drawable, angle: Float): Drawable {
        val drawables = arrayOf(drawable)
        return RotatedLayerDrawable(drawables, angle, drawable)
    }

    /**
     * Creates one event bar that spans spans columns from colIndex at the given row. Tasks and
     * notes get a task background and coloured text (priority "2" shows red), while other events
     * get a rounded background tinted by account or group colour and white text. The container is
     * tagged with buildEventTag and with its column, row and span, which buildWeekGrid and
     * isCellFree read back. A tap opens the event, or refreshes the view for dimmed events, and a
     * long press starts a drag or shows a toast.
     */
    @SuppressLint("CheckResult")
    private fun createEventCell(context: Context, colIndex: Int, row: Int, event: Event24Me, spans: Int, displayedDate: DateTime): View {


        // The editable mask is set from the current user's permission on this event.
        val taskLayout = PendingFrame(context).apply {
            this.event = event
            setEnabledMask(ViewUtils.canEditEvent(event, userId))
        }

        val textView = TextView(context).apply {
            textSize = 12f
            val colName = if (TextUtils.isEmpty(event.name)) noTitleText else event.name?: ""
            text = eventManager.buildEventTitle(colName, event, context, true, false)
            if(fromWidget) {
                setLines(1)
                ellipsize = TextUtils.TruncateAt.END
            }else
            {
                setSingleLine()
            }
            if (event.isTask || event.isNote) {
                setPadding(8, 0, horizontalMargin, 0)
            } else {
                setPadding(4 * horizontalMargin, 0, horizontalMargin, 0)
            }

            includeFontPadding = false
            if (event.isTask || event.isNote) {
                setTextColor(if(event.priority=="2") Color.RED else ContextCompat.getColor(context, 2131099695))

                if(fromWidget){
                    //set color for todos
                    if(event.priority=="2"){
                        setTextColor(ContextCompat.getColor(context, 2131100925))
                    }else if (eventManager.preferences.isDarkMode) {
                        setTextColor(ContextCompat.getColor(context, 2131100972))
                    } else {
                        setTextColor(ContextCompat.getColor(context, 2131099695))
                    }
                }
            } else {
                setTextColor(
                    Color.WHITE
                )
            }

            setBackgroundColor(0)
            textDirection = View.TEXT_DIRECTION_ANY_RTL
        }

        // Tasks and notes take their background from the event manager; everything else gets a
        // tinted drawable.
        if (event.isTask || event.isNote){
            taskLayout.setTaskBackground(eventManager)
        }else {
            taskLayout.setBackgroundResource(2131231965)

            // Events whose account type contains "LOCAL" use the shared mapped colour instead of
            // their own.
            taskLayout.backgroundTintList = ColorStateList.valueOf(
                if (event.accType?.contains("LOCAL") == true)
                    AppConstants.mappedColor else event.color
            )

            // For group events a non-zero colour from the main screen, or from the colour manager
            // when there is no main screen, replaces the tint set above.
            if (
                event.isGroupEvent) {
                val eventColor = mainScreenInterface?.getEventColor(event) ?: eventManager.colorManager.getEventColor(event)
                if (eventColor != 0 && event.isGroupEvent) {
                    taskLayout.backgroundTintList = ColorStateList.valueOf(eventColor)
                }
            }
        }

        val params = GridLayout.LayoutParams(
            GridLayout.spec(row, GridLayout.START),
            GridLayout.spec(colIndex, spans, GridLayout.FILL, 1f)
        ).apply {
            setMargins(
                    horizontalMargin,
                verticalMargin,
                horizontalMargin,
                    verticalMargin
            )
            height = cellHeight
            width = 0
        }

        taskLayout.layoutParams = params

        textView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        textView.gravity = Gravity.CENTER_VERTICAL


        setRoundedCorners(textView, 6f)
        // This tag is what filterEventsForDay and buildWeekGrid look up to skip events that are
        // already drawn.
        taskLayout.tag = buildEventTag(event)

        // Only event cells carry these three tags, and isCellFree relies on that to tell events
        // from frames, labels and fillers.
        taskLayout.setTag(R.id.colIndex, colIndex)
        taskLayout.setTag(R.id.row, row)
        taskLayout.setTag(R.id.spans, spans)
        taskLayout.setTag(R.id.isSomeday, if(event.isDimmed)"DIMMED" else "")
        taskLayout.setTag(R.id.someday, if (event.isSpecialType && event.isSomeday) "Someday" else "Not")
        taskLayout.addView(textView)

        // Dimmed events take the textScale alpha, events that started before now take scaleFactor,
        // and each falls back to 1.0 without a main screen.
        taskLayout.alpha = if(event.isDimmed) mainScreenInterface?.textScale ?: 1.0f else if (event.startMillis<System.currentTimeMillis()) mainScreenInterface?.scaleFactor?:1.0f else 1.0f

        textView.transitionName = transitionEventOpen

        // Debounced so that fast repeated taps do not open the event twice.
        textView.setOnClickListener(DebouncedClickListener({
            if(event.isDimmed) {
                mainScreenInterface?.updateCurrentView()
            }else{
                mainScreenInterface?.showEvent(event, 0, textView, true)
            }
        }))

        // Gives "yyyy-MM-dd_name"; timed events use their own start date, while all-day events use
        // the day being drawn, so each day of a multi-day event can be told apart.
        textView.contentDescription = if(!event.isAllDay) {
            "${  DateTimeFormat.forPattern("yyyy-MM-dd").print(
                event.startDateTime
            ) }_${event.name}"
        }else {
            "${displayedDate.year}-${DateTimeUtils.twoDigits(displayedDate.monthOfYear)}-${DateTimeUtils.twoDigits(displayedDate.dayOfMonth)}" + "_${event.name}"
        }

        // Returning true consumes the long press, so no click fires after it.
        textView.setOnLongClickListener { v ->
            Log.d(logTag, "long click generateEventCell: $event")
            if (event.isNotEditable()) {
                Toast.makeText(context, 2132083863, Toast.LENGTH_SHORT).show()
            } else {
                startEventDrag(event, taskLayout, v)
            }
            true
        }

        return taskLayout
    }

    /**
     * Maps a date to its grid column. Joda-Time numbers Monday 1 to Sunday 7. With a Sunday start,
     * Sunday 7 becomes 0 and Monday 1 stays 1; with any other start, Monday becomes 0 and Sunday
     * 6. The week-number column moves every index right by one, so with it shown a Sunday-start
     * Saturday (6) lands in column 7.
     */
    private fun getColumnIndex(calendarEvent: DateTime): Int {
        var startDay = calendarEvent.dayOfWeek

        // Joda-Time numbers Sunday as 7
        val columnIndex = if (firstDayOfWeek == Calendar.SUNDAY) {
            if (startDay == 7) 0 else startDay
        } else {
            startDay - 1
        }

        return if (eventManager.preferences.showWeekNumbers)
            columnIndex + 1
        else
            columnIndex
    }

    /**
     * Counts how many columns an event covers from currentDay: 1 plus each later item of the same
     * series and multi-day start (or the same effective start for special types), with the same
     * late flag and in currentDay's month. Example: a series with items Mon, Tue and Wed gives 3
     * on Monday. The set keeps duplicate start times from being counted twice. The caller clips
     * the result to the columns left in the row.
     */
    private fun countRepeatedEventSpan(ce: Event24Me?, currentDay: DateTime, eventsByCal: List<Event24Me>): Int {
        var spans = 1

        // The last day of a month, a null event or an eventLen of 0 always gives 1, so a bar never
        // runs across a month end into the next block.
        if (currentDay.dayOfMonth == currentDay
                .dayOfMonth()
                .withMaximumValue().dayOfMonth
            || ce == null
            || ce.eventLen == 0
        ) return spans

        val alreadyHasInLoop = mutableSetOf<Long>()

        for (item in eventsByCal) {
            if (ce.seriesId == item.seriesId &&
                !alreadyHasInLoop.contains(item.startMillis) &&
                item.startMillis > ce.startMillis &&
                ((item.isSpecialType && ce.isSpecialType && item.effectiveStartDate == ce.effectiveStartDate)
                    || item.multiDayStartMillis == ce.multiDayStartMillis) &&
                ce.isLateEvent == item.isLateEvent &&
                item.startDateTime.monthOfYear == currentDay.monthOfYear
            ) {
                alreadyHasInLoop.add(item.startMillis)
                spans++
            }
        }
        return spans
    }

    /**
     * Compares day of year and year with the calendar manager's today, ignoring time and zone of
     * day.
     */
    private fun isToday(day: DateTime): Boolean {
        return day.dayOfYear == CalendarManager.getOrCreate(gridLayout.context).today.dayOfYear &&
                day.year == CalendarManager.getOrCreate(gridLayout.context).today.year
    }

    /**
     * Checks 7 consecutive days from initialStart for today.
     */
    private fun containsToday(initialStart: DateTime): Boolean {
        var day = DateTime(initialStart.millis)
        for (i in 0 until 7) {
            if (isToday(day)) {
                return true
            }
            day = day.plusDays(1)
        }
        return false
    }

    /**
     * Works out how many rows fit and sets eventRowCount, verticalMargin and the grid height.
     * Example: 300 px of height with 40 px cells gives ceil(7.5) = 8 rows, so eventRowCount is 7,
     * the spare height is 300 - 280 = 20, and the margin is (20 / 7) / 2 = 1. With
     * forceCreateNewEventRow the count drops by one more row. It returns the spare pixels, which
     * the caller compares against eventRowHeight.
     */
    private fun layoutWeekRows(needAddMonth: Boolean, containsMonthChange: Boolean, forceCreateNewEventRow: Boolean): Int {

        lastCellHeight = cellHeight
        var rowCount =  Math.ceil((initialGridHeight.toFloat() / cellHeight).toDouble()).toInt()

        eventRowCount = rowCount - 1
        if (forceCreateNewEventRow) {
            eventRowCount = rowCount - 2
            rowCount = eventRowCount
        }

        val extraSpace = initialGridHeight - cellHeight * eventRowCount

        val haderRowsHeight = if (containsMonthChange || needAddMonth) monthLabelHeight else 0
        // A week that crosses a month holds two blocks, so its height doubles, and a month label
        // row is added when either label case applies.
        gridHeight = (if (containsMonthChange) initialGridHeight * 2 else initialGridHeight) + haderRowsHeight
        // Integer division by zero throws when eventRowCount is 0; the catch then sets the margin
        // to 1.
        try {
            verticalMargin = (extraSpace / eventRowCount) / 2
        } catch (e: Exception) {
            verticalMargin = 1
        }

        gridLayout.layoutParams.height = gridHeight
        gridLayout.layoutParams.width = GridLayout.LayoutParams.MATCH_PARENT

        return extraSpace
    }

    /**
     * Seven day columns, plus one when week numbers are shown.
     */
    private fun getColumnCount(): Int {
        return if (eventManager.preferences.showWeekNumbers) 8 else 7
    }

    /**
     * True when the week starts on day 1 of a month without crossing into another, which is the
     * case that gets a month label on row 0; the name mentions Sunday, but the check does not.
     */
    private fun isFirstSundayOfWeek(week: DateTime): Boolean {
        return !CalendarUtils.crossesMonthBoundary(week.millis) && week.dayOfMonth == 1

    }

    /**
     * Clears the grid and sets row and column counts for one week. cellHeight comes from a
     * dimension scaled by font size. If the cells that fit the height would be only a little
     * smaller, with a ratio between 0.85 and 1.0, they are shrunk and the rows laid out again. If
     * the spare space is less than eventRowHeight per row, one row is dropped. The row count is
     * eventRowCount, doubled for a week that crosses months, plus one label row in either label
     * case.
     */
    private fun configureGrid(dateOfFirstDay: DateTime) {
        // Views of the previous week are removed before rowCount is reset, so no child keeps a row
        // index past the new count.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 0

        cellHeight = (gridLayout.context.resources.getDimensionPixelSize(2131166081) * gridLayout.context.resources.configuration.fontScale).toInt()

        eventRowHeight = gridLayout.resources.getDimensionPixelSize(2131166077)

        val isChangingMonth = CalendarUtils.crossesMonthBoundary(dateOfFirstDay.millis)
        val addMonthHeader = isFirstSundayOfWeek(dateOfFirstDay)

        var currentAvailableEventRows = layoutWeekRows(addMonthHeader, isChangingMonth, false)

        // When no event row fits, rowCount stays 0 and buildWeekGrid returns without adding
        // anything.
        if (eventRowCount > 0) {
            val currentUserDefinedGridHeight = initialGridHeight - (eventRowHeight * eventRowCount)
            val newEstimatedCellHeight = currentUserDefinedGridHeight / eventRowCount
            val userSetRatioHolder = newEstimatedCellHeight.toFloat() / cellHeight.toFloat()
            if (userSetRatioHolder > 0.85f && userSetRatioHolder < 1.0f) {
                cellHeight = newEstimatedCellHeight
                currentAvailableEventRows = layoutWeekRows(addMonthHeader, isChangingMonth, false)
            }

            if (currentAvailableEventRows < (eventRowHeight * eventRowCount)) {
                layoutWeekRows(addMonthHeader, isChangingMonth, true)
            }

            var rowCount = if (isChangingMonth)
                eventRowCount * 2
            else
                eventRowCount * 1

            if (addMonthHeader) {
                rowCount++
            }

            if (isChangingMonth) {
                rowCount++
            }

            if (rowCount > 0) {
                gridLayout.rowCount = rowCount
                gridLayout.columnCount = getColumnCount()

                gridLayout.layoutParams.height = gridHeight
                gridLayout.layoutParams.width = GridLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Drag shadow drawn from a bitmap snapshot of the event view, sized to the view.
     */
    private class EventDragShadowBuilder(v: View, private val bitmap: Bitmap) : View.DragShadowBuilder(v) {
        private val drawable: BitmapDrawable = BitmapDrawable(v.context.resources, bitmap)
        private val shadowOffset = 90

        override fun onDrawShadow(canvas: Canvas) {
            Log.d("", "onDrawShadow: drawing")
            canvas.drawBitmap(this.bitmap, 0f, 0f, null)
            drawable.draw(canvas)
        }

        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            val width = view.width
            val height = view.height
            drawable.setBounds(0, 0, width, height)
            size.set(width, height)
            // The touch point lies 90 px below the shadow's centre, so the shadow is drawn above
            // the finger instead of under it.
            touch.set(width / 2, height / 2 + this.shadowOffset)
        }
    }

    /**
     * Returns false when (col, row) lies inside a multi-column event already in the grid. Only
     * children with column, row and span tags count, which means event cells. Single-column events
     * are skipped, so only wider bars block a slot. Example: a bar at column 2, row 3 with span 3
     * blocks columns 2 to 4 of row 3.
     */
    private fun isCellFree(col: Int, row: Int): Boolean {
        val count = gridLayout.childCount
        for (i in 0 until count) {
            val child = gridLayout.getChildAt(i)
            if (child.getTag(R.id.colIndex) == null
                || child.getTag(R.id.row) == null
                || child.getTag(R.id.spans) == null
            ) continue

            var colIndex = child.getTag(R.id.colIndex).toString().toInt()
            val childRow = child.getTag(R.id.row).toString().toInt()
            val horizontalSpan = child.getTag(R.id.spans).toString().toInt()

            if (horizontalSpan == 1) continue

            for (spanIndex in 0 until horizontalSpan) {
                if (childRow == row && colIndex == col) {
                    return false
                }
                colIndex += 1
            }
        }
        return true
    }

    /**
     * Fills the grid for the 7 days from week1 with eventsByCal. It adds the today frame, a
     * background frame per column, then for each day a month label where a month starts, a day
     * number, events up to rowLimit, a "+N" label and empty cells. Days after a month change go
     * into the lower block. Last come the week-number labels when they are turned on.
     */
    @SuppressLint("SetTextI18n")
    fun buildWeekGrid(week1: DateTime, eventsByCal: List<Event24Me>) {
        // Changes to 2 at the first day outside the first day's month and stays 2, which moves
        // that day and every later one into the lower block and adds a second week label.
        var daysInMonth = 1
        var eventDisplayIndex = 0
        var spans: Int
        var row: Int
        var startCol: Int

        var currentDate = DateTime(week1.millis)
        configureGrid(currentDate)
        // Must be set before any createPendingFrame call, since that method reads it.
        startsMonth = currentDate.dayOfMonth == 1

        val firstDay = DateTime(week1.millis)
        currentDate = DateTime(week1.millis)
        var columnFrames = DateTime(currentDate.millis)
        val displayedMonth = currentDate.monthOfYear

        if (gridLayout.rowCount == 0 || gridLayout.columnCount == 0) return

        // Today frame
        if (containsToday(firstDay)) {
            // Today's frame goes into the top block when today falls in the first day's month, and
            // otherwise into the lower block at eventRowCount + 1.
            val isSameMonth = (currentDate.monthOfYear == CalendarManager.getOrCreate(gridLayout.context).today.monthOfYear)
            try {
                gridLayout.addView(createTodayFrame(
                    gridLayout.context,
                    getColumnIndex(CalendarManager.getOrCreate(gridLayout.context).today),
                    if (isSameMonth) 0 else eventRowCount + 1))
            } catch (e: Exception) {
                AppLogger.Logger.d(e, logTag)
            }
        }

        // Day frames
        val start = if (eventManager.preferences.showWeekNumbers) 1 else 0
        // With week numbers, the day columns run 1 to 7 and column 0 holds the week label.
        val end = if (eventManager.preferences.showWeekNumbers) 7 else 6

        for (dayOfWeek in start..end) {
            val isToday = isToday(columnFrames)
                // Frames of days in the following month start just below that block's label row.
                row = if (columnFrames.monthOfYear != displayedMonth) eventRowCount + 1 else 0
                try {
                    gridLayout.addView(createDayFrame(gridLayout.context, row, dayOfWeek, columnFrames, isToday))
                } catch (e: Exception) {
                    AppLogger.Logger.d(e, logTag)
                }

            columnFrames = columnFrames.plusDays(1)
        }

        // Month labels, day numbers and events
        for (dayOfWeek in start..end) {
            val isToday = isToday(currentDate)

            // The month label of the lower block sits on row eventRowCount, and the day number on
            // the row below it.
            if (currentDate.monthOfYear != displayedMonth) {
                daysInMonth = 2

                val labelRow = eventRowCount

                row = eventRowCount
                startCol = dayOfWeek

                if (currentDate.dayOfMonth == 1) {
                    try {
                        val monthLabel = createMonthLabel(gridLayout.context, labelRow, currentDate)
                        gridLayout.addView(monthLabel)
                    } catch (e: Exception) {
                        AppLogger.Logger.d(e, logTag)
                    }
                }
                row += 1

            } else {
                // In the top block the day number is on row 0, or row 1 when the week starts a
                // month and row 0 holds the label.
                row = 0
                startCol = dayOfWeek
                if (currentDate.dayOfMonth == 1) {
                    row = 1
                    try {
                        val monthLabel = createMonthLabel(gridLayout.context, 0, currentDate)
                        gridLayout.addView(monthLabel)
                    } catch (e: Exception) {
                    }
                } else if (firstDay.dayOfMonth == 1) {
                    row = 1
                }
            }

            // Add the day number view
            try {
                val dayView = createDayNumberView(gridLayout.context, row, startCol, currentDate, isToday)
                gridLayout.addView(dayView)
            } catch (e: Exception) {
                AppLogger.Logger.d(e, logTag)
            }


            // Add event views
            val eventsForDay = filterEventsForDay(eventsByCal, currentDate)
            // Last row that may hold an event. Example with eventRowCount 7: the top block gives 7
            // - 1 = 6, and the lower block gives 14, below day numbers on row 8.
            val rowLimit = eventRowCount * daysInMonth - if (daysInMonth == 1) 1 else 0
            // Events are numbered from the day-number row, so the first event lands on the row
            // below it.
            eventDisplayIndex = row

            for ((eventIndex, event) in eventsForDay.withIndex()) {
                // A multi-day event drawn with a span on an earlier day of this week is already in
                // the grid, so it is skipped here.
                if (gridLayout.findViewWithTag<View?>(buildEventTag(event)) != null) {
                    continue
                }

                eventDisplayIndex+=1

                spans = countRepeatedEventSpan(event, currentDate, eventsByCal)
                startCol = getColumnIndex(event.startDateTime)
                // Example: an event starting in column 5 with span 4 in a 7-column grid is cut to
                // 2.
                if (startCol + spans > getColumnCount()) {
                    spans = getColumnCount() - startCol
                }

                // Moves down past rows where a wider event from an earlier day covers this column.
                while (!isCellFree(startCol, eventDisplayIndex)) {
                    eventDisplayIndex += 1
                    if (eventDisplayIndex >= gridLayout.rowCount) {
                        break
                    }
                }

                if (eventDisplayIndex >= gridLayout.rowCount) {
                    break
                }

                // Only rows before rowLimit get event cells; the row at rowLimit is kept for the
                // "+N" label.
                if (eventDisplayIndex < rowLimit) {
                    try {
                        val eventView = createEventCell(gridLayout.context, startCol, eventDisplayIndex, event, spans, currentDate)
                        gridLayout.addView(eventView)
                    } catch (e: IllegalArgumentException) {
                        Log.e(logTag, "buildWeekGrid: ${Log.getStackTraceString(e)}")
                    }
                }

                // The event that reached rowLimit is counted too. Only events whose end weekday
                // equals this day are counted, so multi-day bars that end on other days are not.
                if (eventDisplayIndex == rowLimit) {
                    var remainingEvents = 0;
                    for (i in eventIndex until eventsForDay.size) {
                        when {
                            currentDate.dayOfWeek==eventsForDay[i].endDateTime.dayOfWeek ->
                            remainingEvents+=1}
                    }
                    if (remainingEvents > 0) {
                        try {
                        gridLayout.addView(createMoreEventsIndicator(
                            gridLayout.context,
                            eventDisplayIndex,
                            dayOfWeek,
                            remainingEvents
                        ))
                        }catch (e: Exception) {
                        }
                    }
                    break
                }
            }

            // Fill the rest of the day with empty cells
            while (eventDisplayIndex < rowLimit) {
                // Rows after the last placed event, up to rowLimit, get tappable fillers in this
                // day's column; no fillers are added after a "+N" label, which already sits at
                // rowLimit.
                eventDisplayIndex += 1
                try {
                    val emptyCell = createEmptyDayCell(gridLayout.context, startCol = dayOfWeek, row = eventDisplayIndex, currentDate, daysInMonth)
                    gridLayout.addView(emptyCell)
                } catch (e: Exception) {
                    break
                }
            }

            currentDate = currentDate.plusDays(1)
        }

        val hasStartSpecialRow = isFirstSundayOfWeek(firstDay)

        if(eventManager.preferences.showWeekNumbers){
            for (labelIndex in 0 until daysInMonth) {
                val weekLabel = TextView(gridLayout.context)
                // The first label starts at row 0 unless the week starts a month, in which case it
                // starts at row 1; the second starts at eventRowCount + 1, below the lower block's
                // label.
                val yIndex = labelIndex * eventRowCount + if (labelIndex == 0 && !hasStartSpecialRow) 0 else 1

                val params = GridLayout.LayoutParams(
                    GridLayout.spec(
                        yIndex,
                        eventRowCount,
                        GridLayout.FILL,
                        1f
                    ),
                    GridLayout.spec(0, GridLayout.BOTTOM)
                )
                // Joda week numbers are ISO, Monday-based, so for a Sunday-start week the Monday
                // is used; otherwise the Sunday would give the previous week's number.
                weekLabel.text =
                    "${firstDay.plusDays(if (firstDayOfWeek == Calendar.SUNDAY) 1 else 0).weekOfWeekyear}"
                weekLabel.maxLines = 1
                weekLabel.gravity = Gravity.TOP or Gravity.CENTER
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(weekLabel, 6, 10, 1, 2);
                weekLabel.background =
                    ContextCompat.getDrawable(gridLayout.context, 2131230931)

                params.height = 0
                params.width = gridLayout.context.resources.getDimensionPixelSize(2131166083)
                weekLabel.layoutParams = params

                try {
                    gridLayout.addView(weekLabel)
                } catch (e: Exception) {
                    AppLogger.Logger.e(logTag, e, "Monthview")
                }
            }
        }
    }

    /**
     * Reads the millis from the frame's "FR:<millis>" tag and passes it with the tapped view to
     * setDayBackground; nothing happens without a month-view callback.
     */
    private val dayClickListener = View.OnClickListener {
        monthViewInterface?.apply {
            val displayedDate = it.tag.toString().split(":")[1].toLong()
            setDayBackground(displayedDate, it)
        }
    }

    /**
     * Starts creating an event on the tapped empty cell's date. Any pending subscriptions are
     * cleared first. It then asks the event manager whether adding is allowed, on the main thread,
     * and either creates the event and hands it to EventViewBinder, with the column and block
     * number for the placeholder, or shows a toast that says whether the calendar is in group
     * mode.
     */
    @SuppressLint("CheckResult")
    private fun handleEmptyCellTap(v: View, context: Context, colIndex: Int, spans: Int) {
        pending?.clear()

        // The tag holds millis set by createEmptyDayCell; the date is moved into the default zone,
        // and if that fails the plain conversion is used.
        val dateTime: DateTime = try {
            DateTime(v.tag as Long).withZone(DateTime().zone)
        } catch (timeException: Exception) {
            DateTime(v.tag as Long)
        }

        val ob = eventManager.canAddEventsRx(groupId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        ob.subscribe({ canAddEvent ->
            if (canAddEvent) {
                val ce =
                    eventManager
                        .createEvent(dateTime, true, groupId != null, groupId)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                ce.subscribe(
                    EventViewBinder(this, dateTime, context, colIndex, spans),
                    { throwable -> Log.d("Activity", "Error") }
                )
            } else {
                mainScreenInterface?.showAddEventToast(mainScreenInterface.calendarMode == CalendarActivity.CALENDAR_MODE.GROUP)
            }
        }) { checkError ->
            Log.e(logTag, "error while check can add ${Log.getStackTraceString(checkError)}")
        }
    }

    /**
     * Starts dragging an event cell; dimmed events cannot be dragged. The clip label and item come
     * from the view's tag when it is a CharSequence, or null otherwise. The event itself is passed
     * as local state for the drop listener.
     */
    private fun startEventDrag(ce: Event24Me, task: PendingFrame, v: View) {
        if(ce.isDimmed) return
        val item = ClipData.Item(v.tag as? CharSequence)
        val dragData = ClipData(
            v.tag as? CharSequence,
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item
        )

        // The drawing cache is copied with createBitmap before it is turned off, so the shadow
        // keeps a bitmap that stays valid after the cache is released.
        task.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(task.getDrawingCache())
        task.isDrawingCacheEnabled = false

        val myShadow: View.DragShadowBuilder = EventDragShadowBuilder(v, bitmap)
        performHapticFeedback(v);
        v.startDrag(dragData,  // The data to be dragged
            myShadow,  // The drag shadow builder
            ce, // for move task item
            0 // Flags (not currently used, set to 0)
        )
    }
}
