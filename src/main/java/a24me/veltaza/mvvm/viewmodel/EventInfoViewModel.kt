/*
 * Holds the event shown on an event info screen in LiveData, filled and logged by separate
 * callback classes.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.EventManager
import a24me.veltaza.mvvm.model.Event24Me

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EventInfoViewModel(
    private val app: Application,
    private val osCalendarManager: OsCalendarManager,
    private val eventManager: EventManager
) :
    AndroidViewModel(app) {

    /**
     * The error callback uses this as its logging tag.
     */
    internal val TAG = EventInfoViewModel::class.java.simpleName

    /**
     * Internal so the success callback in this package can post to it, while event exposes a
     * read-only view.
     */
    internal val _event = MutableLiveData<Event24Me>()
    private val event: LiveData<Event24Me> = _event
}
