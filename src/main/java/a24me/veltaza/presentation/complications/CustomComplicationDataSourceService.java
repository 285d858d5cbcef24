/*
 * Supplies Wear OS complication data for the next upcoming event in the locally stored event list.
 * A request builds a tap action that opens MainActivity, picks the first stored event whose start
 * is still in the future, and renders it by complication type: short text shows the start time,
 * long text shows the start–end range and the title. A request returns null when there is no
 * upcoming event or the type is unsupported. The preview uses the same lookup but falls back to a
 * sample event, and shared helpers choose the icon, the 12- or 24-hour time pattern and the
 * validity window.
 */
package a24me.veltaza.presentation.complications;

import a24me.veltaza.common.models.EventSimplified;
import a24me.veltaza.presentation.MainActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.PlainComplicationText;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.data.TimeRange;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService;

import com.google.gson.Gson;

import data.EventStore;

import java.time.Instant;
import java.util.List;

import a24me.veltaza.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class CustomComplicationDataSourceService
  extends SuspendingComplicationDataSourceService
{
  
  private static final String TAG = "CompDataSourceService";
  
  @Override
  public Object onComplicationRequest(ComplicationRequest request, Continuation<? super ComplicationData> continuation)
  {
    Log.d(TAG, "onComplicationRequest() id: " + request.getComplicationInstanceId());
    
    // Create Tap Action so user's can trigger an action by tapping on the complication.
    final Intent mainActivityIntent = new Intent(
        getApplicationContext(), MainActivity.class
    );
    // setFlags replaces any flags already on the intent rather than adding to them.
    mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Request code 0 is used for every request, so matching intents share one PendingIntent;
    // FLAG_IMMUTABLE stops the receiver from changing it.
    final PendingIntent mainActivityPendingIntent = PendingIntent.getActivity(
        this,
        0,
        mainActivityIntent,
        PendingIntent.FLAG_IMMUTABLE
    );
    
    final EventSimplified event = findCurrentEvent();
    if (event == null) {
      // A null result means no complication data for this request.
      return null;
    }
    Log.d(TAG, "onComplicationRequest: " + event);
    
    return toComplication(event, mainActivityPendingIntent, request.getComplicationType());
  }
  
  private ComplicationData buildLongTextComplication(
      final EventSimplified event, final PendingIntent mainActivityPendingIntent)
  {
    // Start and end are stored as epoch-millisecond strings; a value that is not numeric makes
    // Long.parseLong throw NumberFormatException.
    DateTimeFormatter timeFormatter = createTimeFormatter(getApplicationContext());
    
    // time range text
    final String eventStartDT = timeFormatter.print(
        new DateTime(Long.parseLong(event.getStartDate()))
    );
    DateTimeFormatter timeFormatter2 = createTimeFormatter(getApplicationContext());
    // Both formatters come from the same device setting, so the range reads e.g. "14:30 - 15:30"
    // in 24-hour mode or "2:30 PM - 3:30 PM" otherwise.
    final String eventEndDT = timeFormatter2.print(
        new DateTime(Long.parseLong(event.getEndDate()))
    );
    final String eventRangeText = eventStartDT + " - " + eventEndDT;
    final PlainComplicationText eventRangeTextData = new PlainComplicationText.Builder(eventRangeText).build();
    final String eventTitle = event.getTitle();
    // A null title becomes empty text instead of being passed to the builder.
    final PlainComplicationText eventTitleData = new PlainComplicationText.Builder(eventTitle != null ? eventTitle : "")
        .build();
    // The same title is reused as the complication's title line.
    final String eventContentDescription = event.getTitle();
    final ComplicationData complication = new LongTextComplicationData.Builder(
        eventRangeTextData,
        eventTitleData
    )
        .setTitle(
            new PlainComplicationText.Builder(
                eventContentDescription != null ? eventContentDescription : ""
            )
                .build()
        )
        .setMonochromaticImage(createIcon(event))
        .setTapAction(mainActivityPendingIntent)
        .setValidTimeRange(createTimeRange(event))
        .build();
    return complication;
  }
  
  private final ComplicationData buildShortTextComplication(
      final EventSimplified event, final MonochromaticImage icon,
      final PendingIntent mainActivityPendingIntent)
  {
    // The short form shows only the start time, e.g. "9:05 AM", and uses the same string as its
    // content description.
    DateTimeFormatter timeFormatter = createTimeFormatter(getApplicationContext());
    
    // start time text
    final String date = timeFormatter.print(
        new DateTime(Long.parseLong(event.getStartDate()))
    );
    final PlainComplicationText text = new PlainComplicationText.Builder(date).build();
    final PlainComplicationText contentDescription = new PlainComplicationText.Builder(date).build();
    
    // The validity window ends at the event's end, so the complication is not shown for this event
    // after it finishes.
    return new ShortTextComplicationData.Builder(text, contentDescription)
        .setTapAction(mainActivityPendingIntent)
        .setMonochromaticImage(icon)
        .setValidTimeRange(createTimeRange(event))
        .build();
  }
  
  @Override
  public void onComplicationActivated(int complicationInstanceId, ComplicationType type)
  {
    Log.d(TAG, "onComplicationActivated(): " + complicationInstanceId);
  }
  
  @Override
  public void onComplicationDeactivated(int complicationInstanceId)
  {
    Log.d(TAG, "onComplicationDeactivated(): " + complicationInstanceId);
  }
  
  /**
   * Reads the stored JSON array of events through Gson and returns the first, in stored order,
   * whose start is strictly after now; with now=1000 and starts [900, 1500, 1200] it returns the
   * 1500 event, not the earlier 1200 one. It returns null when no event lies in the future.
   */
  private EventSimplified findCurrentEvent()
  {
    final Gson gson = new Gson();
    List<EventSimplified> events = ArraysKt.toList(gson.fromJson(
        new EventStore(getApplicationContext()).read().toString(),
        EventSimplified[].class));
    
    // first event that has not started yet
    for (final EventSimplified event : events) {
      // An event starting exactly at the current millisecond is not picked, because the comparison
      // is strict.
      if (Long.parseLong(event.getStartDate()) > System.currentTimeMillis()) {
        return event;
      }
    }
    return null;
  }
  
  private ComplicationData toComplication(
      final EventSimplified event, final PendingIntent mainActivityPendingIntent, final ComplicationType type)
  {
    final MonochromaticImage icon = createIcon(event);
    Log.d(TAG, "eventToComplication: " + event);
    
    // Only SHORT_TEXT and LONG_TEXT are rendered; the icon built above is used only by the short
    // form, while the long form builds its own.
    if (type == ComplicationType.SHORT_TEXT) {
      return buildShortTextComplication(event, icon, mainActivityPendingIntent);
    } else if (type == ComplicationType.LONG_TEXT) {
      return buildLongTextComplication(event, mainActivityPendingIntent);
    } else {
      // The warning is written only when the WARN level is loggable for this tag.
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Unexpected complication type " + type);
      }
      return null;
    }
  }
  
  @Override
  public ComplicationData getPreviewData(ComplicationType type)
  {
    // A null type fails immediately with an exception instead of reaching the builders.
    Intrinsics.checkNotNullParameter(type, "type");
    
    EventSimplified event = findCurrentEvent();
    if (event == null) {
      // The sample event runs from the next whole hour to the one after, with minutes and seconds
      // zeroed but milliseconds kept; at 10:37:15.250 it spans 11:00:00.250 to 12:00:00.250, shown
      // as 11:00 - 12:00.
      event = new EventSimplified(
          "Example event",
          String.valueOf(DateTime.now().plusHours(1).withSecondOfMinute(0).withMinuteOfHour(0).getMillis()),
          String.valueOf(DateTime.now().plusHours(2).withSecondOfMinute(0).withMinuteOfHour(0).getMillis()),
          null,
          null,
          null,
          "Event",
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null
      );
    }
    
    // The short preview shows the start time, with a fixed content description from resources and
    // the calendar icon whatever the event's type; it has no tap action or validity window.
    if (type == ComplicationType.SHORT_TEXT) {
      final ComplicationData complicationOrNull = new ShortTextComplicationData.Builder(
          new PlainComplicationText.Builder(
              createTimeFormatter(getApplicationContext()).print(
                  new DateTime(Long.parseLong(event.getStartDate()))
              )
          ).build(),
          new PlainComplicationText.Builder(
              getApplicationContext().getResources()
                  .getString(
                      R.string.short_complication_desc
                  )
          ).build()
      )
          .setMonochromaticImage(
              new MonochromaticImage.Builder(
                  Icon.createWithResource(
                      getApplicationContext(),
                      R.drawable.type_calendar_watch
                  )
              ).build()
          )
          .build();
      return complicationOrNull;
    }
    
    // Unlike toComplication, every type other than SHORT_TEXT gets the long-text preview here
    // rather than null.
    final ComplicationData complicationOrNull1 = new LongTextComplicationData.Builder(
        new PlainComplicationText.Builder(
            createTimeFormatter(getApplicationContext()).print(
                new DateTime(Long.parseLong(event.getStartDate()))
            )
                + " - "
                + createTimeFormatter(getApplicationContext()).print(
                    new DateTime(Long.parseLong(event.getEndDate()))
                )
        ).build(),
        new PlainComplicationText.Builder(event.getTitle() != null ? event.getTitle() : "")
            .build()
    )
        .setTitle(
            new PlainComplicationText.Builder(
                event.getTitle() != null ? event.getTitle() : ""
            )
                .build()
        )
        .setMonochromaticImage(
            new MonochromaticImage.Builder(
                Icon.createWithResource(
                    getApplicationContext(),
                    R.drawable.type_calendar_watch
                )
            ).build()
        )
        .build();
    return complicationOrNull1;
  }
  
  // Helper functions
  
  private MonochromaticImage createIcon(EventSimplified e)
  {
    // Maps type "Task" to the task icon and "Note" to the note icon; every other value, null
    // included, gets the calendar icon.
    return new MonochromaticImage.Builder(
        Icon.createWithResource(
            getApplicationContext(),
            "Task".equals(e.getType())
                ? R.drawable.type_task_watch
                : "Note".equals(e.getType())
                ? R.drawable.type_note_watch
                : R.drawable.type_calendar_watch
        )
    )
        .build();
  }
  
  private DateTimeFormatter createTimeFormatter(Context ctx)
  {
    DateTimeFormatter timeFormatter;
    // Follows the device's 12/24-hour setting on each call, so a change takes effect on the next
    // request.
    if (DateFormat.is24HourFormat(ctx)) {
      timeFormatter = DateTimeFormat.forPattern("HH:mm");
    } else {
      timeFormatter = DateTimeFormat.forPattern("h:mm a");
    }
    return timeFormatter;
  }
  
  /**
   * The window opens at the moment of the call and closes at the event's end, e.g. a request at
   * 10:00 for an event ending at 11:30 stays valid for 90 minutes.
   */
  private TimeRange createTimeRange(EventSimplified e)
  {
    // valid from now until the event ends
    final Instant startTime = Instant.now();
    final Instant endTime = Instant.ofEpochMilli(Long.parseLong(e.getEndDate()));
    return TimeRange.Companion.between(startTime, endTime);
  }
  
  // Companion object
  public static final Companion Companion = new Companion(null);
  
  /**
   * Holds no members; the public constructor only takes the marker argument and delegates to the
   * private one.
   */
  public static final class Companion
  {
    private Companion()
    {
    }
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker)
    {
      this();
    }
  }
}
