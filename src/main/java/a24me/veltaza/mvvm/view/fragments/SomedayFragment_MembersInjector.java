/*
 * Sets two fields on SomedayFragment: spInteractor from an AppPreferences provider and
 * tooltipManager from a TeachStepManager provider. create() and the constructor store both
 * providers. injectMembers() pulls one value from each and passes it to the matching static
 * setter. Callers can also use the setters directly to assign a chosen value without a provider.
 */
package a24me.veltaza.mvvm.view.fragments;

import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SomedayFragment_MembersInjector implements MembersInjector<SomedayFragment> {
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<TeachStepManager> tooltipManagerProvider;

  public SomedayFragment_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<TeachStepManager> tooltipManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  public static MembersInjector<SomedayFragment> create(Provider<AppPreferences> spInteractorProvider, Provider<TeachStepManager> tooltipManagerProvider) {
    return new SomedayFragment_MembersInjector(spInteractorProvider, tooltipManagerProvider);
  }

  @Override
  public void injectMembers(SomedayFragment instance) {
    // Preferences are fetched and set before the tooltip manager. Each provider is asked once per
    // injected instance.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
  }

  public static void injectSpInteractor(SomedayFragment instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectTooltipManager(SomedayFragment instance,
      TeachStepManager tooltipManager) {
    // Direct field write, so tooltipManager must be visible from this package.
    instance.tooltipManager = tooltipManager;
  }
}
