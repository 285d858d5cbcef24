package a24me.veltaza.mvvm.view.fragments

internal object MonthViewFragmentPopulateMonthViewClosure1x1x3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are deliberately ignored here
    }
}
