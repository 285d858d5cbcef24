/*
 * Lists the two billing periods a subscription can use: yearly or monthly.
 */
package a24me.veltaza.mvvm.model.veltazaBusiness

enum class SubscriptionType {
    YEAR, MONTH,
}
