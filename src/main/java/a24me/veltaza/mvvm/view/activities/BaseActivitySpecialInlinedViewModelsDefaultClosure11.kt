/*
 * Each call reads viewModelStore from the held activity at that moment, rather than using a store
 * captured at construction.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class BaseActivitySpecialInlinedViewModelsDefaultClosure11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
