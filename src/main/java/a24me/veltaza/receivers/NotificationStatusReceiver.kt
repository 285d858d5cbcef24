/*
 * Posts, updates and removes reminder notifications for calendar events, driven by broadcasts with
 * the actions "showNotif", "ShowSnoozeActions" and "cancelNotif". onReceive reads the event id,
 * the Veltaza flag, the instance times and the location flag from the extras into fields. It then
 * loads the event either from the OS calendar or, for Veltaza events, from eventManager, and
 * passes it to buildEventNotification. The location flag is read later by channelIdFor and
 * getSoundUri, so it must be set before any notification is built. Every notify and cancel call
 * uses the tag from notificationTag and the event's local id cast to Int, so a later post with the
 * same pair replaces the earlier one.
 */
package a24me.veltaza.receivers

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import app.veltaza.managers.BadgeManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.room.EmptyResultSetException

import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime

class NotificationStatusReceiver : NotificationStatusReceiverBase() {
    @Inject
    lateinit var osCalendarManager: OsCalendarManager

    @Inject
    lateinit var veltazaDatabase: VeltazaDatabase

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var spInteractor: AppPreferences

    @Inject
    lateinit var badgeManager: BadgeManager

    /**
     * Set from the "Location" extra on each broadcast that has extras. When true, it overrides
     * both the channel and the sound of every notification this receiver builds.
     */
    private var locationNotifications: Boolean = false
    internal val tag = NotificationStatusReceiver::class.java.simpleName
    /**
     * Instance bounds from the "InstanceStart"/"InstanceEnd" extras. -1 means none was supplied,
     * and applyInstanceTimes then skips that bound.
     */
    private var instanceStart = -1L
    private var instanceEnd = -1L

    /**
     * Builds a plain reminder (type 0) and posts it under the event's tag and id. The channels are
     * created before notify so that the channel id chosen by the builder exists on the device. A
     * null event posts nothing.
     */
    internal fun postEventNotification(context: Context, event24Me: Event24Me?) {
        AppLogger.log(tag, "found event model = $event24Me")
        if (event24Me != null) {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mBuilder = buildEventNotification(context, event24Me, 0)
            createNotificationChannels(context, mNotificationManager)
            mNotificationManager.notify(notificationTag(event24Me.isVeltaza), event24Me.getLocalId().toInt(), mBuilder.build())
        }
    }

