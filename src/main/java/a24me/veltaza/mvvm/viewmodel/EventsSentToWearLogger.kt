/*
 * Success logger for the wear push job; it ignores its Int and logs a fixed message.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal object EventsSentToWearLogger : (Int) -> Unit {

    override fun invoke(it: Int) {
        AppLogger.log(EventViewModel.TAG, "events sent to wear")
    }
}
