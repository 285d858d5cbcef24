package a24me.veltaza.presentation;

import a24me.veltaza.common.models.EventSimplified;

import c1.l_2;
import c1.o_2;

import java.util.List;

import k7.w_2;

import ui.EventListScreenKt;

import y7.p;

import z7.r_2;
import z7.s_2;

final class EventListContent
  extends s_2 implements p
{
  
  final List<EventSimplified> events;
  
  EventListContent(List<EventSimplified> events)
  {
    super(2);
    this.events = events;
  }
  
  public final void renderEventList(l_2 composer, int changed)
  {
    if ((changed & 0xb) == 2 && composer.D())
    {
      composer.e();
    }
    else
    {
      if (o_2.I())
      {
        o_2.U(-1533379314, changed, -1,
            "a24me.veltaza.presentation.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:35)");
      }
      r_2.g(events, "it");
      final List<EventSimplified> localEventList = events;
      EventListScreenKt.EventListScreen(localEventList, composer, 8);
      if (o_2.I())
      {
        o_2.T();
      }
    }
  }
  
  @Override
  public Object h(Object p1, Object p2)
  {
    renderEventList((l_2) p1, ((Number) p2).intValue());
    return w_2.a;
  }
}
