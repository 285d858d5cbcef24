/*
 * On each tick it highlights the plan label in the features list and the price in the prices list.
 * The tick value itself is ignored, and the row is the one whose position is held in the shared
 * biggestTier. Both lists must already have a bound holder of the expected type at that position.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.VeltazaFeatureStateHolder
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.VeltazaProFeatureHolder
import a24me.veltaza.utils.highlight
import java.util.concurrent.atomic.AtomicReference

internal class MakePurchaseActivityInitNeededTierClosure2(
    private val activity: MakePurchaseActivity,
    private val biggestTier: AtomicReference<Int?>
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // The !! throws if biggestTier is still null, and the cast throws if the row is off-screen
        // or not laid out yet, because findViewHolderForAdapterPosition then returns null.
        val holder = activity.businessBinding.featuresList.findViewHolderForAdapterPosition(biggestTier.get()!!) as VeltazaFeatureStateHolder
        val currentPlanTv = holder.binding.currentPlanTv
        currentPlanTv.highlight()
        val price = activity.businessBinding.pricesList.findViewHolderForAdapterPosition(biggestTier.get()!!) as VeltazaProFeatureHolder
        val businessPrice = price.binding.businessPrice
        businessPrice.highlight()
    }
}
