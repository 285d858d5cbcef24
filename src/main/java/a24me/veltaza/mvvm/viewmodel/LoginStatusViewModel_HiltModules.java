/*
 * Groups two nested classes that cannot be instantiated because their constructors are private;
 * KeyModule alone has a member, a static provide that always returns true.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class LoginStatusViewModel_HiltModules {
  private LoginStatusViewModel_HiltModules() {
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
