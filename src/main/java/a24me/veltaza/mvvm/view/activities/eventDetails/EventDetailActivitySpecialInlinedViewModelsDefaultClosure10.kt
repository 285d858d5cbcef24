/*
 * Supplies a ViewModelProvider factory on demand, returning the given activity's default factory
 * on each call.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EventDetailActivitySpecialInlinedViewModelsDefaultClosure10(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
