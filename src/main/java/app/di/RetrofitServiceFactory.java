package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.utils.AppPreferences;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import t4.b_2;
import t4.e_2;

public final class RetrofitServiceFactory implements b_2<ApiService> {
  public static ApiService provideApiService(OkHttpClient client, Gson gson,
      AppPreferences appPreferences) {
    return e_2.d(NetworkModule.INSTANCE.provideApiService(client, gson, appPreferences));
  }
}
