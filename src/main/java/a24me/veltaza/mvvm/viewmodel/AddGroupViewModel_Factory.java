package a24me.veltaza.mvvm.viewmodel;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class AddGroupViewModel_Factory implements b_2<AddGroupViewModel> {
  private a_2<Application> appProvider;

  private a_2<AppPreferences> spInteractorProvider;

  @Override
  public AddGroupViewModel get() {
    return newInstance(appProvider.get(), spInteractorProvider.get());
  }

  public static AddGroupViewModel newInstance(Application app, AppPreferences appPreferences) {
    return new AddGroupViewModel(app, appPreferences);
  }
}
