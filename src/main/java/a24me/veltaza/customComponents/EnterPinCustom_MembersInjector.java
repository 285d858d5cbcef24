package a24me.veltaza.customComponents;

import a24me.veltaza.utils.AppPreferences;

public final class EnterPinCustom_MembersInjector implements i4.a_2<EnterPinCustom> {
  public static void injectUtils(EnterPinCustom instance, AppPreferences preferenceInteractor) {
    instance.preferenceInteractor = preferenceInteractor;
  }
}
