/*
 * Turns a complication tap broadcast into a refresh request. onReceive checks the intent extras
 * and, when a data source component is present, asks the complication system to update every
 * complication of CustomComplicationDataSourceService.
 */
package a24me.veltaza.presentation.complications;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a complication by requesting new data from
 * {@link CustomComplicationDataSourceService}.
 */
public final class ComplicationTapBroadcastReceiver
  extends BroadcastReceiver
{
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    final Bundle extras = intent.getExtras();
    // Without extras there are no tap details, so the broadcast is ignored.
    if (extras == null) return;
    
    ComponentName dataSource = extras.getParcelable(
        "com.example.android.wearable.complicationsdatasource.action.DATA_SOURCE_COMPONENT");
    // Only the presence of this extra decides whether an update happens; the request below targets
    // the service component built here, not this value.
    if (dataSource == null) return;
    
    extras.getInt("com.example.android.wearable.complicationsdatasource.action.COMPLICATION_ID");
    
    // Request an update for the complications of this data source.
    ComplicationDataSourceUpdateRequester.Companion.create(
        context,
        new ComponentName(
            context,
            CustomComplicationDataSourceService.class)).requestUpdateAll();
  }
  
  /**
   * Holds no state; the marker constructor just delegates to the private one.
   */
  public static final Companion Companion = new Companion(null);
  
  public static final class Companion
  {
    
    private Companion()
    {
    }
    
    public Companion(DefaultConstructorMarker defaultConstructorMarker)
    {
      this();
    }
  }
}
