/*
 * Builds a VeltazaBusinessViewModel for Dagger. The three providers stored at construction are
 * resolved on every get() call, and their values go to newInstance, which calls the view model
 * constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.IapBillingManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VeltazaBusinessViewModel_Factory implements Factory<VeltazaBusinessViewModel> {
  private Provider<Application> appProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  public VeltazaBusinessViewModel_Factory(Provider<Application> appProvider,
      Provider<IapBillingManager> iapBillingManagerProvider,
      Provider<AppPreferences> spInteractorProvider) {
    this.appProvider = appProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  @Override
  public VeltazaBusinessViewModel get() {
    // Application, IapBillingManager and AppPreferences are requested in that order, and each call
    // results in a new view model.
    return newInstance(appProvider.get(), iapBillingManagerProvider.get(), spInteractorProvider.get());
  }

  public static VeltazaBusinessViewModel newInstance(Application app,
      IapBillingManager iapBillingManager, AppPreferences appPreferences) {
    return new VeltazaBusinessViewModel(app, iapBillingManager, appPreferences);
  }
}
