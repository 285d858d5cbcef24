package a24me.veltaza.presentation;

import androidx.activity.ComponentActivity;

import z7.s_2;

public final class CreationExtrasProvider
  extends s_2<c4.a_2> implements y7.a_2<c4.a_2>
{
  
  final y7.a_2 extrasProducer;
  final ComponentActivity activity;
  
  public CreationExtrasProvider(y7.a_2 extrasProducer, ComponentActivity activity)
  {
    super(0);
    this.extrasProducer = extrasProducer;
    this.activity = activity;
  }
  
  @Override
  public final c4.a_2 d()
  {
    y7.a_2 producer = extrasProducer;
    c4.a_2 extras;
    if (producer != null)
    {
      extras = (c4.a_2) producer.d();
      if (extras != null)
      {
        return extras;
      }
    }
    extras = activity.getDefaultViewModelCreationExtras();
    return extras;
  }
}
