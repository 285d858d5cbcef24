/*
 * Creates TaskViewModel objects for Dagger from six providers. The constructor keeps the
 * providers, get() resolves each one in parameter order, and newInstance passes the resolved
 * values to the TaskViewModel constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private Provider<Application> appProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  /**
   * Supplies the AppPreferences that becomes the fifth argument, appPreferences.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<GoogleTasksManager> googleTasksManagerProvider;

  public TaskViewModel_Factory(Provider<Application> appProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<GoogleTasksManager> googleTasksManagerProvider) {
    // Only stores the providers; none is called or null-checked until get() runs.
    this.appProvider = appProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
  }

  @Override
  public TaskViewModel get() {
    // A new view model is built on every call. A provider that throws stops construction after the
    // earlier providers have already been resolved.
    return newInstance(appProvider.get(), weatherManagerProvider.get(), eventManagerProvider.get(), userDataManagerProvider.get(), spInteractorProvider.get(), googleTasksManagerProvider.get());
  }

  /**
   * Static, so a caller holding the six dependencies can build the view model without any
   * providers.
   */
  public static TaskViewModel newInstance(Application app, WeatherManager weatherManager,
      EventManager eventManager, UserDataManager userDataManager, AppPreferences appPreferences,
      GoogleTasksManager googleTasksManager) {
    return new TaskViewModel(app, weatherManager, eventManager, userDataManager, appPreferences, googleTasksManager);
  }
}
