package a24me.veltaza.customComponents.weekview

import a24me.veltaza.mvvm.model.Event24Me

/** The item is shared in a group. */
val Event24Me.isGroup: Boolean
    get() = !groupID.isNullOrEmpty()
