/*
 * Empty final class that declares no fields, methods or constants.
 */
package a24me.veltaza;

public final class Constants {
}
