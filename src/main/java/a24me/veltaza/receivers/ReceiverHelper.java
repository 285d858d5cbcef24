/*
 * Declares a final class with no fields or methods.
 */
package a24me.veltaza.receivers;

public final class ReceiverHelper {
}
