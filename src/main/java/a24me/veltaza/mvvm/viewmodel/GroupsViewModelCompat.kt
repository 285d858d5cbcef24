package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.veltazaModels.Group

/** The group's type ("Prepopulated_Group" for the ones the app created). */
internal val Group.groupType: String?
    get() = type
