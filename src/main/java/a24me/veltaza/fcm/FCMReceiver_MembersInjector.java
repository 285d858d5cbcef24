package a24me.veltaza.fcm;

import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.SpInteractor;

import i4.a_2;

public final class FCMReceiver_MembersInjector implements a_2<FCMReceiver> {
  public static void injectDatabase(FCMReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectApiService(FCMReceiver instance, RestService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSpInteractor(FCMReceiver instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectNotificationManager(FCMReceiver instance,
      UserDataManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
