package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import z7.s_2;

public final class ViewModelStoreProvider
  extends s_2<ViewModelStore> implements y7.a_2<ViewModelStore>
{

  final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity)
  {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore d()
  {
    return activity.getViewModelStore();
  }
}
