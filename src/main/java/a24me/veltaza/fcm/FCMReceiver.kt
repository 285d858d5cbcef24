/*
 * Receives Firebase Cloud Messaging messages and token refreshes for the app. Data messages that
 * carry the "wzrk_cid" key are shown as a local notification. Other data payloads, and bodies of
 * notification payloads, are parsed with Gson and handed to handlePushBody. A push of type "1"
 * addressed to the signed-in user, and every "wzrk_cid" notification, leads to
 * scheduleDelayedSync, which throttles on the stored last-sync time and spreads background syncs
 * over a random delay. New tokens are passed to the CleverTap SDK and to UserDataManager.
 */
package a24me.veltaza.fcm

import io.reactivex.Observable
import a24me.veltaza.R
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.push.PushBody
import a24me.veltaza.mvvm.model.push.PushModel
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.SpInteractor
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMReceiver : Hilt_FCMReceiver() {

    private val tag = FCMReceiver::class.java.simpleName

    @Inject
    lateinit var spInteractor: SpInteractor

    @Inject
    lateinit var database: VeltazaDatabase

    @Inject
    lateinit var apiService: RestService

    @Inject
    lateinit var userDataManager: UserDataManager

    private fun showCleverTapNotification(data: Map<String, String>) {
        if (data.containsKey("wzrk_cid")) {
            val intent = Intent(applicationContext, SelectGroupActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingIntent =
                PendingIntentHelper.createPendingIntent(intent, applicationContext, 0)
            scheduleDelayedSync()
            // The id is fixed, so each new notification of this kind replaces the previous one
            // instead of stacking.
            val id = 0
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(
                    applicationContext,
                    if (data["wzrk_cid"] == getString(R.string.app_channel_id_share)) getString(R.string.app_channel_id_share) else getString(
                        R.string.app_channel_id
                    )
                )
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(data["nt"])
                    .setAutoCancel(true)
                    .setContentText(data["nm"])
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
            NotificationManagerCompat.from(this).notify(id, builder.build())
        }
    }

    private fun handlePushBody(pushBody: PushBody?) {
        try {
            AppLogger.log(
                tag, "current user id: " + spInteractor.userId
            )
            AppLogger.log(
                tag, "push user id " + pushBody?.userID
            )
            // A null body, any type other than "1", or a push for a different user is only logged
            // and causes no sync.
            if (pushBody != null && pushBody.type == "1" && pushBody.userID == spInteractor.userId
            ) {
                scheduleDelayedSync()
            }
        } catch (e: Exception) {
            Log.e(tag, "onMessageReceived: error while parse push " + Log.getStackTraceString(e))
        }
    }

    private fun syncData() {
        // The timestamp is written before the download starts, so a push arriving within the next
        // second is dropped by the throttle in scheduleDelayedSync.
        spInteractor.setLastGcp(System.currentTimeMillis())
        SynchronizationManager.downloadUpdates(applicationContext, false)
    }

    @SuppressLint("CheckResult")
    private fun scheduleDelayedSync() {
        // Throttle: for example, two foreground pushes 300 ms apart run one sync. In the
        // background the timestamp is set only when a timer fires, so pushes inside the delay
        // window each start their own timer.
        if (System.currentTimeMillis() - spInteractor.getLastGcp() < 1000L) return

        if (spInteractor.isInBackground) {
            // Delays the sync by a random number of minutes (0 to 5)
            Observable.timer(
                TimeUnit.MINUTES.toMillis(Random.nextInt(0, 6).toLong()),
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.computation())
                .subscribe { syncData() }
        } else {
            syncData()
        }
    }

    @SuppressLint("CheckResult")
    private fun saveRefreshedToken(refreshedToken: String) {
        userDataManager.sendRegistrationToServer(refreshedToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.log(tag, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        try {
            if (remoteMessage.data.isNotEmpty()) {
                AppLogger.log(tag, "Message data payload: " + remoteMessage.data)
                // Messages carrying "wzrk_cid" are shown directly; every other data payload goes
                // through the push model parser.
                if (remoteMessage.data.keys.contains("wzrk_cid")) {
                    showCleverTapNotification(remoteMessage.data)
                } else {
                    val pushModel = Gson().fromJson(
                        remoteMessage.data.toString(),
                        PushModel::class.java
                    )
                    handlePushBody(pushModel.pushBody)
                }
            }

            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                // If the body is null, the !! throws and the outer catch only logs it.
                AppLogger.log(tag, "Message Notification Body: " + remoteMessage.notification!!.body!!)
                // Skipped for "wzrk_cid" messages, because their data branch has already shown
                // them.
                if (!remoteMessage.data.keys.contains("wzrk_cid")) {
                    val pushModel = Gson().fromJson(
                        remoteMessage.notification!!.body,
                        PushBody::class.java
                    )
                    handlePushBody(pushModel)
                }
            }
        } catch (e: Exception) {
            // Any parsing or handling error ends here, so a malformed push is logged and the
            // service keeps running.
            AppLogger.logError(tag, e, tag)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log(tag, "Refreshed token: $token")

        // getDefaultInstance can return null, so the safe call skips CleverTap, but the token is
        // still sent to the app's server.
        val cleverTap = CleverTapAPI.getDefaultInstance(this)
        cleverTap?.pushFcmRegistrationId(token, true)
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        saveRefreshedToken(token)
    }
}
