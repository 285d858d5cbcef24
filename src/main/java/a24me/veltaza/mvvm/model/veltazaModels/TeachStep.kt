/*
 * Holds one named step and whether it is done, which starts as false and can be changed later.
 */
package a24me.veltaza.mvvm.model.veltazaModels

data class TeachStep(
    val name: String,
    var done: Boolean = false
)
