package a24me.veltaza.mvvm.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RichEditTextActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this@RichEditTextActivitySpecialInlinedViewModelsDefaultClosure3.extrasProducer
        // Falls back to the activity's default extras when there is no producer or it yields null
        val factoryPromise =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return factoryPromise
    }
}
