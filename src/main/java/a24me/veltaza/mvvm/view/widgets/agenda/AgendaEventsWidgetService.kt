/*
 * Supplies the RemoteViewsFactory that fills the agenda widget's list, building a new
 * AgendaWidgetFactory from the application context and the adapter intent that AgendaWidget tags
 * with the widget id. When the configuration changes it also has DateUtils2 reload its formats,
 * which AgendaWidget uses for its header text.
 */
package a24me.veltaza.mvvm.view.widgets.agenda

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViewsService

class AgendaEventsWidgetService : Hilt_AgendaEventsWidgetService() {

    private val TAG = AgendaEventsWidgetService::class.java.simpleName

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        AppLogger.log(TAG, "onGetViewFactory: called")
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        return AgendaWidgetFactory(applicationContext, intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DateUtils2.reloadFormats()
    }
}
