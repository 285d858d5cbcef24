/*
 * Builds this activity's Compose UI and keeps it in step with the event list. onCreate shows an
 * initial screen at once, then observes the view model's events LiveData and replaces the whole
 * content with a fresh event-list composable on every emission. onResume asks the view model for
 * items, so each return to the activity triggers a reload that reaches the screen through that
 * observer.
 */
package a24me.veltaza.presentation;

import a24me.veltaza.common.models.EventSimplified;
import a24me.veltaza.viewmodel.EventListViewModel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class MainActivity
  extends ComponentActivity
{
  
  /**
   * Lazily creates the EventListViewModel, scoped to this activity's ViewModelStore; nothing is
   * created until getValue is first called.
   */
  private final kotlin.Lazy viewModelDelegate;
  private final String TAG = MainActivity.class.getSimpleName();
  
  public MainActivity()
  {
    // Only wires up the providers here; the store is not touched until getViewModel runs inside
    // onCreate.
    this.viewModelDelegate = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventListViewModel.class),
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
    // The splash screen is installed before super.onCreate, the order the SplashScreen library
    // requires.
    androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen(MainActivity.this);
    super.onCreate(savedInstanceState);
    
    final class ActivityContent
      extends Lambda implements Function2
    {
      ActivityContent()
      {
        super(2);
      }
      public final void renderContent(Composer composer, int changed)
      {
        // Skips recomposition only when the composer allows skipping and the masked change flags
        // equal 2; otherwise it re-emits the initial content.
        if ((changed & 0xb) == 2 && composer.getSkipping())
        {
          composer.skipToGroupEnd();
        }
        else
        {
          if (ComposerKt.isTraceInProgress())
          {
            ComposerKt.traceEventStart(1099270482, changed, -1,
                "a24me.veltaza.presentation.MainActivity.onCreate.<anonymous> (MainActivity.kt:29)");
          }
          ((Function2) ui.ComposableSingletons.INSTANCE.getInitialContent()).invoke(composer, 0);
          if (ComposerKt.isTraceInProgress())
          {
            ComposerKt.traceEventEnd();
          }
        }
      }
      @Override
      public Object invoke(Object p1, Object p2)
      {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }
    }
    // Shows the initial content until the first event list arrives and replaces it.
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1099270482, true, new ActivityContent()));
    
    LiveData events = getViewModel().getEvents();
    final class EventListObserver
      extends Lambda implements Function1
    {
      EventListObserver()
      {
        super(1);
      }
      
      public final void onEvents(List<EventSimplified> list)
      {
        // Each emission calls setContent again, so the event-list screen fully replaces whatever
        // was shown before, including the initial content.
        ComponentActivityKt.setContent(MainActivity.this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1533379314, true, new EventListContent(list)));
      }
      
      @Override
      public Object invoke(Object p1)
      {
        onEvents((List) p1);
        return Unit.INSTANCE;
      }
    }
    EventListObserver observer = new EventListObserver();
    // The activity is the lifecycle owner, so updates arrive only while it is started, and the
    // observer is removed on destroy.
    events.observe(this, new FunctionObserver(observer));
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // Runs on every resume, not just the first; results come back through the events observer set
    // up in onCreate.
    getViewModel().requestItems();
  }
}
