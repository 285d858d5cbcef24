/*
 * Loads the fragment's contact lists only once the contacts permission is held. When it is
 * missing, the fragment itself requests it, so the result comes to the fragment's own callback,
 * which must forward it to handlePermissionResult. A denial then leads either to the
 * never-ask-again handler or to the plain-denied handler.
 */
@file:JvmName("SelectPersonFragmentPermissionsDispatcher")

package a24me.veltaza.mvvm.view.fragments

import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITRECYCLERS = 12
private val PERMISSION_INITRECYCLERS = arrayOf("android.permission.READ_CONTACTS")

internal fun SelectPersonFragment.initRecyclersWithPermissionCheck(){
    // Checks against the host activity, so it throws if the fragment is not attached.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_INITRECYCLERS)){
        initRecyclers()
    }else{
        requestPermissions(PERMISSION_INITRECYCLERS, REQUEST_INITRECYCLERS)
    }
}


internal fun SelectPersonFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    when (requestCode){
        REQUEST_INITRECYCLERS ->{
            if (PermissionUtils.verifyPermissions(*grantResults)){
                initRecyclers()
            } else{
                // No rationale to show means the user chose "never ask again"
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITRECYCLERS)){
                    onContactsNeverAskAgain()
                } else{
                    onContactsDenied()
                }
            }
        }
    }
}
