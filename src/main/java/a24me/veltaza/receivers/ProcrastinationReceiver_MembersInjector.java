package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import a24me.veltaza.utils.AppPreferences;

import dagger.MembersInjector;

public final class ProcrastinationReceiver_MembersInjector implements MembersInjector<ProcrastinationReceiver> {
  public static void injectReminderManager(ProcrastinationReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectDateUtils(ProcrastinationReceiver instance, AppPreferences dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
