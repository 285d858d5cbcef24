/*
 * Supplies the given activity's ViewModelStore on each call, so view models kept in it are scoped
 * to that activity.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CalendarActivitySpecialInlinedViewModelsDefaultClosure11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
