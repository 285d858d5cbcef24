package a24me.veltaza.customComponents

import a24me.veltaza.mvvm.model.Event24Me
import app.veltaza.managers.EventManager
import io.reactivex.Single
import org.joda.time.DateTime

/** A new all-day or timed event at [date] in the group [groupId] ([inGroup]: the month grid of a group). */
@Suppress("UNUSED_PARAMETER")
fun EventManager.createEvent(date: DateTime, isAllDay: Boolean, inGroup: Boolean, groupId: String?): Single<Event24Me> =
    createEventWithDefaults(date, isAllDay, false, groupId)
