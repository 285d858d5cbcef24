/*
 * Supplies the ApiService that NetworkModule.INSTANCE.provideApiService builds from an
 * OkHttpClient, a Gson and AppPreferences. get() resolves the client first, then Gson, then the
 * preferences, and makes a new module call each time. Sharing one ApiService therefore depends on
 * the caller's scoping.
 */
package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.utils.AppPreferences;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Keeps providers only, so no OkHttpClient is built until get() runs.
   */
  public RetrofitServiceFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(clientProvider.get(), gsonProvider.get(), appPreferencesProvider.get());
  }

  public static RetrofitServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new RetrofitServiceFactory(clientProvider, gsonProvider, appPreferencesProvider);
  }

  /**
   * Static form for callers holding built arguments. A null from provideApiService raises
   * NullPointerException.
   */
  public static ApiService provideApiService(OkHttpClient client, Gson gson,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(client, gson, appPreferences));
  }
}
