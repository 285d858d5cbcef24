package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import java.util.concurrent.TimeUnit

/** Sets the alarms of an item's default reminder: the notification shows the given minutes before the item starts. */
object AlarmReceiver {
    private const val tag = "AlarmReceiver"

    /**
     * [params] holds "Id", "Type" ("Veltaza" for 24me items) and "TimesBefore" (minutes, comma separated); nothing is set
     * when [reminderHolder] is not checked.
     */
    fun setExecute(context: Context, reminderHolder: ReminderHolder, event: Event24Me, params: Bundle) {
        if (!reminderHolder.isChecked) return
        val id = params.getLong("Id")
        val veltaza = params.getString("Type") == "Veltaza"
        val start = event.getStartTimeMillis()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        params.getString("TimesBefore").orEmpty().split(",").mapNotNull { it.trim().toLongOrNull() }.forEach { minutes ->
            val at = start - TimeUnit.MINUTES.toMillis(minutes)
            if (at > System.currentTimeMillis()) {
                val show = NotificationStatusReceiver.createShowIntent(context, id, veltaza, start, event.getEndTimeMillis())
                val pendingIntent = PendingIntent.getBroadcast(
                    context, (id + minutes).toInt(), show, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.set(AlarmManager.RTC_WAKEUP, at, pendingIntent)
                AppLogger.log(tag, "reminder of $id at $at (type ${reminderHolder.type})")
            }
        }
    }
}
