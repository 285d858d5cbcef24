package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.BaseGroupDetailModel
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/** Other name callers use for [GroupManager]. */
typealias GroupsManager = GroupManager

/** The user's groups (shared calendars): the local store, a cache of it, their settings and their server calls. */
class GroupManager(
    val spInteractor: SpInteractor,
    private val restService: RestService,
    private val database: VeltazaDatabase,
    val application: Application,
    val contactsManager: ContactsManager,
    val userDataManager: UserDataManager,
    val osCalendarManager: OsCalendarManager,
    val tierManager: IapBillingManager
) {
    val logTag: String = GroupManager::class.java.simpleName

    /** The groups as last read from the database. */
    @Volatile
    var groupsCache: List<Group> = emptyList()
        private set

    /** All groups: the cache, else read now on the io scheduler (the event screen asks on the main thread, where Room refuses). */
    val allGroups: List<Group>
        get() = groupsCache.ifEmpty { Single.fromCallable { getGroups() }.subscribeOn(Schedulers.io()).blockingGet() }

    /**
     * All groups, read now (and kept in [groupsCache]), as the user settings say: archived (GroupStatus "2"), hidden from
     * all calendars (ShowOnAllCalendars "0") and in the user's own color; the groups kept here are the user's own (part of
     * them: the list shows their photo, tinted in their color).
     */
    fun getGroups(): List<Group> {
        // Blocks until the query gives its first list.
        val groups = database.groupsDao().observeAllGroups().blockingFirst()
        val statuses = userDataManager.getUserSettings()?.getGroupsSettings()
        // Every group read here is marked partOfGroup. Settings apply only to groups that have an
        // entry in the user settings.
        groups.forEach { group -> group.partOfGroup = true; statuses?.get(group.id)?.let { applySettings(group, it) } }
        groupsCache = groups
        return groups
    }

    private fun applySettings(group: Group, settings: GroupsSettings) {
        // A null status leaves archived unchanged. A null showOnAllCalendars counts as visible,
        // because only "0" hides.
        settings.groupStatus?.let { group.archived = it == "2" }
        group.isInvisible = settings.showOnAllCalendars == "0"
        settings.groupColor?.let { group.groupColor = it }
    }

    /** All groups, read on subscription; [includeArchived] false leaves the archived ones out. */
    fun getGroups(includeArchived: Boolean): Single<List<Group>> =
        Single.fromCallable { getGroups().filter { includeArchived || !it.archived } }.subscribeOn(Schedulers.io())

    /**
     * No groups at all also leaves the cache empty, so each call then reads the database.
     */
    fun getGroupsList(): List<Group> = if (groupsCache.isEmpty()) getGroups() else groupsCache

    /**
     * User settings are applied on every call. The result is not put in groupsCache.
     */
    fun getGroupById(id: String?): Group? = id?.let { database.groupsDao().getGroupById(it) }?.also { group ->
        userDataManager.getUserSettings()?.getGroupsSettings()?.get(group.id)?.let { applySettings(group, it) }
    }

    /**
     * When no group has this regular calendar id, the id is tried as a group id.
     */
    fun getGroupByCalendarId(calendarId: String?): Group? =
        calendarId?.let { database.groupsDao().getGroupByRegularCalendarId(it) ?: database.groupsDao().getGroupById(it) }

    fun searchPublicGroups2(word: String): Observable<List<Group>> = restService.searchPublicGroups(word)

    /** Sends the group to the server and keeps the server's copy. */
    fun uploadGroup(group: Group): Observable<Group> =
        restService.addGroupToServer(group).map { uploaded ->
            uploaded.localId = group.localId
            addGroupFromServer(uploaded, true)
            uploaded
        }.subscribeOn(Schedulers.io())

    /** Stores a group the server sent; returns the rows written. */
    fun addGroupFromServer(group: Group, synced: Boolean): Long {
        if (synced) group.syncState = AppConstants.SyncStatus.SYNCED.ordinal
        // Looks up by server id first, then by localId, for a group stored before it had a server
        // id.
        val existing = group.id?.let { database.groupsDao().getGroupById(it) } ?: database.groupsDao().getGroupByLocalId(group.localId)
        // A server copy with no local key (0) takes the stored row's localId, so the insert writes
        // to that row and does not start a new one.
        if (existing != null && group.localId == 0L) group.localId = existing.localId
        // Keeps the stored change time when there is one. Otherwise it uses the server's
        // lastUpdate, and 0 when that is missing or not a number.
        if (group.lastChange == 0L) group.lastChange = existing?.lastChange?.takeIf { it != 0L } ?: group.lastUpdate?.toLongOrNull() ?: 0L // the stored time, else the server's (Group(doc) keeps it in millis)
        val result = database.groupsDao().insertGroup(group)
        notifyGroupUpdated(group.id)
        return result
    }

    fun updateGroupDetails(details: BaseGroupDetailModel, groupId: String): Observable<Group> =
        restService.updateGroupOnServer(details, groupId).map {
            // If the group was removed locally meanwhile, the stream fails even though the server
            // update went through.
            val group = database.groupsDao().getGroupById(groupId) ?: throw NoSuchElementException("group $groupId")
            group.lastChange = System.currentTimeMillis()
            database.groupsDao().update(group)
            notifyGroupUpdated(groupId)
            group
        }.subscribeOn(Schedulers.io())

    fun removeGroup(group: Group): Int {
        val removed = database.groupsDao().deleteGroup(group)
        notifyGroupUpdated(group.id)
        return removed
    }

    fun updateSyncState(localId: Long, syncState: Int): Int {
        // Returns 0 rows when no group has this localId.
        val group = database.groupsDao().getGroupByLocalId(localId) ?: return 0
        group.syncState = syncState
        return database.groupsDao().update(group)
    }

    /** Keeps a message (JSON of a GroupMessage) to show on the group. */
    fun updateGroupMessage(localId: Long, message: String?): Int {
        val group = database.groupsDao().getGroupByLocalId(localId) ?: return 0
        group.lastUpdateMessage = message
        return database.groupsDao().update(group)
    }

    private fun updateGroupSettings(groupId: String, change: (GroupsSettings) -> Unit): Observable<UserSettings> =
        Observable.fromCallable {
            val settings = userDataManager.getUserSettings() ?: throw IllegalStateException("no user settings")
            // A group with no settings entry yet gets a new one, so the change is kept.
            val groupsSettings = settings.getGroupsSettings().getOrPut(groupId) { GroupsSettings() }
            change(groupsSettings)
            // needSync marks the settings for the next sync, which is scheduled right after
            // saving.
            settings.needSync = true
            userDataManager.saveUserSettings(settings)
            SynchronizationManager.scheduleSync(application)
            notifyGroupUpdated(groupId)
            settings
        }.subscribeOn(Schedulers.io())

    fun changeGroupColor2(colorToHex: String, id: String): Observable<UserSettings> =
        Observable.fromCallable { userDataManager.getUserSettings() ?: throw IllegalStateException("no user settings") }
            .map(GroupColorUpdater(id, colorToHex, this)).subscribeOn(Schedulers.io())

    /** [state] "1" = reminders on, "0" = off. */
    fun updateReminderState(state: String, groupId: String): Observable<UserSettings> =
        updateGroupSettings(groupId) { it.activeReminders = state }

    fun changeActiveReminder(state: String, groupId: String): Observable<UserSettings> = updateReminderState(state, groupId)

    /** [visibility] "1" = the group's events show on all calendars. */
    fun changeAllCalendarsAppearance(visibility: String, groupId: String): Observable<UserSettings> =
        updateGroupSettings(groupId) { it.showOnAllCalendars = visibility }

    /** Takes the selected groups out of the archive (GroupStatus "2" = archived, in the user settings); gives the saved settings. */
    fun clearSelectedGroups(selected: List<Group>): Observable<UserSettings> = Observable.fromCallable {
        val settings = userDataManager.getUserSettings() ?: throw IllegalStateException("no user settings")
        selected.forEach {
            it.archived = false
            database.groupsDao().update(it)
            // Only groups that already have a settings entry get status "1". The others change
            // only in the database.
            settings.getGroupsSettings()[it.id]?.groupStatus = "1"
            notifyGroupUpdated(it.id)
        }
        settings.needSync = true
        userDataManager.saveUserSettings(settings)
        SynchronizationManager.scheduleSync(application)
        settings
    }.subscribeOn(Schedulers.io())

    /** The text of a group's reminders: the group's name, or the app's name for events without a group. */
    fun getReminderText(groupId: String?): String =
        getGroupById(groupId)?.name ?: application.getString(R.string.app_name)

    /** A small calendar-page icon showing the day of [dateTime] (for items not synced yet). */
    fun getCalendarIconSmall(dateTime: DateTime?): Bitmap {
        // 24 dp in pixels, at least 1. For example, density 2.0 gives 48 px.
        val size = (24 * application.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
            style = Paint.Style.STROKE
            // With 48 px this is a 4 px stroke. Insetting the rectangle by the full width keeps
            // the stroke inside the bitmap.
            strokeWidth = size / 12f
        }
        val inset = paint.strokeWidth
        canvas.drawRect(RectF(inset, inset, size - inset, size - inset), paint)
        paint.style = Paint.Style.FILL
        paint.textSize = size / 2f
        paint.textAlign = Paint.Align.CENTER
        val day = (dateTime ?: DateTime.now()).dayOfMonth.toString()
        // ascent is negative and descent positive, so this offset puts the middle of the digits on
        // the bitmap's centre line.
        canvas.drawText(day, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    /** Tells the screens that a group changed. */
    fun notifyGroupUpdated(groupId: String?) {
        AppLogger.logger.info(logTag, "group updated $groupId")
        // Clearing the cache makes the next allGroups or getGroupsList read the database again,
        // with the current user settings.
        groupsCache = emptyList()
        // setPackage keeps the broadcast within this app.
        application.sendBroadcast(Intent(ACTION_GROUP_UPDATED).putExtra(EXTRA_GROUP_ID, groupId).setPackage(application.packageName))
    }

    companion object {
        const val ACTION_GROUP_UPDATED = "groupUpdated"
        const val EXTRA_GROUP_ID = "groupId"
    }

    /** Joins the group [groupId] with the password of its link; stores and emits the joined group. */
    fun joinGroup(groupId: String, pass: String?): Observable<Group> =
        restService.joinGroup(a24me.veltaza.mvvm.model.body.JoinGroupBody(groupId, pass, spInteractor.deviceUuid))
            .flatMap(DocToGroupMapper)
            .doOnNext { addGroupFromServer(it, true) }
            .subscribeOn(Schedulers.io())

    /** Leaves the group: the user's participant entry turns inactive on the server, and the group leaves this device. */
    fun exitGroup(group: Group): Observable<Boolean> {
        // The change is keyed by the user's id, and that entry's isActive is "0".
        val userId = spInteractor.getUserId()
        val me = a24me.veltaza.mvvm.model.veltazaModels.Participant().apply { isActive = "0" }
        val change = a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeParticipantModel(
            "UpdateParticipants", userId, group.id, hashMapOf(userId to me))
        // The group needs a server id, or this throws. The local row is removed only after the
        // server accepts the change.
        return restService.updateGroupOnServer(change, group.id!!).map { removeGroup(group) > 0 }.subscribeOn(Schedulers.io())
    }
}
