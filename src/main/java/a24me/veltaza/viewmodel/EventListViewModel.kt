/*
 * Holds the watch's event list as LiveData and exchanges Wearable Data Layer items with the paired
 * device. At construction the list comes from JSON strings cached in AppPreferences. completeTask,
 * deleteItem and requestItems each put an urgent data item on its own path, stamped with the
 * current time. requestItems also registers the one data listener, which takes "/show-items"
 * replies, caches them, refreshes complications and publishes the parsed events. An empty list
 * from either source becomes a single placeholder item, and onCleared removes the listener.
 */
package a24me.veltaza.viewmodel

import a24me.veltaza.common.models.EventSimplified
import a24me.veltaza.presentation.complications.CustomComplicationDataSourceService

import android.app.Application
import android.content.ComponentName
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester

import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable

import com.google.gson.Gson

import java.util.ArrayList

import a24me.veltaza.R

import a24me.veltaza.utils.AppPreferences

class EventListViewModel(app: Application) :
    AndroidViewModel(app){

    private val application = app
    private val TAG = EventListViewModel::class.java.simpleName

    private val events: MutableLiveData<List<EventSimplified>> = MutableLiveData(emptyList())
    fun getEvents(): LiveData<List<EventSimplified>> = events
    /**
     * Kept so the listener can be replaced by the next requestItems call and removed in onCleared.
     */
    private var dataListener: DataClient.OnDataChangedListener? = null

    init {
        // Show the cached events, or the placeholder item when nothing is cached
        val storedEvents: Array<EventSimplified> = Gson().fromJson(
            AppPreferences(app).eventStringList.toString(),
            Array<EventSimplified>::class.java
        )
        // An empty cached array falls through to the placeholder, so observers never get an empty
        // list from here.
        val storedList = storedEvents.toList()
        if (storedList.isNotEmpty()) {
            events.value = storedList
        } else {
            showNoEvents()
        }
    }

    /**
     * Asks the paired device to set a task instance, identified by id and start, to newStatus; id
     * must parse as a Long or toLong throws NumberFormatException.
     */
    fun completeTask(id: String, instanceStart: String, newStatus: String) {
        val putDataMapReq: PutDataMapRequest = PutDataMapRequest.create("/complete-task")
        // A fresh timestamp makes each item differ from the last one on this path, so repeating
        // the same request still counts as a change.
        putDataMapReq.dataMap.putLong("time", System.currentTimeMillis())
        putDataMapReq.dataMap.putLong("id", id.toLong())
        putDataMapReq.dataMap.putString("start", instanceStart)
        putDataMapReq.dataMap.putString("status", newStatus)
        // setUrgent asks the Data Layer to send the item right away instead of batching it.
        val putDataReq: PutDataRequest = putDataMapReq.asPutDataRequest().setUrgent()
        Wearable.getDataClient(application).putDataItem(putDataReq)
    }

    /**
     * Sends a delete request for the item with this id, type and instance start, with the same
     * timestamp and urgency as completeTask.
     */
    fun deleteItem(id: String, instanceStart: String, type: String) {
        val putDataMapReq: PutDataMapRequest = PutDataMapRequest.create("/delete-item")
        putDataMapReq.dataMap.putLong("time", System.currentTimeMillis())
        putDataMapReq.dataMap.putLong("id", id.toLong())
        putDataMapReq.dataMap.putString("type", type)
        putDataMapReq.dataMap.putString("start", instanceStart)
        val putDataReq: PutDataRequest = putDataMapReq.asPutDataRequest().setUrgent()
        Wearable.getDataClient(application).putDataItem(putDataReq)
    }

    /**
     * Sends a request for items and listens for the reply; the reply comes back asynchronously
     * through the listener below, not from this call.
     */
    fun requestItems() {
        val putDataMapReq: PutDataMapRequest = PutDataMapRequest.create("/request-items")
        putDataMapReq.dataMap.putLong("time", System.currentTimeMillis())
        val putDataReq: PutDataRequest = putDataMapReq.asPutDataRequest().setUrgent()
        Wearable.getDataClient(application).putDataItem(putDataReq)
        dataListener?.let { Wearable.getDataClient(application).removeListener(it) } // one listener, however often the items are asked for
        Wearable.getDataClient(application).addListener(DataClient.OnDataChangedListener { dataEvents: DataEventBuffer ->
            for (event in dataEvents) {
                Log.d(TAG, "loadEventsFromMobileApp: $event")
                if (event.type == DataEvent.TYPE_DELETED) {
                    Log.d(TAG, "DataItem deleted: " + event.dataItem.uri)
                } else if (event.type == DataEvent.TYPE_CHANGED) {
                    Log.d(TAG, "DataItem changed: " + event.dataItem.uri)
                    // Only changes on "/show-items" update state; deletions and other paths are
                    // just logged.
                    if (event.dataItem.uri.path == "/show-items") {
                        val dataMap = DataMapItem.fromDataItem(event.dataItem).dataMap
                        val eventsStringList = dataMap.getStringArrayList("events")
                        // The raw strings are cached before parsing, so the next ViewModel shows
                        // this list in its init; a missing array is stored as an empty list.
                        AppPreferences(application).eventStringList = eventsStringList ?: ArrayList()
                        Log.d(TAG, "loadEventsFromMobileApp: $eventsStringList")
                        val newEventList: ArrayList<EventSimplified> =
                            eventsStringList?.map {
                                Gson().fromJson(it, EventSimplified::class.java) } as ArrayList<EventSimplified>

                        // An empty reply shows the placeholder and skips the complication refresh.
                        if (eventsStringList!!.isEmpty()) {
                            showNoEvents()
                        } else {
                            // Complications are asked to update for every non-empty list, whether
                            // or not the events changed.
                            ComplicationDataSourceUpdateRequester.create(
                                application,
                                ComponentName(application, CustomComplicationDataSourceService::class.java)).requestUpdateAll()
                            events.value = newEventList
                        }

                    }

                }
            }
        }.also { dataListener = it })

    }

    override fun onCleared() {
        // Without this the Data Layer would keep calling a listener bound to a cleared ViewModel.
        dataListener?.let { Wearable.getDataClient(application).removeListener(it) }
    }

    /**
     * Publishes a single item holding the no-events text, with the current time in milliseconds
     * passed twice as strings and isPlaceholder set so the UI can tell it apart from real events.
     */
    private fun showNoEvents() {
        events.value = listOf(
            EventSimplified(application.getString(R.string.no_events),
                System.currentTimeMillis().toString(),
                System.currentTimeMillis().toString(),
                isPlaceholder = true
            )
        )
    }

}
