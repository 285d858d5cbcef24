package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.IapBillingManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class VeltazaBusinessViewModel_Factory implements b_2<VeltazaBusinessViewModel> {
  private a_2<Application> appProvider;

  private a_2<IapBillingManager> iapBillingManagerProvider;

  private a_2<AppPreferences> spInteractorProvider;

  @Override
  public VeltazaBusinessViewModel get() {
    return newInstance(appProvider.get(), iapBillingManagerProvider.get(), spInteractorProvider.get());
  }

  public static VeltazaBusinessViewModel newInstance(Application app,
      IapBillingManager iapBillingManager, AppPreferences appPreferences) {
    return new VeltazaBusinessViewModel(app, iapBillingManager, appPreferences);
  }
}
