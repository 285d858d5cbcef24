/*
 * Sends a bitmap to the system print helper and then clears the activity's print-in-progress flag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger
import android.graphics.Bitmap
import androidx.print.PrintHelper

internal class BaseActivityOnCreateClosure1x2x1(
    private val printHelper: PrintHelper,
    private val activity: BaseActivity
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        printBitmap(bitmap)
    }

    fun printBitmap(bitmap: Bitmap) {
        AppLogger.log(CalendarActivity.TAG, "bmp to print $bitmap")
        // The job name ends with the current time in milliseconds, so prints started at different
        // moments get different names.
        printHelper.printBitmap(
            "schedule.jpg" + " - print_" + System.currentTimeMillis(),
            bitmap
        )
        activity.printViewModel.setPrintInProgress(false)
    }
}
