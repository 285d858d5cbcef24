/*
 * Schedules at most one "procrastination" alert a day, at a random free half-hour slot later
 * today, and keeps per-slot counts of completed tasks in SpInteractor. scheduleAlert checks the
 * last fired day, calendar permission and the alerts setting, then asks computeProcrastinationTime
 * for a time. computeProcrastinationTime keeps the stored slots after the current hour and before
 * 18:00. pickRandomSlotTime then drops slots that today's calendar events occupy and picks one of
 * the rest. The slot list is stored as Gson JSON: buildSlotListJson produces an initial list, and
 * markSlotCompleted (also reached through update) reads it, increments one slot and writes it
 * back.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.TimeSlot
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.showDebugToast
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ProcrastinationManager(
    private val application: Application,
    private val spInteractor: SpInteractor,
    private val eventManager: CalendarEventManager?
) {

    private val logTag = javaClass.name

    /**
     * Compares calendar days in the default time zone, not a 24-hour window: yesterday 23:50 and
     * today 00:10 give false.
     */
    private fun isSameDay(lastProcrastination: Long): Boolean {
        AppLogger.logger.debug(logTag, "isToday: check $lastProcrastination")
        val initialDate = LocalDate.now()
        val check = LocalDate(lastProcrastination)
        return initialDate.compareTo(check) == 0
    }

    /**
     * Any exception thrown by the cancel is swallowed, so callers never see a failure.
     */
    fun cancelAlarm() {
        try {
            PendingIntentHelper.helper.cancel(application)
        } catch (ignored: Exception) { }
    }

    /**
     * Returns epoch millis for today's alert, or -1 when no slot qualifies.
     */
    private fun computeProcrastinationTime(): Long {
        val calendar = DateTime()
        val hourIn24 = calendar.hourOfDay
        val cutOffAt = 18
        // At 19:00 or later this returns early; during hour 17 or 18 the filter below leaves
        // nothing, so -1 comes from the empty check.
        if (hourIn24 > cutOffAt)
            return -1
        val slotList = spInteractor.timeSlots
        // Example at 10:20: only slots with hours 11 to 17 remain, so the rest of the current hour
        // is never used.
        val modifiedList = slotList?.filter { timeSlot ->
            timeSlot.hour > hourIn24 && timeSlot.hour < cutOffAt
        }
        if (modifiedList.isNullOrEmpty())
            return -1
        val randomSlotTime = pickRandomSlotTime(modifiedList, TimeSlotCheckerFactory)
        if (randomSlotTime == -1L)
            return -1
        // withMillis keeps the same instant, so this returns randomSlotTime unchanged.
        return calendar.withMillis(randomSlotTime).millis
    }

    private fun pickRandomSlotTime(
        timeSlots: List<TimeSlot>,
        validHourChecker: (TimeSlot) -> (Event24Me) -> Boolean
    ): Long {
        AppLogger.logger.debug(logTag, "getRandomSlotTime: timeslots $timeSlots")

        // Gives 5 to 14 inclusive; added to a slot minute of 0 or 30, the alert stays inside that
        // half hour.
        val randomMinute = 5 + Random().nextInt(10)

        val calendarStart = DateTime().withTimeAtStartOfDay()
        val calendarEnd = DateTime().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(0).withMillisOfSecond(0)
        val slotTime = DateTime()

        // blockingFirst blocks the calling thread until the stream emits its first list. Kept
        // events are timed (not all-day), start today, and are not both special type and late.
        // Without an eventManager the list is null.
        val currentEvents = eventManager?.loadEventsWithDefaults(calendarStart, calendarEnd, false, null, false)?.blockingFirst()?.filter { event ->
            !event.isAllDay() && isSameDay(event.getStartTimeMillis()) &&
                    (!event.isSpecialType() || !event.isLateEvent())
        }

        // Keep only the slots that no event of today occupies
        val morningSlots = timeSlots.filter {
            it.hour in 9..11
        }.filter {
            // A null event list gives null != true, so every slot in range is kept.
            currentEvents?.any(validHourChecker(it)) != true
        }

        val afternoonSlots = timeSlots.filter {
            it.hour in 12..14
        }.filter {
            currentEvents?.any(validHourChecker(it)) != true
        }

        val eveningSlots = timeSlots.filter {
            it.hour in 15..18
        }.filter {
            currentEvents?.any(validHourChecker(it)) != true
        }

        if (morningSlots.size + afternoonSlots.size + eveningSlots.size == 0)
            return -1

        // Empty periods are dropped so the random index below never hits an empty bucket.
        val buckets = listOf(
            morningSlots,
            afternoonSlots,
            eveningSlots
        ).filter {
            it.isNotEmpty()
        }.sortedWith(SlotBucketComparator())
        AppLogger.logger.debug(logTag, "getRandomSlotTime: buckets $buckets")
        // A period is picked uniformly, then a slot within it, so slots in a period with fewer
        // free slots are more likely.
        val chosenBucket = buckets[Random().nextInt(buckets.size)]
        val chosenSlot = chosenBucket[Random().nextInt(chosenBucket.size)]

        // Example: slot 10:30 with randomMinute 7 gives 10:37.
        val procMinute = chosenSlot.min + randomMinute

        // The date stays today; hour and minute come from the slot, with seconds and millis set to
        // zero.
        return slotTime
            .withHourOfDay(chosenSlot.hour)
            .withMinuteOfHour(procMinute)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .millis
    }

    // An event occupies a slot if it starts or ends within it, or spans its hour
    private object TimeSlotCheckerFactory : (TimeSlot) -> (Event24Me) -> Boolean {
        override fun invoke(timeSlot: TimeSlot): (Event24Me) -> Boolean {
            return { event ->
                val eventEnd = event.getEndDateTime().plusDays(1)

                val checkHour = eventEnd.hourOfDay
                val startHour = event.getStartDateTime().hourOfDay
                val endHour = checkHour

                val startPart = event.getStartDateTime().minuteOfHour
                val endPart = eventEnd.minuteOfHour

                // Example: an event 10:15–12:45 occupies 10:00 (0 ≤ 15), 10:30 and 11:00 (hour
                // span), and 12:00 and 12:30 (end hour, minute < 45). An event 14:00–15:00 leaves
                // 15:00 free, since 0 < 0 and 15 < 15 both fail.
                val diff = endHour - startHour

                (startHour == timeSlot.hour && timeSlot.min <= startPart) ||
                        (endHour == timeSlot.hour && timeSlot.min < endPart) ||
                        if (diff > 0)
                            startHour <= timeSlot.hour && timeSlot.hour < endHour
                        else
                            false
            }
        }
    }

    // Orders buckets by completed items, highest first
    private class SlotBucketComparator : Comparator<List<TimeSlot>> {
        override fun compare(o1: List<TimeSlot>, o2: List<TimeSlot>): Int {
            val o1Sum = o1.sumOf { timeSlot -> timeSlot.calendarItemsCompleted }
            val o2Sum = o2.sumOf { timeSlot -> timeSlot.calendarItemsCompleted }
            // Arguments are swapped so the larger sum sorts first: buckets with sums 2 and 5 come
            // out as 5 then 2.
            return compareValues(o2Sum, o1Sum)
        }

    }

    /**
     * Produces 48 half-hour slots from 00:00 to 23:30, each with zero completions.
     */
    fun buildSlotListJson(): String {
        val slotList = mutableListOf<TimeSlot>()
        var minute = 0
        var hour = 0
        for (hourBlock in 1..48) {
            // After 00:00 and 00:30 the minute reaches 60, so the third slot becomes 01:00.
            if (minute == 60) {
                hour++
                minute = 0
            }
            slotList.add(
                TimeSlot(
                    hour,
                    minute,
                    0
                )
            )
            minute += 30
        }
        return Gson().toJson(slotList)
    }

    fun markSlotCompleted() {
        val currentTime = DateTime()
        val currentHour = currentTime.hourOfDay
        val currentMinute = currentTime.minuteOfHour
        // Rounds down to the half hour: a task completed at 14:42 counts toward slot 14:30.
        val min = if (currentMinute < 30) 0 else 30
        val timeSlots = spInteractor.timeSlots
        timeSlots?.forEach { timeSlot ->
            if (timeSlot.hour == currentHour) {
                if (min == timeSlot.min) {
                    timeSlot.calendarItemsCompleted = timeSlot.calendarItemsCompleted + 1
                }
            }
        }
        // The list is written back even when no slot matched the current time.
        val timeSlotsJson = Gson().toJson(timeSlots)
        spInteractor.setTimeSlots(timeSlotsJson)
        timeSlots?.let {
            for (slot in it)
                AppLogger.logger.debug(logTag, "saveTaskCompleted: $slot")
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun scheduleAlert() {
        val showToasts = spInteractor.isDebugToasts
        // Skips if an alert already fired today; this method does not update lastProcrastination
        // itself.
        if (!isSameDay(spInteractor.lastProcrastination)) {
            // Reading calendar events in pickRandomSlotTime needs READ_CALENDAR, and the user must
            // have alerts enabled.
            if (ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
                && spInteractor.procrastinationAlerts
            ) {

                AppLogger.logger.debug(logTag, "scheduleAlert: scheduling procrastination")
                val procrastinationTime = computeProcrastinationTime()
                AppLogger.logger.debug(logTag, "time to alert procrastination $procrastinationTime")
                // A result of -1 means no free slot: nothing is scheduled and no toast is shown.
                if (procrastinationTime > 0) {
                    PendingIntentHelper.helper.schedule(application, procrastinationTime)
                    showDebugToast(
                        application,
                        "Procrastination will fire on: ${SimpleDateFormat("HH:mm").format(
                            Date(procrastinationTime)
                        )}",
                        showToasts
                    )
                }
            } else {
                Log.e(
                    logTag,
                    "scheduleAlert: cant set procrastination; permission not granted or disabled in settings"
                )
                showDebugToast(
                    application,
                    "Cant set procrastination; permission not granted or disabled in settings",
                    showToasts
                )
            }
        } else {
            Log.w(logTag, "scheduleAlert: procrastination already fired ")
            showDebugToast(application, "Procrastination already fired.", showToasts)
        }
    }

    /** A task was completed now: counts it in the current time slot. */
    fun update() = markSlotCompleted()
}
