package a24me.veltaza.presentation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData {@link Observer} that passes each value to a Kotlin function (the SAM adapter of a lambda). */
final class FunctionObserver implements Observer
{
  
  private final Function1 function;
  
  FunctionObserver(Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    function.invoke(value);
  }
}
