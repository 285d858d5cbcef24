// Stand-in for the Cordova-like bridge callback `j3.CallbackContext` (unidentified library; org.apache.cordova is not
// served by Maven) used as a parameter type by the own abstract app/bridge/BridgeCommand.
package j3;

public class CallbackContext {
}
