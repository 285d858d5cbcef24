/*
 * Sets a ProcrastinationReceiver's eventManager and spInteractor from an EventManager provider and
 * an AppPreferences provider. injectMembers fetches each with get() and writes it through a static
 * setter, which callers can also use on its own.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProcrastinationReceiver_MembersInjector implements MembersInjector<ProcrastinationReceiver> {
  private final Provider<EventManager> reminderManagerProvider;

  /**
   * Supplies the AppPreferences written to spInteractor.
   */
  private final Provider<AppPreferences> dateUtilsProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public ProcrastinationReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<AppPreferences> dateUtilsProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ProcrastinationReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<AppPreferences> dateUtilsProvider) {
    return new ProcrastinationReceiver_MembersInjector(reminderManagerProvider, dateUtilsProvider);
  }

  /**
   * EventManager is written first; if the AppPreferences provider throws, only eventManager has
   * been set.
   */
  @Override
  public void injectMembers(ProcrastinationReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectReminderManager(ProcrastinationReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  public static void injectDateUtils(ProcrastinationReceiver instance, AppPreferences dateUtils) {
    instance.spInteractor = dateUtils;
  }
}
