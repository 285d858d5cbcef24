package app.di;

import com.google.gson.Gson;

import t4.b_2;
import t4.e_2;

public final class GsonFactory2 implements b_2<Gson> {
  public static Gson provideGson() {
    return e_2.d(NetworkModule.INSTANCE.provideGson());
  }
}
