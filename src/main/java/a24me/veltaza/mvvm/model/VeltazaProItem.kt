/*
 * Plan entry with a title, a feature list and a SKU. currentPlan and neededPlan are mutable flags.
 */
package a24me.veltaza.mvvm.model

data class VeltazaProItem(val title: String, val featuresMap: List<Any>, var currentPlan: Boolean, val sku: String?, var neededPlan:Boolean=false)
