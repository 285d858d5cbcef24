/*
 * Fills the spInteractor and widgetManager fields of a MonthEventsWidgetService from two
 * providers, either together through injectMembers or one at a time through the static setters.
 */
package a24me.veltaza.mvvm.view.widgets.month;

import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonthEventsWidgetService_MembersInjector implements MembersInjector<MonthEventsWidgetService> {
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<WidgetUpdater> widgetManagerProvider;

  public MonthEventsWidgetService_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<WidgetUpdater> widgetManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.widgetManagerProvider = widgetManagerProvider;
  }

  public static MembersInjector<MonthEventsWidgetService> create(Provider<AppPreferences> spInteractorProvider, Provider<WidgetUpdater> widgetManagerProvider) {
    return new MonthEventsWidgetService_MembersInjector(spInteractorProvider, widgetManagerProvider);
  }

  @Override
  public void injectMembers(MonthEventsWidgetService instance) {
    // The preferences field is set before the widget updater, and each provider's get() runs once
    // per injection.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectWidgetManager(instance, widgetManagerProvider.get());
  }

  public static void injectSpInteractor(MonthEventsWidgetService service, AppPreferences spInteractor) {
    // Direct field writes need spInteractor and widgetManager to be visible in this package; no
    // null check is made.
    service.spInteractor = spInteractor;
  }

  public static void injectWidgetManager(MonthEventsWidgetService service, WidgetUpdater widgetManager) {
    service.widgetManager = widgetManager;
  }
}
