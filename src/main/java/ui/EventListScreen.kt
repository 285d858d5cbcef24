/*
 * Draws the Wear event list from a list of EventSimplified. EventListScreen picks between a single
 * placeholder screen and a lazy column of EventRow items. Each row gets the activity-scoped
 * EventListViewModel for its gestures and timeRange for its second line.
 */
package ui

import a24me.veltaza.common.models.EventSimplified
import a24me.veltaza.viewmodel.EventListViewModel
import android.text.format.DateFormat
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import java.util.Date

/**
 * The Wear app's event list: one row per event (title, time range, its colour; a done task's title grey and struck
 * through, as the phone shows it); the "no events" placeholder item is shown as a centred line of text. Tapping a task
 * completes it (or opens it again when done) and a long press deletes the item, through the activity's
 * [EventListViewModel], which sends them to the phone.
 */
@Composable
fun EventListScreen(events: List<EventSimplified>) {
    // singleOrNull gives null for zero or several items, so the placeholder screen appears only
    // when the list is exactly one item with isPlaceholder == true; an empty list falls through to
    // an empty LazyColumn.
    val placeholder = events.singleOrNull()?.takeIf { it.isPlaceholder == true }
    if (placeholder != null) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black).padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = placeholder.title ?: "", color = Color.White, textAlign = TextAlign.Center)
        }
        return
    }
    // The ViewModel comes from the activity's store, so every row talks to the instance the
    // activity holds; the cast throws if the host is not a ComponentActivity.
    val model = ViewModelProvider(LocalContext.current as ComponentActivity)[EventListViewModel::class.java]
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        items(events) { event -> EventRow(event, model) }
    }
}

@Composable
private fun EventRow(event: EventSimplified, model: EventListViewModel) {
    val id = event.id
    val start = event.startDate ?: ""
    // A task counts as done when its status string is "2"; a tap sends the opposite status, "1"
    // for a done task and "2" for an open one.
    val done = event.type == "Task" && event.status == "2"
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF202124)).padding(8.dp).pointerInput(event) {
            if (id != null) detectTapGestures(
                onTap = { if (event.type == "Task") model.completeTask(id, start, if (done) "1" else "2") },
                onLongPress = { model.deleteItem(id, start, event.type ?: "") }
            )
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.width(4.dp).height(32.dp)
                .background(event.eventColor?.let { Color(it) } ?: Color.Gray)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = event.title ?: "",
                color = if (done) Color.Gray else Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = if (done) TextDecoration.LineThrough else null,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            val range = timeRange(event)
            if (range.isNotEmpty()) {
                Text(text = range, color = Color.LightGray, fontSize = 12.sp)
            }
        }
    }
}

/** "start - end" in the watch's time format; empty when the event has no start. */
@Composable
private fun timeRange(event: EventSimplified): String {
    val format = DateFormat.getTimeFormat(LocalContext.current)
    // Start and end are epoch-millisecond strings; a missing or non-numeric start returns "",
    // which makes EventRow skip the time line.
    val start = event.startDate?.toLongOrNull() ?: return ""
    val end = event.endDate?.toLongOrNull()
    // With start 1000 and end null or 1000, only one time is shown; with end 2000, both are shown,
    // joined by " - ".
    return if (end == null || end == start) format.format(Date(start))
    else format.format(Date(start)) + " - " + format.format(Date(end))
}
