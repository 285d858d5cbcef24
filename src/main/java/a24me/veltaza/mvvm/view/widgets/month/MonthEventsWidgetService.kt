/*
 * Gives the month widget's week list its row factory. When the list binds, onGetViewFactory reads
 * the widget id and the width and height extras that MonthWidget put on the service intent. It
 * reports the widget's size to preferences, then passes the extras to a new MonthWidgetFactory. A
 * configuration change reloads date formats and then asks the widget updater to refresh the month
 * widgets.
 */
package a24me.veltaza.mvvm.view.widgets.month

import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViewsService

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MonthEventsWidgetService : Hilt_MonthEventsWidgetService() {

    @Inject
    lateinit var spInteractor: AppPreferences

    @Inject
    lateinit var widgetManager: WidgetUpdater

    private val TAG = this.javaClass.simpleName


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Formats are reloaded before the refresh so that the redrawn widgets format dates with
        // the new configuration.
        DateUtils2.reloadFormats()
        widgetManager.updateMonthWidgets()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        AppLogger.debug(TAG, "onGetViewFactory: called")
        // A missing extra reads as 0 here, while the factory falls back to INVALID_APPWIDGET_ID
        // when it reads the same extra.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        DisplayUtils.reportWidgetSize(applicationContext, spInteractor, appWidgetId)
        val w = intent.getIntExtra(MonthWidget.EXTRA_W, 0)
        val h = intent.getIntExtra(MonthWidget.EXTRA_H, 0)
        return MonthWidgetFactory(applicationContext, intent, w, h)
    }


}
