package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class ApiHelperFactory implements b_2<RestService> {
  public static RestService provideApiHelper(ApiService apiService,
      AppPreferences appPreferences, Application context) {
    return e_2.d(NetworkModule.INSTANCE.provideRestService(apiService, appPreferences, context));
  }
}
