package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import app.ui.callbacks.CalendarCallbacks
import app.ui.callbacks.MainScreenInterface

/** Sets the main screen's title (the screen sets titles through CalendarCallbacks). */
fun MainScreenInterface.updateTitle(title: String) {
    (this as? CalendarCallbacks)?.updateTitle(title)
}
