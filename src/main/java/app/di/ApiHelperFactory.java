package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiHelperFactory implements Factory<RestService> {
  public static RestService provideApiHelper(ApiService apiService,
      AppPreferences appPreferences, Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestService(apiService, appPreferences, context));
  }
}
