/*
 * Gathers the injector interfaces for the FCM receiver, the agenda and month widget services and
 * ServiceInjector under Hilt's ServiceComponent, so one component type can inject each of them. It
 * declares no members of its own.
 */
package a24me.veltaza;

import a24me.veltaza.fcm.FCMReceiver_GeneratedInjector;
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaEventsWidgetService_GeneratedInjector;
import a24me.veltaza.mvvm.view.widgets.month.MonthEventsWidgetService_GeneratedInjector;
import a24me.veltaza.services.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class VeltaZaServiceBase implements FCMReceiver_GeneratedInjector,
AgendaEventsWidgetService_GeneratedInjector,
MonthEventsWidgetService_GeneratedInjector,
ServiceInjector,
ServiceComponent,
GeneratedComponent {
}
