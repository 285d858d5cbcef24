/*
 * A no-argument callback that does nothing when invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal object GroupDetailActivityInitMembersSubTitleClosure1x1 : Function0<Unit> {
    override fun invoke() {}
}
