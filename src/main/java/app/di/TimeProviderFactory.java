package app.di;

import app.veltaza.managers.RequestCodeResolver;

import t4.b_2;
import t4.e_2;

public final class TimeProviderFactory implements b_2<RequestCodeResolver> {
  public static RequestCodeResolver provideTimeProvider() {
    return e_2.d(AppModule.INSTANCE.provideVersionChecker());
  }
}
