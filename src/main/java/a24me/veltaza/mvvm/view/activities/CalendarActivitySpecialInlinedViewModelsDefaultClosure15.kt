/*
 * Supplies creation extras for a view model: the result of extrasProducer when one is given,
 * otherwise the activity's default creation extras. The producer returns a non-null type, so the
 * fallback is used only when no producer was passed.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CalendarActivitySpecialInlinedViewModelsDefaultClosure15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
