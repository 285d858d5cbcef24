package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.viewmodel.UserDataViewModel

/** What the pro reminder sounds are checked against: the user's plan (see checkPermissionOrShowDialog). */
internal val SettingsFragment.soundPermissions: UserDataViewModel
    get() = userDataViewModel
