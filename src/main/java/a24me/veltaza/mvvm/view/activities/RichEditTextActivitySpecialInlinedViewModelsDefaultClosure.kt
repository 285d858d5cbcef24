/*
 * Callback returning the wrapped activity's default ViewModelProvider.Factory, read from the
 * activity on every invocation rather than captured once.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RichEditTextActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
