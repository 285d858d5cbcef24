/*
 * The two possible outcomes of an attempt to update a group.
 */
package a24me.veltaza.mvvm.viewmodel

enum class UpdateGroupState {
    SUCCESS, FAILED
}
