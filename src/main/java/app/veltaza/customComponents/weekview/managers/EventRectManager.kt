/*
 * Turns a list of calendar events into positioned rectangles for a week-style view, and tracks
 * masks for all-day and late events drawn across day cells. setEventsToShow loads the events.
 * layoutEvents then optionally sorts them, wraps each in an EventRect, buckets the rects by start
 * day, clusters overlapping ones, and gives each a horizontal fraction plus a top and bottom in
 * minutes since midnight. collectDayRects picks the all-day or late rects starting on a given day
 * and registers a DrawingMask for each; updateMaskPosition places that mask in a grid cell and
 * isSlotFree consults it. The three lists are mutable and shared, because the getters and the
 * public eventRects field hand out the live lists rather than copies.
 */
package app.veltaza.customComponents.weekview.managers

import a24me.veltaza.customComponents.weekview.WeekView
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import a24me.veltaza.mvvm.model.DrawingMask
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.Event24Me.DRAGGING_STATES
import a24me.veltaza.utils.DateUtils2
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import a24me.veltaza.customComponents.weekview.EventRect
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.groupId
import org.apache.commons.lang3.builder.CompareToBuilder
import org.joda.time.DateTime
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

class EventRectManager(
    private val context: Context,
    private val callback: WeekViewInterface
) {

    /**
     * Only read by collectDayRects, where a null or empty groupId selects rectComparator and any
     * other value selects groupComparator.
     */
    private var group: MainScreenInterface? = null

    private val tag = this::class.java.simpleName

    /**
     * Rebuilt by layoutEvents, which empties it and lets layoutCollisionGroup append each rect
     * back once its geometry is set.
     */
    val eventRects = arrayListOf<EventRect>()
    /**
     * Holds one mask per key collected by collectDayRects since the last clearMasks call;
     * updateMaskPosition and isSlotFree read the same entries.
     */
    private val masks = arrayListOf<DrawingMask>()
    private val eventsToShow = arrayListOf<Event24Me>()

    /**
     * Ascending by multi-day start, then by event length, then by id, so rects with the same start
     * still get a fixed order.
     */
    private val rectComparator = Comparator { o1: EventRect, o2: EventRect ->
        CompareToBuilder()
            .append(o1.event?.multiDayStartMillis, o2.event?.multiDayStartMillis)
            .append(o1.event?.eventLen, o2.event?.eventLen)
            .append(o1.event?.id, o2.event?.id)
            .toComparison()
    }

    /**
     * Descending by multi-day start only.
     */
    private val groupComparator = Comparator { o1: EventRect, o2: EventRect ->
        CompareToBuilder()
            .append(o2.event?.multiDayStartMillis, o1.event?.multiDayStartMillis)
            .toComparison()
    }

    /**
     * Events this many minutes long or shorter are drawn taller than their real duration.
     */
    private val minDurationMinutes = 20

    /**
     * Joins the id and the multi-day start as text, e.g. id 42 and start 1000 give "421000"; a
     * null part becomes "null".
     */
    private fun buildMaskKey(first: EventRect): String {
        val id = first.event?.id
        val multiDayStart = first.event?.multiDayStartMillis
        return "" + id + multiDayStart
    }

    /**
     * True when an event already in eventsToShow has the same id and an originalInstanceTime equal
     * to the candidate's start time.
     */
    private fun containsEvent(eve: Event24Me): Boolean {
        for (event in eventsToShow) {
            if (event.originalInstanceTime == eve.startTimeMillis && event.id == eve.id) return true
        }
        return false
    }

    private fun sortAndAddEvents(events: List<Event24Me>) {
        sortEvents(events)
        addEventRects(events)
    }

    /**
     * Orders by higher currentState ordinal first, then earlier start, then earlier end. The given
     * list is sorted in place, so when layoutEvents passes eventsToShow, that list itself is
     * reordered.
     */
    private fun sortEvents(events: List<Event24Me>) {
        val eventComparator: Comparator<Event24Me> = Comparator<Event24Me> { p1, p2 ->
            // Sort by state first
            val stateComparison = CompareToBuilder()
                .append(p2.currentState.ordinal, p1.currentState.ordinal) // Higher ordinal first

            // Then sort by time
            stateComparison
                .append(p1.startTimeMillis, p2.startTimeMillis)
                .append(p1.endTimeMillis, p2.endTimeMillis)
                .toComparison()
        }

        Collections.sort(events, eventComparator)
    }

    /**
     * Appends to eventRects without clearing it, so layoutEvents picks up both these new rects and
     * any already present.
     */
    private fun addEventRects(events: List<Event24Me>) {
        for (event in events) {
            eventRects.add(
                EventRect(
                    event,
                    event,
                    null
                )
            )
        }
    }

    private fun clearEventRects() {
        eventRects.clear()
    }

    /**
     * An event joins the first group that holds a member it overlaps and that shares its all-day
     * flag; otherwise it starts a new group. Groups are never merged, so an event touching two
     * existing groups lands only in the first. Since overlaps is false for all-day events, each
     * all-day event ends up alone in its group.
     */
    private fun groupCollisions(eventRects: List<EventRect>) {
        // Prepare to process overlapping events
        val processedEventRects = arrayListOf<MutableList<EventRect>>()

        eventRects.forEach { eventRect ->

            val eventRectTmp = callback.eventCopy

            // Mark the rect of the event that is being moved
            if (eventRectTmp != null && eventRect.originalEvent!!.id == eventRectTmp.id) {
                callback.setMovingEventRect(eventRect)
            }

            // Add it to the same group if there is a collision
            var addedToGroup = false

            val groupIterator = processedEventRects.iterator()
            while (groupIterator.hasNext() && !addedToGroup) {
                val group = groupIterator.next()
                // If the EventRect is overlapping with any others in the group, add it to that cluster. If not, create a new one.
                val currentGroupIterator = group.iterator()
                while (currentGroupIterator.hasNext() && !addedToGroup) {
                    val currentEventRectFromGroup = currentGroupIterator.next()

                    if (overlaps(currentEventRectFromGroup.event, eventRect.event) && currentEventRectFromGroup.event!!.isAllDay == eventRect.event!!.isAllDay) {
                        // Looks it overlaps with an existing cluster, add it to that group
                        group.add(eventRect)
                        addedToGroup = true
                    }
                }
            }

            // If none overlapped with this one create a new group
            if (!addedToGroup) {
                val newGroup = mutableListOf(eventRect)
                processedEventRects.add(newGroup)
            }
        }

        // Now that we group them all together, position them in the view
        processedEventRects.forEach { collisionGroup ->
            layoutCollisionGroup(collisionGroup)
        }
    }

    /**
     * Each rect goes into the first column whose last rect it does not overlap, or else into a new
     * column. Only the last rect of each column is compared against.
     */
    private fun layoutCollisionGroup(collisionGroup: List<EventRect>) {
        // Split the group into columns of non-overlapping events
        val eventOptions = arrayListOf<MutableList<EventRect>>()
        eventOptions.add(arrayListOf())

        for (currentEventRect in collisionGroup) {
            // Try to find a cluster which does not overlap with the event
            var stored = false

            for (eventOption in eventOptions) {
                // Only the first rect can see an empty column, since later columns are created
                // already holding a rect.
                if (eventOption.size == 0) {
                    eventOption.add(currentEventRect)
                    stored = true
                } else if (!overlaps(currentEventRect.event, eventOption[eventOption.size - 1].event)) {
                    eventOption.add(currentEventRect)
                    stored = true
                    break
                }
            }

            // If it was not store, create a new cluster.
            if (!stored) {
                val newGroup = arrayListOf<EventRect>()
                newGroup.add(currentEventRect)
                eventOptions.add(newGroup)
            }
        }

        var maxRowCount = 0
        eventOptions.forEach { eventOption ->
            maxRowCount = maxOf(maxRowCount, eventOption.size)
        }

        // Row i takes the i-th rect of every column. Width and left are fractions of the day
        // column, e.g. with 3 columns a rect in the third column gets left 2/3 and width 1/3.
        for (i in 0..<maxRowCount) {
            // Set the horizontal position and width of the event
            var j = 0f
            for (eventOption in eventOptions) {
                if (eventOption.size >= i + 1) {
                    val eventRect = eventOption[i]
                    eventRect.width = 1f / eventOptions.size
                    eventRect.left = j / eventOptions.size
                    if (!eventRect.event!!.isAllDay) {
                        // Top is minutes since midnight, e.g. a 09:30 start gives 570.
                        eventRect.top = (
                                eventRect.event!!.startDateTime.minuteOfHour +
                                        eventRect.event!!.startDateTime.hourOfDay * 60
                                ).toFloat()

                        var hour: Int = eventRect.event!!.endDateTime.hourOfDay
                        var minute: Int = eventRect.event!!.endDateTime.minuteOfHour
                        // An end at exactly 00:00, or an end on a later date than the start, is
                        // drawn as 23:59 (1439), so the rect stops at the bottom of the start day.
                        if (minute != 0 || hour != 0) {
                            if (eventRect.event!!.endDateTime.toLocalDate().isAfter(eventRect.event!!.startDateTime.toLocalDate())) {
                                hour = 23
                                minute = 59
                            }
                        } else {
                            hour = 23
                            minute = 59
                        }

                        // Short events are given a minimum drawn height
                        val eventen = TimeUnit.MILLISECONDS.toMinutes(
                            (eventRect.event!!.endDateTime.millis - eventRect.event!!.startDateTime.millis)
                        ).toInt()
                        // A short event starting at 23:40 or later is pinned to the range 1420 to
                        // 1439 instead of being extended by 25 minutes.
                        if (eventen <= minDurationMinutes && eventRect.event!!.startDateTime.hourOfDay == 23 &&
                            eventRect.event!!.startDateTime.minuteOfHour >= 40
                        ) {
                            eventRect.top = 1420f
                            eventRect.bottom = 1439f
                        } else if (DateUtils2.isSameTime(eventRect.event!!.startDateTime, eventRect.event!!.endDateTime) || eventen <= minDurationMinutes) {
                            minute += 25
                            if (minute > 59) {
                                minute %= 60
                                hour++
                            }
                            eventRect.bottom = (hour * 60 + minute).toFloat()
                        } else {
                            eventRect.bottom = (hour * 60 + minute).toFloat()
                        }
                    } else {
                        // All-day rects span from 0 to the callback's scrollableMargin instead of
                        // a time range.
                        eventRect.top = 0f
                        eventRect.bottom = callback.scrollableMargin
                    }

                    // eventRects was emptied by layoutEvents, so this re-adds the rect now that
                    // its geometry is set.
                    eventRects.add(eventRect)
                }
                j++
            }
        }
    }

    /**
     * Returns the first rect for the id that either starts on date or is multi-day (length over 1)
     * with a span strictly containing date. A rect whose original event is a late event is never
     * returned; null means no match.
     */
    private fun findMatchingRect(id: Long?, date: DateTime): EventRect? {
        for (r in eventRects) {
            if (r.originalEvent?.id == id && (DateUtils2.isSameDay(date, r.event!!.startDateTime) || (date.isAfter(r.event!!.multiDayStartMillis) && date.isBefore(r.event!!.multiDayEndMillis) && r.event?.eventLen ?: 0 > 1)) && r.originalEvent != null && !r.originalEvent!!.isLateEvent) {
                return r
            }
        }
        return null
    }


    /**
     * Only all-day or late rects that start on date are considered. A rect whose original event is
     * late is used as is; otherwise the first matching rect for the same id stands in. The mask
     * key is built from r, and a rect whose mask is already contained in masks is skipped, so a
     * key collected once stays out of later results until clearMasks.
     */
    fun collectDayRects(date: DateTime): ArrayList<EventRect> {
        val currentOrigin = arrayListOf<EventRect>()
        for (r in eventRects) {
            val matchedRect = if (r.event != null && DateUtils2.isSameDay(r.event!!.startDateTime, date)) {
                if (r.event!!.isAllDay || r.event!!.isLateEvent) {
                    if (r.originalEvent != null && r.originalEvent!!.isLateEvent) {
                        r
                    } else {
                        findMatchingRect(r.event?.id, date)
                    }
                } else null
            } else null // Not visible on this day

            matchedRect?.let {
                val id = buildMaskKey(r)
                val mask = DrawingMask(id)
                if (!masks.contains(mask)) {
                    currentOrigin.add(matchedRect)
                    masks.add(mask)
                }
            }
        }

        // What order to use to compare elements
        val comparator = if (group?.groupId.isNullOrEmpty()) rectComparator else groupComparator
        Collections.sort(currentOrigin, comparator)

        return currentOrigin
    }


    /**
     * Every mask with this rect's key gets the column, the row taken from daysStack, and the span
     * size.
     */
    fun updateMaskPosition(eventRect: EventRect, col: Int, daysStack: Int, size: Int) {
        val id = buildMaskKey(eventRect)
        for (mask in masks) {
            if (mask.id == id) {
                mask.col = col
                mask.row = daysStack
                mask.size = size
            }
        }
    }

    /**
     * The filter and the update run on the io scheduler, so matching events in eventsToShow get
     * their serverId and rev asynchronously on a background thread. Errors are only logged, and
     * the subscription is not kept.
     */
    @SuppressLint("CheckResult")
    fun updateEventOnServer(id: Long, serverId: String, rev: String) {
        Observable.fromIterable(eventsToShow)
            .filter { event -> event.id == id }
            .subscribeOn(Schedulers.io())
            .subscribe({ item ->
                item.serverId = serverId
                item.rev = rev
            }, { throwable ->
                Log.e(WeekView.tag, "error while update item ${Log.getStackTraceString(throwable)}")
            })
    }


    /**
     * The list is emptied first, so containsEvent only compares against events added earlier in
     * this same call. A multi-day event (length over 1) is therefore dropped when an earlier
     * incoming event has the same id and an originalInstanceTime equal to its start.
     */
    fun setEventsToShow(events: List<Event24Me>) {
        // Clean events that have been saved or aborted
        eventsToShow.clear()

        val iterator = eventsToShow.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Remove the event if its state is SAVED or ABORTED
            if (event.currentState == DRAGGING_STATES.SAVED ||
                event.currentState == DRAGGING_STATES.ABORTED
            ) {
                iterator.remove()
            }
        }

        // Otherwise add the event to the list of elements
        for (eve in events) {
            if (!(containsEvent(eve) && eve.eventLen > 1)) {
                eventsToShow.add(eve)
            }
        }
    }

    // Returns false when a multi-cell mask covers the given cell
    fun isSlotFree(col: Int, row: Int): Boolean {
        for (mask in masks) {
            var maskCol = mask.col
            val maskRow = mask.row
            var maskSize = mask.size

            // Masks of size 1 are skipped. In RTL the covered columns run upward from mask.col for
            // size cells, e.g. col 2 with size 3 covers 2, 3 and 4. Otherwise columns step
            // downward from mask.col while the size counter is above -1.
            if (maskSize != 1) {
                if (callback.isRtl) {
                    for (i in 0..<maskSize) {
                        if (maskRow == row && maskCol == col) {
                            return false
                        }
                        maskCol++
                    }
                } else {
                    while (-1 < maskSize) {
                        if (maskRow == row && maskCol == col) {
                            return false
                        }
                        maskCol--
                        maskSize--
                    }
                }
            }
        }
        return true
    }

    /**
     * Also true when eventsToShow is empty.
     */
    fun hasNoDraggingEvents(): Boolean =
        eventsToShow.none { it.currentState == DRAGGING_STATES.DRAGGING || it.currentState == DRAGGING_STATES.SAVING }


    fun clearMasks() {
        masks.clear()
    }

    /**
     * Drops rects whose event is pending, clearing their matchedRect first; every rect must have a
     * non-null event here.
     */
    fun removeDeletedEvents() {
        val iterator = eventRects.iterator()
        while (iterator.hasNext()) {
            val eventRect = iterator.next()

            if (eventRect.event!!.isPending) {
                eventRect.matchedRect = null

                iterator.remove()
            }
        }

    }

    /**
     * Keeps every rect in the list but sets its rect reference to null.
     */
    fun clearRectReferences() {
        val iterator = eventRects.iterator()
        while (iterator.hasNext()) {
            val eventRect = iterator.next()

            eventRect.rect = null
        }
    }


    /**
     * Resets markedForResize on all loaded events, so hasPendingChanges reports false until an
     * event is marked again.
     */
    fun clearDragFlags() {
        for (eve in eventsToShow) {
            eve.markedForResize = false
        }
    }

    fun hasPendingChanges(): Boolean {
        return eventsToShow.any { it.markedForResize }
    }

    /**
     * Null or all-day inputs never overlap. When both events have non-zero length, touching ends
     * such as 9:00–10:00 and 10:00–11:00 do not overlap, while equal starts always do. Otherwise
     * the closed-interval test applies, so a zero-length event at 10:00 does overlap 9:00–10:00.
     */
    private fun overlaps(event1: Event24Me?, event2: Event24Me?): Boolean {
        return if (event1 != null && event2 != null && !event1.isAllDay && !event2.isAllDay) {
            val startTime = event1.startTimeMillis
            val endTime = event1.endTimeMillis
            val otherStartTime = event2.startTimeMillis
            val otherEndTime = event2.endTimeMillis

            // Treat exactly-adjacent events as non-overlapping
            if (startTime != endTime && otherStartTime != otherEndTime) {
                if (otherStartTime == endTime || startTime == otherEndTime) return false
                if (startTime == otherStartTime) {
                    return true
                }
            }

            startTime <= otherEndTime && otherStartTime <= endTime
        } else
            false
    }

    fun getEventsToShowList(): ArrayList<Event24Me> {
        return eventsToShow
    }

    fun getEventRectsList(): ArrayList<EventRect> {
        return eventRects
    }

    /**
     * Sets every event in eventsToShow with the same id and start time to SAVED.
     */
    fun markSaved(event24Me: Event24Me) {
        for (e in eventsToShow) {
            if (e.id == event24Me.id && e.startTimeMillis == event24Me.startTimeMillis) {
                e.currentState = DRAGGING_STATES.SAVED
            }
        }
    }

    fun setGroup(group: MainScreenInterface?) {
        this.group = group
    }

    /**
     * With withSort, eventsToShow itself is reordered before being wrapped into rects.
     */
    fun layoutEvents(withSort: Boolean) {
        if (withSort) {
            sortAndAddEvents(eventsToShow)
        } else {
            addEventRects(eventsToShow)
        }

        // The backup holds the freshly built rects plus any rects eventRects already had.
        // eventRects is then emptied so that groupCollisions can refill it.
        val backupEventRects = ArrayList(eventRects)
        clearEventRects()


        // Create a list to store the organized elements
        val elements = ArrayList<EventRect>(backupEventRects.size)

        // For each day create a new group of events
        while (!backupEventRects.isEmpty()) {
            // Each pass takes the first remaining rect and pulls out every later rect starting
            // that same day, keeping their order. For example, Mon A, Tue B, Mon C becomes A, C,
            // B.
            var i = 0
            // Remove it from current list
            val currentEventRectRect = backupEventRects.removeAt(i)
            elements.add(currentEventRectRect)

            // Check for more events of the same day on the same list
            while (i < backupEventRects.size) {
                // Add to the list only if is the same day of the previous one in the list
                if (DateUtils2.isSameDay(currentEventRectRect.event!!.startDateTime, backupEventRects[i].event!!.startDateTime)) {
                    // Remove it from current list
                    val eventRect = backupEventRects.removeAt(i)
                    elements.add(eventRect)
                } else {
                    i++
                }
            }
        }

        // Calculate the eventRects positions in the view
        groupCollisions(elements)
    }
}
