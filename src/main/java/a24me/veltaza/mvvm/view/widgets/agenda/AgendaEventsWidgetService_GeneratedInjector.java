/*
 * Declares the hook through which an AgendaEventsWidgetService receives its dependencies.
 */
package a24me.veltaza.mvvm.view.widgets.agenda;

public interface AgendaEventsWidgetService_GeneratedInjector {
  void injectAgendaEventsWidgetService(AgendaEventsWidgetService agendaEventsWidgetService);
}
