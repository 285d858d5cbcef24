package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import z7.s_2;

public final class DefaultFactoryProvider
  extends s_2<ViewModelProvider.Factory> implements y7.a_2<ViewModelProvider.Factory>
{
  
  final ComponentActivity activity;
  
  public DefaultFactoryProvider(ComponentActivity activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final ViewModelProvider.Factory d()
  {
    return activity.getDefaultViewModelProviderFactory();
  }
}
