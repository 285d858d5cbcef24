/*
 * Runs the once-a-day rollover. It refreshes today's agenda, the widgets, the alarms and the
 * procrastination alert, updates the badge in the background and broadcasts "midnight". Each run
 * calls schedule again, so the worker forms a chain of one-time requests, each delayed until the
 * next start of day. Unique work named "Midnight" with REPLACE keeps at most one pending request,
 * however often schedule is called.
 */
package a24me.veltaza.workers

import io.reactivex.Flowable
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import app.veltaza.managers.BadgeManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.ProcrastinationManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.startOfTheDay
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class MidnightWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    /**
     * These lateinit managers have to be set before doWork runs, and none of them is assigned in
     * this class.
     */
    lateinit var widgetManager: WidgetUpdater

    lateinit var procrastinationManager: ProcrastinationManager

    lateinit var badgeManager: BadgeManager

    lateinit var userDataManager: UserDataManager

    lateinit var calendarManager: EventManager

    @SuppressLint("CheckResult")
    override fun doWork(): Result {

        CalendarManager.getInstance(applicationContext).refreshToday()
        widgetManager.updateAllWidgets()
        PendingIntentHelper.clearAlarms(applicationContext)
        procrastinationManager.cancelAlarm()
        procrastinationManager.scheduleAlert()
        Scheduler.schedule(applicationContext)
        // The badge update runs on an io thread and is not awaited, so Result.success() can be
        // returned before it finishes.
        Flowable.fromCallable { badgeManager.updateBadge(userDataManager.userSettings) }
            .subscribeOn(Schedulers.io())
            .subscribe {
                AppLogger.debug(className, "badge updated")
            }

        applicationContext.sendBroadcast(Intent("midnight"))
        return Result.success()
    }

    companion object Scheduler {
        private val className: String = MidnightWorker::class.java.simpleName

        fun schedule(context: Context) {
            val now = DateTime()
            val nowDate = DateTime.now()
            var midnight = nowDate.startOfTheDay()
            // Worked example: if startOfTheDay gives 00:00 today and it is 22:00, diff is
            // -79,200,000 ms. One day is then added, and diff becomes 7,200,000 ms.
            var diff = midnight.millis - now.millis

            // the start of today has already passed, so wait for the next midnight
            if (diff <= 0) {
                midnight = midnight.plusDays(1)
                diff = midnight.millis - now.millis
            }

            AppLogger.debug(className, "schedule: diff ${diff}")
            // toSeconds truncates, so 7,200,999 ms gives 7200 seconds. A full day, 86,400 seconds,
            // fits easily in an Int.
            val delayInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
            val constraints = Constraints.Builder()
                .build()

            val request = OneTimeWorkRequest
                .Builder(MidnightWorker::class.java)
                .setInitialDelay(delayInSeconds.toLong(), TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .beginUniqueWork(
                    tag,
                    ExistingWorkPolicy.REPLACE,
                    request
                ).enqueue()
        }

        /**
         * tag is the unique work name, while className is used only for log output.
         */
        private val tag: String = "Midnight"

    }
}
