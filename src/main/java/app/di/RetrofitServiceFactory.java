package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.utils.AppPreferences;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitServiceFactory implements Factory<ApiService> {
  public static ApiService provideApiService(OkHttpClient client, Gson gson,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(client, gson, appPreferences));
  }
}
