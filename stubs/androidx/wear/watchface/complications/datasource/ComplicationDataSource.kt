// Stand-in for androidx.wear.watchface:watchface-complications-data-source (not served by Maven): the service a
// complication data source extends (ComplicationDataSourceService, its suspending form), the request it answers and
// ComplicationDataSourceUpdateRequester, which asks the watch to request new data.
package androidx.wear.watchface.complications.datasource

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A request for the data of one complication. */
class ComplicationRequest @JvmOverloads constructor(
    val complicationInstanceId: Int,
    val complicationType: ComplicationType,
    val immediateResponseRequired: Boolean = false
)

/** A service that gives complications their data. The watch binds to it; here it is called directly. */
abstract class ComplicationDataSourceService : Service() {

    /** Receives the answer to a [ComplicationRequest]. */
    interface ComplicationRequestListener {
        fun onComplicationData(complicationData: ComplicationData?)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Answers [request] through [listener] (null: no update). */
    abstract fun onComplicationRequest(request: ComplicationRequest, listener: ComplicationRequestListener)

    /** Data shown in the watch face editor for [type], or null. */
    abstract fun getPreviewData(type: ComplicationType): ComplicationData?

    open fun onComplicationActivated(complicationInstanceId: Int, type: ComplicationType) {}

    open fun onComplicationDeactivated(complicationInstanceId: Int) {}

    companion object {
        const val ACTION_COMPLICATION_UPDATE_REQUEST =
            "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST"
        const val METADATA_KEY_SUPPORTED_TYPES = "android.support.wearable.complications.SUPPORTED_TYPES"
        const val METADATA_KEY_UPDATE_PERIOD_SECONDS = "android.support.wearable.complications.UPDATE_PERIOD_SECONDS"
    }
}

/** A [ComplicationDataSourceService] whose answer comes from a suspending function. */
abstract class SuspendingComplicationDataSourceService : ComplicationDataSourceService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    final override fun onComplicationRequest(request: ComplicationRequest, listener: ComplicationRequestListener) {
        scope.launch { listener.onComplicationData(onComplicationRequest(request)) }
    }

    /** The data for [request], or null for no update. */
    abstract suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData?

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}

/** Asks the watch to request new data from a complication data source. */
interface ComplicationDataSourceUpdateRequester {

    /** Requests new data for all the complications that show this data source. */
    fun requestUpdateAll()

    /** Requests new data for the complications with these instance ids. */
    fun requestUpdate(vararg complicationInstanceIds: Int)

    companion object {
        /** The watch's package, which receives the update requests. */
        const val UPDATE_REQUEST_RECEIVER_PACKAGE = "com.google.android.wearable.app"
        const val ACTION_REQUEST_UPDATE = "android.support.wearable.complications.ACTION_REQUEST_UPDATE"
        const val ACTION_REQUEST_UPDATE_ALL = "android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL"
        const val EXTRA_PROVIDER_COMPONENT = "android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT"
        const val EXTRA_COMPLICATION_IDS = "android.support.wearable.complications.EXTRA_COMPLICATION_IDS"

        /** A requester for the data source [complicationDataSourceComponent]. */
        @JvmStatic
        fun create(context: Context, complicationDataSourceComponent: ComponentName): ComplicationDataSourceUpdateRequester =
            BroadcastUpdateRequester(context, complicationDataSourceComponent)
    }
}

/** Sends the update requests as broadcasts to the watch's complication system. */
private class BroadcastUpdateRequester(
    private val context: Context,
    private val component: ComponentName
) : ComplicationDataSourceUpdateRequester {

    override fun requestUpdateAll() {
        context.sendBroadcast(
            Intent(ComplicationDataSourceUpdateRequester.ACTION_REQUEST_UPDATE_ALL)
                .setPackage(ComplicationDataSourceUpdateRequester.UPDATE_REQUEST_RECEIVER_PACKAGE)
                .putExtra(ComplicationDataSourceUpdateRequester.EXTRA_PROVIDER_COMPONENT, component)
        )
    }

    override fun requestUpdate(vararg complicationInstanceIds: Int) {
        context.sendBroadcast(
            Intent(ComplicationDataSourceUpdateRequester.ACTION_REQUEST_UPDATE)
                .setPackage(ComplicationDataSourceUpdateRequester.UPDATE_REQUEST_RECEIVER_PACKAGE)
                .putExtra(ComplicationDataSourceUpdateRequester.EXTRA_PROVIDER_COMPONENT, component)
                .putExtra(ComplicationDataSourceUpdateRequester.EXTRA_COMPLICATION_IDS, complicationInstanceIds)
        )
    }
}
