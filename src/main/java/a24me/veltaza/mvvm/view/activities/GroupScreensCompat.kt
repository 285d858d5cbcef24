package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.BaseRecyclerViewAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupsAdapter
import a24me.veltaza.mvvm.viewmodel.SelectPersonViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import app.veltaza.managers.EventManager
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.IapBillingManager.Companion.ProFeature
import app.veltaza.managers.TeachStepManager
import app.veltaza.managers.UserDataManager
import io.reactivex.Observable
import rating.RatingManager

// The members the group screens (SelectGroupActivity, AddGroupActivity, GroupDetailActivity) call by these names.

/** Whether the name dialog was open when the screen was recreated. */
internal val BaseActivity.isShowName: Boolean
    get() = showName

/** The groups list: the unread count and the hidden state of a group. */
internal val Group.unreadCount: Int
    get() = unseenEvents

internal val Group.isHidden: Boolean
    get() = isInvisible

/** The product of a promo is its mode (the promo sku is looked up by it). */
internal val PromoModel.productId: String?
    get() = mode

internal fun GroupsAdapter.setGroups(groups: List<Group>) = setItems(groups)

/** The list is in edit mode while groups are selected. */
internal fun GroupsAdapter.isEditMode(): Boolean = selected.isNotEmpty()

internal fun GroupsAdapter.clearSelection() = resetSelection()

internal fun <T> BaseRecyclerViewAdapter<T>.remove(item: T) = removeItem(item)

internal fun TeachStepManager.reset() = dismissTooltip()

internal fun FeatureAccessChecker.hasAccess(feature: ProFeature, forGroup: Group?): Boolean =
    isFeatureAllowed(feature, forGroup)

/** Makes the group of [groupId] the active one and tells the screens. */
internal fun EventManager.setActiveGroup(groupId: String, context: Context) =
    setActiveGroup(Group().apply { id = groupId }, context)

internal fun RatingManager.onGroupJoined(activity: Activity) = onGroupAdded(activity)

internal val UserDataViewModel.userDataManager: UserDataManager
    get() = getUserDataManager()

internal fun UserDataViewModel.loadUserData() = init()

internal fun UserDataViewModel.updateAccount(account: Account): Observable<SyncStatusResponse> =
    updateUserName(account)

internal fun UserDataViewModel.getUserSettings(): UserSettings? = getUserDataManager().getUserSettings()

/** No dismissal of the promo is kept in the user settings (MakePurchaseActivity only passes the flag on). */
internal fun UserSettings?.isPromoDismissed(): Boolean = false

/** The cab action on the selected groups: they are archived (the list then leaves them out). */
internal fun UserDataViewModel.updateGroupsOrder(selected: List<Group>): Observable<UserSettings?> =
    archiveGroups(selected)

internal fun SelectPersonViewModel.buildPendingParticipants(userId: String?): HashMap<String, PendingParticipant> =
    buildPendingParticipants(userId.orEmpty())

/** The colors the add-group screen paints with. */
internal class AddGroupColors(private val context: Context) {
    fun circleSkyBlue(): Int = ContextCompat.getColor(context, R.color.circle_sky_blue)
}

internal val AddGroupActivity.colorProvider: AddGroupColors
    get() = AddGroupColors(this)
