/*
 * Holds two nested classes whose private constructors block instantiation; only KeyModule has a
 * member, a static provide that always returns the constant true.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class CalendarAccountViewModel_HiltModules {
  private CalendarAccountViewModel_HiltModules() {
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
