/*
 * Callback returning the wrapped activity's ViewModelStore, fetched at each invocation rather than
 * at construction.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RichEditTextActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
