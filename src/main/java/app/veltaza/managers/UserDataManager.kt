package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import diff.ObjectDiffer
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UserDataManager(@JvmField val database: VeltazaDatabase,
                      @JvmField val spInteractor: AppPreferences,
                      private val restService: RestService,
                      private val badgeManager: BadgeManager,
                      @JvmField val application: Application
) {

    val tag: String = UserDataManager::class.java.simpleName
    private val labelColors: HashMap<String, Int> = HashMap()
    private val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    private val userSettingsObservable: Maybe<UserSettings>

    init {
        labelColors[defaultColorKey()] = Color.TRANSPARENT
        userSettingsObservable = Maybe.defer { database.userDao().findSingleByUserId(spInteractor.getUserId()).toMaybe() } // the user of now
            .onErrorComplete { it is androidx.room.EmptyResultSetException } // as Room's Maybe: no settings stored, no value
    }

    //account
    fun upsertAccount(account: Account) {
        account.id?.let { spInteractor.setAccountId(it) } // getCurrentAccount() finds the account by this id
        try {
            val existing = getCurrentAccount()
            account.localId = existing!!.localId
            AppLogger.logger.info(tag, "upsertAccount: existing = $existing")
            database.accountDao().update(account)
            AppLogger.logger.info(tag, "processAccountDoc: account updated " + account)
        } catch (ex: Exception) {
            database.accountDao().insert(account)
            AppLogger.logger.info(tag, "processAccountDoc: account added " + account)
        }
    }
    private fun refreshAccountToken(token: String?): Account? {
        val currentAccount = getCurrentAccount()
        AppLogger.logger.info(tag, "updateTokenIfNeeded: old account $currentAccount")
        var isNeedsToUpdate = false
        if (currentAccount != null) {
            if (currentAccount.devices == null) {
                currentAccount.devices = ArrayList()
            }
            val device = Device(spInteractor.getDeviceId(), application)
            if (!currentAccount.devices!!.contains(device)) {
                (currentAccount.devices as ArrayList<Device?>).add(device)
                isNeedsToUpdate = true
                AppLogger.logger.info(tag, "updateTokenIfNeeded: not in array ")
            }
            for (devices in currentAccount.devices!!) {
                if (devices?.deviceUUID == spInteractor.getDeviceId() && devices.token != token) {
                    AppLogger.logger.info(tag, "updateTokenIfNeeded: token not found ")
                    devices.token = token
                    devices.appId = "telrivio"
                    isNeedsToUpdate = true
                    break
                }
            }
            AppLogger.logger.info(tag, "updateTokenIfNeeded: shouldUpd $isNeedsToUpdate")
            if (isNeedsToUpdate) {
                currentAccount.needSync = true
                database.accountDao().update(currentAccount)
                SynchronizationManager.requestSync(application)
            }
        }
        AppLogger.logger.info(tag, "sendRegistrationToServer: new account $currentAccount")
        return currentAccount
    }

    fun getCurrentAccount(): Account? {
        val dbAccountId = spInteractor.getAccountId()
        return database.accountDao().getAccount(dbAccountId!!)
    }

    fun syncAccount(account: Account): Observable<SyncStatusResponse> {
        return restService.updateAccount(account)
                .subscribeOn(Schedulers.from(executor))
                .map { syncStatusResponse: SyncStatusResponse ->
                    if (syncStatusResponse.isOk
                            && syncStatusResponse.id != null
                            && syncStatusResponse.rev != null) {
                        database.accountDao().updateIdAndRev(account.localId!!,
                                syncStatusResponse.id!!, syncStatusResponse.rev!!)
                        account.id = syncStatusResponse.id!!
                        account.rev = syncStatusResponse.rev!!
                    }
                    syncStatusResponse
                }
    }

    //Profile
    fun uploadProfileDocument(profile: Profile): Observable<Profile> {
        AppLogger.logger.info(tag, "uploadProfileDocument: $profile")
        return restService.updateProfile(profile)
                .subscribeOn(Schedulers.from(executor))
                .map { profile }
    }

    fun getProfile(): Profile? {
        return database.profileDao().findByUserId(spInteractor.getUserId())
    }

    fun upsertProfile(profile: Profile) {
        try {
            val existingProfile = database.profileDao().findByUserId(profile.userID!!)
            AppLogger.logger.info(tag, "upsertProfile: existing $existingProfile")
            profile.localId = existingProfile.localId
            database.profileDao().update(profile)
            AppLogger.logger.info(tag, "upsertProfile: profile updated " + profile)
        } catch (ex: Exception) {
            database.profileDao().insert(profile)
            AppLogger.logger.info(tag, "upsertProfile: profile added " + profile)
        }
    }

    fun uploadUserPic(base64Pic: String?) {
        AppLogger.logger.info(tag, "updateUserPic: sending")
        Observable.fromCallable {database.profileDao().findByUserId(spInteractor.getUserId())  }
                .subscribeOn(Schedulers.from(executor))
                .map { profile: Profile ->
                    profile.profilePicture = base64Pic
                    profile.needSync = true
                    upsertProfile(profile)
                    profile
                }
                .subscribe(
                        { profile: Profile ->
                            SynchronizationManager.requestSync(getApplication())
                            AppLogger.logger.info(tag, "updateUserPic: profile saved locally " + profile)
                        }
                ) { e: Throwable? -> Log.e(tag, "updateUserPic: " + Log.getStackTraceString(e)) }
    }

    //labels
    /** The alternate user, else the guest (whose master label is kept under the guest id), else the signed-in user. */
    private fun labelsUserId(): String = spInteractor.getAlternateUserId()
        ?: spInteractor.getGuestUserId()?.takeIf { spInteractor.isGuestMode() } ?: spInteractor.getUserId()

    fun getMasterLabelAsync(): Observable<MasterLabel> {
        return Observable.fromCallable { getMasterLabel() ?: newMasterLabel().also { it.setUserId(labelsUserId()); upsertMasterLabel(it) } } // a signed-in user without labels gets the default ones, as a guest does
                .flatMap { database.masterLabelDao().observeLabelByUserId(labelsUserId()) }
                .subscribeOn(Schedulers.from(executor))
    }


    fun getLabelsAsync(): Observable<ArrayList<Label>> {
        return getMasterLabelAsync()
                .subscribeOn(Schedulers.from(executor))
                .flatMap { masterLabel: MasterLabel ->
                    Observable.just(
                            masterLabel.getLabels() ?: ArrayList())
                }
    }

    fun getMasterLabel(): MasterLabel? {
        return database.masterLabelDao().getLabelByUserId(labelsUserId())
    }

    fun getPendingMasterLabel(): MasterLabel? {
        return database.masterLabelDao().getLabelByUserId(spInteractor.getAlternateUserId()!!)
    }

    private fun defaultColorKey(): String {
        return "{0.000, 0.000, 0.000, 0.000}"
    }

    fun removeLabelColor(id: String) {
        labelColors.remove(id)
    }

    fun getLabelColor(id: String): Observable<Int> {
        return if (labelColors.containsKey(id)) {
            Observable.just(labelColors[id]!!)
        } else {
            getLabelsAsync()
                    .flatMapIterable { labels: List<Label> -> labels }
                    .filter { label: Label -> label.getId2() == id }
                    .flatMap { label: Label -> Observable.just(labelColor(label)) }
        }
    }

    /** The colour [label] is drawn in (kept for [getLabelColor]), transparent when it has none. */
    fun labelColor(label: Label): Int {
        if (!TextUtils.isEmpty(label.getColor())
                && label.getColor() != defaultColorKey()) {
            val parsedColor = DataConverterUtils.parseColor(label.getColor()!!)
            val colorValue = ColorManager.toColorInt(parsedColor)
            label.getId2()?.let { labelColors[it] = colorValue }
            return colorValue
        }
        return Color.TRANSPARENT
    }

    private fun createDefaultLabels(application: Application): ArrayList<Label> {
        val labelList = ArrayList<Label>()
        val color0 = defaultColorKey()
        labelList.add(
                Label(color0, "11111111111", application.getString(R.string.personal))
        )
        val color1 = defaultColorKey()
        labelList.add(
                Label(color1, "22222222222", application.getString(R.string.household))
        )
        val color2 = defaultColorKey()
        labelList.add(
                Label(color2, "333333333333", application.getString(R.string.work))
        )
        return labelList
    }

    private fun prepareMasterLabelUpload(): Int {
        val existing = getPendingMasterLabel()
        if (existing != null) {
            existing.setUserId(spInteractor.getUserId())
            existing.setDeviceChangeId(spInteractor.getDeviceId())
            existing.setLastUpdate(DataConverterUtils.toSecondsString(System.currentTimeMillis().toString()))
            uploadMasterLabel(existing)
        }
        return 0
    }

    fun uploadMasterLabels() {
        val observable = Observable.fromCallable { prepareMasterLabelUpload() }
        observable.subscribeOn(Schedulers.io())
                .subscribe(
                        { x: Int? -> AppLogger.logger.info(tag, "uploadMasterLabels: upload started ") },
                        { e: Throwable? -> Log.e(tag, "uploadMasterLabels: " + Log.getStackTraceString(e)) }
                )
    }

    private fun uploadMasterLabel(existing: MasterLabel) {
        restService.addLabel(existing)
                .subscribeOn(Schedulers.from(executor))
                .subscribe(
                        { uploadedMasterLabel: SyncStatusResponse ->
                            if (uploadedMasterLabel.isOk) {
                                saveSyncStatus(existing, uploadedMasterLabel)
                            }
                            AppLogger.logger.info(tag, "uploadMasterLabels: uploaded labels $uploadedMasterLabel")
                        }
                ) { e: Throwable? ->
                    Log.e(tag, "uploadMasterLabels: " + Log.getStackTraceString(e))
                }
    }

    private fun saveSyncStatus(existing: MasterLabel, uploadedMasterLabel: SyncStatusResponse) {
        existing.rev = uploadedMasterLabel.rev
        existing.serverId = uploadedMasterLabel.id
        existing.needSync = false
        upsertMasterLabel(existing)
    }

    fun uploadLabelsAsync(masterLabel: MasterLabel) {
        val observable = Observable.fromCallable { uploadLabelIfSynced(masterLabel) }

        observable.subscribeOn(Schedulers.from(executor))
                .flatMap { restService.updateLabel(masterLabel) }
                .subscribe({  x: SyncStatusResponse ->
                            if (x.isOk) {
                                saveSyncStatus(masterLabel, x)
                            }
                        }
                        ) { e: Throwable? -> Log.e(tag, "updateMasterLabel: " + Log.getStackTraceString(e)) }

    }

    private fun uploadLabelIfSynced(masterLabel: MasterLabel): MasterLabel {
        if (masterLabel.serverId.isEmptyOrNullString()) {
            val t = this.restService.addLabel(masterLabel).blockingFirst()
            AppLogger.logger.info(tag, "uploaded labels while edit: $t")
        }
        return masterLabel
    }

    fun upsertMasterLabel(existing: MasterLabel) {
        try {
            val currentMl = database.masterLabelDao().getLabelByUserId(spInteractor.getUserId())
            existing.localId = currentMl.localId
            AppLogger.logger.info(tag, "upsertMasterLabel: existing = $currentMl")
            database.masterLabelDao().update(existing)
            AppLogger.logger.info(tag, "upsertMasterLabel: updated " + existing)
        } catch (ex: Exception) {
            database.masterLabelDao().insertLabel(existing)
            AppLogger.logger.info(tag, "upsertMasterLabel: added " + existing)
        }
    }

    fun removeLabel(label: Label, silent: Boolean = false) {
        AppLogger.logger.info(tag, "removeLabel: Deleting $label")
        val observable: Observable<MasterLabel> = Observable.fromCallable { removeLabelFromMaster(label, silent) }
        observable.subscribeOn(Schedulers.io())
                .subscribe(
                        { masterLabel: MasterLabel ->
                            AppLogger.logger.info(tag, "removeLabel: after delete label $masterLabel")
                        }
                ) { e: Throwable? -> Log.e(tag, "error delete " + Log.getStackTraceString(e)) }
    }

    private fun removeLabelFromMaster(label: Label, silent: Boolean): MasterLabel {
        val local = getMasterLabel()

        if (local!!.getLabels() != null && local.getLabels()!!.contains(label)) {
            local.needSync = true
            local.getLabels()?.remove(label)
            upsertMasterLabel(local)
            if (!silent) {
                SynchronizationManager.requestSync(application)
            }
        }
        return local
    }

    fun mergeLabelsAsync(vararg labels: Label): Observable<MasterLabel> {
        val observable: Observable<MasterLabel> = Observable.fromCallable { mergeLabels(labels) }
        return observable
    }

    //updating label info
    private fun mergeLabels(labels: Array<out Label>): MasterLabel? {
        var existingMasterLabel = getMasterLabel()
        if (existingMasterLabel == null) {
            existingMasterLabel = createMasterLabel()
            existingMasterLabel!!.setUserId(spInteractor.getUserId())
            existingMasterLabel.setDeviceChangeId(spInteractor.getDeviceId())
        }
        var isMasterSync = false
        for (label in labels) {
            val labelNotExists =
                    label.getGoogleTasklistId()?.let { existingMasterLabel!!.getLabels()?.any { l -> l.getGoogleTasklistId() == label.getGoogleTasklistId() } != true }
                            ?: (existingMasterLabel!!.getLabels()?.any { l -> l.getId2() == label.getId2() } != true)
            val labelChanged = label.getGoogleTasklistId()?.let {
                existingMasterLabel!!.getLabels()?.find  { l ->  l.getGoogleTasklistId() == label.getGoogleTasklistId()}?.getTitle2() != label.getTitle2() } ?: false

            if (labelNotExists) {
                existingMasterLabel!!.getLabels()?.add(label)
                existingMasterLabel.needSync = true
                upsertMasterLabel(existingMasterLabel)
                AppLogger.logger.info(tag, "added $existingMasterLabel")
                isMasterSync = true
            } else if (labelChanged) {
                val index = existingMasterLabel!!.getLabels()?.indexOf(label) ?: -1
                if (index >= 0) {
                    existingMasterLabel.getLabels()?.set(index, label)
                    existingMasterLabel.needSync = true
                    upsertMasterLabel(existingMasterLabel)
                    AppLogger.logger.info(tag, "updated $existingMasterLabel")
                }
                isMasterSync = true
            }
        }
        if(isMasterSync) {
            SynchronizationManager.requestSync(application)
        }

        return existingMasterLabel
    }


    private fun createMasterLabel(): MasterLabel {
        val cml = MasterLabel()
        cml.needSync = true
        cml.setLabels(createDefaultLabels(application))
        return cml
    }

    fun markUserSettingsForSync(finalSettingsDay: Int?): Observable<UserSettings> {
        return  database.userDao()
                .findSingleByUserId( if(spInteractor.hasAlternateUser()) spInteractor.getAlternateUserId()!! else spInteractor.getUserId())
                .subscribeOn(Schedulers.from(executor))
                .toObservable()
                .map { settings: UserSettings ->
                    settings.firstDayOfTheWeek = finalSettingsDay
                    settings
                }
                .map(SettingsDayUpdater(finalSettingsDay, this)) // stores the change and asks for a sync
                .observeOn(AndroidSchedulers.mainThread())
    }


    //region grouping

    @get:JvmName("currentUserSettings")
    val userSettings: UserSettings?
     get() = database.userDao().findByUserId(spInteractor.getUserId())

    fun updateUnreadEvents(groupId: String, veltazaEvents: Collection<Event24Me>?, ignoreLocal: Boolean = false): Int {
        Log.d(tag, "updateUnreadEvents: $veltazaEvents")
        try {
            val userSettings1 = userSettings
            if (userSettings1 != null) {
                var existingGSI = userSettings1.getGroupsSettings()[groupId]
                val lastSinced0 = if (userSettings1.lastReadTime?.contains(".") == true) DataConverterUtils.toMillisString(userSettings1.lastReadTime!!) else userSettings1.lastReadTime
                val actualSinceS = if (lastSinced0!= null)  lastSinced0.toLong() else  0L
                var isAddedUnreadEvents = false
                if (existingGSI ==  null) {
                    existingGSI = GroupsSettings()
                }
                if (veltazaEvents == null) {
                    SynchronizationManager.requestSync(application)
                    return clearUnread(groupId)
                }
                val beforeSize = existingGSI.unreadEvents.size
                if(!ignoreLocal) {
                    for (event in veltazaEvents) {
                        if (event.serverId != null
                                && isEligibleForUnread(event)
                                && (event.isMarkedUnread()
                                || event.userID != spInteractor.getUserId())
                        ) {
                            if ((event.lastUpdate?.toLong() ?:0L) > actualSinceS) {
                                existingGSI.unreadEvents[event.serverId!!] = "1"
                            }
                        }
                    }
                }
                if (existingGSI.unreadEvents.size != beforeSize) {
                    isAddedUnreadEvents = true
                    userSettings1.needSync = true
                    userSettings1.getGroupsSettings()[groupId] = existingGSI
                }
                if (isAddedUnreadEvents) {
                    SynchronizationManager.requestSync(application)
                }

                badgeManager.updateBadge(userSettings1)
                return upsertUserSettings(userSettings1)
            }
        } catch (ex: Exception) {
            AppLogger.logger.error(tag, ex, "UPDATE UNREAD")
        }
        return 0
    }

    private fun isEligibleForUnread(event: Event24Me): Boolean {
        return !isParticipantDeclined(event) && !hasOnlyParticipantChanges(event)
    }

    private fun clearUnread(groupId: String): Int {
        AppLogger.logger.info(tag, "clearUnread: $groupId")
        val userSettings1 = userSettings
        val gsi = userSettings1?.groupsSettingsHashMap?.get(groupId)
        if (gsi != null && userSettings1 != null) {
            val unread = ArrayList(gsi.unreadEvents.keys)
            if (unread.isNotEmpty()) {
                for (groupsSettings in userSettings1.getGroupsSettings().values) {
                    for (eventId in unread) {
                        if (groupsSettings.unreadEvents.containsKey(eventId)) {
                            groupsSettings.unreadEvents.remove(eventId)
                        }
                    }
                }
                gsi.unreadEvents.clear()
                gsi.unread = null
                userSettings1.needSync = true
                badgeManager.updateBadge(userSettings1)
                val res = upsertUserSettings(userSettings1)
                AppLogger.logger.info(tag, "res $res clearUnread: $gsi")
                SynchronizationManager.requestSync(application)
                return res
            }
        }
        return 0
    }

    fun hasOnlyParticipantChanges(g1: Event24Me): Boolean {
        if (g1.serverId.isEmptyOrNullString()) {
            return false
        }
        val g2 = try {
            database.eventDao().observeByServerId(g1.serverId!!).blockingGet()
        } catch (e: Exception) {
            return false
        }
        // align the fields that must not count as a change before comparing
        val g1Copy = DataConverterUtils.copyEvent(g1)
        g1Copy.calendarId = g2.calendarId
        g1Copy.syncState = g2.syncState
        g1Copy.setOriginalStartTime(g2.getOriginalStartTime())
        g1Copy.setOriginalEndTime(g2.getOriginalEndTime())
        g1Copy.setLocalStatus(g2.getLocalStatus())
        g1Copy.recurrence = g2.recurrence
        g2.setCreatedAt(g1Copy.getCreatedAt())
        g2.setUpdatedAt(g1Copy.getUpdatedAt())

        g2.rev = g1Copy.rev
        g2.lastUpdate = g1Copy.lastUpdate
        g2.deviceChangeID = g1Copy.deviceChangeID
        g2.userID = g1Copy.userID
        g2.setLastEditor(g1Copy.getLastEditor())
        g2.setLocalStatus(g1Copy.getLocalStatus())
        g2.recurrence = g1Copy.recurrence
        var isOnlyParticipantChanged = true
        try {
            for (diff in ObjectDiffer.compare(g2, g1Copy) { obj -> (obj as Event24Me).serverId }) {
                if (diff.getFieldName() != "participantStatus" && diff.getFieldName() != "participantStatusToSync") {
                    isOnlyParticipantChanged = false
                    break
                }
            }
            if (isOnlyParticipantChanged) {
                if (isParticipantDeclined(g1) && !isParticipantDeclined(g2)) {
                    isOnlyParticipantChanged = false
                }
            }
        } catch (ex: Exception) {
            AppLogger.logger.error(ex, tag)
        }
        return isOnlyParticipantChanged
    }
    //endregion

    fun isParticipantDeclined(event: Event24Me?): Boolean {
        if(event == null) return false
        try {
            if (event.participantStatus != null) {
                if (event.participantStatus?.get(spInteractor.getUserId()) != null) {
                    if (event.participantStatus!!.get(spInteractor.getUserId())?.getStatus() != null) {
                        if (event.participantStatus!!.get(spInteractor.getUserId())?.getStatus()   == "3") {// declined
                            return true
                        }
                    }
                }
            }
        } catch (e1: Exception) {
            Log.e(tag, "updateUnreadEvents: corrupted event $event")
            Log.e(tag, "error while add unread event " + Log.getStackTraceString(e1))
        }
        return false
    }

    //region user settings
    fun upsertUserSettings(userSettings: UserSettings): Int {
        return try {
            userSettings.localId = database.userDao().findByUserId(userSettings.userID!!).localId
            spInteractor.setFirstDayOfTheWeek(userSettings.firstDayOfTheWeek!!)
            removeEmptyGroupSettings(userSettings)
            database.userDao().update(userSettings)
        } catch (ex: Exception) {
            var res = 0
            AppLogger.logger.info(tag, "upsertUserSettings: added " + userSettings)
            res = database.userDao().insert(userSettings).toInt()
            res.toInt()
        }
    }

    // drops group settings that hold nothing but default values
    private fun removeEmptyGroupSettings(userSettings: UserSettings) {
        val iterator = userSettings.getGroupsSettings().keys.iterator()
        while (iterator.hasNext()) {
            val groupId = iterator.next()
            val settings = userSettings.getGroupsSettings()[groupId]
            if (settings != null) {
                if (!settings.groupStatus.isNullOrEmpty() && settings.groupStatus != "1") {
                    continue
                }
                if (!settings.groupColor.isNullOrEmpty()) {
                    continue
                }
                if (!settings.unreadEvents.isNullOrEmpty()) {
                    continue
                }
                if (!settings.nickname.isNullOrEmpty()) {
                    continue
                }
                if (!settings.showOnAllCalendars.isNullOrEmpty() && settings.showOnAllCalendars != "1") {
                    continue
                }
                if (!settings.activeReminders.isNullOrEmpty() && settings.activeReminders != "1") {
                    continue
                }
                iterator.remove()
            }
        }
    }

    fun uploadUserSettings(settings: UserSettings): Observable<UserSettings>? {
        return restService.updateSettings(settings)
                .subscribeOn(Schedulers.from(executor))
                .doOnNext { if (it.isOk) { settings.rev = it.rev; settings.needSync = false; upsertUserSettings(settings) } } // the next upload needs the new revision
                .map { settings }
    }

    fun getUserSettingsObservable(): Maybe<UserSettings> {
        return userSettingsObservable
    }

    fun updateTimezoneOffsetIfNeeded() {
        val zoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
        AppLogger.logger.info(tag, "updateTimezoneOffsetIfNeeded: $zoneOffset")
        Observable.fromCallable { uploadTimezoneOffset(zoneOffset) }
                .subscribeOn(Schedulers.from(executor))
                .subscribe(
                        { x: Int? -> },
                        { e: Throwable? -> Log.e(tag, "error upload offset " + Log.getStackTraceString(e)) }
                )
    }


    private fun uploadTimezoneOffset(zoneOffset: Int): Int {
        val toSend = userSettings
        val local = userSettings
        if (local != null) {

            if (local.timeZoneOffsetInSecFromGMT != zoneOffset.toString()) {
                local!!.timeZoneOffsetInSecFromGMT = zoneOffset.toString()
                local.timeZone = TimeZone.getDefault().id
            }

            if (hasSettingsDeltas(local, toSend!!)) {
                AppLogger.logger.info(tag, "upload started $local")
                val uploadedSettingsObservable = uploadUserSettings(local)
                uploadedSettingsObservable?.blockingFirst()
            }

        }
        return 0
    }

    private fun hasSettingsDeltas(toSend: UserSettings, local: UserSettings): Boolean {
        AppLogger.logger.info(tag, "local $local")
        AppLogger.logger.info(tag, "tosend $toSend")
        val deltas = ObjectDiffer.compare(toSend, local) { value -> (value as UserSettings).id }
        AppLogger.logger.info(tag, "deltas: $deltas")
        return deltas.isNotEmpty()
    }


    //endregion

    //region tasks
    fun attachLabelAsync(taskListId: String?, label: SimpleLabel): Observable<MasterLabel> {
        val observable: Observable<MasterLabel> = Observable.fromCallable { attachLabel(taskListId, label) }
        return observable
    }

    private fun attachLabel(taskListId: String?, label: SimpleLabel): MasterLabel? {
        val existingMasterLabel = getMasterLabel()
        val attached = existingMasterLabel?.getLabels()?.find { l -> l.getId2() == label.labelText }
        if (existingMasterLabel != null && attached != null) {
            attached.setGoogleTasklistId(taskListId)
            attached.setGoogleAccount(spInteractor.getTasksAccount())
            AppLogger.logger.info(tag, "master label after attach $existingMasterLabel")
            existingMasterLabel.needSync = true
            upsertMasterLabel(existingMasterLabel)
        }
        return existingMasterLabel
    }

//endregion

    fun getEventLabel(event24Me: Event24Me): Label? {
        return getMasterLabel()!!.getLabels()?.find { label ->
            event24Me.labels?.contains(SimpleLabel(label.getId2())) == true
        }
    }

    fun registerFcmToken(refreshedToken: String?) {
        val instance = CleverTapAPI.getDefaultInstance(application)
        instance?.pushFcmRegistrationId(refreshedToken, true)

        Observable.fromCallable { refreshAccountToken(refreshedToken) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { account: Account? ->
                            AppLogger.logger.info(tag, "sendRegistrationToServer: acc saved $account")
                        }
                ) { e1: Throwable? ->
                    Log.e(
                            tag,
                            "sendRegistrationToServer: error while save acc" + Log.getStackTraceString(e1)
                    )
                }
    }

    fun sendBuyToServer(product: Product?): Observable<Account> {
        return Observable.fromCallable{getCurrentAccount()}
                .subscribeOn(Schedulers.from(executor))
                .map {

                    AppLogger.logger.info(tag, "sendBuyToServer $product")
                    AppLogger.logger.info(tag, "sendBuyToServer $it")
                    val old = it.products?.filter { it.store == "PlayStore" }?.toMutableList() ?: mutableListOf()
                    var isOutOfDateIffy = false
                    for (sample in old) {
                        if (sample.getExpiryTime().isValidString()) {
                            if (DateTime().isAfter(DateTime(sample.getExpiryTime().toLong()).plusDays(1))) {
                                isOutOfDateIffy = true
                                break
                            }
                        }
                    }
                    if (isOutOfDateIffy
                            && product == null) {

                        return@map it
                    }
                    val nonAndroidProducts = it.products?.filter { it.store != "PlayStore" } ?: listOf()
                    var new : MutableList<Product> = ArrayList()
                    if (product != null) {
                         new = listOf<Product>(product).toMutableList()
                    }
                    AppLogger.logger.info(tag, "old $old")
                    AppLogger.logger.info(tag, "non android products: $nonAndroidProducts")
                    AppLogger.logger.info(tag, "new $new")
                    if (new != old) {
                        val newWithOld = ArrayList(new)
                        newWithOld.addAll(nonAndroidProducts)
                        it.products = newWithOld
                        it.needSync = true
                        upsertAccount(it)
                        SynchronizationManager.requestSync(getApplication())
                    }
                    it
                }
    }

    fun saveEventsBatch(veltazaEventsBatch: MutableCollection<Event24Me>) {
        val ls = database.eventDao().insertEvents(veltazaEventsBatch).toList()
        AppLogger.logger.info(tag, ls.toString())
    }



    fun getGroupColor(id: String?, userSettings: UserSettings?): String? {
        if(userSettings?.groupsSettingsHashMap?.containsKey(id) == true) {
            return userSettings.groupsSettingsHashMap!![id]!!.groupColor
        }
        return null
    }

    fun getUserSettings(): UserSettings? = userSettings

    fun saveUserSettings(userSettings: UserSettings): Int = upsertUserSettings(userSettings)

    fun getAccount(): Account? = getCurrentAccount()

    fun updateAccount(account: Account) = upsertAccount(account)

    fun getUserProfile(): Profile? = getProfile()

    fun addLabel(label: Label): Observable<MasterLabel> = mergeLabelsAsync(label)

    fun findLabelForEvent(event24Me: Event24Me): Label = getEventLabel(event24Me)!!

    fun sendRegistrationToServer(refreshedToken: String?) = registerFcmToken(refreshedToken)

    fun getSpInteractor(): AppPreferences {
        return spInteractor
    }

    fun getApplication(): Application {
        return application
    }


    /** Files the item under [label] (its only label). */
    fun attachLabel(event: Event24Me, label: Label) {
        event.labels = arrayListOf(SimpleLabel(label.getId2()))
    }

    /** A new master label with the default labels (the guest account's, LoginStatusViewModel). */
    fun newMasterLabel(): MasterLabel = createMasterLabel()
}
