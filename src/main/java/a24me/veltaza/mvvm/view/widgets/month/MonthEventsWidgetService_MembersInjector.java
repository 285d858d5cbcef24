package a24me.veltaza.mvvm.view.widgets.month;

import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.utils.SpInteractor;

import providers.Lazy;

import injectors.MembersInjector;

public final class MonthEventsWidgetService_MembersInjector implements MembersInjector<MonthEventsWidgetService> {
  private Lazy<SpInteractor> spInteractorProvider;

  private Lazy<WidgetUpdater> widgetManagerProvider;

  public static void injectSpInteractor(MonthEventsWidgetService service, SpInteractor spInteractor) {
    service.spInteractor = spInteractor;
  }

  public static void injectWidgetManager(MonthEventsWidgetService service, WidgetUpdater widgetManager) {
    service.widgetManager = widgetManager;
  }
}
