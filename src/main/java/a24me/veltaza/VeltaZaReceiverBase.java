package a24me.veltaza;

import app.veltaza.managers.BadgeManager;
import a24me.veltaza.receivers.ApiStatusReceiverInjector;
import a24me.veltaza.receivers.BootReceiverInjector;
import a24me.veltaza.receivers.CalendarReminderReceiverInjector;
import a24me.veltaza.receivers.GeofenceBroadcastReceiverInjector;
import a24me.veltaza.receivers.VeltazaReminderReceiverInjector;
import a24me.veltaza.receivers.LocalEventSyncReceiverInjector;
import a24me.veltaza.receivers.LocaleReceiverInjector;
import a24me.veltaza.receivers.NotificationStatusReceiverInjector;
import a24me.veltaza.receivers.ProcrastinationReceiverInjector;
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiverInjector;
import a24me.veltaza.receivers.SnoozeEventReceiverInjector;
import a24me.veltaza.receivers.TimeUpdateReceiverInjector;
import a24me.veltaza.receivers.WeatherReceiverInjector;

import dagger.hilt.android.internal.managers.i_2;

import o.c_2;
import o.d_2;

public abstract class VeltaZaReceiverBase implements AppInjector,
o.a_2,
o.b_2,
c_2,
d_2,
BadgeManager.EventManagerProvider,
ApiStatusReceiverInjector,
BootReceiverInjector,
CalendarReminderReceiverInjector,
GeofenceBroadcastReceiverInjector,
VeltazaReminderReceiverInjector,
LocalEventSyncReceiverInjector,
LocaleReceiverInjector,
NotificationStatusReceiverInjector,
ProcrastinationReceiverInjector,
ScheduleVeltazaReminderReceiverInjector,
SnoozeEventReceiverInjector,
TimeUpdateReceiverInjector,
WeatherReceiverInjector,
m4.a_2.a_3,
dagger.hilt.android.internal.managers.b_2.b_3,
i_2.a_2,
s4.a_2 {
}
