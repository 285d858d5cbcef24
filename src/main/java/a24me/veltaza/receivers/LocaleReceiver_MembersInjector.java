package a24me.veltaza.receivers;

import app.veltaza.managers.WidgetUpdater;

import dagger.MembersInjector;

public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  public static void injectPreferenceManager(LocaleReceiver instance,
      WidgetUpdater widgetManager) {
    instance.widgetManager = widgetManager;
  }
}
