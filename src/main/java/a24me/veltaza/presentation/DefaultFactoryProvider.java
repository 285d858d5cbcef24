/*
 * Hands out the activity's default ViewModelProvider.Factory on each invoke, reading it from the
 * activity rather than caching it.
 */
package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider
  extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>
{
  
  final ComponentActivity activity;
  
  public DefaultFactoryProvider(ComponentActivity activity)
  {
    // Arity 0 matches Function0, which takes no arguments.
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final ViewModelProvider.Factory invoke()
  {
    return activity.getDefaultViewModelProviderFactory();
  }
}
