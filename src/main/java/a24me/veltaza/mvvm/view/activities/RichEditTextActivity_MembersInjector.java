package a24me.veltaza.mvvm.view.activities;

import app.veltaza.managers.CalendarEventManager;
import app.veltaza.managers.ColorManager;
import a24me.veltaza.utils.SpInteractor;

import injectors.MembersInjector;
import providers.Lazy;

public final class RichEditTextActivity_MembersInjector implements MembersInjector<RichEditTextActivity> {

  private Lazy<SpInteractor> spInteractorProvider;

  private Lazy<ColorManager> colorManagerProvider;

  private Lazy<CalendarEventManager> eventManagerProvider;

  public static void injectSpInteractor(RichEditTextActivity instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectColorManager(RichEditTextActivity instance, ColorManager colorManager) {
    instance.colorManager = colorManager;
  }

  public static void injectEventManager(RichEditTextActivity instance, CalendarEventManager eventManager)
      {
    instance.eventManager = eventManager;
  }
}
