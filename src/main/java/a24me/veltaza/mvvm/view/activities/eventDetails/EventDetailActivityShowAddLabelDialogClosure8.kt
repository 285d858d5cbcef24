/*
 * Passes the loaded labels to the dialog's item list. That list's adapter must already be a
 * LabelAddAdapter when this runs.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.LabelAddAdapter
import a24me.veltaza.mvvm.model.veltazaModels.Label
import app.databinding.SearchListBaseBinding

internal class EventDetailActivityShowAddLabelDialogClosure8(private val dialogBinding: SearchListBaseBinding) : (ArrayList<Label>) -> Unit {
            override fun invoke(labels: ArrayList<Label>) {
                (dialogBinding.itemList.adapter as LabelAddAdapter).setItems(
                    labels
                )
            }

        }
