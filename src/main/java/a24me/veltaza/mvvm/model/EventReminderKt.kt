/*
 * Converts an event reminder into a Reminder and works out its absolute trigger time in epoch
 * milliseconds from the event's start.
 */
@file:JvmName("EventReminderKt")

package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.veltazaModels.Reminder

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun EventReminder.toReminder(event24Me: Event24Me): Reminder {
    var startTime = event24Me.startTime
    // All-day notes are moved to UTC midnight of their start day before any offset is applied.
    if(event24Me.isNote&&event24Me.isAllDay){
        startTime=DateTime(event24Me.startTime, DateTimeZone.UTC).withTimeAtStartOfDay().millis
    }
    var minutesBefore=TimeUnit.MINUTES.toMillis(minutes.toLong())
    // For all-day events the lead time comes off the start here, and the device's current UTC
    // offset takes its place. So 15 minutes at UTC+2 gives start − 900000 − 7200000 ms.
    if(event24Me.isAllDay){
        startTime-=TimeUnit.MINUTES.toMillis(minutes.toLong())
        val timeZoneLocalOffset=DateTimeZone.getDefault().getOffset(System.currentTimeMillis())
        minutesBefore=timeZoneLocalOffset.toLong()
    }

    val notificationTime=startTime-minutesBefore

    // The lead time is passed in seconds, so 15 becomes 900. The trigger time and nag seconds are
    // passed as strings.
    return Reminder(
        "1",
        "1",
        TimeUnit.MINUTES.toSeconds(minutes.toLong()).toInt(),
        notificationTime.toString(),
        nagSeconds.toString()
    )
}
