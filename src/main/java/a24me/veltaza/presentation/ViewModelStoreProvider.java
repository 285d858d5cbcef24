/*
 * Returns the activity's ViewModelStore on every call, so the store is looked up from the activity
 * at the moment ViewModels are resolved.
 */
package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
  extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{

  final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity)
  {
    // Arity 0 matches Function0.
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke()
  {
    return activity.getViewModelStore();
  }
}
