/*
 * Callback the dialog's host implements to receive the confirmed location and emails.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

interface MeetSubInfoInterface {
    fun onSelectionConfirmed(location: String?, emails: ArrayList<String>)
}
