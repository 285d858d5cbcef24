/*
 * Gives MonthEventsWidgetService its Hilt dependencies when the service is created. A
 * ServiceComponentManager is built lazily under a lock and supplies the component whose injector
 * fills the service's fields.
 */
package a24me.veltaza.mvvm.view.widgets.month;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MonthEventsWidgetService extends RemoteViewsService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MonthEventsWidgetService() {
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock, and the second check
    // inside stops two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MonthEventsWidgetService_GeneratedInjector injector = ((MonthEventsWidgetService_GeneratedInjector) generatedComponent());
      MonthEventsWidgetService monthEventsWidgetService = ((MonthEventsWidgetService) UnsafeCasts.unsafeCast(this));
      injector.injectMonthEventsWidgetService(monthEventsWidgetService);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are set before the base service starts its
    // own setup.
    inject();
    super.onCreate();
  }
}
