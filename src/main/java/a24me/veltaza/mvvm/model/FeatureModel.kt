/*
 * Immutable holder that pairs a feature title with two image resource integers.
 */
package a24me.veltaza.mvvm.model

class FeatureModel(val title: String,
val imgRes: Int,
val bigPic: Int)
