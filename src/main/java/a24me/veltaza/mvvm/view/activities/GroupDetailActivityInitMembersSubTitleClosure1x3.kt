/*
 * A no-argument callback that asks the activity to check the contacts permission.
 */
package a24me.veltaza.mvvm.view.activities

internal class GroupDetailActivityInitMembersSubTitleClosure1x3(
   private val activity: GroupDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.checkContactsPermission()
    }
}
