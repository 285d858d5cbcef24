package a24me.veltaza.mvvm.view.fragments.abstractFragments;

import a24me.veltaza.utils.AppPreferences;

import i4.a_2;

public final class BaseCalendarItemFramgment_MembersInjector implements a_2<BaseCalendarItemFramgment> {
  private b5.a_2<AppPreferences> spInteractorProvider;

  public static void injectSp(BaseCalendarItemFramgment instance, AppPreferences sp) {
    instance.spInteractor = sp;
  }
}
