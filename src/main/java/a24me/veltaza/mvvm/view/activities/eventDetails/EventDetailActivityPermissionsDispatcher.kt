/*
 * Puts three EventDetailActivity actions behind runtime permissions. Each WithPermissionCheck
 * function runs its action at once when the permission is held, and otherwise requests it under
 * its own request code. The activity's permission callback must pass the results to
 * handlePermissionResult, which reruns the matching action when every result is granted. Only
 * add-picture keeps state, a file-level pending request carrying its Note, because the other
 * actions take no argument.
 */
@file:JvmName("EventDetailActivityPermissionsDispatcher")

package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.veltazaModels.Note
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Top-level, so one slot is shared by all activity instances; a new request overwrites one that
 * has not been answered yet.
 */
private var pendingAddPicture: GrantableRequest? =null
private const val REQUEST_ADDPICTURE = 2
private val PERMISSION_ADDPICTURE = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun EventDetailActivity.addPictureWithPermissionCheck(item: Note){
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ADDPICTURE)){
        addPicture(item)
    }else{
        pendingAddPicture = EventDetailActivityAddPicturePermissionRequest(this, item)
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_ADDPICTURE, REQUEST_ADDPICTURE)
    }
}


fun EventDetailActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    when (requestCode){
        REQUEST_ADDPICTURE ->{
            if (PermissionUtils.verifyPermissions(*grantResults)){
                pendingAddPicture?.grant()
            }
            // Cleared whether granted or denied, so a later result cannot replay the same note.
            pendingAddPicture = null
        }
        REQUEST_SELECTCONTACT ->{
            if (PermissionUtils.verifyPermissions(*grantResults)){
                openContactPicker()
            }}
        REQUEST_SHOWEMAILCONTACTSFORTASK ->{
            if (PermissionUtils.verifyPermissions(*grantResults)){
                showSelectPersonFragment()
            }}
    }
}

private val PERMISSION_SELECTCONTACT = arrayOf("android.permission.READ_CONTACTS")
private const val REQUEST_SELECTCONTACT = 3

internal fun EventDetailActivity.selectContactWithPermissionCheck(){
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTCONTACT)){
        openContactPicker()
    }else{
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_SELECTCONTACT, REQUEST_SELECTCONTACT)
    }
}

/**
 * Same permission as select-contact but a separate code, so the result shows which of the two
 * actions to resume.
 */
private val PERMISSION_SHOWEMAILCONTACTSFORTASK = arrayOf("android.permission.READ_CONTACTS")
private const val REQUEST_SHOWEMAILCONTACTSFORTASK = 4

internal fun EventDetailActivity.showEmailContactsForTaskWithPermissionCheck(){
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWEMAILCONTACTSFORTASK)){
        showSelectPersonFragment()
    }else{
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_SHOWEMAILCONTACTSFORTASK, REQUEST_SHOWEMAILCONTACTSFORTASK)
    }
}
