/*
 * Shows a non-cancelable dialog with a title and an animated loader GIF, and keeps it on screen
 * for at least three seconds. show records the start time, and dismissWhenReady measures the time
 * elapsed since then. If more than three seconds have passed it hides the dialog at once;
 * otherwise it schedules the hide on the main thread for the rest of the interval. show must run
 * before dismissWhenReady so the start time is set.
 */
package app.veltaza.managers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding
import java.util.concurrent.TimeUnit
import com.bumptech.glide.Glide

class ProgressDialogHelper (activity: Activity, title: String) {
    private val tag: String = ProgressDialogHelper::class.java.name
    private val dialog: AlertDialog
    /**
     * Zero until show runs; dismissWhenReady reads it to measure how long the dialog has been up.
     */
    private var startTime: Long = 0

    /**
     * Minimum time, in milliseconds, that the dialog stays visible.
     */
    private val delayMillis = 3000L

    private val binding: IconTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.icon_text, null, false
        )

    init {
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialogTheme)
        builder.setView(binding.root)
        builder.setCancelable(false)
        binding.setText(title)
        binding.icon.visibility = View.VISIBLE
        Glide.with(binding.icon)
            .asGif()
            .load(R.drawable.loader)
            .into(binding.icon)
        dialog = builder.create()
    }

    /**
     * Hides immediately without waiting for the minimum time and without calling any listener.
     */
    fun hide() {
        if (dialog.isShowing()) {
            dialog.hide()
        }
    }

    @SuppressLint("CheckResult")
    fun dismissWhenReady(onDoneListener: OnDoneListener?): Long {
        val stopTime = System.currentTimeMillis()
        val diff = stopTime.minus(startTime)
        // When the dialog isn't showing, no hide is scheduled and no listener is called.
        if (dialog.isShowing) {
            AppLogger.logger.log(tag, "hideDialog: left $diff")

            // Example: show at t=1000 and this call at t=2200 gives diff 1200, so the else branch
            // waits another 1800 ms. A diff of exactly 3000 also takes the delayed path, with a
            // zero wait.
            if (diff > delayMillis) {
                dialog.hide()
                onDoneListener?.done()
            } else {
                // keep the dialog visible for the remaining minimum time
                Observable.timer(delayMillis - diff, TimeUnit.MILLISECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    // Here the listener runs before the hide, the reverse of the immediate branch.
                    onDoneListener?.done()
                    dialog.hide()
                }, {
                    Log.e(tag, "error while delay hide")
                })
            }
        }

        // Returned whether or not the dialog was showing; it is negative once the minimum has
        // passed, e.g. -500 after 3500 ms.
        return (delayMillis - diff)
    }

    fun show() {
        startTime = System.currentTimeMillis()

        dialog.show()
    }

    interface OnDoneListener {
        fun done()
    }
}
