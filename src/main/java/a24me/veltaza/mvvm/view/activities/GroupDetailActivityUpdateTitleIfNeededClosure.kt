package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group

/**
 * Receives the loaded group; does nothing with it.
 */
internal object GroupDetailActivityUpdateTitleIfNeededClosure : (Group) -> Unit {
    override fun invoke(group: Group) {
    }
}
