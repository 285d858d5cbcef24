/*
 * A no-argument callback singleton whose invocation has no effect.
 */
package a24me.veltaza.mvvm.view.activities

internal object GroupDetailActivityInitMembersSubTitleClosure1x2 : Function0<Unit> {
    override fun invoke() {}
}
