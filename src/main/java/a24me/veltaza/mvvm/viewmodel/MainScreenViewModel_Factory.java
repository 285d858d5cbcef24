package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class MainScreenViewModel_Factory implements b_2<MainScreenViewModel> {
  private a_2<Application> applicationProvider;

  private a_2<AnalyticsManager> analyticsManagerProvider;

  private a_2<AppPreferences> spInteractorProvider;

  @Override
  public MainScreenViewModel get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get(), spInteractorProvider.get());
  }

  public static MainScreenViewModel newInstance(Application application,
      AnalyticsManager analyticsManager, AppPreferences appPreferences) {
    return new MainScreenViewModel(application, analyticsManager, appPreferences);
  }
}
