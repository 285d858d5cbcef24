// Stand-in for play-services-wearable's Data Layer (Google Play services and a paired watch are not here; its AAR's
// DataHolder also fails the JVM's verifier): the members the phone side and the watch side call. Data items put by one
// side are delivered in this process, as the paired devices' Data Layer would deliver them: to the listeners added to
// the DataClient (on the main thread) and to the app's WearableListenerService (started with the item).
package com.google.android.gms.wearable

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A map of values carried by a data item. */
class DataMap internal constructor(internal val bundle: Bundle = Bundle()) {
    fun putLong(key: String, value: Long) = bundle.putLong(key, value)
    fun getLong(key: String): Long = bundle.getLong(key)
    fun putString(key: String, value: String?) = bundle.putString(key, value)
    fun getString(key: String): String? = bundle.getString(key)
    fun putStringArrayList(key: String, value: ArrayList<String>?) = bundle.putStringArrayList(key, value)
    fun getStringArrayList(key: String): ArrayList<String>? = bundle.getStringArrayList(key)
    override fun toString() = "DataMap${bundle.keySet()}"
}

/** A data item: its path (as a wear:// uri) and its map. */
class DataItem internal constructor(val uri: Uri, internal val dataMap: DataMap) {
    override fun toString() = "DataItem($uri)"
}

class DataMapItem private constructor(val dataMap: DataMap, val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromDataItem(dataItem: DataItem) = DataMapItem(dataItem.dataMap, dataItem.uri)
    }
}

/** A data item to put, with its path and map. */
class PutDataRequest internal constructor(internal val path: String, internal val dataMap: DataMap) {
    var isUrgent = false
        private set

    fun setUrgent(): PutDataRequest = apply { isUrgent = true }
}

class PutDataMapRequest private constructor(private val path: String) {
    val dataMap = DataMap()

    fun asPutDataRequest() = PutDataRequest(path, dataMap)

    companion object {
        @JvmStatic
        fun create(path: String) = PutDataMapRequest(path)
    }
}

/** A change of a data item. */
class DataEvent internal constructor(val type: Int, val dataItem: DataItem) {
    override fun toString() = "DataEvent(type=$type, $dataItem)"

    companion object {
        const val TYPE_CHANGED = 1
        const val TYPE_DELETED = 2
    }
}

class DataEventBuffer internal constructor(private val events: List<DataEvent>) : Iterable<DataEvent> {
    override fun iterator() = events.iterator()
    val count: Int get() = events.size
    fun release() {}
    override fun toString() = "DataEventBuffer$events"
}

/** The data items of this process's Data Layer. */
class DataClient internal constructor(private val context: Context) {
    fun interface OnDataChangedListener {
        fun onDataChanged(dataEvents: DataEventBuffer)
    }

    private val listeners = ArrayList<OnDataChangedListener>()
    private val main = Handler(Looper.getMainLooper())

    fun addListener(listener: OnDataChangedListener): Task<Void> {
        synchronized(listeners) { listeners.add(listener) }
        return Tasks.forResult(null)
    }

    fun removeListener(listener: OnDataChangedListener): Task<Boolean> =
        Tasks.forResult(synchronized(listeners) { listeners.remove(listener) })

    /** Stores the item and delivers its change to the listeners and to the app's listener service. */
    fun putDataItem(request: PutDataRequest): Task<DataItem> {
        val item = DataItem(Uri.Builder().scheme("wear").authority("local").path(request.path).build(), request.dataMap)
        val buffer = DataEventBuffer(listOf(DataEvent(DataEvent.TYPE_CHANGED, item)))
        main.post { synchronized(listeners) { listeners.toList() }.forEach { it.onDataChanged(buffer) } }
        val action = Intent(WearableListenerService.DATA_CHANGED, item.uri).setPackage(context.packageName)
        for (service in context.packageManager.queryIntentServices(action, 0)) {
            context.startService(Intent(action).setClassName(service.serviceInfo.packageName, service.serviceInfo.name)
                .putExtra(EXTRA_DATA, request.dataMap.bundle))
        }
        return Tasks.forResult(item)
    }

    internal companion object {
        const val EXTRA_DATA = "data"
    }
}

object Wearable {
    private var dataClient: DataClient? = null

    @JvmStatic
    @Synchronized
    fun getDataClient(context: Context): DataClient =
        dataClient ?: DataClient(context.applicationContext).also { dataClient = it }
}

/** A service that receives the Data Layer's changes: started with one changed item, it hands it to [onDataChanged]. */
open class WearableListenerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onDataChanged(dataEvents: DataEventBuffer) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uri = intent?.data // the item's uri, as putDataItem built it
        if (uri != null) {
            val map = DataMap(intent.getBundleExtra(DataClient.EXTRA_DATA) ?: Bundle())
            val item = DataItem(uri, map)
            onDataChanged(DataEventBuffer(listOf(DataEvent(DataEvent.TYPE_CHANGED, item))))
        }
        return START_NOT_STICKY
    }

    companion object {
        const val DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED"
    }
}
