package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import app.ui.callbacks.MainScreenInterface

/** The task page's someday row (TaskFragment.setTitle): opens the Someday list under the task's title. */
fun MainScreenInterface.updateTitle(title: String) = openTask(title)
