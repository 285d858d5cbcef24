/*
 * Defines an abstract command that subclasses implement to set up with a context, a callback
 * context and a callback ID, and to handle JSON-array arguments.
 */
package app.bridge;

import android.content.Context;

import j3.CallbackContext;

import org.json.JSONArray;

public abstract class BridgeCommand {

    // Abstract Methods

    public abstract void initialize(Context currentContext, CallbackContext callbackContext, String callbackId);

    public abstract int getPriority();

    /**
     * Returns a boolean for the given JSON arguments; what that value means is left to each
     * subclass.
     */
    public abstract boolean dispatch(Context currentContext, CallbackContext callbackContext, JSONArray args, String callbackId);

    public abstract boolean isReady(CallbackContext callbackContext);

    public abstract void runAsync(CallbackContext callbackContext, Runnable r);
}
