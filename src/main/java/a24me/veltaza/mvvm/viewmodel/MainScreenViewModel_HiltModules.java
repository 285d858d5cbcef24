/*
 * Groups two nested modules that private constructors keep from being instantiated;
 * KeyModule.isEnabled unconditionally returns true, and the matching provide factory passes that
 * value on.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class MainScreenViewModel_HiltModules {
  private MainScreenViewModel_HiltModules() {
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
