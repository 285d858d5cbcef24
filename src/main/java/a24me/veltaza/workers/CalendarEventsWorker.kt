/*
 * Keeps app data in step with the device calendar provider. Each run refreshes the widgets,
 * repopulates the local calendar copy and broadcasts "CALENDAR_UPDATE". It then enqueues itself
 * again with a content-URI trigger on the calendars table, so WorkManager runs the next request
 * when that URI changes. The chain continues only while READ_CALENDAR is granted and at least one
 * device calendar exists. Runs less than one second after the stored last-sync time are skipped.
 */
package a24me.veltaza.workers

import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

class CalendarEventsWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {


    /**
     * All four lateinit managers must be assigned before doWork runs, because reading one that is
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var widgetManager: WidgetUpdater

    lateinit var localCalendarSyncManager: CalendarSyncManager

    lateinit var spInteractor: AppPreferences

    lateinit var osCalendarManager: OsCalendarManager

    override fun doWork(): Result {
        val diff = System.currentTimeMillis() - spInteractor.lastCalSync
        AppLogger.debug(tag, "started calendar work with diff $diff")
        // This is a debounce. If lastCalSync was 500 ms ago, the whole body is skipped, including
        // the rescheduling. At 1500 ms the body runs and stamps the new time first.
        if (diff > 1000) {
            spInteractor.lastCalSync = System.currentTimeMillis()
            widgetManager.updateAllWidgets()
            localCalendarSyncManager.populate()
            applicationContext.sendBroadcast(Intent("CALENDAR_UPDATE"))


            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (osCalendarManager.getCalendars().isNotEmpty()) {
                    // do schedule only if some local calendars exist
                    schedule(applicationContext)
                }
            }
        }

        return Result.success()
    }

    companion object Scheduler {
        /**
         * Here this is the companion object, so the tag is the companion's simple name,
         * "Scheduler".
         */
        val tag = this::class.java.simpleName
        fun schedule(context: Context) {
            val result = WorkManager.getInstance(context)
                .enqueue(

                    OneTimeWorkRequest
                        .Builder(CalendarEventsWorker::class.java)
                        .setConstraints(
                            Constraints.Builder()
                                .addContentUriTrigger(CalendarContract.Calendars.CONTENT_URI, false)
                                .build()
                        )
                        .build()
                )

            Log.d(tag, "schedule: result ${result.result}")
        }
    }

}
