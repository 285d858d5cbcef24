/*
 * Handles a pick in the event-belong list. It stores the picked calendar id as the default in the
 * settings view model, then shows the picked name in the default-calendar field.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.EventBelongAdapter
import android.annotation.SuppressLint

class SettingsFragmentInitDefaultCalendarsOnItemClickClosure1x1(private val fragment: SettingsFragment) :
    EventBelongAdapter.OnItemClick {
    @SuppressLint("CheckResult")
    override fun onItemClicked(eventBelongModel: EventBelongModel?) {
        // A null model sends null both as the id here and as the text on the next line.
        fragment.settingsViewModel.setDefaultCalendarId(eventBelongModel?.calendarId)
        fragment.binding.defaultCalendarText.setText(eventBelongModel?.name)
    }
}
