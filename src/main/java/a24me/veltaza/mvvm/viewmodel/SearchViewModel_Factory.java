/*
 * Builds SearchViewModel instances for Dagger from four providers held by the factory. create()
 * wraps the providers in a new factory. get() resolves each provider once per call and passes the
 * results to newInstance(). newInstance() calls the constructor directly, for callers that already
 * hold the dependencies.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private Provider<Application> appProvider;

  private Provider<GroupManager> groupsManagerProvider;

  private Provider<AppPreferences> spInteractorProvider;

  private Provider<EventManager> eventManagerProvider;

  public SearchViewModel_Factory(Provider<Application> appProvider,
      Provider<GroupManager> groupsManagerProvider, Provider<AppPreferences> spInteractorProvider,
      Provider<EventManager> eventManagerProvider) {
    this.appProvider = appProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Only a convenience over the constructor and does no checking, so a null provider surfaces
   * later as a NullPointerException in get().
   */
  public static SearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<GroupManager> groupsManagerProvider, Provider<AppPreferences> spInteractorProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SearchViewModel_Factory(appProvider, groupsManagerProvider, spInteractorProvider, eventManagerProvider);
  }

  @Override
  public SearchViewModel get() {
    // Arguments go in the order app, groups, preferences, events, as the SearchViewModel
    // constructor expects; a fresh set of dependencies is requested on every call.
    return newInstance(appProvider.get(), groupsManagerProvider.get(), spInteractorProvider.get(), eventManagerProvider.get());
  }

  public static SearchViewModel newInstance(Application app, GroupManager groupManager,
      AppPreferences spInterector, EventManager eventManager) {
    return new SearchViewModel(app, groupManager, spInterector, eventManager);
  }
}
