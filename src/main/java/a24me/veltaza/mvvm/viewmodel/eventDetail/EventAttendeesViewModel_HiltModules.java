/*
 * Groups the Hilt module holders for EventAttendeesViewModel; private constructors block
 * instances, and KeyModule.provideKey always returns true.
 */
package a24me.veltaza.mvvm.viewmodel.eventDetail;

public final class EventAttendeesViewModel_HiltModules {
  private EventAttendeesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provideKey() {
      return true;
    }
  }
}
