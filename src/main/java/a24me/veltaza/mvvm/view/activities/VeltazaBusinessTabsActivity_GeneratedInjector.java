/*
 * Interface with one method, through which a component injects into a VeltazaBusinessTabsActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface VeltazaBusinessTabsActivity_GeneratedInjector {
  void inject(VeltazaBusinessTabsActivity veltazaBusinessTabsActivity);
}
