/*
 * Builds AddGroupViewModel for Dagger. The constructor stores two providers. Each get() call pulls
 * one Application and one AppPreferences from them and hands both to newInstance, which calls the
 * view model's constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddGroupViewModel_Factory implements Factory<AddGroupViewModel> {
  private Provider<Application> appProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  public AddGroupViewModel_Factory(Provider<Application> appProvider,
      Provider<AppPreferences> spInteractorProvider) {
    this.appProvider = appProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  @Override
  public AddGroupViewModel get() {
    return newInstance(appProvider.get(), spInteractorProvider.get());
  }

  public static AddGroupViewModel newInstance(Application app, AppPreferences appPreferences) {
    return new AddGroupViewModel(app, appPreferences);
  }
}
