/*
 * Error callback singleton that discards the throwable without logging or acting on it.
 */
package a24me.veltaza.mvvm.view.activities

internal object GroupDetailActivityInitOutOfTierHoverOutOfTierClickClosure1x1x1x2 : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
    }
}