    // notifType 0: regular reminder, 1: silent, 2: with snooze duration choices
    private fun buildEventNotification(context: Context, event24Me: Event24Me,
                                       notifType: Int): NotificationCompat.Builder {

        // These extras are shared by the snooze button's broadcast and, through copies, by the
        // three snooze-duration actions added for type 2.
        val args = Bundle()
        args.putParcelable("event", event24Me)
        args.putLong("eveId", event24Me.getLocalId())
        args.putBoolean("isVeltaza", event24Me.isVeltaza)
        val showWithActionsIntent = Intent(context, NotificationStatusReceiver::class.java)
        showWithActionsIntent.action = "ShowSnoozeActions"
        showWithActionsIntent.putExtras(args)
        // The intents built here share the event's id as their request code and differ only by
        // action ("ShowSnoozeActions", "cancelNotif").
        val showWithActionsPendingIntent = PendingIntentHelper.getPendingIntent(showWithActionsIntent, context, event24Me.getLocalId().toInt())

        val cancelIntent = Intent(context, NotificationStatusReceiver::class.java)
        val cancelArgs = Bundle()
        cancelArgs.putBoolean("isVeltaza", event24Me.isVeltaza)
        cancelArgs.putLong("eveId", event24Me.getLocalId())
        cancelIntent.action = "cancelNotif"
        cancelIntent.putExtras(cancelArgs)
        // This intent is used both as the delete intent when the user swipes the notification away
        // and as the Dismiss action, so both paths reach the "cancelNotif" branch.
        val cancelIntentPendingIntent = PendingIntentHelper.getPendingIntent(cancelIntent, context, event24Me.getLocalId().toInt())


        val title = buildContentTitle(event24Me, context)

        val eventIntent = createCalendarIntent(context, event24Me, event24Me.getStartTimeMillis())
        val eventPendingIntent = PendingIntentHelper.getActivityPendingIntent(eventIntent, context, event24Me.getLocalId().toInt())

        // Types 1 and 2 pass true to getSoundUri, which gives no sound unless this is a location
        // reminder. Only type 0 uses the sound from the preferences.
        val mBuilder = NotificationCompat.Builder(context, channelIdFor(event24Me, notifType, context))
                .setSmallIcon(R.drawable.ic_stat_ic_notification_v1)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setWhen(if (event24Me.locationReminders.isNullOrEmpty()) {
                    // Event reminders show the event's start as the timestamp. Location reminders
                    // show the moment they fired, because they are not tied to the start time.
                    event24Me.getStartTimeMillis()
                } else {
                    System.currentTimeMillis()
                })
                .setSound(getSoundUri(
                        (notifType == 1)
                                || (notifType == 2),
                        context))
                .setContentText(buildContentText(event24Me, context))
                .setDeleteIntent(cancelIntentPendingIntent)
                .setContentIntent(eventPendingIntent)
        // Type 2 replaces Dismiss/Snooze with three snooze durations. The label for each comes
        // from the plural resource with the same count, for example 15 with 15.
        if (notifType == 2) {
            mBuilder
                    .addAction(
                            R.drawable.ic_restore,
                            context.resources.getQuantityString(R.plurals.reminder_length_minutes, 5, 5),
                            createSnoozePendingIntent(5, context, args, event24Me))
                    .addAction(
                            R.drawable.ic_restore,
                            context.resources.getQuantityString(R.plurals.reminder_length_minutes, 15, 15),
                            createSnoozePendingIntent(15, context, args, event24Me))
                    .addAction(
                            R.drawable.ic_restore,
                            context.resources.getQuantityString(R.plurals.reminder_length_minutes, 30, 30),
                            createSnoozePendingIntent(30, context, args, event24Me))
        } else if (notifType == 0 || (notifType == 1)) {
            // Types 0 and 1 get Dismiss and Snooze. Snooze does not snooze at once; it sends
            // "ShowSnoozeActions", which re-posts the notification as type 2.
            mBuilder
                    .addAction(R.drawable.ic_cancel,
                            context.getString(R.string.dismiss),
                            cancelIntentPendingIntent)
                    .addAction(R.drawable.ic_restore,
                            context.getString(R.string.snooze),
                            showWithActionsPendingIntent)
        }
        return mBuilder

    }

    /**
     * Picks the channel for the notification. The location flag wins over notifType. For type 2
     * the channel depends on the channel of the notification that is already showing.
     */
    private fun channelIdFor(event24Me: Event24Me, notifType: Int, context: Context): String {
        if (locationNotifications) {
            return "location_reminders2"
        }
        return if (notifType == 1) {
            context.getString(R.string.silent_reminder_channel_id)
        } else if (notifType == 2) {
            findActiveChannelId(event24Me, context)
        } else {
            // The preferred sound value is part of the type 0 channel id, so each sound value gets
            // its own channel. It must match the id built in createNotificationChannels and in
            // findActiveChannelId.
            context.getString(R.string.reminder_channel_id_old) + spInteractor.reminderSound
        }
    }

    /**
     * Reloads an event for the snooze flow. The veltaza argument must be exactly "Regular" or
     * "Veltaza"; any other value returns null.
     */
    private fun loadEvent(eveId: Long, veltaza: String?): Event24Me? {
        var event24Me: Event24Me? = osCalendarManager.getEventById(eveId)
        // For a recurring OS event, the base event is replaced by its first instance between the
        // start of today and the end of the range from CalendarUtils.getWeekRange. The query is
        // limited to the calendar ids stored as a comma-separated preference; entries that do not
        // parse as longs are dropped.
        if (event24Me?.getRecurrenceString().isValidString()) {
            val selectionArgs = arrayOf(eveId.toString())
            val weekNow: Pair<DateTime, DateTime> = CalendarUtils.getWeekRange()
            val fromDate = DateTime.now().withTimeAtStartOfDay().millis
            event24Me = osCalendarManager.getEventsInRange(selectionArgs, "(( event_id = ? ))", fromDate, weekNow.second.millis, spInteractor.selectedCalendars?.split(",")?.mapNotNull { it.trim().toLongOrNull() }).firstOrNull()
        }
        // The OS lookup runs for both kinds, but its result is used only when the kind is
        // "Regular".
        if (event24Me != null && veltaza != null && veltaza == "Regular") {
            applyInstanceTimes(event24Me)
            return event24Me
        } else {
            if (veltaza != null && veltaza == "Veltaza") {
                try {
                    // blockingGet waits on the current thread. A missing Room row surfaces as
                    // EmptyResultSetException and is treated as not found.
                    val veltazaEvent = eventManager.getEventByIdRx(eveId).blockingGet()
                    AppLogger.log(tag, "found veltaza event $veltazaEvent")
                    if (veltazaEvent != null) {
                        shiftEventToToday(veltazaEvent)
                        return veltazaEvent
                    }
                } catch (e: EmptyResultSetException) {
                    return null
                }

            }
            return null
        }
    }

