/*
 * Groups two nested classes that have private constructors and cannot be instantiated; only
 * KeyModule has a member, a static provide that always returns true.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class EventViewModel_HiltModules {
  private EventViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
