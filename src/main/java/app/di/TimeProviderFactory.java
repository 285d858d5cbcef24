package app.di;

import app.veltaza.managers.RequestCodeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderFactory implements Factory<RequestCodeResolver> {
  public static RequestCodeResolver provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVersionChecker());
  }
}
