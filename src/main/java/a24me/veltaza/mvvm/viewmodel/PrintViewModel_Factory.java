/*
 * Builds a PrintViewModel for Dagger: get() constructs it with the Application only, then sets its
 * AppPreferences through PrintViewModel_MembersInjector.
 */
package a24me.veltaza.mvvm.viewmodel;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private Provider<Application> appProvider;

  private Provider<AppPreferences> spInteractorProvider;

  public PrintViewModel_Factory(Provider<Application> appProvider,
      Provider<AppPreferences> spInteractorProvider) {
    this.appProvider = appProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  @Override
  public PrintViewModel get() {
    PrintViewModel instance = newInstance(appProvider.get());
    // Injection runs on the finished instance, so it must come after newInstance; the preferences
    // are fetched anew on each get() call.
    PrintViewModel_MembersInjector.injectSpInteractor(instance, spInteractorProvider.get());
    return instance;
  }

  public static PrintViewModel newInstance(Application app) {
    return new PrintViewModel(app);
  }
}
