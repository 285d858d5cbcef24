/*
 * Sets the spInteractor field of a BaseCalendarItemFramgment to an AppPreferences value.
 * injectMembers asks the held Provider for a value on each call and passes it to the static
 * injectSp, which does the plain field assignment and can also be called directly with a value
 * already in hand.
 */
package a24me.veltaza.mvvm.view.fragments.abstractFragments;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseCalendarItemFramgment_MembersInjector implements MembersInjector<BaseCalendarItemFramgment> {
  private final Provider<AppPreferences> spInteractorProvider;

  public BaseCalendarItemFramgment_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<BaseCalendarItemFramgment> create(Provider<AppPreferences> spInteractorProvider) {
    return new BaseCalendarItemFramgment_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(BaseCalendarItemFramgment instance) {
    injectSp(instance, spInteractorProvider.get());
  }

  public static void injectSp(BaseCalendarItemFramgment instance, AppPreferences sp) {
    instance.spInteractor = sp;
  }
}
