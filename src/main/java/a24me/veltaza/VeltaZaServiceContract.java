/*
 * Pairs Hilt's ViewComponent with the GeneratedComponent marker and declares nothing more.
 */
package a24me.veltaza;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class VeltaZaServiceContract implements ViewComponent,
GeneratedComponent {
}
