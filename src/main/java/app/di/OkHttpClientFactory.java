/*
 * Supplies the OkHttpClient that NetworkModule.INSTANCE.provideOkHttpClient builds from
 * AppPreferences, a ClearableCookieJar and the Application. Each get() resolves the three
 * providers and makes a new module call, so separate calls yield separate clients unless the
 * caller scopes this factory. With an unscoped cookie jar provider, each client would also get its
 * own cookie store.
 */
package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<Application> contextProvider;

  public OkHttpClientFactory(Provider<AppPreferences> appPreferencesProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<Application> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers resolve left to right: AppPreferences, then the cookie jar, then the Application.
    return provideOkHttpClient(appPreferencesProvider.get(), cookieJarProvider.get(), contextProvider.get());
  }

  public static OkHttpClientFactory create(Provider<AppPreferences> appPreferencesProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<Application> contextProvider) {
    return new OkHttpClientFactory(appPreferencesProvider, cookieJarProvider, contextProvider);
  }

  /**
   * A null from provideOkHttpClient raises NullPointerException rather than being injected.
   */
  public static OkHttpClient provideOkHttpClient(
      AppPreferences appPreferences, ClearableCookieJar cookieJar, Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(appPreferences, cookieJar, context));
  }
}
