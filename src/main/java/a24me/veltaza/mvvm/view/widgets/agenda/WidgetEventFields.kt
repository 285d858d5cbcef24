package a24me.veltaza.mvvm.view.widgets.agenda

import a24me.veltaza.mvvm.model.Event24Me

// The Event24Me fields the agenda widget uses under these names.

/** An open task stays in the list after its time until it is done. */
fun Event24Me.isKeptAfterEnd(): Boolean = isTaskType() && !isCompleted

/** An item of the Veltaza server (task, note, group event), not only of the device's calendars. */
fun Event24Me.isSynced(): Boolean = isSpecialType() || isVeltazaOrigin

/** The photo of the item's group. */
fun Event24Me.getImageUrl(): String? = groupPhoto

/** The picture shown when the group's photo can't be loaded. */
fun Event24Me.getDefaultImageRes(): Int = groupErrorPhoto
