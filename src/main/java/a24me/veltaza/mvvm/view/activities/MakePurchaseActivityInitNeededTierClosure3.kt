/*
 * Error callback for the tier highlight that discards any throwable it receives.
 */
package a24me.veltaza.mvvm.view.activities

internal object MakePurchaseActivityInitNeededTierClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
