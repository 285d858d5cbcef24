/*
 * Drives the agenda home-screen widget. Each update builds a light or dark RemoteViews for every
 * widget id, binds its list to AgendaEventsWidgetService and fills the weekday and date header. It
 * then wires the add and open-app buttons, pushes the views and asks the list to reload. After the
 * loop it schedules the next update through PendingIntentHelper, and an UpdateWidget broadcast
 * hands the refresh to WidgetUpdater. The fields from BaseVeltazaWidget are set here because each
 * override calls super before reading them.
 */
package a24me.veltaza.mvvm.view.widgets.agenda

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.SplashActivity
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.view.widgets.BaseVeltazaWidget
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.nextDayOfWeek

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import org.joda.time.DateTime

/**
 * Implementation of App Widget functionality.
 */
class AgendaWidget : BaseVeltazaWidget() {

    private val TAG = AgendaWidget::class.java.simpleName

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager,
                             appWidgetId: Int) {
        val isDarkTheme = spInteractor.isDarkTheme()
        val views = RemoteViews(context.packageName, if (isDarkTheme) R.layout.calendar_agenda_new_list_dark else R.layout.calendar_agenda_new_list)
        val serviceIntent = Intent(context, AgendaEventsWidgetService::class.java)
        // The widget id goes into the adapter intent, which AgendaEventsWidgetService passes to
        // AgendaWidgetFactory.
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setRemoteAdapter(R.id.listAgendaWidget, serviceIntent)
        val intent = Intent(context, EventDetailActivity::class.java) // Your click-able activity
        // List rows cannot hold their own PendingIntents, so row clicks go through fill-in intents
        // that are merged into this template aimed at EventDetailActivity.
        val pendingIntent = PendingIntentHelper.createActivityPendingIntent(intent, context, 2)
        views.setPendingIntentTemplate(R.id.listAgendaWidget, pendingIntent)
        // Joda numbers the days Monday as 1 through Sunday as 7, while DateFormatSymbols.weekdays
        // uses Calendar indices with Sunday at 1, so the day goes through nextDayOfWeek before it
        // is used as an index.
        views.setTextViewText(R.id.tvToday, ViewUtils.capitalize(DateUtils2.getDateFormatSymbols().weekdays[DateTime().dayOfWeek.nextDayOfWeek()]))
        views.setTextViewText(R.id.tvDate, ViewUtils.capitalize(DateUtils2.getMediumDateFormat().format(DateTime().toDate())))
        try {
            // blockingGet holds the broadcast thread until the default event exists; if anything
            // throws, the exception is logged and fabAdd keeps no click action from this update.
            views.setOnClickPendingIntent(R.id.fabAdd, createEventPendingIntent(context,
                    eventManager.createEventWithDefaults(DateTime.now(), false, false, null).blockingGet() as Event24Me, spInteractor.isUserSignedIn() || true))
        } catch (e: Exception) {
            AppLogger.logException(e, TAG)
        }
        // The sign-in state decides whether the open-app button lands on CalendarActivity or
        // SplashActivity.
        views.setOnClickPendingIntent(R.id.fabApp, createOpenAppIntent(context, spInteractor.isUserSignedIn()))
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Views pushed with the same adapter intent do not refetch rows on their own; this call
        // makes the factory reload the list data.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listAgendaWidget)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // There may be multiple widgets active, so update all of them
        AppLogger.log(TAG, "onUpdate: $appWidgetIds")
        // Each widget id is rebuilt in turn, so every placed agenda widget gets fresh views and
        // list data.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
        // Any exception from scheduling is dropped, so the widgets above stay updated even if the
        // next refresh cannot be set.
        try {
            PendingIntentHelper.scheduleWidgetUpdate(context, AgendaWidget::class.java)
        } catch (ex: Exception) {
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLogger.log(TAG, "onReceive: " + intent.action)
        // An UpdateWidget broadcast is passed on to WidgetUpdater; widgetManager has already been
        // injected by super.onReceive.
        if (intent.action != null && intent.action == "UpdateWidget") {
            widgetManager.updateAgendaWidgets()
        }
    }

    companion object {

        /**
         * This public helper builds the same intent as the base class's private one: the same
         * flags, target choice and extras. Other classes can call it to get the bare Intent
         * without a PendingIntent around it.
         */
        fun createEventIntent(context: Context, event: Event24Me, canGo: Boolean): Intent {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.setClass(context,
                    if (canGo) EventDetailActivity::class.java else SplashActivity::class.java)
            if (canGo) {
                intent.putExtras(event.toBundle())
                intent.putExtra("defTrans", true)
                intent.putExtra("eveId", event.getEventId())
                intent.putExtra("FromWidget", true)
            }
            return intent
        }
    }
}
