package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.body.EventBatchBody
import a24me.veltaza.mvvm.model.body.GetChangesBody
import a24me.veltaza.mvvm.model.body.UpdateParticipantStatusBody
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.UpdateParticipantStatusItem
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.model.responses.AddTaskResponse
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isValidString
import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The server sync: a unique background work that uploads the groups and events waiting for sync (batches of
 * [BATCH_SIZE]) and then asks for the server's changes. The companion's entry points enqueue it.
 */
class SynchronizationManager(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    val className: String = SynchronizationManager::class.java.simpleName

    lateinit var database: VeltazaDatabase

    lateinit var restService: RestService

    lateinit var googleTasksManager: GoogleTasksManager

    lateinit var groupsManager: GroupManager

    lateinit var analyticsManager: AnalyticsManager

    lateinit var iapBillingManager: IapBillingManager

    lateinit var userDataManager: UserDataManager

    override fun doWork(): Result {
        // a guest has no server account: the items stay on the device (as LoginManager.refreshStatus treats a guest as offline)
        if (AppPreferences(applicationContext).isGuestMode) return Result.success()
        return try {
            if (!inputData.getBoolean(KEY_DOWNLOAD_ONLY, false)) {
                uploadAccount()
                uploadUserSettings()
                uploadPendingGroups()
                uploadPendingEventsFor()
                uploadPendingParticipantStatus()
            }
            downloadChanges()
            AppLogger.logger.info(className, "sync finished")
            SyncStateSaver(this).invoke(AppConstants.SyncStatus.SYNCED.ordinal)
            Result.success()
        } catch (e: Exception) {
            AppLogger.logger.error(e, className)
            Result.retry()
        }
    }

    /** Uploads the account when it waits for sync (a new push token of this device, UserDataManager.sendRegistrationToServer). */
    private fun uploadAccount() {
        val account = runCatching { userDataManager.getCurrentAccount() }.getOrNull()?.takeIf { it.needSync } ?: return
        if (userDataManager.syncAccount(account).blockingFirst().isOk) {
            account.needSync = false
            database.accountDao().update(account)
        }
    }

    /** Uploads the user settings when they wait for sync (the groups' colors, hidden and archived groups, first day, …). */
    private fun uploadUserSettings() {
        val settings = runCatching { userDataManager.getUserSettings() }.getOrNull()?.takeIf { it.needSync } ?: return
        userDataManager.uploadUserSettings(settings)?.blockingSubscribe({}, { AppLogger.logger.error(it, className) })
    }

    private fun uploadPendingGroups() {
        val groups = database.groupsDao().getGroupsPendingSync().filter { it.id.isNullOrEmpty() }
        groups.forEach { group ->
            groupsManager.uploadGroup(group).blockingSubscribe({}, { AppLogger.logger.error(it, className) })
        }
        GroupUploadCompleteHandler(groups, this).invoke(groups.size)
    }

    /** Uploads the events waiting for sync, in batches. */
    fun uploadPendingEventsFor() {
        val pending = database.eventDao().getPendingSyncEvents()
        AppLogger.logger.info(className, "uploadPendingEvents: ${pending.size}")
        pending.chunked(BATCH_SIZE).forEach { batch ->
            // the server keeps seconds; the results mapper puts the Google-linked ones back in millis itself
            val linked = batch.filter { it.serverId.isValidString() && !it.thirdPartyIds.isNullOrEmpty() }
            batch.forEach { DataConverterUtils.convertEventToSeconds(it) }
            restService.addEventBatch(EventBatchBody(ArrayList(batch)))
                .flatMap { results -> Observable.wrap(AddTaskResultsMapper(batch, this).invoke(results)) }
                .blockingSubscribe({ (success, _) ->
                    success.filter { event -> linked.none { it === event } }.forEach { DataConverterUtils.convertEventToMillis(it) }
                    database.eventDao().updateEvents(success)
                }, { AppLogger.logger.error(it, className) })
        }
    }

    /** Uploads the user's answers to group items that ask for them (participantStatusToSync); the server's items come back without one. */
    private fun uploadPendingParticipantStatus() {
        val pending = database.eventDao().getPendingParticipantSync().filter { it.serverId.isValidString() }
        if (pending.isEmpty()) return
        val items = pending.map { event ->
            UpdateParticipantStatusItem().apply { eventId = event.serverId; participantStatus = event.participantStatusToSync }
        }
        restService.updateParticipantStatus(UpdateParticipantStatusBody(items))
            .blockingSubscribe({ docs -> docs.values.forEach { applyChange(it) } }, { AppLogger.logger.error(it, className) })
    }

    /**
     * Downloads the server's changes since the last revision this device has seen (the feed's `now`, kept in the
     * preferences) and stores them: items through the EventDao, groups through the group manager. The feed is read
     * page by page while the server says it has more.
     */
    fun downloadChanges() {
        val prefs = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val deviceId = AppPreferences(applicationContext).getDeviceId()
        do {
            val lastUpdate = prefs.getString(KEY_LAST_UPDATE, "0")
            val changes = restService.getChanges(GetChangesBody(lastUpdate, deviceId)).blockingFirst()
            AppLogger.logger.info(className, "downloadChanges: since $lastUpdate, ${changes.results?.size ?: 0} docs")
            changes.results?.mapNotNull { it.doc }?.forEach { applyChange(it) }
            val now = changes.now
            if (now != null) prefs.edit().putString(KEY_LAST_UPDATE, now).apply()
        } while (changes.hasMore && now != null && now != lastUpdate)
    }

    /** Stores one changed document of the feed. */
    private fun applyChange(doc: Doc) {
        when (doc.type) {
            "Group" -> groupsManager.addGroupFromServer(Group(doc), true)
            "Task", "Note", "Event", "GroupEvent" -> {
                val eventDao = database.eventDao()
                val event = Event24Me(doc)
                DataConverterUtils.convertEventToMillis(event) // the server keeps seconds
                val existing = doc.id?.let { eventDao.findByServerId(it) }
                if (existing != null) event.setLocalId(existing.getLocalId())
                eventDao.insertEvent(event)
            }
            "Account" -> userDataManager.upsertAccount(Account(doc))
            "Profile" -> userDataManager.upsertProfile(Profile(doc))
            "UserSettings" -> { // the user's own settings: their id, which a log-in (unlike a sign-up) does not answer
                doc.userID?.let { AppPreferences(applicationContext).setUserId(it) }
                userDataManager.upsertUserSettings(UserSettings(doc))
            }
            "MasterLabel" -> userDataManager.upsertMasterLabel(MasterLabel(doc))
            else -> AppLogger.logger.info(className, "applyChange: ${doc.type} ${doc.id} not kept here")
        }
    }

    /** Keeps what the server answered for an uploaded event (its id and revision) in the database. */
    fun handleAddTaskResponse(context: Context, event: Event24Me, result: AddTaskResponse, database: VeltazaDatabase) {
        AppLogger.logger.info(className, "event uploaded ${result.serverId}")
        database.eventDao().update(event)
    }

    companion object {
        private const val WORK_NAME = "synchronization"
        private const val KEY_DOWNLOAD_ONLY = "downloadOnly"
        private const val KEY_WAKE_UP = "wakeUp"
        private const val BATCH_SIZE = 20
        private const val PREFS_NAME = "synchronization"
        private const val KEY_LAST_UPDATE = "lastUpdate"

        private fun enqueue(context: Context, downloadOnly: Boolean, delaySeconds: Long, policy: ExistingWorkPolicy, wakeUp: Boolean = false) {
            val request = OneTimeWorkRequest.Builder(SynchronizationManager::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(Data.Builder().putBoolean(KEY_DOWNLOAD_ONLY, downloadOnly).putBoolean(KEY_WAKE_UP, wakeUp).build())
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(WORK_NAME, policy, request)
        }

        /** Uploads what waits for sync and downloads the changes, now (or after a short delay if [delayed]). */
        @JvmStatic
        @JvmOverloads
        fun requestSync(context: Context, delayed: Boolean = false) =
            enqueue(context, false, if (delayed) 5 else 0, ExistingWorkPolicy.REPLACE)

        /** Forgets how far the changes feed was read, so that the next download starts over (with the data, on logout). */
        @JvmStatic
        fun clearChangeCursor(context: Context) =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(KEY_LAST_UPDATE).apply()

        /** Asks the server for its changes only. */
        @JvmStatic
        fun downloadUpdates(context: Context, wakeUp: Boolean) = enqueue(context, true, 0, ExistingWorkPolicy.KEEP, wakeUp)

        /** Adds a sync after the one that runs, if any. */
        @JvmStatic
        fun enqueueSync(context: Context) = enqueue(context, false, 0, ExistingWorkPolicy.APPEND_OR_REPLACE)

        @JvmStatic
        fun triggerSync(context: Context) = requestSync(context)

        @JvmStatic
        fun scheduleSync(context: Context) = enqueue(context, false, 0, ExistingWorkPolicy.KEEP)

        /** Uploads after a pause, so that a burst of local changes goes up as one sync. */
        @JvmStatic
        fun uploadWithDelay(context: Context) = enqueue(context, false, 10, ExistingWorkPolicy.REPLACE)

        /** The first sync after login or sign-up ([accountExists]: the account had data on the server). */
        @JvmStatic
        fun startSync(context: Context, force: Boolean, accountExists: Boolean) =
            enqueue(context, !force && !accountExists, 0, if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP)
    }
}
