/*
 * Empty final class with no members, state or behaviour.
 */
package a24me.veltaza.mvvm.view.activities;

public final class ActivityMarkerB {
}