    // re-posts the notification without sound or vibration
    private fun updateSilentNotification(mBuilder: NotificationCompat.Builder, event24Me: Event24Me, context: Context) {
        // Reuses a builder from buildEventNotification and posts it under the same tag and id, so
        // it replaces the visible notification instead of adding a second one.
        mBuilder.setContentTitle(buildContentTitle(event24Me, context))
        val updatedNotification = mBuilder.build()
        updatedNotification.sound = null
        updatedNotification.vibrate = null
        // Clears the DEFAULT_SOUND and DEFAULT_VIBRATE bits and keeps every other default flag.
        // For example, defaults DEFAULT_ALL become DEFAULT_LIGHTS only.
        updatedNotification.defaults = updatedNotification.defaults and (Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE).inv()
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(notificationTag(event24Me.isVeltaza), event24Me.getLocalId().toInt(), updatedNotification)
    }

    // for recurring events, moves start and end onto today's date
    private fun shiftEventToToday(veltazaEvent: Event24Me) {
        // Does nothing only when both start and end are empty. If just one is missing, that side
        // falls back to the current time.
        if (veltazaEvent.getEffectiveStartDate().isEmptyOrNullString() && veltazaEvent.endDate.isEmptyOrNullString()) return
        val today = DateTime()
        val non = DateTime()
        val startTime = non.withMillis((veltazaEvent.getEffectiveStartDate()
                ?: System.currentTimeMillis().toString()).toLong())
        val endTime = non.withMillis((veltazaEvent.endDate
                ?: System.currentTimeMillis().toString()).toLong())
        var startTimeToday = startTime
        var endTimeToday = endTime
        // Only recurring events move. The year and the day of year are replaced and the time of
        // day is kept, so an event at 09:30 on day 40 becomes 09:30 on today's day of year.
        // Non-recurring events keep their timestamps, but startDate is rewritten from the
        // effective start date.
        if (veltazaEvent.recurrence != null) {
            startTimeToday = startTimeToday.withYear(today.year).withDayOfYear(today.dayOfYear)
            endTimeToday = endTimeToday.withYear(today.year).withDayOfYear(today.dayOfYear)
        }
        veltazaEvent.startDate = (startTimeToday.millis.toString())
        veltazaEvent.endDate = (endTimeToday.millis.toString())
    }

    private fun applyInstanceTimes(event24Me: Event24Me) {
        // Only positive values are applied, so the -1 default leaves the loaded event's own times
        // in place.
        if (instanceStart > 0) event24Me.instanceStart = instanceStart
        if (instanceEnd > 0) event24Me.setEndTime(instanceEnd)
    }

    private fun cancelNotification(context: Context, isVeltaza: Boolean, eveId: Long) {
        val notificationManager = NotificationManagerCompat.from(context)
        // Uses the same tag and Int id as notify, so the cancel reaches the notification posted
        // for this event and kind.
        notificationManager.cancel(notificationTag(isVeltaza), eveId.toInt())
    }

    /**
     * Returns "today", "tomorrow" or a formatted date. Tomorrow is found by comparing day-of-year
     * numbers, so it is today's number plus one.
     */
    private fun formatDayLabel(event24Me: Event24Me, context: Context): String {
        val startDay = event24Me.getStartDateTime().dayOfYear
        val today = CalendarManager.getInstance(context).today.dayOfYear
        return if (DateUtils2.isToday(event24Me.getStartDateTime().millis)) {
            context.getString(R.string.today)
        } else if (startDay == today + 1) {
            context.getString(R.string.tomorrow)
        } else {
            // The event's time zone name is required here; a null name throws.
            DateUtils2.formatDayAndDate(event24Me.getStartDateTime(), event24Me.getTimeZoneName()!!)
        }
    }

