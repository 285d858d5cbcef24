/*
 * Dagger members injector for RichEditTextActivity. It keeps one provider each for AppPreferences,
 * ColorManager and EventManager. injectMembers pulls a value from each provider, in that fixed
 * order, and writes it into the matching activity field through the static inject methods, which
 * can also be called on their own.
 */
package a24me.veltaza.mvvm.view.activities;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.ColorManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RichEditTextActivity_MembersInjector implements MembersInjector<RichEditTextActivity> {
  /**
   * The providers are set once in the constructor. get() is called on every injectMembers call, so
   * whether the activity receives shared instances depends on each provider's scope.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<ColorManager> colorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public RichEditTextActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<ColorManager> colorManagerProvider, Provider<EventManager> eventManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<RichEditTextActivity> create(Provider<AppPreferences> spInteractorProvider, Provider<ColorManager> colorManagerProvider, Provider<EventManager> eventManagerProvider) {
    return new RichEditTextActivity_MembersInjector(spInteractorProvider, colorManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(RichEditTextActivity instance) {
    // A second injection calls get() again and overwrites all three fields.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectColorManager(instance, colorManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Each static setter stores its value as given, null included, and touches only its own field.
   */
  public static void injectSpInteractor(RichEditTextActivity instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectColorManager(RichEditTextActivity instance, ColorManager colorManager) {
    instance.colorManager = colorManager;
  }

  public static void injectEventManager(RichEditTextActivity instance, EventManager eventManager)
      {
    instance.eventManager = eventManager;
  }
}
