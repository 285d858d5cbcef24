package app.di;

import R6.c_2;

import t4.b_2;
import t4.e_2;

public final class AppConfigFactory implements b_2<c_2> {
  public static c_2 provideAppConfig() {
    return e_2.d(AppModule.INSTANCE.provideR6Helper());
  }
}
