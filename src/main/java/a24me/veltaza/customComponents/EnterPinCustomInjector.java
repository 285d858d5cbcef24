/*
 * Declares the call a component uses to fill the dependencies of an EnterPinCustom instance.
 */
package a24me.veltaza.customComponents;

public interface EnterPinCustomInjector {
  void injectEnterPinCustom(EnterPinCustom enterPinCustom);
}
