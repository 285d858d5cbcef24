/*
 * Handles data items sent from a paired wearable and applies them to the phone's data. Each item's
 * URI picks one of three actions: resend all events to the watch, complete a task in the app
 * database, or delete an item from the app database or the device calendar. Task changes go
 * through completeTask, which loads the task from the Room DAO and then either updates its status
 * or excludes one occurrence. Device-calendar deletions run through fetchEventAndUpdate on the IO
 * scheduler. Each successful update or deletion ends in publishWatchState, which refreshes local
 * screens and pushes the new state back to the watch.
 */
package a24me.veltaza.services

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import org.greenrobot.eventbus.EventBus
import app.veltaza.managers.EventManager
import app.veltaza.managers.EventWearSyncManager
import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.isValidString
import io.reactivex.schedulers.Schedulers as IoSchedulers
import android.annotation.SuppressLint
import android.util.Log
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import javax.inject.Inject
import a24me.veltaza.events.RefreshEvent

class WatchDataService : WearableListenerBase() {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned, so they must be filled before any data callback arrives.
     */
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var settings: AppPreferences
    @Inject lateinit var veltazaDatabase: VeltazaDatabase
    @Inject lateinit var watchManager: EventWearSyncManager
    @Inject lateinit var osCalendarManager: OsCalendarManager

    private val tag = WatchDataService::class.java.name

    @SuppressLint("CheckResult")
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        Log.d(tag , "onDataChanged: $dataEvents")
        // Get the event from the buffer as a DataItem
        dataEvents.map { it.dataItem }.forEach { dataItem ->
            Log.d(tag , "onDataChanged: $dataItem")
            // Paths are matched with contains on the whole URI string, so the first branch whose
            // substring appears wins, and items matching none of them are ignored.
            when{
                dataItem.uri.toString().contains("/request-items")-> watchManager.sendEventsToWearApp()
                dataItem.uri.toString().contains("/complete-task")->{
                    val dataMap = DataMapItem.fromDataItem(dataItem)
                    val id = dataMap.dataMap.getLong("id")
                    val start = dataMap.dataMap.getString("start")
                    val newStatus = dataMap.dataMap.getString("status")
                    // A completion without a start or status value is dropped without logging.
                    if(start!=null && newStatus!=null)
                        completeTask(id , start , newStatus)
                }
                dataItem.uri.toString().contains("/delete-item")->{
                    val dataMap = DataMapItem.fromDataItem(dataItem)
                    val id = dataMap.dataMap.getLong("id")
                    val start = dataMap.dataMap.getString("start")
                    val isDummy = dataMap.dataMap.getString("type")
                    // the app's own items ("Event" too) live in its database; a device-calendar row comes without a type
                    if(start!=null && (isDummy == "Note" || isDummy=="Task" || isDummy=="GroupEvent" || isDummy=="Event")){
                        // App-owned items are deleted through the same status-update path, using
                        // status "3".
                        completeTask(id,start,"3")
                    }
                    else
                    Maybe.fromCallable {
                        fetchEventAndUpdate(id , start)
                    }.subscribeOn(IoSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe({
                        publishWatchState()
                    },{ ex ->
                        AppLogger.logError(ex,tag)
                    })
                }
            }

        }
    }

    /**
     * Looks up the device-calendar event by id. A recurring event with a start loses only the
     * occurrence at start, parsed as a Long; otherwise the whole event is deleted. It returns the
     * event, or null when none exists.
     */
    private fun fetchEventAndUpdate(id : Long , start : String?) : Event24Me? {
        val event = osCalendarManager.getEventById(id)
        event?.apply {
            if(event.getRecurrenceString().isValidString() && start!=null){
                osCalendarManager.deleteOccurrence(event.getLocalId(), start.toLong())
            }
            else
                osCalendarManager.deleteEvent(event.getLocalId())
        }
        return event
    }

    @SuppressLint("CheckResult")
    private fun completeTask(id: Long, start: String, newStatus : String) {
        // The returned disposables are not kept, which is why CheckResult is suppressed. A failed
        // lookup, including a missing task, only reaches the error logger.
        val taskSingle = veltazaDatabase.taskDao().getTaskById(id).subscribeOn(IoSchedulers.io())
        taskSingle.subscribe({ task->
            if (!task.isRecurringEvent()) {
                eventManager.updateEventStatusRx(task, newStatus).subscribeOn(IoSchedulers.io()).subscribe({
                    publishWatchState()
                }, { ex ->
                    AppLogger.logError(ex,tag)
                })
            } else {
                eventManager.excludeThisInstance( task,start.toLong(),task.getLocalId(),newStatus).subscribeOn(IoSchedulers.io()).subscribe({
                    publishWatchState()
                }, { ex ->
                    AppLogger.logError(ex,tag)
                })
            }
        }, { ex ->
            AppLogger.logError(ex,tag)
        })
    }

    /**
     * When called from completeTask this may run on an IO thread, because there is no observeOn
     * there, but from the delete path it runs on the main thread. The order is: post RefreshEvent,
     * reload the events, then send them to the watch.
     */
    private fun publishWatchState() {
        EventBus.getDefault().post(RefreshEvent())
        eventManager.reloadEventsFor(null, "WatchService", null)
        watchManager.sendEventsToWearApp()
    }
}
