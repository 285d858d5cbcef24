package app.veltaza.managers

internal object NoOpIntegerConsumer : (Int?) -> Unit {
    override fun invoke(value: Int?) {}
}