    /**
     * Registers the four channels this receiver can post to: the sounded reminder channel, two
     * silent channels and the location channel. It runs before every post from
     * postEventNotification. Re-registering an existing channel id does not change its sound on
     * Android, which is why the sound value is built into the reminder channel's id and name.
     */
    private fun createNotificationChannels(context: Context, notificationManager: NotificationManager) {
        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        val sound = getSoundUri(false, context)

        val nameOld = context.getString(R.string.reminder_channel)
        val descriptionOld = context.getString(R.string.reminder_channel_desc)
        // Uses the same id formula as channelIdFor type 0 and findActiveChannelId; these must stay
        // in step or notifications go to a channel that was never created.
        val oldReminderChannel = NotificationChannel(context.getString(R.string.reminder_channel_id_old)
                + spInteractor.reminderSound, nameOld + spInteractor.reminderSound, NotificationManager.IMPORTANCE_HIGH)
        oldReminderChannel.setSound(sound, audioAttributes)
        oldReminderChannel.description = descriptionOld
        notificationManager.createNotificationChannel(oldReminderChannel)

        val nameNotification = context.getString(R.string.silent_reminder_channel)
        val descriptionNotification = context.getString(R.string.reminder_channel_desc)
        val notificationChannel = NotificationChannel(context.getString(R.string.silent_reminder_channel_id),
                nameNotification, NotificationManager.IMPORTANCE_DEFAULT)
        // A single zero-length vibration entry, together with enableVibration(false) and a null
        // sound, makes this channel show without any sound or vibration.
        notificationChannel.vibrationPattern = longArrayOf(0L)
        notificationChannel.setSound(null, null)
        notificationChannel.enableVibration(false)
        notificationChannel.description = descriptionNotification
        notificationManager.createNotificationChannel(notificationChannel)

        val nameNotificationSnoozed = context.getString(R.string.silent_reminder_channel)
        val descriptionNotificationSnoozed = context.getString(R.string.reminder_channel_desc)
        // Same silent setup as the previous channel but with high importance. findActiveChannelId
        // picks it when the notification being replaced was on the sounded channel.
        val notificationChannelSnoozed = NotificationChannel(context.getString(R.string.silent_reminder_channel_id_high),
                nameNotificationSnoozed, NotificationManager.IMPORTANCE_HIGH)
        notificationChannelSnoozed.vibrationPattern = longArrayOf(0L)
        notificationChannelSnoozed.setSound(null, null)
        notificationChannelSnoozed.enableVibration(false)
        notificationChannelSnoozed.description = descriptionNotificationSnoozed
        notificationManager.createNotificationChannel(notificationChannelSnoozed)

        // The location channel id is a literal that must match the one in channelIdFor. It always
        // uses the bundled time_reminder_sound, whatever the user's preference.
        val locationChannel = NotificationChannel(
                "location_reminders2",
                context.getString(R.string.channel_reminder_location),
                NotificationManager.IMPORTANCE_HIGH)
        val uri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.time_reminder_sound)
        locationChannel.setSound(uri,
                audioAttributes)
        locationChannel.description = descriptionOld
        notificationManager.createNotificationChannel(locationChannel)
    }

    private fun buildContentTitle(event24Me: Event24Me, context: Context): String {
        // Location reminders get a different leading symbol from time reminders. The event name
        // follows either way.
        return if (!event24Me.locationReminders.isNullOrEmpty()) {
            "\uD83D\uDCCD ${getEventTitle(event24Me, context)}"
        } else {
            "⏰ ${getEventTitle(event24Me, context)}"
        }
    }

    private fun buildContentText(event24Me: Event24Me, context: Context): String {
        val reminders = event24Me.locationReminders
        // For location reminders only the first reminder counts. An approach-enabled reminder gets
        // the depart text and any other gets the arrive text. A missing address becomes an empty
        // string in the text.
        if (!reminders.isNullOrEmpty()) {
            val reminder = reminders.firstOrNull()
            if (reminder != null) {
                val isDepart = reminder.getApproachEnabled() == true
                val address = event24Me.location?.addressName ?: ""
                return if (isDepart) {
                    context.getString(R.string.notif_location_text_depart, address)
                } else {
                    context.getString(R.string.notif_location_text_arrive, address)
                }
            }
        }
        // Times are formatted in the device's default time zone, not the event's. For example, a
        // non-all-day event tomorrow fills the template with "tomorrow", its start time and its
        // end time.
        return if (event24Me.isAllDay()) {
            context.getString(R.string.message_notification_time_all_day, formatDayLabel(event24Me, context))
        } else {
            val dayTimeString = formatDayLabel(event24Me, context)
            val startTimeString = DateUtils2.formatTime(context, event24Me.getStartDateTime(), TimeZone.getDefault().id)
            val endTimeString = DateUtils2.formatTime(context, event24Me.getEndDateTime(), TimeZone.getDefault().id)
            context.getString(R.string.message_notification_time, dayTimeString, startTimeString, endTimeString)
        }
    }

    /**
     * Finds the visible notification with this event's id and tag, and picks the silent channel
     * that matches its importance. An old-channel notification moves to the high-importance silent
     * channel so the update stays prominent.
     */
    private fun findActiveChannelId(event24Me: Event24Me, context: Context): String {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = notificationManager.activeNotifications

        activeNotifications?.forEachIndexed { _, element ->
            try {
                if (element.id.toLong() == event24Me.getLocalId() && notificationTag(event24Me.isVeltaza) == element.tag) {
                    return if (element.notification.channelId == context.getString(R.string.reminder_channel_id_old)
                            + spInteractor.reminderSound) {
                        context.getString(R.string.silent_reminder_channel_id_high)
                    } else {
                        context.getString(R.string.silent_reminder_channel_id)
                    }
                }
            } catch (er: Exception) {
                // An error on one active notification is logged and the scan goes on to the next
                // one.
                Log.e(tag, "error ${Log.getStackTraceString(er)}")
            }
        }
        // Returned when no matching notification is showing, for example after it was dismissed
        // before the snooze broadcast arrived. The builder then gets an empty channel id.
        return ""
    }

    private fun createSnoozePendingIntent(minutes: Int, context: Context, argsOriginal: Bundle, event24Me: Event24Me): PendingIntent {
        // A copy is made so that adding SnoozeMinutes for one button does not change the shared
        // bundle used for the other two buttons.
        val args = Bundle(argsOriginal)
        val notificationIntent = Intent(context, SnoozeEventReceiver::class.java)
        args.putInt("SnoozeMinutes", minutes)
        // Each duration gets its own action string, because the three intents share the same
        // target class and request code.
        notificationIntent.action = when (minutes) {
            5 -> "snooze1"
            15 -> "snooze2"
            30 -> "snooze3"
            else -> "snooze"
        }
        notificationIntent.putExtras(args)
        return PendingIntentHelper.getPendingIntent(notificationIntent, context, event24Me.getLocalId().toInt())
    }

    private fun notificationTag(isVeltaza: Boolean): String {
        // The two kinds of event can have the same local id, and the tag keeps their notifications
        // apart.
        return if (isVeltaza) "Veltaza" else "Regular"
    }

    private fun getEventTitle(event24Me: Event24Me, context: Context): String {
        val name = event24Me.getName()
        // A null or empty name falls back to the localized no_title string.
        return if (name != null && name.isNotEmpty()) {
            name
        } else {
            context.getString(R.string.no_title)
        }
    }

    /**
     * Location notifications always use the bundled sound. Otherwise update=true gives no sound,
     * and false builds a resource URI from the stored reminderSound value.
     */
    private fun getSoundUri(update: Boolean, context: Context): Uri? {
        if (locationNotifications) {
            return Uri.parse("android.resource://" + context.packageName + "/" + R.raw.time_reminder_sound)
        }
        return if (update) null else Uri.parse("android.resource://" + context.packageName + "/" + spInteractor.reminderSound)
    }

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context,
                           intent: Intent) {
        super.onReceive(context, intent)
        val logger = AppLogger
        logger.log(tag, "action ${intent.action}")
        // An intent without an action is ignored.
        intent.action?.let {
            val args = intent.extras
            var eveId: Long = -1L
            var veltaza = false
            // When the extras are missing, eveId stays -1 and the other fields keep whatever
            // values they already had.
            if (args != null) {
                eveId = args.getLong("eveId")
                veltaza = args.getBoolean("isVeltaza", false)
                instanceStart = args.getLong("InstanceStart", -1L)
                instanceEnd = args.getLong("InstanceEnd", -1L)
                locationNotifications = args.getBoolean("Location", false)
            }
            logger.log(tag, "special $veltaza")
            logger.log(tag, "start $instanceStart")
            logger.log(tag, "end $instanceEnd")
            logger.log(tag, "location $locationNotifications")
            when (it) {
                "ShowSnoozeActions" -> {
                    val event24Me: Event24Me? = loadEvent(eveId, if (veltaza) "Veltaza" else "Regular")
                    if (event24Me != null) {
                        val mBuilder = buildEventNotification(context, event24Me, 2)
                        updateSilentNotification(mBuilder, event24Me, context)
                    }
                }
                "showNotif" -> {
                    // OS calendar events are loaded synchronously and posted at once. A failure
                    // while building or posting is logged and not rethrown.
                    if (!veltaza) {
                        val event24Me: Event24Me? = osCalendarManager.getEventById(eveId)
                        if (event24Me != null) {
                            applyInstanceTimes(event24Me)
                            try {
                                postEventNotification(context, event24Me)
                            } catch (e: Exception) {
                                logger.logError(e, tag)
                            }

                        }
                    } else {
                        // Veltaza events load asynchronously, and the result is handled on the
                        // main thread. So the badge code below runs before this event has been
                        // posted.
                        eventManager.getEventByIdRx(eveId)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe({ event24Me ->
                                    if (event24Me.reminders != null && !spInteractor.isInBackground) {
                                        if (!event24Me.reminders.isNullOrEmpty()) {
                                            for (reminder in event24Me.reminders!!) {
                                                val text = reminder.alertTime
                                                if (text != null && text.isNotEmpty()) {
                                                    ScheduleVeltazaReminderReceiver.schedule(context, event24Me)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    shiftEventToToday(event24Me)
                                    postEventNotification(context, event24Me)
                                    // After posting, the user settings are loaded on an io thread.
                                    // SettingsHandler or SettingsErrorHandler then decides whether
                                    // to set a default alarm.
                                    userDataManager.getUserSettingsObservable()
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(SettingsHandler(event24Me, veltaza, context), SettingsErrorHandler(veltaza, context, event24Me))
                                }, { err -> Log.e(tag, "error while get event for show default_reminder ${Log.getStackTraceString(err)}") })
                    }
                    // Badge counting applies only to Veltaza events with a positive id, when the
                    // app is in the background and the notification type preference is 3. The id
                    // is added to a fresh copy of the stored set and written back, so a repeated
                    // id is counted once.
                    if (spInteractor.appNotifType == 3 && spInteractor.isInBackground && eveId > 0 && veltaza) {
                        val setNotifs = HashSet<String>(spInteractor.numberOfNotifs)
                        setNotifs.add("$eveId")
                        spInteractor.numberOfNotifs = setNotifs
                        io.reactivex.Observable.fromCallable {
                            badgeManager.updateBadge(userDataManager.userSettings)
                        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe({ }, { error -> Log.e(tag, "error set badge") })

                    } else if (spInteractor.appNotifType == 0) {
                        badgeManager.clearBadge()
                    }
                    // This runs after every "showNotif" broadcast, whatever the branches above
                    // did.
                    PendingIntentHelper.setBadgeCount(context, 1)
                }
                "cancelNotif" -> {
                    cancelNotification(context, veltaza, eveId)
                }
            }
        }
    }

    /**
     * Runs when the user settings load. It only acts on events that are not all-day and have no
     * reminders and no original reminders. For those it sets an alarm from the default reminder
     * preference and schedules Veltaza reminders.
     */
    private inner class SettingsHandler(private val event24MeToShow: Event24Me, private val veltaza: Boolean, private val context: Context) : (UserSettings) -> Unit {

        override fun invoke(settings: UserSettings) {
            val res = context.resources
            if (!event24MeToShow.isAllDay
                    && event24MeToShow.reminders.isNullOrEmpty()
                    && event24MeToShow.originalReminders.isNullOrEmpty()) {
                val params = Bundle()
                params.putBoolean("key_notification", true)
                params.putLong("Id", event24MeToShow.getLocalId())
                if (veltaza) {
                    params.putString("Type", "Veltaza")
                }
                val name = event24MeToShow.getName()
                if (name == null || name.isEmpty()) {
                    params.putString("Name", res.getString(R.string.no_title))
                } else {
                    params.putString("Name", name)
                }
                // A negative default reminder counts as none: TimesBefore and Specialness are left
                // out and the holder is unchecked. For example, a default of 10 gives TimesBefore
                // "10,".
                val reminder = spInteractor.getDefRem().takeIf { it >= 0 }
                val mSb = StringBuilder()
                if (reminder != null) {
                    mSb.append(reminder).append(",")
                    params.putString("TimesBefore", mSb.toString())
                    params.putString("Specialness", CalendarContract.Reminders.METHOD_DEFAULT.toString())
                }
                val reminderHolder = ReminderHolder()
                reminderHolder.isChecked = reminder != null
                reminderHolder.type = CalendarContract.Reminders.METHOD_DEFAULT
                AlarmReceiver.setExecute(context, reminderHolder, event24MeToShow, params)
                ScheduleVeltazaReminderReceiver.schedule(context, event24MeToShow)
                PendingIntentHelper.setBadgeCount(context, 1)
            }
        }
    }

    /**
     * Fallback when loading the settings fails. It always sets a checked default alarm 15 minutes
     * before, names it no_title and does not check the event's reminders or all-day flag.
     */
    private class SettingsErrorHandler(private val veltaza: Boolean, private val context: Context, private val event24MeToShow: Event24Me) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            val params = Bundle()
            params.putBoolean("key_notification", true)
            params.putLong("Id", event24MeToShow.getLocalId())
            if (veltaza) {
                params.putString("Type", "Veltaza")
            }
            params.putString("Name", context.getString(R.string.no_title))
            val mSb = StringBuilder()
            mSb.append("15").append(",")
            params.putString("TimesBefore", mSb.toString())
            params.putString("Specialness", CalendarContract.Reminders.METHOD_DEFAULT.toString()
                    + "")
            val reminderHolder = ReminderHolder()
            reminderHolder.isChecked = true
            reminderHolder.type = CalendarContract.Reminders.METHOD_DEFAULT
            AlarmReceiver.setExecute(context, reminderHolder, event24MeToShow, params)
            PendingIntentHelper.setBadgeCount(context, 1)
        }
    }

    companion object {

        /**
         * Builds the intent that opens CalendarActivity for this event, scrolled to the given
         * time. FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP reuses a running instance
         * instead of stacking a new one.
         */
        fun createCalendarIntent(context: Context, event24Me: Event24Me?, scrollTo: Long): Intent {
            val intent = Intent(context, CalendarActivity::class.java)
            val args = Bundle()
            // Clears type on the event object that was passed in, not on a copy, unless the event
            // is of a special type.
            if (event24Me != null && !event24Me.isSpecialType) {
                event24Me.type = null
            }
            args.putParcelable("event", event24Me)
            args.putLong("scrollToDate", scrollTo)
            intent.putExtras(args)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }

        /**
         * Builds the "showNotif" broadcast. Its extra keys must match the ones onReceive reads;
         * pass -1 or 0 for the instance times to keep the event's own times.
         */
        fun createShowIntent(context: Context, notifId: Long,
                             isVeltaza: Boolean,
                             startTimeMillis: Long, endTimeMillis: Long,
                             locationReminder: Boolean = false): Intent {
            val showIntent = Intent(context, NotificationStatusReceiver::class.java)
            showIntent.action = "showNotif"
            val args = Bundle()
            args.putLong("eveId", notifId)
            args.putBoolean("isVeltaza", isVeltaza)
            args.putLong("InstanceStart", startTimeMillis)
            args.putLong("InstanceEnd", endTimeMillis)
            args.putBoolean("Location", locationReminder)
            showIntent.putExtras(args)
            return showIntent
        }

        /**
         * Builds a "cancelNotif" broadcast. The isVeltaza flag must match the one used when
         * posting, since it selects the tag.
         */
        fun createCancelIntent(context: Context, eventId: Long, isVeltaza: Boolean): Intent {
            val intent = Intent(context, NotificationStatusReceiver::class.java)
            intent.action = "cancelNotif"
            val args = Bundle()
            args.putLong("eveId", eventId)
            args.putBoolean("isVeltaza", isVeltaza)
            intent.putExtras(args)
            return intent
        }
    }
}
