/*
 * Singleton MasterLabel consumer that does nothing with its label.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel

internal object NoOpLabelConsumer : (MasterLabel) -> Unit {
    override fun invoke(label: MasterLabel) {
    }
}
