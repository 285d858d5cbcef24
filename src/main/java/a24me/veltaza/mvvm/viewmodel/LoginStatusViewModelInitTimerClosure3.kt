package a24me.veltaza.mvvm.viewmodel

internal object LoginStatusViewModelInitTimerClosure3 : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // Nothing to do on each tick.
    }
}
