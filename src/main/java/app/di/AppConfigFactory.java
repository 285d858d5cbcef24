package app.di;

import R6.c_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<c_2> {
  public static c_2 provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideR6Helper());
  }
}
