/*
 * Combines Hilt's ViewWithFragmentComponent with the GeneratedComponent marker and adds no members
 * of its own.
 */
package a24me.veltaza;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class VeltaZaGeneratedBase implements ViewWithFragmentComponent,
GeneratedComponent {
}
