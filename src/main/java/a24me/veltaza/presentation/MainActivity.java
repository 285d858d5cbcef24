package a24me.veltaza.presentation;

import a24me.veltaza.common.models.EventSimplified;
import a24me.veltaza.viewmodel.EventListViewModel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import c1.l_2;
import c1.o_2;

import java.util.List;

import k7.w_2;

import y7.p;

import z7.s_2;

public final class MainActivity
  extends ComponentActivity
{
  
  private final k7.e_2 viewModelDelegate;
  private final String TAG = MainActivity.class.getSimpleName();
  
  public MainActivity()
  {
    this.viewModelDelegate = new ViewModelLazy<>(z7.h0_2.b(EventListViewModel.class),
                                        new ViewModelStoreProvider(this),
                                        new DefaultFactoryProvider(this),
                                        new CreationExtrasProvider(null, this));
  }
  
  private EventListViewModel getViewModel()
  {
    return (EventListViewModel) viewModelDelegate.getValue();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    q3.c_2.b.a(MainActivity.this);
    super.onCreate(savedInstanceState);
    
    final class ActivityContent
      extends s_2 implements p
    {
      ActivityContent()
      {
        super(2);
      }
      public final void renderContent(l_2 composer, int changed)
      {
        if ((changed & 0xb) == 2 && composer.D())
        {
          composer.e();
        }
        else
        {
          if (o_2.I())
          {
            o_2.U(1099270482, changed, -1,
                "a24me.veltaza.presentation.MainActivity.onCreate.<anonymous> (MainActivity.kt:29)");
          }
          t.a_2.b(MainActivity.this, null, ui.ComposableSingletons.INSTANCE.getInitialContent(), 1, null);
          if (o_2.I())
          {
            o_2.T();
          }
        }
      }
      @Override
      public Object h(Object p1, Object p2)
      {
        renderContent((l_2) p1, ((Number) p2).intValue());
        return w_2.a;
      }
    }
    t.a_2.b(this, null, k1.c_2.c(1099270482, true, new ActivityContent()), 1, null);
    
    LiveData events = getViewModel().getEvents();
    final class EventListObserver
      extends s_2 implements y7.l_2
    {
      EventListObserver()
      {
        super(1);
      }
      
      public final void onEvents(List<EventSimplified> list)
      {
        t.a_2.b(MainActivity.this, null, k1.c_2.c(-1533379314, true, new EventListContent(list)), 1, null);
      }
      
      @Override
      public Object k(Object p1)
      {
        onEvents((List) p1);
        return w_2.a;
      }
    }
    EventListObserver observer = new EventListObserver();
    events.observe(this, new FunctionObserver(observer));
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    getViewModel().requestItems();
  }
}
