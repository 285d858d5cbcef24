package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.SoundPlayer;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<EventManager> {
  public static EventManager provideRepository(Application application,
      VeltazaDatabase database, AppPreferences appPreferences, RestService restService,
      GroupManager groupManager, WidgetUpdater widgetUpdater, SoundPlayer soundPlayer,
      IapBillingManager iapBillingManager, ColorManager colorManager,
      CalendarAccountSynchronizer calendarAccountManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventManager(application, database, appPreferences, restService, groupManager, widgetUpdater, soundPlayer, iapBillingManager, colorManager, calendarAccountManager));
  }
}
