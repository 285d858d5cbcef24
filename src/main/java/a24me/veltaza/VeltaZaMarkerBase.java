/*
 * Groups Hilt's ViewModelComponent with the entry point HiltViewModelFactory uses to look up view
 * model factories, plus the GeneratedComponent marker.
 */
package a24me.veltaza;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class VeltaZaMarkerBase implements ViewModelComponent,
HiltViewModelFactory.ViewModelFactoriesEntryPoint,
GeneratedComponent {
}
