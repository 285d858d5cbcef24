/*
 * Declares the hook through which a GroupsTab gets its dependencies injected.
 */
package a24me.veltaza.mvvm.view.fragments.search;

public interface GroupsTab_GeneratedInjector {
  void injectGroupsTab(GroupsTab groupsTab);
}
