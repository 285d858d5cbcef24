/*
 * Delivers a reminder at a set wall-clock time through WorkManager. schedule enqueues a delayed
 * one-time request carrying the alert time. When it fires, doWork broadcasts an explicit
 * "ACTION_VELTAZA_REMINDER" intent to VeltazaReminderReceiver with that time as the "AlarmTime"
 * extra.
 */
package a24me.veltaza.workers

import a24me.veltaza.receivers.VeltazaReminderReceiver
import a24me.veltaza.utils.AppLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

class ReminderWork(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    override fun doWork(): Result {
        // A request without input data yields 0 here, and that 0 is still forwarded.
        val time = inputData.getLong("AlarmTime", 0)
        AppLogger.debug("ReminderWork", "work launched for $time")
        val bundle = Bundle()
        bundle.putLong("AlarmTime", time)
        val intent = Intent(applicationContext, VeltazaReminderReceiver::class.java)
        intent.action = "ACTION_VELTAZA_REMINDER"
        intent.putExtras(bundle)
        applicationContext.sendBroadcast(intent)
        return Result.success()

    }

    companion object Scheduler {
        fun schedule(alertTime: Long, context: Context) {
            val builder = Data.Builder()
            builder.putLong("AlarmTime", alertTime)
            // The delay is the gap from now, so an alertTime 60,000 ms ahead waits one minute. The
            // alertTime string serves as both tag and unique name, so REPLACE leaves one request
            // per alert time.
            val request: WorkRequest.Builder<*, *> = OneTimeWorkRequest.Builder(ReminderWork::class.java)
                .setInitialDelay(alertTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS).addTag(
                    alertTime.toString()
                )
            // setInputData on the star-projected builder returns an untyped builder, which is why
            // it is cast back before build.
            val alarm = (request.setInputData(builder.build()) as OneTimeWorkRequest.Builder).build()

            WorkManager.getInstance(context)
                .beginUniqueWork(
                    alertTime.toString(),
                    ExistingWorkPolicy.REPLACE,
                    alarm
                ).enqueue()
        }
    }
}
