package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(
      AppPreferences appPreferences, ClearableCookieJar cookieJar, Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(appPreferences, cookieJar, context));
  }
}
