/*
 * Re-registers reminder alarms for all active events on a repeating schedule. scheduleReschedule
 * enqueues a unique periodic request. Each run reads the active events from the Room database on
 * an io thread. For each event it calls cancel through ScheduleVeltazaReminderReceiver.Scheduler
 * and calls schedule again when the event has reminders. The group settings and reminder text
 * looked up by the event's groupID are passed along with each event. doWork returns success at
 * once without waiting for the read, so a failure there is only logged.
 */
package a24me.veltaza.workers

import io.reactivex.Flowable
import app.veltaza.managers.GroupManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

class RescheduleVeltazaRemindersWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    init {
        AppLogger.debug(
            tag,
            "onCreate: job created"
        )
    }

    /**
     * These three lateinit fields must be set before doWork runs, because the database and
     * managers are read on the io thread.
     */
    lateinit var veltazaDatabase: VeltazaDatabase

    lateinit var userDataManager: UserDataManager


    lateinit var groupsManager: GroupManager

    @SuppressLint("CheckResult")
    override fun doWork(): Result {
        AppLogger.debug(tag, "onStartJob: job started")
        Flowable.fromCallable { veltazaDatabase.taskDao().getActiveEvents() }
            .subscribeOn(Schedulers.io())
            .subscribe({ events: List<Event24Me> ->
                val userSettings = userDataManager.userSettings
                val groupsSettings =
                    if(userSettings!=null){userSettings.getGroupsSettings()}else{null}
                for (event in events) {
                    val scheduler: ScheduleVeltazaReminderReceiver.Scheduler = ScheduleVeltazaReminderReceiver.Scheduler
                    // cancel runs for every event, including those with null or empty reminders,
                    // and those events get no schedule call.
                    scheduler.cancel(applicationContext, event)
                    val reminders: ArrayList<Reminder>? = event.reminders
                    if (reminders != null) {
                        if (reminders.size > 0) {
                            scheduler.schedule(
                                applicationContext,
                                event,
                                if(groupsSettings !=null){groupsSettings[event.groupID] }else{null},
                                groupsManager.getReminderText(event.groupID)
                            )
                        }
                    }
                }
            }, { throwable: Throwable ->
                Log.e(
                    tag,
                    "error while get reminders for reschedule ${Log.getStackTraceString(throwable)}"
                )
            })
        return Result.success()
    }

    companion object Scheduler {
        fun scheduleReschedule(context: Context) {
            AppLogger.debug(tag, "scheduleThis: start reschedule")
            // 1,320 minutes converted to seconds gives 79,200, which is a 22-hour period.
            val minutes = TimeUnit.MINUTES.toSeconds((22 * 60).toLong())
            val request = PeriodicWorkRequest
                .Builder(
                    RescheduleVeltazaRemindersWorker::class.java,
                    minutes,
                    TimeUnit.SECONDS
                ).build()
            // The unique name "REMINDERS" with REPLACE swaps any existing periodic request for
            // this new one, so repeated calls do not stack periods.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "REMINDERS",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request
                )
        }

        private val tag: String = RescheduleVeltazaRemindersWorker::class.java.simpleName
    }
}
