package a24me.veltaza.mvvm.view.fragments.search;

import app.veltaza.managers.WeatherManager;

import providers.Lazy;

import injectors.MembersInjector;

public final class EventsTab_MembersInjector implements MembersInjector<EventsTab> {
  private Lazy<WeatherManager> weatherManagerProvider;
}
