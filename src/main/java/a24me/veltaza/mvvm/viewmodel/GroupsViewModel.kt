/*
 * Backs the group screens with data from GroupManager, ContactsManager, EventManager and the
 * preferences. Reads run on the RxJava io scheduler and publish through LiveData with postValue.
 * Local writes go through groupsManager.addGroupFromServer and are followed by loadGroups, so the
 * list LiveData catches up. Server changes come back as Observables from
 * groupsManager.updateGroupDetails or joinGroup, which the caller usually subscribes to.
 * Subscriptions started here are not kept; the one exception is the coroutine job for cached
 * joins, which onCleared cancels.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.OverlapModel
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangePhotoModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.SetLinkModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.ContactSelectionMarker
import app.veltaza.managers.ContactsManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.RequestCodeResolver
import app.veltaza.managers.TeachStepManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WidgetUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.UUID
import javax.inject.Inject

/**
 * The groups (shared calendars) screens: the list of groups, one group's participants and contacts, adding, joining
 * and changing groups, and what a group's tier allows.
 */
@HiltViewModel
class GroupsViewModel @Inject constructor(
    app: Application,
    @get:JvmName("groupsManagerValue") val groupsManager: GroupManager,
    val spInteractor: AppPreferences,
    private val contactsManager: ContactsManager,
    private val colorManager: ColorManager,
    private val eventManager: EventManager,
    private val widgetManager: WidgetUpdater,
    val analyticsManager: AnalyticsManager,
    private val userDataManager: UserDataManager,
    private val tooltipManager: TeachStepManager,
    private val localCalendarSyncManager: CalendarSyncManager,
    private val osCalendarManager: OsCalendarManager,
    private val tierManager: RequestCodeResolver
) : AndroidViewModel(app) {

    /**
     * Tag for every AppLogger call in this class.
     */
    val logTag: String = GroupsViewModel::class.java.simpleName

    /** What the screens ask about the user: the tooltip variant of the A/B test, and whether the user pays. */
    class UserState(private val tooltipVariant: String?, private val premium: Boolean) {
        fun getTooltipVariant(): String? = tooltipVariant
        fun isPremium(): Boolean = premium
    }

    /**
     * Filled only by loadGroups, from a background thread, hence postValue.
     */
    private val groupsLD = MutableLiveData<List<Group>>()
    /**
     * These three LiveData fields are public nullable vars. Their getters create a fresh
     * MutableLiveData if one was set to null, and observers of the old instance then receive
     * nothing more.
     */
    var groupSavedLocally: MutableLiveData<Group?>? = MutableLiveData()
    var contactsLD: MutableLiveData<List<ContactModel>>? = MutableLiveData()
    var allParticipantsLD: MutableLiveData<List<ParticipantModel>>? = MutableLiveData()
    /**
     * True from the start of loadContacts until its pipeline ends, on success or error, through
     * doFinally.
     */
    private var loadingContacts = false
    private var showName = true

    /**
     * Empty string when nobody is signed in, so owner and participant checks compare against ""
     * rather than null. The JvmName keeps its getter from clashing with getCurrentUserId, which
     * returns null in that case.
     */
    val currentUserId: String
        @JvmName("currentUserIdValue") get() = spInteractor.userId ?: ""

    fun getCurrentUserId(): String? = spInteractor.userId

    /**
     * The constructor property's getter is renamed groupsManagerValue, which leaves this explicit
     * method as the JVM's getGroupsManager.
     */
    fun getGroupsManager(): GroupManager = groupsManager

    fun getEventManager(): EventManager = eventManager

    /**
     * A new snapshot on each call; later preference or pro-state changes do not reach it.
     */
    fun getUserState(): UserState = UserState(spInteractor.abGroup, isPremiumUser())

    /**
     * A missing pro state counts as 0: null gives false, while 1 or 2 give true.
     */
    private fun isPremiumUser(): Boolean = (groupsManager.tierManager.getProStateLiveData().value ?: 0) > 0

    fun hasActiveSession(): Boolean = spInteractor.isUserSignedIn

    // ---- the list of groups ----

    fun getGroups(): LiveData<List<Group>> = groupsLD

    /**
     * Publishes the list first, then starts the cached-join collector.
     */
    fun initGroups() {
        loadGroups()
        joinCachedGroupsIfNeeded()
    }

    /**
     * Archived groups are dropped. A failed read is logged and the LiveData keeps its last list.
     * The subscription is not kept, so it runs to the end even after the ViewModel is cleared.
     */
    fun loadGroups() {
        Observable.fromCallable { groupsManager.getGroups().filter { !it.archived } }
            .subscribeOn(Schedulers.io())
            .subscribe({ groupsLD.postValue(it) }, { AppLogger.logException(it, logTag) })
    }

    fun refreshGroups() = loadGroups()

    /**
     * Passes false, so the widgets are not updated.
     */
    fun reloadGroups() = reloadGroups(false)

    /** Reloads the groups; [force] also tells the widgets. */
    fun reloadGroups(force: Boolean) {
        loadGroups()
        if (force) widgetManager.updateAllWidgets()
    }

    /**
     * Returns the same LiveData; the reloaded list arrives later.
     */
    fun setShowName(show: Boolean): LiveData<List<Group>> {
        showName = show
        loadGroups()
        return groupsLD
    }

    /**
     * Changes the passed objects: each gets unseenEvents 0 and is written back before the list
     * reloads.
     */
    fun markAsRead(groups: List<Group>) {
        Observable.fromCallable {
            groups.forEach {
                it.unseenEvents = 0
                groupsManager.addGroupFromServer(it, false)
            }
            // RxJava cannot emit null from fromCallable, so the group count is returned; the
            // subscriber ignores it.
            groups.size
        }.subscribeOn(Schedulers.io())
            .subscribe({ loadGroups() }, { AppLogger.logException(it, logTag) })
    }

    /** Hides the groups from all calendars, or shows them again (kept in the user settings: ShowOnAllCalendars "0"/"1"). */
    fun toggleHidden(groups: List<Group>) {
        // Runs one group at a time and blocks on each server call. If one fails, or a group has no
        // id and id!! throws, the remaining groups are skipped. Groups already flipped stay
        // flipped, and the error is logged without a reload. Example: isInvisible false becomes
        // true, so "0" is sent.
        Observable.fromCallable {
            groups.forEach {
                it.isInvisible = !it.isInvisible
                groupsManager.changeAllCalendarsAppearance(if (it.isInvisible) "0" else "1", it.id!!).blockingFirst()
            }
            groups.size
        }.subscribeOn(Schedulers.io())
            .subscribe({ loadGroups(); widgetManager.updateAllWidgets() }, { AppLogger.logException(it, logTag) })
    }

    fun clearSelection() {
        spInteractor.selectedGroupId = null
        eventManager.resetSelectedCalendars()
    }

    /**
     * Writes the id to both selectedGroupId and visibleGroup; null clears both.
     */
    fun setLastOpenedGroup(groupId: String?) {
        spInteractor.selectedGroupId = groupId
        spInteractor.visibleGroup = groupId
    }

    fun trackAddGroupClicked() {
        analyticsManager.trackCustomEvent("Add_Group_Clicked")
    }

    /**
     * No scheduler is set, so the lookup runs on the subscribing thread. A missing group becomes a
     * NoSuchElementException error, because RxJava does not emit null.
     */
    fun getGroup(groupId: String?): Observable<Group> =
        Observable.fromCallable { groupsManager.getGroupById(groupId) ?: throw NoSuchElementException("group $groupId") }

    fun getGroupById(groupId: String): Observable<Group> = getGroup(groupId).subscribeOn(Schedulers.io())

    // ---- participants and contacts ----

    fun loadParticipants(group: Group) {
        // The closure's emissions are ignored; only errors are logged.
        Observable.fromCallable { loadContactModels() }
            .flatMap(GroupsViewModelLoadParticipantsClosure(group, this))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { AppLogger.logException(it, logTag) })
    }

    fun subscribeOnParticipants(group: Group) = loadParticipants(group)

    fun observeParticipants(group: Group) = loadParticipants(group)

    fun getParticipants(): LiveData<List<ParticipantModel>> {
        if (allParticipantsLD == null) allParticipantsLD = MutableLiveData()
        return allParticipantsLD!!
    }

    /** The names of the participants, the current user first as "me". */
    fun getParticipantsNames(group: Group, participants: List<ParticipantModel>): String {
        // For each participant: "me" if its userId equals the current one, else a non-empty name,
        // else the phone number. If both name and phone are null, the participant is left out.
        // Example: the user, an entry named A, and one with an empty name and phone 555 give "me,
        // A, 555".
        val me = getApplication<Application>().getString(R.string.me)
        return participants.mapNotNull {
            if (it.userId != null && it.userId == currentUserId) me else it.name?.takeIf { name -> name.isNotEmpty() } ?: it.phoneNumber
        }.joinToString(", ")
    }

    /**
     * The owner counts even when absent from the active participant list; a null user or group
     * gives false.
     */
    fun isParticipantInGroup(userId: String?, group: Group?): Boolean =
        userId != null && group != null && (group.ownerId == userId || group.getActiveParticipants().any { it.userId == userId })

    fun isParticipant(group: Group): Boolean = isParticipantInGroup(currentUserId, group)

    fun parseParticipantColor(participant: ParticipantModel?): Int {
        // Only Participant carries a color. Other ParticipantModel types, an empty color, or one
        // that Color.parseColor rejects all fall back to the default event color.
        val color = (participant as? Participant)?.color
        return try {
            if (color.isNullOrEmpty()) colorManager.getEventColor(null) else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            colorManager.getEventColor(null)
        }
    }

    /**
     * Sends the whole map under the UpdateParticipants action; the caller subscribes.
     */
    fun changeParticipantType(groupId: String, participants: HashMap<String, Participant>): Observable<Group> =
        groupsManager.updateGroupDetails(ChangeParticipantModel("UpdateParticipants", currentUserId, groupId, participants), groupId)
            .subscribeOn(Schedulers.io())

    fun getContacts(): LiveData<List<ContactModel>> {
        if (contactsLD == null) contactsLD = MutableLiveData()
        return contactsLD!!
    }

    /**
     * Also true while the contacts manager itself is syncing.
     */
    fun isLoadingContacts(): Boolean = loadingContacts || contactsManager.isSyncInProgress()

    fun loadContacts() {
        loadingContacts = true
        // The closure reads viewModel, so it is set before the pipeline can deliver.
        val onLoaded = GroupsViewModelLoadContactsClosure5().also { it.viewModel = this }
        // Reads contacts from the database, marks them through ContactSelectionMarker, flattens
        // them, sorts them into one list with the comparator and hands that list to onLoaded.
        // Errors go to the last closure.
        Observable.fromCallable { loadContactModels() }
            .map(ContactSelectionMarker)
            .flatMapIterable(GroupsViewModelLoadContactsClosure3)
            .toSortedList(GroupsViewModelLoadContactsClosure4)
            .subscribeOn(Schedulers.io())
            .doFinally { loadingContacts = false }
            .subscribe({ onLoaded(it) }, GroupsViewModelLoadContactsClosure6)
    }

    fun onContactsSynced() = loadContacts()

    /**
     * Runs on the calling thread; both callers wrap it in fromCallable on io.
     */
    private fun loadContactModels(): List<ContactModel> =
        contactsManager.getVeltazaDatabase().contactsDao().getContactModels()

    // ---- what a group allows ----

    fun isAdmin(groupId: String): Observable<Boolean> =
        getGroup(groupId).map { it.ownerId == currentUserId }.subscribeOn(Schedulers.io())

    /**
     * Reads the database on the calling thread; a null id or a missing group gives false.
     */
    fun isOwnedGroup(groupId: String?): Boolean =
        groupId != null && groupsManager.getGroupById(groupId)?.ownerId == currentUserId

    /**
     * A group counts as paid when it is neither out of tier nor blocked.
     */
    fun isGroupPaid(group: Group): Boolean = !group.outOfTier && !group.isBlocked

    fun canAddEvents(group: Group): Boolean {
        if (!isGroupPaid(group)) return false
        val settings = group.groupSettings ?: return true
        val canAdd = settings.allParticipantsCanAddItems
        // The owner can always add. Others can when the setting is absent, "1", or "true" in any
        // letter case. Example: "0" or "false" for a non-owner gives false.
        return group.ownerId == currentUserId || canAdd == null || canAdd == "1" || canAdd.equals("true", true)
    }

    fun observeCanEdit(groupId: String?): Observable<Boolean> {
        // An empty id, a missing group or any error all allow editing.
        if (groupId.isNullOrEmpty()) return Observable.just(true)
        return getGroup(groupId).map { canAddEvents(it) }.onErrorReturnItem(true).subscribeOn(Schedulers.io())
    }

    /** Emits whether the user may edit [event]: a group item another member made is not the user's (a regular item keeps its read-only flag). */
    fun isEventMine(event: Event24Me): Observable<Boolean> = Observable.just(
        if (event.getGroupId() == null) !event.readOnly else event.ownerID.isNullOrEmpty() || event.ownerID == currentUserId
    )

    fun canRequestParticipation(groupId: String?): Boolean {
        val group = groupsManager.getGroupById(groupId) ?: return false
        // Only public groups ("3") the user is not in; an unknown id gives false.
        return group.privacyMode == "3" && !isParticipant(group)
    }

    /** The features of the group the current tier does not include. */
    fun getGroupFeatures(group: Group): List<String> = getFeatureLabels(group)

    /**
     * Labels come in a fixed order: joined participants, business info, public mode. A group with
     * none of these gives an empty list.
     */
    fun getFeatureLabels(group: Group): List<String> {
        val context = getApplication<Application>()
        val labels = arrayListOf<String>()
        if (group.getCountJoinedParticipants() > 0) labels.add(context.getString(R.string.groups_vm_feature_participants))
        if (group.businessInfo != null) labels.add(context.getString(R.string.groups_vm_feature_business))
        if (group.privacyMode == "3") labels.add(context.getString(R.string.groups_vm_feature_public))
        return labels
    }

    /**
     * Joined with "," and no space.
     */
    fun getFeatureNames(group: Group): String = getFeatureLabels(group).joinToString(",")

    /** The SKU of the plan the group needs. */
    fun getGroupPlanLabel(group: Group): String? = group.type

    /**
     * The server's message wins; the string resource only covers a null one.
     */
    fun getBlockMessage(group: Group): String =
        group.blockedToastMessage ?: getApplication<Application>().getString(R.string.groups_vm_block_message)

    /** Takes the group back from the blocked state by leaving out the features of higher tiers; emits the group. */
    fun downgradeGroup(group: Group, activity: Activity): Observable<Group> =
        Observable.fromCallable {
            // Clears both flags so isGroupPaid becomes true, saves the group and emits the same
            // object.
            group.outOfTier = false
            group.isBlocked = false
            groupsManager.addGroupFromServer(group, false)
            group
        }.subscribeOn(Schedulers.io())

    fun joinGroup(group: Group, activity: Activity): Observable<Group> = downgradeGroup(group, activity)

    // ---- pictures and colors ----

    fun getDefaultGroupPhoto(group: Group): Int =
        if (group.ownerId == currentUserId) R.drawable.group_default_pic_owner else R.drawable.group_default_pic

    fun getGroupPhoto(group: Group): Int = getDefaultGroupPhoto(group)

    /**
     * Pairs the owner's default group picture with the user's profile picture.
     */
    fun getAllCalendarsOverlap(): OverlapModel = OverlapModel(R.drawable.group_default_pic_owner, spInteractor.profPic)

    fun getEventColor(veltazaEvent: Event24Me): Int = colorManager.getEventColor(veltazaEvent)

    fun getDayBitmap(dateTime: DateTime): Bitmap? = groupsManager.getCalendarIconSmall(dateTime)

    fun getCalendarPic(dateTime: DateTime): Bitmap = groupsManager.getCalendarIconSmall(dateTime)

    /**
     * A new LiveData on each call, empty until the color arrives; on error it stays empty.
     */
    fun getMostLeastColorLiveData(context: Context): LiveData<Int> {
        val result = MutableLiveData<Int>()
        colorManager.getMostLeastColor(context)
            .subscribeOn(Schedulers.io())
            .subscribe({ result.postValue(it) }, { AppLogger.logException(it, logTag) })
        return result
    }

    fun showColorPicker(
        context: Context,
        colorPickListener: ColorManager.ColorPickListener,
        onCancel: (DialogInterface) -> Unit,
        calendarId: Int?,
        currentColor: String?
    ) {
        // Adapts the Kotlin lambda to the platform cancel listener.
        colorManager.showColorPicker(context, colorPickListener, DialogInterface.OnCancelListener { onCancel(it) })
    }

    /** Keeps the chosen photo (or "" to remove it) on the group and sends it to the server. */
    fun cachePhotoLocally(path: String, groupId: String) {
        // Saves locally first, then sends the server update, so a server failure leaves the new
        // local photo in place. A missing group ends with NoSuchElementException before anything
        // is saved. Success and error both go to the closures.
        Observable.fromCallable {
            val group = groupsManager.getGroupById(groupId) ?: throw NoSuchElementException("group $groupId")
            group.localPhoto = path
            groupsManager.addGroupFromServer(group, false).toInt()
        }
            .flatMap { groupsManager.updateGroupDetails(ChangePhotoModel("UpdatePhoto", currentUserId, groupId, path), groupId).map { 1 } }
            .subscribeOn(Schedulers.io())
            .subscribe(GroupsViewModelPerformUpdateActionClosure2x2(this), GroupsViewModelPerformUpdateActionClosure2x3(this))
    }

    // ---- events of the group ----

    fun getUnseenEvents(): ArrayList<Event24Me> {
        // No selected group gives an empty list. Otherwise returns the group's events with status
        // "0", sorted by the closure's comparator and read on the calling thread.
        val groupId = spInteractor.selectedGroupId ?: return arrayListOf()
        val unseen = eventManager.getEventsByGroup(groupId).filter { it.status == "0" }
        return ArrayList(unseen.sortedWith(GroupsViewModelProvideUnseenSortedArrayInlinedSortedByClosure<Event24Me>()))
    }

    fun onEventLoaded() {
        AppLogger.log(logTag, "onEventLoaded")
    }

    // ---- adding, sharing and joining ----

    fun observeGroupSavedLocally(): LiveData<Group?> {
        if (groupSavedLocally == null) groupSavedLocally = MutableLiveData()
        return groupSavedLocally!!
    }

    fun addGroup(groupToAdd: Group, shareBy: AddGroupViewModel.SHARE_BY_MODE?) {
        // The group is posted as soon as it is saved and again with the final result of the two
        // closures, so observers may see it twice. The list reloads only on success.
        Observable.fromCallable { groupsManager.addGroupFromServer(groupToAdd, false) }
            .doOnNext { groupSavedLocally?.postValue(groupToAdd) }
            .flatMap(GroupsViewModelAddGroupClosure2(groupToAdd, this))
            .flatMap(GroupsViewModelAddGroupClosure3(shareBy, this))
            .subscribeOn(Schedulers.io())
            .subscribe({ groupSavedLocally?.postValue(it); loadGroups() }, GroupsViewModelAddGroupClosure5(groupToAdd, this, shareBy))
    }

    /** Makes a private link (URL and password) for the group; emits the group with the link. */
    fun updateGroupLink2(group: Group): Observable<Group> {
        // A group without an id is emitted unchanged, with no server call.
        val groupId = group.id ?: return Observable.just(group)
        val model = SetLinkModel("SetLink", currentUserId ?: "", groupId)
        model.version = group.version
        // The first 8 characters of a random UUID string are its first hex group, so the password
        // is 8 hex digits with no dash.
        model.privateLinkPassword = UUID.randomUUID().toString().substring(0, 8)
        model.privateLinkURL = group.privateLinkUrl ?: ""
        return groupsManager.updateGroupDetails(model, groupId)
    }

    /** Opens the share sheet with the group's link; the result comes back to [activity] with [requestCode]. */
    fun shareGroupLink(activity: Activity, requestCode: Int, name: String?, link: String?) {
        // A null name or link becomes an empty string in the text.
        val text = getApplication<Application>().getString(R.string.groups_vm_share_text, name ?: "", link ?: "")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivityForResult(Intent.createChooser(intent, name), requestCode)
    }

    /** Keeps a join link until the user has signed in. */
    fun storePendingLink(host: String, joinCode: String) {
        // Launched in GlobalScope, so the save finishes even if the ViewModel is cleared.
        GlobalScope.launch { spInteractor.saveCredentials(host, joinCode) }
    }

    private var cachedJoinJob: Job? = null

    fun joinCachedGroupsIfNeeded() {
        // Skips while a collector is running, so repeated initGroups calls keep a single one.
        if (cachedJoinJob?.isActive == true) return
        // GlobalScope outlives the ViewModel, which is why onCleared cancels this job.
        cachedJoinJob = GlobalScope.launch {
            GroupsViewModelIsCachedJoinExistInlinedMapClosure(spInteractor.dataStoreMapFlow, this@GroupsViewModel)
                .collect(GroupsViewModelJoinCachedGroupsIfNeededClosure1x1(this@GroupsViewModel))
        }
    }

    override fun onCleared() {
        cachedJoinJob?.cancel()
        super.onCleared()
    }

    /** Joins the group of a link (its host and join code); emits the joined group, or the refusal, on the main thread. */
    fun joinGroupByLink(host: String, joinCode: String): Observable<Group> =
        groupsManager.joinGroup(host, joinCode)
            .doOnNext { loadGroups() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Leaves the group; emits whether it left this device. */
    fun exitGroup(group: Group): Observable<Boolean> = groupsManager.exitGroup(group).doOnNext { loadGroups() }

    /** Joins the group of [host] with its password; emits the joined group on the main thread (the groups list's tap updates its rows). */
    fun joinGroupFromCache(host: String, pass: String?): Observable<Group> = groupsManager.joinGroup(host, pass).observeOn(AndroidSchedulers.mainThread())
}
