/*
 * Groups two nested modules whose private constructors block instantiation; KeyModule.isEnabled
 * always returns true, which the matching provide factory passes on as its value.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class SelectionViewModel_HiltModules {
  private SelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean isEnabled() {
      return true;
    }
  }
}
