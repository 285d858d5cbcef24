/*
 * Supplies a RestService that NetworkModule.INSTANCE.provideRestService builds from an ApiService,
 * the AppPreferences and the Application. get() resolves the three providers on every call. If the
 * ApiService provider creates a new object each time, each RestService gets its own ApiService; a
 * scoped provider lets them share one.
 */
package app.di;

import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiHelperFactory implements Factory<RestService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Application> contextProvider;

  /**
   * Holding providers rather than values delays building the ApiService, and whatever it depends
   * on, until get() is first called.
   */
  public ApiHelperFactory(Provider<ApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Application> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestService get() {
    return provideApiHelper(apiServiceProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  public static ApiHelperFactory create(Provider<ApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Application> contextProvider) {
    return new ApiHelperFactory(apiServiceProvider, appPreferencesProvider, contextProvider);
  }

  /**
   * A null from provideRestService is turned into a NullPointerException rather than being
   * injected.
   */
  public static RestService provideApiHelper(ApiService apiService,
      AppPreferences appPreferences, Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestService(apiService, appPreferences, context));
  }
}
