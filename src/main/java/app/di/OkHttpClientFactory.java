package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import okhttp3.OkHttpClient;

import t4.b_2;
import t4.e_2;

public final class OkHttpClientFactory implements b_2<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(
      AppPreferences appPreferences, ClearableCookieJar cookieJar, Application context) {
    return e_2.d(NetworkModule.INSTANCE.provideOkHttpClient(appPreferences, cookieJar, context));
  }
}
