/*
 * Turns an alarm broadcast into event-notification broadcasts. onReceive reads the alarm time from
 * the intent extras, loads group-mode events for the range from CalendarUtils.getRangeWithGap(7)
 * on the Rx io scheduler, and for each reminder whose alert time equals that alarm time sends a
 * show intent built by NotificationStatusReceiver, unless the group or the user's settings for
 * that group have status "2".
 */
package a24me.veltaza.receivers

import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import org.joda.time.DateTime

class VeltazaReminderReceiver : VeltazaReminderReceiverBase() {
    private val tag = VeltazaReminderReceiver::class.java.simpleName

    companion object {}

    lateinit var userDataManager: UserDataManager
    lateinit var groupsManager: GroupManager
    lateinit var veltazaDatabase: VeltazaDatabase
    lateinit var eventManager: CalendarEventManager

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        intent.extras?.run {
            // A missing "AlarmTime" extra reads as 0; with no extras at all the block is skipped
            // and nothing loads.
            val alarmTime = getLong("AlarmTime")
            AppLogger.logger.log(tag, "onReceive: alarm time $alarmTime")
            // get events for this alarm time
            val timeFrame = CalendarUtils.getRangeWithGap(7)
            io.reactivex.Observable.fromCallable { loadGroupEvents(timeFrame) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe({ events ->
                        events.forEach { event ->
                            val groupId = event.groupID!!
                            val group = groupsManager.getGroupByCalendarId(groupId)
                            val userSettings = userDataManager.getUserSettings()
                            val groupsSettings = userSettings?.getGroupsSettings()
                            AppLogger.logger.log(tag, "group $group")
                            // Matching is exact on milliseconds: with AlarmTime 5000, a reminder
                            // whose alertTime is "5000" fires and one with "6000" is skipped; a
                            // null group or missing settings entry does not block it, since null
                            // differs from "2". Each matching reminder sends its own broadcast.
                            event.reminders?.forEach { rem ->
                                if (rem.alertTime.isValidString() && rem.alertTime!!.toLong() == alarmTime
                                        && group?.status != "2"
                                        && groupsSettings?.get(groupId)?.groupStatus != "2") {
                                    context.sendBroadcast(
                                            NotificationStatusReceiver.createShowIntent(context, event.getLocalId(), true,
                                                            event.getStartTimeMillis(), event.getEndTimeMillis()))
                                }
                            }
                        }
                    }, {
                        Log.e(tag, "error while load gr events ${Log.getStackTraceString(it)}")
                    })
        }
    }

    private fun loadGroupEvents(timeFrame: Pair<DateTime, DateTime>) =
            eventManager.loadVeltazaEventsWithDefaults(timeFrame.first, timeFrame.second,
                    CalendarActivity.CALENDAR_MODE.GROUP)

}
