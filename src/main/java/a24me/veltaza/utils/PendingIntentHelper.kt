/*
 * Builds broadcast and activity PendingIntents and runs the app's fixed alarms through
 * AlarmManager. Every alarm goes through receiverIntent, which wraps an explicit broadcast to a
 * receiver class with a fixed request code. Scheduling and cancelling must use the same class and
 * code so that AlarmManager matches the same PendingIntent. Daily alarms start at the next
 * occurrence of a time of day and repeat every INTERVAL_DAY, while the procrastination alarm fires
 * once. The remaining members refresh widget lists and send the launcher badge-count broadcast.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.receivers.ProcrastinationReceiver
import a24me.veltaza.receivers.TodayAgendaReceiver
import a24me.veltaza.receivers.TomorrowAgendaReceiver
import a24me.veltaza.receivers.WeatherReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.joda.time.DateTime

/** Same helper under the name some files use. */
typealias PendingIntentFactory = PendingIntentHelper

/** PendingIntents (immutable but the widgets' list templates, whose rows fill in their item) and the daily alarms of the agenda, weather and procrastination alerts. */
object PendingIntentHelper {

    /**
     * Each alarm has its own fixed request code, so the alarms coexist, and cancel can rebuild an
     * equal PendingIntent from the same receiver and code.
     */
    private const val TODAY_AGENDA_CODE = 7001
    private const val TOMORROW_AGENDA_CODE = 7002
    private const val WEATHER_CODE = 7003
    private const val PROCRASTINATION_CODE = 7004
    /**
     * Hour of the morning weather alert on the local 24-hour clock; it is scheduled at minute 0.
     */
    private const val WEATHER_ALERT_HOUR = 7

    /**
     * FLAG_IMMUTABLE is always set. With updateCurrent true, a matching existing PendingIntent
     * takes the new intent's extras. With it false, the existing one is returned with its old
     * extras.
     */
    private fun flags(updateCurrent: Boolean = true): Int =
        PendingIntent.FLAG_IMMUTABLE or (if (updateCurrent) PendingIntent.FLAG_UPDATE_CURRENT else 0)

    /** Broadcast PendingIntent. */
    @JvmStatic
    fun getPendingIntent(intent: Intent, context: Context, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, flags())

    @JvmStatic
    fun createBroadcastPendingIntent(intent: Intent, context: Context, requestCode: Int): PendingIntent =
        getPendingIntent(intent, context, requestCode)

