/*
 * Supplies the rows of an agenda widget list: the widget host calls onDataSetChanged to rebuild
 * the event list, then getCount and getViewAt to draw each row as RemoteViews. loadEvents fetches
 * events from EventManager synchronously and drops those already ended. It inserts a "no events"
 * placeholder when the first row is not today, and records each row's day number and week
 * separator on the event objects themselves. getViewAt reads those marks back to draw the date
 * column and week label, styles title and colors by event kind, and for some rows loads icons with
 * Glide, blocking until each bitmap is ready. The managers come from the Hilt application entry
 * point during construction, so they are set before any host callback runs.
 */
package a24me.veltaza.mvvm.view.widgets.agenda

import a24me.veltaza.R
import app.veltaza.managers.EventManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.LoginManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import dagger.hilt.android.EntryPointAccessors
import app.di.AppEntryPoint
import org.joda.time.DateTime

/**
 * Built from the widget's launch Intent; its only working state is the events list, which
 * onDataSetChanged fills and getCount and getViewAt then read by position.
 */
class AgendaWidgetFactory(private val context: Context, intent: Intent) :
    RemoteViewsService.RemoteViewsFactory {
    private val TAG: String = AgendaWidgetFactory::class.java.simpleName

    /**
     * The four lateinit managers are assigned only in injectDependencies, called from init;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var groupsManager: GroupManager

    lateinit var eventManager: EventManager

    lateinit var spInteractor: AppPreferences

    lateinit var loginManager: LoginManager

    /**
     * Rows shown by the widget, in list order; loadEvents replaces its contents and getViewAt
     * indexes it by position, so getCount must report its size.
     */
    private val events: ArrayList<Event24Me> = ArrayList()
    /**
     * Read from the launch intent, falling back to AppWidgetManager.INVALID_APPWIDGET_ID when the
     * extra is absent.
     */
    private val appWidgetId: Int

    init {
        AppLogger.log(TAG, "AgendaWidgetFactory: called")
        appWidgetId =
            intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        // Always logs 0 here, because the list is filled only when onDataSetChanged runs.
        AppLogger.log(TAG, "AgendaWidgetFactory: events size" + events.size)
        injectDependencies(context)
    }

    /**
     * The factory is built with a plain constructor rather than by Hilt, so its dependencies are
     * fetched from the application-level entry point instead of being field-injected.
     */
    private fun injectDependencies(context: Context) {
        // Ensure we have an application context
        val appContext = context.applicationContext
            ?: throw IllegalStateException()
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            AppEntryPoint::class.java
        )

        // Initialize dependencies
        eventManager = entryPoint.eventManager
        spInteractor = entryPoint.spInteractor
        groupsManager = entryPoint.groupsManager
        loginManager = entryPoint.loginManager
    }

    /**
     * Rebuilds events from scratch: fetch, filter, optionally prepend a placeholder, then set day
     * and week markers in one pass. It blocks on the Rx stream through blockingGet, so the
     * caller's thread waits for the whole load.
     */
    private fun loadEvents() {
        events.clear()
        val now = DateTime.now()
        val nowMillis = now.millis

        // Events are queried for the current week range, while the end cutoff comes from
        // getRangeWithGap(14); a row is kept only if it ends by loadingBounds.second.
        val thisWeekRange = CalendarUtils.getWeekRange()
        val loadingBounds = CalendarUtils.getRangeWithGap(14)

        // The result is flattened into one list and later mutated with add, so it has to be
        // mutable. Example: at 10:00 an event ending at 09:00 is dropped unless isKeptAfterEnd()
        // is true, and one ending after the window end is dropped even if it has not started.
        val all = eventManager.loadEventsObservable(
            thisWeekRange.first,
            thisWeekRange.second,
            true,
            null,
            true
        )

        // Keep events that have not ended yet (or are kept after their end) and end within the loading bounds
        val cachedEvents = all
            .flatMapIterable { list -> list }
            .filter { e -> (e.endTimeMillis >= nowMillis || e.isKeptAfterEnd()) && e.endTimeMillis <= loadingBounds.second.millis }
            .toList()
            .blockingGet()

        // If first item isn't today, insert placeholder
        if (cachedEvents.size == 0 || cachedEvents[0].getStartDateTime().dayOfMonth != CalendarManager.getInstance(
                context
            ).today.dayOfMonth
        ) {
            // Placeholder row starting now: it also guarantees that cachedEvents[0] exists below,
            // and the loop gives it today's day number. getViewAt recognises it by its
            // no_events_message name. Example: today is the 5th and the first event starts on the
            // 7th, so this row goes first and shows 5. Only day of month is compared.
            val dummyTask = Event24Me()
            dummyTask.setAllDay("0")
            dummyTask.calendarDisplayName = ""
            dummyTask.startMillis =
                System.currentTimeMillis()
            dummyTask.name = context.getString(R.string.no_events_message)
            cachedEvents.add(0, dummyTask)
        }

        // Compute week/day separators
        val startDay =
            cachedEvents[0].getStartDateTime().plusDays(if (spInteractor.firstDayOfWeek == 1) 1 else 0).weekOfWeekyear

        // Seeded with the first row's week, so the first row never starts a separator. When
        // firstDayOfWeek is 1, each date moves one day forward before Joda's ISO week is read, so
        // a Sunday counts toward the following Monday's week.
        var currentWeek = startDay

        // No day of month is 0, so the first row always gets its dayNum set.
        var lastDay = 0
        var i = 0
        val cachedEventsSize = cachedEvents.size
        while (i < cachedEventsSize) {
            val e = cachedEvents[i]

            val day = e.getStartDateTime().dayOfMonth
            var week =
                e.getStartDateTime().plusDays(if (spInteractor.firstDayOfWeek == 1) 1 else 0).weekOfWeekyear

            // Only the first row of each day gets dayNum; later rows of that day keep their
            // existing value, and getViewAt hides the date column when it is 0. Days are compared
            // by day of month only.
            if (day != lastDay) {
                e.dayNum = day
                lastDay = day
            }

            // A week change marks the previous row with the separator and labels it with the range
            // of the new week. Example: rows on Mon and Wed of week 10, then Tue of week 11; at
            // i=2, row 1 gets setWeekLine(true) and the week-11 label.
            if (week != currentWeek) {
                if (i > 0) {
                    cachedEvents.get(i - 1).setWeekLine(true)
                    cachedEvents.get(i - 1).setWeekLabel(
                        DateUtils2.formatWeekRange(
                            context,
                            e.getStartDateTime()
                        )
                    )
                }
                currentWeek = week
            }
            i++
        }

        // Published only after all markers are set, so getCount and getViewAt see the finished
        // list.
        events.addAll(cachedEvents)
    }

    /**
     * Nothing is prepared here; loading happens only in onDataSetChanged.
     */
    override fun onCreate() {
    }

    /**
     * Host refresh callback; the blocking load runs directly on the calling thread.
     */
    override fun onDataSetChanged() {
        AppLogger.log(TAG, "onDataSetChanged: changed")

        // Load and process events
        loadEvents()
    }

    /**
     * Holds nothing to release; events stays in memory until the factory is dropped.
     */
    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return events.size
    }

    /**
     * Builds a fresh row for events[position]. Text and colors are set first, then the image stage
     * ends at one of several early returns: unsynced events get a calendar icon, typed tasks a
     * resource icon, non-group events nothing more, and group events a remote image and owner
     * icon. Any exception is logged and the partly filled row is still returned.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.row_widget_cs_agenda)
        var icon: Bitmap? = null
        // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or not
        // the user is signed in.
        val signInIn = spInteractor.isUserSignedIn
        remoteViews.setViewVisibility(
            R.id.ivIndicator,
            if (signInIn) View.VISIBLE else View.INVISIBLE
        )
        val event: Event24Me
        try {
            event = events.get(position)

            // Writes the fallback title into the shared event object, so it persists for later
            // calls and for the name comparisons below.
            if (TextUtils.isEmpty(event.name)) {
                event.name = context.getString(R.string.noTitle)
            }

            // Replaced at the header-icon step further down; this value only remains if an
            // exception interrupts the row before then.
            remoteViews.setImageViewResource(R.id.ivAgenda, R.color.main_header_bg)
            remoteViews.setViewVisibility(R.id.llMeetingInfo, View.VISIBLE)
            remoteViews.setTextViewText(
                R.id.tvEventTitle,
                event.getDisplayName(context.getString(R.string.noTitle))
            )
            remoteViews.setTextViewText(R.id.tvEventDesc, event.getNote())

            // Timed rows show start - end. A non-empty agendaTimeLabel can narrow that to the
            // start only or to an until-end string, and a single-space label hides the time.
            if (!event.isAllDay) {
                remoteViews.setViewVisibility(R.id.meetingTime, View.VISIBLE)
                remoteViews.setTextViewText(
                    R.id.meetingTime, DateUtils2.getTimeFormat(context)
                        .format(event.getStartDateTime().toDate()) + " - " +
                            DateUtils2.getTimeFormat(context)
                                .format(event.getEndDateTime().toDate())
                )

                if (!TextUtils.isEmpty(event.agendaTimeLabel)) {
                    if (event.agendaTimeLabel == AppConstants.agendaTimeKey) {
                        remoteViews.setTextViewText(
                            R.id.meetingTime,
                            DateUtils2.getTimeFormat(context)
                                .format(Date(event.startMillis))
                        )
                    } else if (event.agendaTimeLabel == AppConstants.agendaUntilKey) {
                        remoteViews.setTextViewText(
                            R.id.meetingTime, context.getString(
                                R.string.agenda_until,
                                DateUtils2.getTimeFormat(context).format(
                                    Date(event.endTimeMillis)
                                )
                            )
                        )
                    }
                    if (event.agendaTimeLabel.equals(" ")) {
                        remoteViews.setViewVisibility(R.id.meetingTime, View.GONE)
                    }
                }
            } else {
                remoteViews.setViewVisibility(R.id.meetingTime, View.GONE)
            }

            // The whole description block collapses for a null or empty note.
            if (event.note != null && event.note!!.length > 0) {
                remoteViews.setViewVisibility(R.id.tvEventDescLayout, View.VISIBLE)
                remoteViews.setTextViewText(R.id.tvEventDesc, event.getNote())
            } else {
                remoteViews.setViewVisibility(R.id.tvEventDescLayout, View.GONE)
            }

            // title style
            if (event.name != context.getResources()
                    .getString(R.string.no_events_message)
                &&
                event.name != context.getResources()
                    .getString(R.string.empty_agenda_message)
            ) {
                // Real rows only; the two message rows get the plain title color in the else
                // branch. Events are white and struck through when attendeeStatus is 2. Tasks and
                // notes use the task color, are struck through when status is "2", and are
                // otherwise red when priority is "2".
                val textColor = context.getResources().getColor(android.R.color.white)
                if (!event.isTask && !event.isNote) {
                    remoteViews.setInt(
                        R.id.tvEventTitle,
                        "setPaintFlags",
                        if (event.attendeeStatus == 2) Paint.STRIKE_THRU_TEXT_FLAG else 0
                    )
                    remoteViews.setTextColor(R.id.tvEventTitle, textColor)
                    remoteViews.setTextColor(R.id.meetingTime, textColor)
                } else {
                    val taskTextColor = context.getResources().getColor(R.color.items_title_text)
                    remoteViews.setTextColor(R.id.meetingTime, taskTextColor)
                    if (!TextUtils.isEmpty(event.status) && event.status == "2") {
                        remoteViews.setTextColor(R.id.tvEventTitle, taskTextColor)
                        remoteViews.setInt(
                            R.id.tvEventTitle,
                            "setPaintFlags",
                            Paint.STRIKE_THRU_TEXT_FLAG
                        )
                    } else {
                        // Flags are set to 0 so this title has no strike-through.
                        remoteViews.setInt(R.id.tvEventTitle, "setPaintFlags", 0)
                        if (event.priority == "2") {
                            remoteViews.setTextColor(
                                R.id.tvEventTitle,
                                Color.RED
                            )
                        } else {
                            remoteViews.setTextColor(R.id.tvEventTitle, taskTextColor)
                        }
                    }
                }
            } else {
                remoteViews.setTextColor(
                    R.id.tvEventTitle,
                    ContextCompat.getColor(context, R.color.items_title_text)
                )
            }

            // The header image depends only on sign-in state; events tint it below through
            // setColorFilter.
            remoteViews.setImageViewResource(
                R.id.ivAgenda,
                if (signInIn) R.drawable.ic_secure_header_main else R.drawable.ic_unsecure_header_main
            )
            remoteViews.setViewVisibility(R.id.ivIconWidget, View.VISIBLE)

            var eventBmp: Bitmap? = null

            if (event.name != context.getResources()
                    .getString(R.string.no_events_message)
                &&
                event.name != context.getResources()
                    .getString(R.string.empty_agenda_message)
            ) {
                if (event.isTask || event.isNote) {
                    remoteViews.setImageViewResource(
                        R.id.ivTask,
                        if (signInIn) R.drawable.ic_secure_task_main else R.drawable.ic_unsecure_task_main
                    )
                    remoteViews.setViewVisibility(R.id.ivAgenda, View.GONE)
                    remoteViews.setViewVisibility(R.id.ivTask, View.VISIBLE)
                } else {
                    // Group events take their tint from the color manager; other events use their
                    // own color field.
                    if (event.isGroupEvent) {
                        remoteViews.setInt(
                            R.id.ivAgenda,
                            "setColorFilter",
                            eventManager.getColorManager().getColorFor(event)
                        )
                    } else {
                        remoteViews.setInt(R.id.ivAgenda, "setColorFilter", event.color)
                    }
                    remoteViews.setViewVisibility(R.id.ivTask, View.GONE)
                    remoteViews.setViewVisibility(R.id.ivAgenda, View.VISIBLE)
                }
            } else {
                // Placeholder and empty-agenda rows lose both icons and the time, and the tint
                // filter is reset to 0.
                remoteViews.setViewVisibility(R.id.ivIconWidget, View.GONE)
                remoteViews.setInt(R.id.ivAgenda, "setColorFilter", 0)
                remoteViews.setViewVisibility(R.id.ivTask, View.GONE)
                remoteViews.setViewVisibility(R.id.ivAgenda, View.GONE)
                remoteViews.setViewVisibility(R.id.meetingTime, View.GONE)
            }

            // description color for tasks
            val descColor = if (event.isTask || event.isNote)
                R.color.task_description_text
            else
                R.color.event_time_text
            // Tasks and notes use a separate description color from events.
            remoteViews.setTextColor(R.id.tvEventDesc, context.getResources().getColor(descColor))

            // INVISIBLE hides the sync indicator while keeping its space.
            if (event.isPlaceholder) {
                remoteViews.setViewVisibility(R.id.ivSyncIndicator, View.INVISIBLE)
            }


            // The empty-agenda message row shows only its title.
            if (event.name == context.getResources().getString(R.string.empty_agenda_message)) {
                remoteViews.setViewVisibility(R.id.meetingTime, View.GONE)
                remoteViews.setViewVisibility(R.id.tvEventDesc, View.GONE)
            }

            // attach card click intent
            if (event.name != context.getResources()
                    .getString(R.string.no_events_message)
            ) {
                // Both icons carry the same event intent, with true passed for logged-in or guest
                // users. The no-events row gets no fill-in intent, while the empty-agenda row
                // does. Fill-in intents act only together with a pending-intent template on the
                // list view.
                remoteViews.setOnClickFillInIntent(
                    R.id.ivAgenda,
                    AgendaWidget.createEventIntent(
                        context,
                        event,
                        spInteractor.isLoggedIn || spInteractor.isGuestMode
                    )
                )
                remoteViews.setOnClickFillInIntent(
                    R.id.ivTask,
                    AgendaWidget.createEventIntent(
                        context,
                        event,
                        spInteractor.isLoggedIn || spInteractor.isGuestMode
                    )
                )
            }

            // Show date in RemoteViews
            remoteViews.setTextViewText(R.id.tvAgendaListDay, "" + event.dayNum)
            // Short weekday name in the device locale, taken from the event's start.
            @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat(
                "EEE",
                Locale.getDefault()
            )
            remoteViews.setTextViewText(
                R.id.tvAgendaListName,
                ViewUtils.capitalize(format.format(event.getStartDateTime().toDate()))
            )

            // dayNum 0 marks a row that is not the first of its day; INVISIBLE keeps the column
            // width so titles stay aligned. Today's first row is drawn in colorPrimaryDark,
            // matched by day of month only.
            if (event.dayNum != 0) {
                remoteViews.setViewVisibility(R.id.rlDateContainer, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.tvAgendaListDay, View.VISIBLE)

                if (event.dayNum == DateTime().dayOfMonth) {
                    remoteViews.setTextColor(
                        R.id.tvAgendaListDay,
                        context.getResources().getColor(R.color.colorPrimaryDark)
                    )
                    remoteViews.setTextColor(
                        R.id.tvAgendaListName,
                        context.getResources().getColor(R.color.colorPrimaryDark)
                    )
                } else {
                    remoteViews.setTextColor(
                        R.id.tvAgendaListDay,
                        context.getResources().getColor(R.color.items_title_text)
                    )
                    remoteViews.setTextColor(
                        R.id.tvAgendaListName,
                        context.getResources().getColor(R.color.items_title_text)
                    )
                }
            } else {
                remoteViews.setViewVisibility(R.id.rlDateContainer, View.INVISIBLE)
            }

            // Separator set by loadEvents on the last row of a week; its label names the following
            // week.
            if (event.isWeekLine) {
                remoteViews.setViewVisibility(R.id.dash, View.VISIBLE)
                remoteViews.setTextViewText(R.id.tvWeekLabel, event.getWeekLabel())
            } else {
                remoteViews.setViewVisibility(R.id.dash, View.GONE)
            }
            remoteViews.setTextColor(
                R.id.tvWeekLabel,
                context.getResources().getColor(R.color.items_title_text)
            )

            // eventBmp is still null here, so the icon slot is cleared unless a later branch sets
            // a bitmap.
            remoteViews.setImageViewBitmap(R.id.ivIconWidget, eventBmp)

            // Unsynced events stop here, with a small calendar icon built from their start time
            // and no owner icon.
            if (!event.isSynced()) {
                remoteViews.setViewVisibility(R.id.ivIcon, View.GONE)
                remoteViews.setImageViewBitmap(
                    R.id.ivIconWidget,
                    groupsManager.getCalendarIconSmall(event.startDateTime)
                )
                return remoteViews
            }

            // Tasks whose taskType is not "1" get an icon picked from the listed type codes; an
            // unlisted code leaves the resource id at 0. get() blocks until decoding ends, and any
            // exception is only logged before the row is returned.
            if (event.isTask && event.taskType != "1") {
                var drawable = 0
                when (event.taskType) {
                    "13" -> drawable = R.drawable.ic_photo_task
                    "6" -> drawable = R.drawable.ic_email_task
                    "8" -> drawable = R.drawable.ic_location_task
                    "7" -> drawable = R.drawable.ic_post_visit_task
                    "10" -> drawable = R.drawable.ic_loud_task
                    else -> {}
                }

                try {
                    Log.d(
                        TAG, "getViewAt: resource set $drawable"

                    )
                    eventBmp = Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(
                            drawable
                        )
                        .submit()
                        .get()
                    remoteViews.setImageViewBitmap(R.id.ivIconWidget, eventBmp)
                } catch (e: Exception) {
                    Log.e(TAG, "getViewAt: $e")
                }
                return remoteViews
            }

            // Only type "GroupEvent" goes on to the remote-image step; every other row is complete
            // here.
            if (event.type != "GroupEvent") {
                return remoteViews
            }

            // The image URL is loaded with a circle crop. On ExecutionException the default image
            // resource is tried instead, and a second failure leaves eventBmp null, so the icon
            // slot stays empty. An interrupt skips both loads.
            try {
                try {
                    eventBmp =
                        Glide.with(context.getApplicationContext())
                            .asBitmap()
                            .load(event.getImageUrl())
                            .apply(RequestOptions.circleCropTransform())
                            .submit()
                            .get()
                } catch (e: ExecutionException) {
                    try {
                        eventBmp = Glide.with(context.getApplicationContext())
                            .asBitmap()
                            .load(event.getDefaultImageRes())
                            .submit()
                            .get()
                    } catch (ignored: ExecutionException) {
                    }
                } catch (e: InterruptedException) {
                }

                if (eventBmp != null) {
                    remoteViews.setImageViewBitmap(R.id.ivIconWidget, eventBmp)
                }

                // The owner icon shows only when the event's ownerID equals the stored user id.
                // Its bitmap comes from getEventBitmap, and a failed load leaves the view visible
                // but unset.
                if (event.ownerID != spInteractor.getUserId()) {
                    remoteViews.setViewVisibility(R.id.ivIcon, View.GONE)
                } else {
                    remoteViews.setViewVisibility(R.id.ivIcon, View.VISIBLE)
                    try {
                        icon = Glide.with(context.getApplicationContext())
                            .asBitmap()
                            .load(eventManager.getEventBitmap(event))
                            .submit()
                            .get()
                        remoteViews.setImageViewBitmap(R.id.ivIcon, icon)
                    } catch (ignored: ExecutionException) {
                    } catch (ignored: InterruptedException) {
                    }
                }
            } catch (e: Exception) {
                // Catches any other failure in the group-image stage, so the row is still
                // returned.
                AppLogger.logError(TAG, e, TAG)
            }
        } catch (e: Exception) {
            AppLogger.logError(TAG, e, TAG)
        }

        return remoteViews
    }

    /**
     * An unfilled row using the same layout, returned without any data bound.
     */
    override fun getLoadingView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.row_widget_cs_agenda)
        return remoteViews
    }

    /**
     * All rows share the single row_widget_cs_agenda layout.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are positions and hasStableIds is false, so a row's id changes whenever rows shift after
     * a reload.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }
}
