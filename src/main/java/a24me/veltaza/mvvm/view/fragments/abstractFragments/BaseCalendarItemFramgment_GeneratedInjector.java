/*
 * Declares the one method a component uses to inject fields into a BaseCalendarItemFramgment.
 */
package a24me.veltaza.mvvm.view.fragments.abstractFragments;

public interface BaseCalendarItemFramgment_GeneratedInjector {
  void injectBaseCalendarItemFragment(BaseCalendarItemFramgment baseCalendarItemFramgment);
}
