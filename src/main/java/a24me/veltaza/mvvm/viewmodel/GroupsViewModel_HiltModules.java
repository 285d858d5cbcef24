/*
 * Groups two nested classes with private constructors, so neither can be instantiated; only
 * KeyModule has a member, a static provide that always returns true.
 */
package a24me.veltaza.mvvm.viewmodel;

public final class GroupsViewModel_HiltModules {
  private GroupsViewModel_HiltModules() {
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
