/*
 * Writes one WidgetUpdater from a Dagger provider into LocaleReceiver.widgetManager, through
 * injectMembers or the static injectPreferenceManager.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.WidgetUpdater;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  /**
   * Supplies the WidgetUpdater that injectPreferenceManager writes to widgetManager.
   */
  private final Provider<WidgetUpdater> widgetManagerProvider;

  public LocaleReceiver_MembersInjector(Provider<WidgetUpdater> widgetManagerProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
  }

  public static MembersInjector<LocaleReceiver> create(Provider<WidgetUpdater> widgetManagerProvider) {
    return new LocaleReceiver_MembersInjector(widgetManagerProvider);
  }

  /**
   * Calls get() on every injection, so each receiver gets whatever the provider returns at that
   * moment.
   */
  @Override
  public void injectMembers(LocaleReceiver instance) {
    injectPreferenceManager(instance, widgetManagerProvider.get());
  }

  public static void injectPreferenceManager(LocaleReceiver instance,
      WidgetUpdater widgetManager) {
    instance.widgetManager = widgetManager;
  }
}
