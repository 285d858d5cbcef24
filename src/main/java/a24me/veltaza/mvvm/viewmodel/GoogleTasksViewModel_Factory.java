package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.GoogleTasksManager;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class GoogleTasksViewModel_Factory implements b_2<GoogleTasksViewModel> {
  private a_2<Application> appProvider;

  private a_2<GoogleTasksManager> googleTasksManagerProvider;

  @Override
  public GoogleTasksViewModel get() {
    return newInstance(appProvider.get(), googleTasksManagerProvider.get());
  }

  public static GoogleTasksViewModel newInstance(Application app,
      GoogleTasksManager googleTasksManager) {
    return new GoogleTasksViewModel(app, googleTasksManager);
  }
}
