package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.veltazaModels.Group

/** The regular calendar the group is connected to (such groups take no forwarded events). */
val Group.connectionId: String?
    get() = regularCalendarId
