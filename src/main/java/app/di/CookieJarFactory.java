package app.di;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import t4.b_2;
import t4.e_2;

public final class CookieJarFactory implements b_2<ClearableCookieJar> {
  public static ClearableCookieJar provideCookieJar(Application context) {
    return e_2.d(NetworkModule.INSTANCE.provideCookieJar(context));
  }
}
