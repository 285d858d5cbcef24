/*
 * Declares the hook Hilt_NotificationsFragment casts its component to for injection.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
