/*
 * An empty final class with no fields, methods or constructor shown.
 */
package a24me.veltaza.mvvm.view.fragments;

public final class PlaceholderHolder {
}
