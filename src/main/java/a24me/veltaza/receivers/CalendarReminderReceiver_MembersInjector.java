package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.utils.AppPreferences;

import dagger.MembersInjector;

public final class CalendarReminderReceiver_MembersInjector implements MembersInjector<CalendarReminderReceiver> {
  public static void injectReminderManager(CalendarReminderReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectOsCalendarManager(CalendarReminderReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(CalendarReminderReceiver instance, AppPreferences dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
