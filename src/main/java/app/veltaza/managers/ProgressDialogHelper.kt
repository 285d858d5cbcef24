package app.veltaza.managers

import F4.k_2
import H4.a_2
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
import app.di.H_2

class ProgressDialogHelper (activity: Activity, title: String) {
    private val tag: String = ProgressDialogHelper::class.java.name
    private val dialog: AlertDialog
    private var startTime: Long = 0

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
        H_2.b(binding.icon)
            .l()
            .J0(R.drawable.loader)
            .E0(binding.icon)
        dialog = builder.create()
    }

    fun hide() {
        if (dialog.isShowing()) {
            dialog.hide()
        }
    }

    @SuppressLint("CheckResult")
    fun dismissWhenReady(onDoneListener: OnDoneListener?): Long {
        val stopTime = System.currentTimeMillis()
        val diff = stopTime.minus(startTime)
        if (dialog.isShowing) {
            AppLogger.logger.log(tag, "hideDialog: left $diff")

            if (diff > delayMillis) {
                dialog.hide()
                onDoneListener?.done()
            } else {
                // keep the dialog visible for the remaining minimum time
                k_2.f0(delayMillis - diff, TimeUnit.MILLISECONDS).O(
                    a_2.a()
                ).X({
                    onDoneListener?.done()
                    dialog.hide()
                }, {
                    Log.e(tag, "error while delay hide")
                })
            }
        }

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
