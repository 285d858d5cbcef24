/*
 * Composable body that draws the event list screen for a fixed list of events. invoke adapts the
 * generic two-argument call (composer, change flags) to renderEventList. That method either skips
 * or renders, and brackets the render with trace markers.
 */
package a24me.veltaza.presentation;

import a24me.veltaza.common.models.EventSimplified;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import ui.EventListScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventListContent
  extends Lambda implements Function2
{
  
  final List<EventSimplified> events;
  
  EventListContent(List<EventSimplified> events)
  {
    super(2);
    this.events = events;
  }
  
  public final void renderEventList(Composer composer, int changed)
  {
    // Skips the whole group when the change flags report no changed inputs and the composer allows
    // skipping.
    if ((changed & 0xb) == 2 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      if (ComposerKt.isTraceInProgress())
      {
        ComposerKt.traceEventStart(-1533379314, changed, -1,
            "a24me.veltaza.presentation.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:35)");
      }
      // Fails fast if the captured list is null before it reaches the screen.
      Intrinsics.checkNotNullExpressionValue(events, "it");
      final List<EventSimplified> localEventList = events;
      EventListScreenKt.EventListScreen(localEventList, composer, 8);
      if (ComposerKt.isTraceInProgress())
      {
        ComposerKt.traceEventEnd();
      }
    }
  }
  
  @Override
  public Object invoke(Object p1, Object p2)
  {
    renderEventList((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
