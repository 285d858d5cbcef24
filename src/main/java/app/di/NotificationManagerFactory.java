package app.di;

import app.veltaza.managers.ColorManager;
import app.veltaza.managers.GroupManager;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class NotificationManagerFactory implements b_2<ColorManager> {
  public static ColorManager provideNotificationManager(
      GroupManager groupManager, Application application) {
    return e_2.d(AppModule.INSTANCE.provideColorManager(groupManager, application));
  }
}