    /** Activity PendingIntent. */
    @JvmStatic
    @JvmOverloads
    fun getActivityPendingIntent(intent: Intent, context: Context, requestCode: Int = 0, updateCurrent: Boolean = true): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, flags(updateCurrent))

    /**
     * The only builder here with FLAG_MUTABLE, so whoever sends it can fill in the intent, which
     * the widget list templates need. It always updates the current extras.
     */
    @JvmStatic
    @JvmOverloads
    fun createActivityPendingIntent(intent: Intent, context: Context, requestCode: Int = 0): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * These aliases all end in getActivityPendingIntent, so unlike createActivityPendingIntent
     * they are immutable.
     */
    @JvmStatic
    @JvmOverloads
    fun createPendingIntent(intent: Intent, context: Context, requestCode: Int, updateCurrent: Boolean = true): PendingIntent =
        getActivityPendingIntent(intent, context, requestCode, updateCurrent)

    @JvmStatic
    fun createPendingActivity(intent: Intent, context: Context, requestCode: Int): PendingIntent =
        getActivityPendingIntent(intent, context, requestCode)

    @JvmStatic
    fun createAppPendingIntent(intent: Intent, context: Context, requestCode: Int, updateCurrent: Boolean): PendingIntent =
        getActivityPendingIntent(intent, context, requestCode, updateCurrent)

    @JvmStatic
    fun create(intent: Intent, context: Context, requestCode: Int, updateCurrent: Boolean): PendingIntent =
        getActivityPendingIntent(intent, context, requestCode, updateCurrent)

    private fun alarmManager(context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun receiverIntent(context: Context, receiver: Class<*>, requestCode: Int): PendingIntent =
        getPendingIntent(Intent(context, receiver), context, requestCode)

    /** Next time of day hour:minute from now, in millis. */
    private fun nextTimeOfDay(hour: Int, minute: Int): Long {
        val now = DateTime.now()
        // Today at hour:minute, local time.
        var time = now.withTimeAtStartOfDay().plusHours(hour).plusMinutes(minute)
        // A time equal to now or already past moves to tomorrow. At 09:30, (7, 0) gives tomorrow
        // 07:00 and (21, 15) gives today 21:15.
        if (!time.isAfter(now)) time = time.plusDays(1)
        return time.millis
    }

    private fun scheduleDaily(context: Context, receiver: Class<*>, requestCode: Int, hour: Int, minute: Int) {
        // RTC_WAKEUP fires at wall-clock time and wakes the device. Setting an alarm for an equal
        // PendingIntent replaces the earlier one, so scheduling again does not double it.
        // Repeating alarms are inexact since API 19, so delivery may drift.
        alarmManager(context).setRepeating(
            AlarmManager.RTC_WAKEUP, nextTimeOfDay(hour, minute), AlarmManager.INTERVAL_DAY,
            receiverIntent(context, receiver, requestCode)
        )
    }

    private fun cancel(context: Context, receiver: Class<*>, requestCode: Int) {
        // receiverIntent builds an intent equal to the scheduled one (same receiver, same code),
        // which is what AlarmManager matches to remove the alarm.
        alarmManager(context).cancel(receiverIntent(context, receiver, requestCode))
    }

    /** Daily today-agenda and tomorrow-agenda notifications. */
    @JvmStatic
    fun scheduleSmartAlerts(context: Context, tomorrowHour: Int, tomorrowMinute: Int, todayHour: Int, todayMinute: Int) {
        // Separate receivers and codes keep the today and tomorrow alarms independent, each with
        // its own time.
        scheduleDaily(context, TodayAgendaReceiver::class.java, TODAY_AGENDA_CODE, todayHour, todayMinute)
        scheduleDaily(context, TomorrowAgendaReceiver::class.java, TOMORROW_AGENDA_CODE, tomorrowHour, tomorrowMinute)
    }

    /**
     * Takes today's time first and swaps the arguments into scheduleSmartAlerts' tomorrow-first
     * order.
     */
    @JvmStatic
    fun scheduleAgendaNotifications(context: Context, todayHour: Int, todayMinute: Int, tomorrowHour: Int, tomorrowMinute: Int) =
        scheduleSmartAlerts(context, tomorrowHour, tomorrowMinute, todayHour, todayMinute)

    @JvmStatic
    fun cancelSmartAlerts(context: Context) {
        // Cancels both agenda alarms together; there is no way to cancel just one of them.
        cancel(context, TodayAgendaReceiver::class.java, TODAY_AGENDA_CODE)
        cancel(context, TomorrowAgendaReceiver::class.java, TOMORROW_AGENDA_CODE)
    }

    /** Daily morning weather alert. */
    @JvmStatic
    fun scheduleWeatherAlerts(context: Context) =
        scheduleDaily(context, WeatherReceiver::class.java, WEATHER_CODE, WEATHER_ALERT_HOUR, 0)

    @JvmStatic
    fun scheduleWeatherUpdate(context: Context) = scheduleWeatherAlerts(context)

    @JvmStatic
    fun cancelWeatherAlerts(context: Context) = cancel(context, WeatherReceiver::class.java, WEATHER_CODE)

    /** Refreshes the lists (collection data) of the given provider's widgets. */
    @JvmStatic
    fun refreshWidget(context: Context, provider: Class<*>) {
        val manager = AppWidgetManager.getInstance(context)
        // Yields an empty array when none of the provider's widgets is placed.
        val ids = manager.getAppWidgetIds(ComponentName(context, provider))
        // Both list ids are notified for every widget of the provider, so one call covers the
        // agenda layout and the month layout.
        manager.notifyAppWidgetViewDataChanged(ids, R.id.listAgendaWidget)
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_month_events_list)
    }

    @JvmStatic
    fun scheduleWidgetUpdate(context: Context, provider: Class<*>) = refreshWidget(context, provider)

    /** The launcher icon badge: sends the count in the broadcast launchers listen to (0 clears it). */
    @JvmStatic
    fun setBadgeCount(context: Context, count: Int) {
        // Returns without broadcasting when the package has no launcher activity, because the
        // broadcast must carry that activity's class name.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className ?: return
        context.sendBroadcast(
            Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.packageName)
                .putExtra("badge_count_class_name", launcher)
        )
    }

    /** The daily alarms the user enabled (the morning weather alert), set again after a reboot. */
    @JvmStatic
    fun scheduleAlarms(context: Context) = scheduleWeatherAlerts(context)

    /** The repeating day refresh ([MidnightWorker][a24me.veltaza.workers.MidnightWorker] every [days] day), set again after a reboot. */
    @JvmStatic
    fun scheduleRepeating(context: Context, days: Int) {
        // Only a positive days schedules the worker; the schedule call itself takes no interval.
        if (days > 0) a24me.veltaza.workers.MidnightWorker.schedule(context)
    }

    /** A new day: clears the badge of the past day's fired reminders (the badge is counted again after). */
    @JvmStatic
    fun clearAlarms(context: Context) = setBadgeCount(context, 0)

    /** The procrastination alert alarm. */
    @JvmField
    val helper = ProcrastinationAlarm

    object ProcrastinationAlarm {
        fun schedule(context: Context, timeMillis: Long) {
            // One-shot alarm at an absolute wall-clock time. Setting it again replaces the earlier
            // one because the PendingIntent is equal.
            alarmManager(context).set(
                AlarmManager.RTC_WAKEUP, timeMillis,
                receiverIntent(context, ProcrastinationReceiver::class.java, PROCRASTINATION_CODE)
            )
        }

        /**
         * The three-argument call resolves to the outer object's private cancel, not to this
         * one-argument method.
         */
        fun cancel(context: Context) = cancel(context, ProcrastinationReceiver::class.java, PROCRASTINATION_CODE)
    }
}
