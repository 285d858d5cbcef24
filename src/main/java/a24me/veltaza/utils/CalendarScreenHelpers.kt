package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Helpers the main screen (CalendarActivity) imports from this package.
 */

/** Whether this is a restricted build (no calendar sync, no Pro upsell, no profile photo): this app is the full one. */
fun isRestrictedVersion(): Boolean = false

/** Whether the gallery can be read: from Android 9 on the picker needs no permission, before it needs storage. */
fun Activity.hasGalleryPermission(): Boolean =
    Build.VERSION.SDK_INT >= 28 ||
        ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED

/** The callers' name for [isEmptyOrNullString]. */
fun String?.isEmptyString(): Boolean = isEmptyOrNullString()

/** Tints the view's shadow (API 28+). */
fun View.setShadow(shadowColor: Int) {
    if (Build.VERSION.SDK_INT >= 28) {
        outlineAmbientShadowColor = shadowColor
        outlineSpotShadowColor = shadowColor
    }
}

/** Explains why [permission] is needed before asking for it: [onAllow] runs on consent (or at once when granted). */
fun Activity.showPermissionExplanation(
    permission: String,
    title: String,
    message: String,
    onAllow: () -> Unit,
    onDeny: (() -> Unit)?,
    cancelText: String? = null,
    dialogTheme: Int = 0
) = showPermissionExplanationDialog(this, permission, title, message, onAllow, onDeny, cancelText)

/** Tells that [group] is blocked ([message]) and offers to take it back ([onJoin]); [flow] names the action tried. */
fun Activity.showBlockedGroupDialog(
    message: String,
    onJoin: DialogInterface.OnClickListener,
    groupsViewModel: GroupsViewModel,
    group: Group,
    flow: String
) {
    groupsViewModel.analyticsManager.trackGroupBlocked(
        "Blocked_Group_Dialog", null, null, groupsViewModel.getGroupPlanLabel(group), flow, null
    )
    ReminderDialogs.showDialog(
        this, message, onJoin, getString(R.string.ok), getString(R.string.cancel),
        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, null, true
    )
}
