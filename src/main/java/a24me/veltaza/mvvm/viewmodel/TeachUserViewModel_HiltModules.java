/*
 * Groups two nested modules that cannot be instantiated because of their private constructors;
 * KeyModule.isEnabled always returns true, and the matching provide factory forwards that value.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class TeachUserViewModel_HiltModules {
  private TeachUserViewModel_HiltModules() {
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
