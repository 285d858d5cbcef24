/*
 * Shows an event-info screen: onCreate inflates its layout, makes a click on the title open a
 * modal test dialog, and reads the event's id, doc type, start and end from the launching intent.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel
import a24me.veltaza.mvvm.viewmodel.EventInfoViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventInfoActivity : Hilt_EventInfoActivity() {
    /**
     * The viewModels() delegate creates this on first access and keeps it across configuration
     * changes.
     */
    private val eventDetailViewModel: EventDetailViewModel by viewModels()
    private val eventInfoViewModel: EventInfoViewModel by viewModels()

    /**
     * Callers must put the intent extras under these keys.
     */
    companion object {
        const val DOC_TYPE = "docType"
        const val EVENT_ID = "event_id"
        const val EVENT_START = "event_start"
        const val EVENT_END = "event_end"

        // The helper lives in the companion object, so it gets the activity passed in for building
        // the dialog.
        private fun showTestDialog(activity: EventInfoActivity, view: View) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle("Test")
                .setMessage("Test")
                .setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
                    dismissDialog(dialog, which)
                }
                .create()
            dialog.show()
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_info)
        val activity = this
        findViewById<TextView>(R.id.eventInfoTitle).setOnClickListener() {view ->
            showTestDialog(activity, view)
        }
        // Each missing long extra reads as -1L, and a missing DOC_TYPE yields null.
        val eventId = intent.getLongExtra(EVENT_ID, -1L)
        val eventDoc = intent.getStringExtra(DOC_TYPE)
        val eventStart = intent.getLongExtra(EVENT_START, -1L)
        val eventEnd = intent.getLongExtra(EVENT_END, -1L)
    }
}
