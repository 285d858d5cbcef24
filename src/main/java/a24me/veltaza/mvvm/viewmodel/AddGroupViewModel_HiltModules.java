/*
 * Groups two nested holder classes whose private constructors stop anyone creating instances; only
 * KeyModule has a member, a static provide that always returns true.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class AddGroupViewModel_HiltModules {
  private AddGroupViewModel_HiltModules() {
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
