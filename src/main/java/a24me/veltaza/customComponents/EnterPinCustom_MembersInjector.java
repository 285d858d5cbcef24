/*
 * Supplies the AppPreferences dependency of an EnterPinCustom. Each injectMembers call asks the
 * stored provider for a value and writes it into the spInteractor field.
 */
package a24me.veltaza.customComponents;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterPinCustom_MembersInjector implements MembersInjector<EnterPinCustom> {
  private final Provider<AppPreferences> preferenceInteractorProvider;

  /**
   * The provider is not called here, so no preferences object is obtained until injection time.
   */
  public EnterPinCustom_MembersInjector(Provider<AppPreferences> preferenceInteractorProvider) {
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  public static MembersInjector<EnterPinCustom> create(Provider<AppPreferences> preferenceInteractorProvider) {
    return new EnterPinCustom_MembersInjector(preferenceInteractorProvider);
  }

  @Override
  public void injectMembers(EnterPinCustom instance) {
    injectUtils(instance, preferenceInteractorProvider.get());
  }

  /**
   * Despite its name, this sets spInteractor, as a plain field write with no null check; it can be
   * called without an injector instance.
   */
  public static void injectUtils(EnterPinCustom instance, AppPreferences preferenceInteractor) {
    instance.spInteractor = preferenceInteractor;
  }
}
