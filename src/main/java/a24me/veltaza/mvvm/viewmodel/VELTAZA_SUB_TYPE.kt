/*
 * Two subscription periods, MONTHLY and YEARLY, whose ordinals follow this declaration order.
 */
package a24me.veltaza.mvvm.viewmodel

enum class VELTAZA_SUB_TYPE {
    MONTHLY,
    YEARLY
}
