/*
 * Dagger factory that builds TeachUserViewModel from three providers, which are resolved only when
 * get() is called and then passed on through newInstance.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.TeachStepManager;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeachUserViewModel_Factory implements Factory<TeachUserViewModel> {
  private Provider<Application> appProvider;

  /**
   * Supplies the TeachStepManager that newInstance receives as teachStepManager.
   */
  private Provider<TeachStepManager> tooltipManagerProvider;

  private Provider<AppPreferences> spInteractorProvider;

  public TeachUserViewModel_Factory(Provider<Application> appProvider,
      Provider<TeachStepManager> tooltipManagerProvider,
      Provider<AppPreferences> spInteractorProvider) {
    this.appProvider = appProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  @Override
  public TeachUserViewModel get() {
    // Resolves the application, then the TeachStepManager, then AppPreferences, and returns a new
    // view model on every call.
    return newInstance(appProvider.get(), tooltipManagerProvider.get(), spInteractorProvider.get());
  }

  public static TeachUserViewModel newInstance(Application app, TeachStepManager teachStepManager,
      AppPreferences appPreferences) {
    return new TeachUserViewModel(app, teachStepManager, appPreferences);
  }
}
