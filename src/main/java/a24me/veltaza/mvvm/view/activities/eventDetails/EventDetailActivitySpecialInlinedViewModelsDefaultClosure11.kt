/*
 * Returns the wrapped activity's ViewModelStore on each call, so a view model lookup reads the
 * store only when it runs.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
class EventDetailActivitySpecialInlinedViewModelsDefaultClosure11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
