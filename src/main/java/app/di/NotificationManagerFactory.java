package app.di;

import app.veltaza.managers.ColorManager;
import app.veltaza.managers.GroupManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<ColorManager> {
  public static ColorManager provideNotificationManager(
      GroupManager groupManager, Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideColorManager(groupManager, application));
  }
}
