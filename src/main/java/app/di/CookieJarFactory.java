package app.di;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieJarFactory implements Factory<ClearableCookieJar> {
  public static ClearableCookieJar provideCookieJar(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar(context));
  }
}
