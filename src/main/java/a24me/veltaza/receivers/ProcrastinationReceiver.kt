/*
 * Builds a reminder about overdue tasks. On a broadcast, onReceive loads the someday events on the
 * Rx io scheduler, keeps the overdue matching tasks and, when any remain, formats a count message
 * for showProcrastinationNotification. That method ensures the notification channel exists, builds
 * a notification that opens SplashActivity, calls spInteractor.updateLastProcrastination and posts
 * it. The channel id the builder uses must equal the one createNotificationChannel registers.
 */
package a24me.veltaza.receivers

import a24me.veltaza.R
import app.veltaza.managers.CalendarEventManager
import a24me.veltaza.mvvm.view.activities.SplashActivity
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.SpInteractor
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class ProcrastinationReceiver : ProcrastinationReceiverBase() {
    val tag: String = javaClass.name
    lateinit var spInteractor: SpInteractor
    lateinit var eventManager: CalendarEventManager

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLogger.logger.log(tag, "onReceive: received")
        io.reactivex.Observable.fromCallable { eventManager.getSomedayEvents() }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapIterable { it }
                .filter {
                    // Keeps only entries whose start and end dates are not the literal text
                    // "null", whose type is "Task", whose status is "1" and whose end date, parsed
                    // as a long, is before today; a null endDate makes the let yield null, which
                    // is not true, so the entry is dropped.
                    !it.getEffectiveStartDate().equals("null")
                    && !it.endDate.equals("null")
                    && it.type == "Task" &&
                            (it.endDate?.let { it1 -> DateUtils2.isBeforeToday(it1.toLong()) } == true
                                    && it.status == "1")
                }.toList()
                .subscribe({
                    AppLogger.logger.log(tag, "onReceive: events size ${it.size}")
                    if (it.isNotEmpty()) {
                        val title = context.getString(R.string.todolist_notification_title)
                        val size = it.size
                        // Both strings pick a plural form by the count and also take it as a
                        // format argument, so three overdue tasks select the form for 3 and insert
                        // 3.
                        val suffix = context.resources.getQuantityString(R.plurals.task, it.size, size)
                        val text = context.resources.getQuantityString(R.plurals.to_do_tasks, it.size, size)
                        val message = "$title $suffix"
                        showProcrastinationNotification(context, message, text)
                    } else {
                        Log.w(tag, "no events found for procrastination")
                    }
                }, {
                    Log.e(tag, "error while get all calendar items ${Log.getStackTraceString(it)}")
                })
    }

    private fun showProcrastinationNotification(context: Context, text: String, title: String) {
        val notId = 1
        createNotificationChannel(context)
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // makes the tap open SplashActivity in a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent: PendingIntent =
                PendingIntentHelper.createPendingActivity(intent, context, 0)
        val builder = NotificationCompat.Builder(context, context.getString(R.string.procrastination_assistant))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
        with(NotificationManagerCompat.from(context)) {
            spInteractor.updateLastProcrastination()
            // The title serves as the notification tag with fixed id 1, so a later post with the
            // same title replaces the earlier one instead of adding another.
            notify(title, notId, builder.build())
        }
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel
        val name = context.getString(R.string.procrastination_assistant)
        val descriptionText = context.getString(R.string.procrastination_assistant)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Id and name are the same localized string the builder passes as its channel id;
        // registering an existing id does not create a second channel, so this can run on every
        // post.
        val channel = NotificationChannel(name, name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager? = context.
        getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

}
