/*
 * Declares the hook through which a TaskFragment gets its dependencies injected.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}
