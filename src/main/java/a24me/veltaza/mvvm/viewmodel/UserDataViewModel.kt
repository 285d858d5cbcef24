/*
 * Gives screens one Android view model over the signed-in user's data: account and profile, plan
 * level, promo, labels and group archiving. Account and profile come from the Room database into
 * LiveData holders that are created on first request. Other reads go to the preferences wrapper or
 * the injected managers, and many of them return RxJava Observables. Label and group edits run on
 * the io scheduler: they load the master label or user settings, change them, mark them for sync,
 * save them and call SynchronizationManager.requestSync. getPlanName and the pro-icon helpers read
 * the billing manager's pro-state LiveData and count a missing value as -1.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.GroupsManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.GroupSettings
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * The spInteractor and iapBillingManager properties get their own JVM getter names so they do not
 * clash with the explicit getSpInteractor and getIapBillingManager functions below.
 */
class UserDataViewModel(
    private val app: Application,
    private val veltazaDatabase: VeltazaDatabase,
    @get:JvmName("spInteractorValue") val spInteractor: SpInteractor,
    private val restService: RestService,
    private val userDataManager: UserDataManager,
    private val analyticsManager: AnalyticsManager,
    private val eventManager: CalendarEventManager,
    private val groupsManager: GroupsManager,
    @get:JvmName("iapBillingManagerValue") val iapBillingManager: IapBillingManager,
    private val googleTasksManager: GoogleTasksManager,
    private val colorManager: ColorManager,
) : AndroidViewModel(app) {

    private val TAG = UserDataViewModel::class.java.simpleName
    /**
     * Both holders stay null until observeAccount or getUserProfileLiveData creates them, and the
     * init methods post only into a holder that already exists.
     */
    private var userAccount: MutableLiveData<Account>? = null
    private var userProfile: MutableLiveData<Profile>? = null
    /**
     * These hold unsaved name edits between screens; tempName starts as an empty string while
     * tempLastName starts as null.
     */
    private var tempLastName: String? = null
    private var tempName: String? = ""

    @SuppressLint("CheckResult")
    private fun initAccount() {
        AppLogger.log(TAG, "initAccount: " + spInteractor.getAccountEmail())
        // The stored account email must not be null, because the !! throws on the calling thread
        // before the query is subscribed. A failed query is only logged and leaves the holder
        // unchanged.
        veltazaDatabase.accountDao().getAccountByEmail(spInteractor.getAccountEmail()!!)
            .subscribeOn(Schedulers.io())
            .subscribe({ account ->
                AppLogger.log(TAG, "user account " + account)
                // postValue is used because this callback runs on an io thread. If observeAccount
                // has not created the holder yet, the loaded account is dropped.
                userAccount?.postValue(account)
            }) { error: Throwable? ->
                Log.e(
                    TAG,
                    "error while init acc " + Log.getStackTraceString(error)
                )
            }
    }

    @SuppressLint("CheckResult")
    private fun initProfile() {
        AppLogger.log(TAG, "initProfile: userid " + spInteractor.getUserId())
        // This mirrors initAccount for the profile of the stored user id: it loads on io, posts
        // into the holder if it exists, and only logs errors.
        veltazaDatabase.profileDao().getProfile(spInteractor.getUserId())
            .subscribeOn(Schedulers.io())
            .subscribe({ profile -> userProfile?.postValue(profile) }
            ) { error: Throwable? ->
                Log.e(
                    TAG,
                    "initProfile: " + Log.getStackTraceString(error)
                )
            }
    }

    /**
     * Label colours are rebuilt asynchronously, then a broadcast with action "refreshTHis" tells
     * registered receivers to reload. Every label add, remove, rename and recolour ends here.
     */
    private fun notifyDataChanged() {
        eventManager.initLabelColorsAsync()
        app.sendBroadcast(Intent("refreshTHis"))
    }

    fun getBillingToken(): String {
        return iapBillingManager.buildShareText()
    }

    @SuppressLint("CheckResult")
    fun changeGroupColor(colorToHex: String, id: String): Observable<UserSettings> {
        return groupsManager.changeGroupColor2(colorToHex, id)
    }

    fun observeProLevel(): Observable<Int> {
        return iapBillingManager.checkProStatus()
    }

    /**
     * Calling this before observeAccount and getUserProfileLiveData runs both queries, but their
     * results are discarded because the holders are still null.
     */
    fun init() {
        initAccount()
        initProfile()
    }

    fun getPromoModel(): PromoModel? {
        val promoMode = spInteractor.getPromoMode()
        val promoEnd = spInteractor.getPromoEnd()
        val name = spInteractor.getPromoName()
        // An empty mode, an empty name or an end of 0 each yield no promo. For example, a mode and
        // a name with end 0 return null; otherwise the end is passed on as its decimal string.
        return if (promoMode.isEmpty() || promoEnd == 0L || name.isEmpty()) {
            null
        } else PromoModel(
            name,
            promoMode,
            promoEnd.toString()
        )
    }

    fun updateUserName(account: Account): Observable<SyncStatusResponse> {
        // Every response is passed through unchanged. Only an ok response also sets the analytics
        // user name, copies the new rev onto the account and saves it locally, so the next update
        // sends the current rev.
        return restService.updateAccount(account).map { response ->
            if (response.isOk) {
                val name = account.name
                getAnalyticsManager().setUserName(name?.fullName)
                account.rev = response.rev
                getUserDataManager().upsertAccount(account)
            }
            response
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This returns the same promo end value that getPromoModel turns into a string.
     */
    fun getPromoId(): Long {
        return spInteractor.getPromoEnd()
    }

    fun getAnalyticsManager(): AnalyticsManager {
        return analyticsManager
    }

    @SuppressLint("CheckResult")
    fun updateProfilePicture(base64Pic: String?) {
        // In guest mode nothing is uploaded and the stored picture is cleared, ignoring base64Pic.
        if (spInteractor.isGuestMode()) {
            spInteractor.setProfPic(null)
        } else userDataManager.uploadUserPic(base64Pic)
    }

    fun getEventManager(): CalendarEventManager {
        return eventManager
    }

    fun getIapBillingManager(): IapBillingManager {
        return iapBillingManager
    }

    fun observeLabelColor(id: String): Observable<Int> {
        // The colour lookup is skipped only when the pro state is exactly -1, which emits 0. An
        // unknown (null) state still delegates to the manager.
        return if (iapBillingManager.getProStateLiveData()
                .value == null || iapBillingManager.getProStateLiveData()
                .value!!.toInt() != -1
        ) {
            userDataManager.getLabelColor(id)
        } else Observable.just(0)
    }

    fun getLabelForEvent(event: Event24Me): Label {
        return userDataManager.findLabelForEvent(event)
    }

    fun observeLabels(): Observable<ArrayList<Label>> {
        return userDataManager.getLabelsAsync()
    }

    fun observeMasterLabel(): Observable<MasterLabel> {
        // take(1) completes after the first master label, so subscribers get one snapshot instead
        // of later updates.
        return userDataManager.getMasterLabelAsync().subscribeOn(Schedulers.io()).take(1)
    }

    val storedProfilePicture: String
        get() = spInteractor.getProfPic()

    fun getPlanName(): String {
        // A null plan level becomes -1 and so maps to the free name. For example, level 1 gives
        // the business string, and 3 falls to free as well.
        val level = if (getProPlanLiveData().value == null) -1 else getProPlanLiveData().value!!
        return when (level) {
            0 -> app.getString(R.string.pro)
            1 -> app.getString(R.string.business)
            2 -> app.getString(R.string.business_plus)
            else -> app.getString(R.string.free)
        }
    }

    fun getSpInteractor(): SpInteractor {
        return spInteractor
    }

    fun getTempLastName(): String? {
        return tempLastName
    }

    fun getTempName(): String? {
        return tempName
    }

    fun observeAccount(): LiveData<Account> {
        // The holder is created and loaded only once; later calls return the same LiveData without
        // querying again.
        if (userAccount == null) {
            userAccount = MutableLiveData()
            initAccount()
        }
        return userAccount!!
    }

    fun getUserDataManager(): UserDataManager {
        return userDataManager
    }

    fun getUserId(): String {
        return spInteractor.getUserId()
    }

    fun getUserEmail(): String {
        return spInteractor.getUserEmail()
    }

    fun getUserProfileLiveData(): LiveData<Profile> {
        if (userProfile == null) {
            userProfile = MutableLiveData()
            initProfile()
        }
        return userProfile!!
    }

    fun getUserProfilePicture(): String? {
        Log.d(TAG, "getUserProfilePicture: ")
        return if (spInteractor.isGuestMode()) {
            spInteractor.getProfPic()
        } else {
            // This returns the holder's current value, which stays null until initProfile has
            // posted. The first call therefore creates the holder, starts the load and returns
            // null.
            getUserProfileLiveData().value?.getProfilePicture()
        }
    }

    /**
     * This reads the same flag that setTutorialShown writes.
     */
    fun isLoggedIn(): Boolean {
        return spInteractor.isBuyProShown()
    }

    fun isProUser(): Boolean {
        return spInteractor.isGuestMode()
    }

    fun getProPlanLiveData(): LiveData<Int> {
        return iapBillingManager.getProStateLiveData()
    }

    fun hasSubscription(): Boolean {
        return spInteractor.isFirstPro()
    }

    fun logAnalyticsEvent() {
        analyticsManager.trackFirstMainScreenView()
    }

    fun fetchLogin(): Observable<LoginResponse> {
        return restService.login(false)
    }

    fun getGroupSettings(value: String?): GroupSettings {
        // Only the value "3" gives all-"0" settings; any other valid string, as well as an invalid
        // one, gives all-"1" settings.
        return if (value.isValidString()) {
            when (value) {
                "3" -> GroupSettings("0", "0", "0")
                else -> GroupSettings("1", "1", "1")
            }
        } else GroupSettings("1", "1", "1")
    }

    /**
     * tier defaults to neededProLevel, so callers can pass either parameter.
     */
    fun withProIcon(
        text: String,
        moveUp: Boolean = true,
        offsetVal: Float = 0.24f,
        neededProLevel: Int = 0,
        tier: Int = neededProLevel,
    ): CharSequence {
        var result: CharSequence = text
        // a missing plan level counts as -1
        if ((getProPlanLiveData().value ?: -1) < tier) {
            val proIcon = AppCompatResources.getDrawable(getApplication<Application>(), R.drawable.ic_pro_ribbon_1)!!
            result = ViewUtils.buildIconText(text, proIcon, moveUp, offsetVal)
        }
        return result
    }

    /** [text] with the pro icon when the plan is below [tier]; [tintColor] tints the icon. */
    fun withProIconDefaults(
        text: String,
        tier: Int = 0,
        tintColor: Int? = null,
        resizeIcon: Boolean = true,
        rightMargin: Float = 0f,
    ): CharSequence {
        // Same threshold as withProIcon: a plan level at or above tier returns the text unchanged.
        if ((getProPlanLiveData().value ?: -1) >= tier) return text
        // mutate() lets the tint below change this drawable without changing other drawables
        // loaded from the same resource.
        val proIcon = AppCompatResources.getDrawable(getApplication<Application>(), R.drawable.ic_pro_ribbon_1)!!.mutate()
        // A tint of 0 is treated like no tint.
        if (tintColor != null && tintColor != 0) proIcon.setTint(tintColor)
        // The icon is never moved up. The offset is 0.24f when resizing, otherwise rightMargin.
        return ViewUtils.buildIconText(text, proIcon, false, if (resizeIcon) 0.24f else rightMargin)
    }

    /**
     * This is false while the account holder is not created, has no value yet, or holds a blank or
     * missing full name.
     */
    fun hasAccountName(): Boolean = !userAccount?.value?.name?.fullName.isNullOrBlank()

    val profileImagePath: String
        get() = spInteractor.getProfPic() ?: ""

    @SuppressLint("CheckResult")
    fun persistLabel(label: Label) {
        addLabel(label)
    }

    fun removeLabel(label: Label) {
        // The removal runs on the caller's thread, and notifyDataChanged follows it directly.
        userDataManager.removeLabel(label)
        notifyDataChanged()
    }

    fun setPhotoPath(pathToFile: String) {
        spInteractor.setProfPic(pathToFile)
    }

    fun setTutorialShown(tutorialShown: Boolean) {
        spInteractor.setBuyProShown(tutorialShown)
    }

    fun setTempLastName(tempLastName: String?) {
        this.tempLastName = tempLastName
    }

    fun setTempName(tempName: String?) {
        this.tempName = tempName
    }

    fun unArchiveGroups(selected: List<Group>): Observable<UserSettings> {
        AppLogger.log(TAG, "unArchiveGroups: selected $selected")
        // The closure gets the selection and this view model and is applied to each UserSettings
        // that clearing the groups emits.
        val unArchive = UserDataViewModelUnArchiveGroupsClosure(selected, this)
        return groupsManager.clearSelectedGroups(selected).map { unArchive(it) }
    }

    @SuppressLint("CheckResult")
    fun updateLabelColor(color: Int, label: Label) {
        AppLogger.log(TAG, "updateLabelColor: $color for $label")
        // The edit runs on io and its subscription is not kept. If getMasterLabel returns null,
        // the !! fails and the error is only logged.
        Observable.fromCallable<MasterLabel> {
            val masterLabel = userDataManager.getMasterLabel()!!
            for (lab in masterLabel.getLabels().orEmpty()) {
                // Only the first label whose id2 matches is changed, and break stops the loop.
                // With no match nothing is saved or synced, and the unchanged master label is
                // emitted.
                if (lab.getId2() == label.getId2()) {
                    lab.setColor(DataConverterUtils.colorToString(color))
                    // The cached colour for this id is removed so that later lookups read the new
                    // colour.
                    userDataManager.removeLabelColor(label.getId2()!!)
                    masterLabel.setNeedsSync(true)
                    userDataManager.upsertMasterLabel(masterLabel)
                    SynchronizationManager.requestSync(getApplication<Application>())
                    notifyDataChanged()
                    break
                }
            }
            masterLabel
        }.subscribeOn(Schedulers.io())
            .subscribe({ upd -> AppLogger.log(TAG, "updateLabelName: $upd") }
            ) { e: Throwable? ->
                Log.e(
                    TAG,
                    "error update " + Log.getStackTraceString(e)
                )
            }
    }

    @SuppressLint("CheckResult")
    fun addLabel(label: Label) {
        userDataManager.addLabel(label).subscribeOn(Schedulers.io())
            .subscribe({ masterLabel ->
                notifyDataChanged()
                AppLogger.log(TAG, "updated $masterLabel")
            }) { e: Throwable? ->
                Log.e(
                    TAG,
                    "error add label " + Log.getStackTraceString(e)
                )
            }
    }

    fun archiveGroups(selected: List<Group>): Observable<UserSettings?> {
        AppLogger.log(TAG, "archiveGroups: selected $selected")
        // Nothing is written when no user settings are stored. Otherwise each selected group gets
        // an entry if it lacks one, and its groupStatus is set to "2".
        return Observable.fromCallable<UserSettings?> {
            val us = userDataManager.getUserSettings()
            if (us != null) {
                for (group in selected) {
                    if (!us.getGroupsSettings().containsKey(group.id)) {
                        us.getGroupsSettings().put(
                            group.id.orEmpty(),
                            GroupsSettings()
                        )
                    }
                    val settings = us.getGroupsSettings()[group.id]
                    settings?.groupStatus = "2"
                    eventManager.getEventsByGroup(group.id)
                }
                // Settings are marked dirty before saving so the sync requested next sends them.
                us.setDirty(true)
                userDataManager.upsertUserSettings(us)
                SynchronizationManager.requestSync(getApplication<Application>())
            }
            us
        }.subscribeOn(Schedulers.io())
    }

    @SuppressLint("CheckResult")
    fun updateLabelName(newLabelName: String, id: String) {
        AppLogger.log(TAG, "updateLabelName: $newLabelName for id $id")
        // This follows updateLabelColor's pattern: it runs on io, fails through the !! if there is
        // no master label, changes only the first id match, and only logs errors.
        Observable.fromCallable<MasterLabel> {
            val masterLabel = userDataManager.getMasterLabel()!!
            for (lab in masterLabel.getLabels().orEmpty()) {
                if (lab.getId2() == id) {
                    lab.setText(newLabelName)
                    // For a label linked to a Google task list, the list title is updated first.
                    // blockingFirst waits on this io thread for the first result; a null call
                    // result skips the wait.
                    if (lab.getGoogleTasklistId().isValidString()) {
                        val taskList =
                            googleTasksManager.updateTaskListTitle(lab)?.blockingFirst()
                        AppLogger.log(TAG, "updated google tasklist name: $taskList")
                    }
                    masterLabel.setNeedsSync(true)
                    userDataManager.upsertMasterLabel(masterLabel)
                    notifyDataChanged()
                    SynchronizationManager.requestSync(getApplication<Application>())
                    break
                }
            }
            masterLabel
        }.subscribeOn(Schedulers.io())
            .subscribe({ upd -> AppLogger.log(TAG, "updateLabelName: $upd") }
            ) { e: Throwable? ->
                Log.e(
                    TAG,
                    "error update " + Log.getStackTraceString(e)
                )
            }
    }

    // ---- the forms the screens use ----

    val billingToken: String
        /**
         * JvmName keeps these getters from clashing with the get functions of the same JVM name
         * above.
         */
        @JvmName("billingTokenValue") get() = getBillingToken()

    val proPlanLiveData: LiveData<Int>
        @JvmName("proPlanLiveDataValue") get() = getProPlanLiveData()

    val promoModel: PromoModel?
        @JvmName("promoModelValue") get() = getPromoModel()

    /**
     * These aliases return the same lazily created holders as getUserProfileLiveData and
     * observeAccount.
     */
    fun getProfile(): LiveData<Profile> = getUserProfileLiveData()

    fun getAccount(): LiveData<Account> = observeAccount()

    /** The number of tasks filed under the label. */
    fun countTasksForLabel(labelId: String): Observable<Int> =
        Observable.fromCallable { eventManager.getEventsByType("Task").count { it.hasLabel(labelId) } }
            .subscribeOn(Schedulers.io())
}
