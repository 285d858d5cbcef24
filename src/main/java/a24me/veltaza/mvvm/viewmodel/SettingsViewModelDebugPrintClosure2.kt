/*
 * A callback that does nothing: invoking it passes Unit to an empty handler.
 */
package a24me.veltaza.mvvm.viewmodel

internal object SettingsViewModelDebugPrintClosure2 : Function1<Unit, Unit> {
    fun onDebugPrintDone(u : Unit) {}

    override fun invoke(u: Unit) {
        onDebugPrintDone(u)
    }
}
