/*
 * Supplies the ClearableCookieJar that NetworkModule.INSTANCE.provideCookieJar creates from the
 * Application taken from its one provider. Each get() makes a new module call, so having a single
 * cookie store across requests depends on the caller scoping this factory.
 */
package app.di;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookieJarFactory implements Factory<ClearableCookieJar> {
  private final Provider<Application> contextProvider;

  public CookieJarFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearableCookieJar get() {
    return provideCookieJar(contextProvider.get());
  }

  public static CookieJarFactory create(Provider<Application> contextProvider) {
    return new CookieJarFactory(contextProvider);
  }

  /**
   * A null result raises NullPointerException instead of being injected.
   */
  public static ClearableCookieJar provideCookieJar(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar(context));
  }
}
