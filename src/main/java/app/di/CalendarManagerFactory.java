/*
 * Supplies a GeofenceReminderManager by resolving the Application, an EventManager and an
 * IapBillingManager and passing them to AppModule.INSTANCE.provideLocationRemindersManager. Every
 * get() resolves all three providers again and repeats the module call; the factory holds no built
 * object.
 */
package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalendarManagerFactory implements Factory<GeofenceReminderManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Keeping the providers unresolved means the EventManager and IapBillingManager are only created
   * once a GeofenceReminderManager is actually requested.
   */
  public CalendarManagerFactory(Provider<Application> applicationProvider, Provider<EventManager> eventManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public GeofenceReminderManager get() {
    // Arguments are evaluated left to right: the Application first, then the EventManager, then
    // the IapBillingManager.
    return provideCalendarManager(applicationProvider.get(), eventManagerProvider.get(), iapBillingManagerProvider.get());
  }

  public static CalendarManagerFactory create(Provider<Application> applicationProvider, Provider<EventManager> eventManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    return new CalendarManagerFactory(applicationProvider, eventManagerProvider, iapBillingManagerProvider);
  }

  /**
   * Usable with ready-made arguments. checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static GeofenceReminderManager provideCalendarManager(
      Application application, EventManager eventManager, IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationRemindersManager(application, eventManager, iapBillingManager));
  }
}
