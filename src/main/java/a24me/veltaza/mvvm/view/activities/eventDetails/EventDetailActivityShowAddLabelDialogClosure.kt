/*
 * Ties emptyIcon in the dialog binding to the edited text. After each change, the icon becomes
 * VISIBLE if the text has any characters and INVISIBLE, still taking its layout space, if the text
 * is empty. The hooks before and during a change do nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.SearchListBaseBinding

class EventDetailActivityShowAddLabelDialogClosure(private val dialogBinding: SearchListBaseBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.toString().isNotEmpty())
                dialogBinding.emptyIcon.visibility = View.VISIBLE
            else
                dialogBinding.emptyIcon.visibility = View.INVISIBLE
        }

    }
