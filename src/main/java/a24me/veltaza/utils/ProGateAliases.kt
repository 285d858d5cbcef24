package a24me.veltaza.utils

import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.app.Activity

/** The pro gate ([checkProOrOpenPaywall]) for a pro-only choice, e.g. a pro reminder sound. */
fun Activity.checkPermissionOrShowDialog(userDataViewModel: UserDataViewModel, fromAction: String): Boolean =
    checkProOrOpenPaywall(userDataViewModel, fromAction)

/** The pro gate ([checkProOrOpenPaywall]) of choosing an event's time zone. */
fun Activity.checkTimeZonePermission(userDataViewModel: UserDataViewModel, fromAction: String): Boolean =
    checkProOrOpenPaywall(userDataViewModel, fromAction)
