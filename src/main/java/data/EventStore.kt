package data

import a24me.veltaza.utils.AppPreferences
import android.content.Context

/**
 * The events the Wear app keeps: the list the phone last sent (EventListViewModel stores it), each event an
 * EventSimplified as JSON. read() gives that list; its toString() is the JSON array of the events.
 */
class EventStore(private val context: Context) {

    fun read(): List<String> = AppPreferences(context).eventStringList
}
