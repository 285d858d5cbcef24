/*
 * Supplies the CreationExtras used when a ViewModel is created for an activity. A producer given
 * by the caller wins when it yields a value; otherwise the activity's default extras are used.
 */
package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider
  extends Lambda<CreationExtras> implements Function0<CreationExtras>
{
  
  final Function0 extrasProducer;
  final ComponentActivity activity;
  
  public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity)
  {
    super(0);
    this.extrasProducer = extrasProducer;
    this.activity = activity;
  }
  
  @Override
  public final CreationExtras invoke()
  {
    Function0 producer = extrasProducer;
    CreationExtras extras;
    // Falls back when the producer is absent or returns null, so invoke never passes a null from
    // the producer through to the caller.
    if (producer != null)
    {
      extras = (CreationExtras) producer.invoke();
      if (extras != null)
      {
        return extras;
      }
    }
    extras = activity.getDefaultViewModelCreationExtras();
    return extras;
  }
}
