package a24me.veltaza.mvvm.view.activities;

import a24me.veltaza.utils.SpInteractor;

import injectors.MembersInjector;
import providers.Lazy;

public final class NotGrantedCalendar_MembersInjector implements MembersInjector<NotGrantedCalendar> {

  private Lazy<SpInteractor> spInteractorProvider;

  public static void injectSpInteractor(NotGrantedCalendar instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
