/*
 * Acts as the home-screen provider for the month widget. updateWidget inflates a light or dark
 * layout and wires its click targets. It binds the week list to MonthEventsWidgetService, passing
 * the widget size as extras, and pushes the views. onUpdate runs it for each widget id. Resizes
 * and the "UpdateWidget" broadcast go through the widget updater instead. createIntent in the
 * companion builds the per-day intents that the list factory attaches to each day cell.
 */
package a24me.veltaza.mvvm.view.widgets.month

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SplashActivity
import a24me.veltaza.mvvm.view.widgets.BaseVeltazaWidget
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.PendingIntentHelper


import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import org.joda.time.DateTime

class MonthWidget : BaseVeltazaWidget() {

    private val TAG = this.javaClass.simpleName

    /**
     * Scales the paint's current size by the ratio of available width to measured text width, then
     * caps it at maxH. For example, at size 12 with text measuring 60 px and width 150: 150 / 60 *
     * 12 = 30, and a maxH of 24 gives 24.
     */
    private fun fitTextSize(paint: Paint, width: Int, maxH: Int, text: String): Int {
        return Math.min(((width / paint.measureText(text)) * paint.textSize).toInt(), maxH)
    }

    /**
     * Expects weekdayLabels to return at least seven entries in display order. Entry 0 fills the
     * first header column.
     */
    private fun setDayLabels(views: RemoteViews, context: Context) {
        val ll = CalendarManager.create(context).weekdayLabels()
        views.setTextViewText(R.id.widget_month_day_1_l1, ll[0])
        views.setTextViewText(R.id.widget_month_day_2_l1, ll[1])
        views.setTextViewText(R.id.widget_month_day_3_l1, ll[2])
        views.setTextViewText(R.id.widget_month_day_4_l1, ll[3])
        views.setTextViewText(R.id.widget_month_day_5_l1, ll[4])
        views.setTextViewText(R.id.widget_month_day_6_l1, ll[5])
        views.setTextViewText(R.id.widget_month_day_7_l1, ll[6])
    }

    /**
     * Builds a bare layout holding only the list's scroll position and sends it with
     * partiallyUpdateAppWidget to every MonthWidget instance. The rest of each widget's views stay
     * as last set.
     */
    private fun scrollWidgetTo(scrollPos: Int, context: Context) {
        AppLogger.debug(TAG, "scrollWidgetTo: scrolling widget to $scrollPos")
        val views = RemoteViews(context.packageName, R.layout.widget_month_layout)
        views.setScrollPosition(R.id.widget_month_events_list, 0)
        val manager = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, MonthWidget::class.java)
        val ids = manager.getAppWidgetIds(thisWidget)
        manager.partiallyUpdateAppWidget(ids, views)
    }

    /**
     * Builds the complete RemoteViews for one widget and replaces its previous views in a single
     * updateAppWidget call at the end.
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)

        val darkMode = spInteractor.isDarkTheme
        DisplayUtils.reportWidgetSize(context, spInteractor, appWidgetId)

        val views = RemoteViews(
            context.packageName, if (darkMode) R.layout.widget_month_layout_dark else
                R.layout.widget_month_layout
        )

        // A tap on a list row opens the calendar for a signed-in user and the splash screen
        // otherwise.
        val mIntent =
            Intent(context, if (spInteractor.isUserSignedIn) CalendarActivity::class.java else SplashActivity::class.java)
        try {
            // This template is merged with the fill-in intents that MonthWidgetFactory sets on
            // each day cell through createIntent. If it fails, the error is logged and the rest of
            // the widget is still built.
            views.setPendingIntentTemplate(
                R.id.widget_month_events_list,
                PendingIntentHelper.createActivityPendingIntent(
                    mIntent, context,
                    2
                )
            )
        } catch (ex: Exception) {
            AppLogger.error(ex, TAG)
        }

        // The id and size extras are read back in MonthEventsWidgetService.onGetViewFactory and
        // passed on to the factory.
        val serviceIntent = Intent(context, MonthEventsWidgetService::class.java)
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        serviceIntent.putExtra(EXTRA_W, spInteractor.widgetW)
        serviceIntent.putExtra(EXTRA_H, spInteractor.widgetH)
        views.setRemoteAdapter(R.id.widget_month_events_list, serviceIntent)

        // Marks the list's data as changed, so the factory's onDataSetChanged reloads the weeks
        // and events.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_month_events_list)

        try {
            // blockingGet waits for a default event at the current time. Any failure, the cast
            // included, is logged and only leaves the add-event button without a click intent.
            val event = eventManager.createEventWithDefaults(
                DateTime.now(),
                false,
                false, null
            ).blockingGet() as Event24Me
            spInteractor.isUserSignedIn
            views.setOnClickPendingIntent(
                R.id.widget_month_add_event,
                BaseVeltazaWidget.createEventPendingIntent(context, event, true)
            )
        } catch (ex: Exception) {
            AppLogger.error(ex, TAG)
        }

        views.setOnClickPendingIntent(
            R.id.widget_month_open_app,
            createOpenAppIntent(context, spInteractor.isUserSignedIn)
        )
        views.setOnClickPendingIntent(
            R.id.widget_month_close_scroll,
            createScrollToPendingIntent(context, MonthWidget::class.java)
        )


        // The title shows today's day of the month, so on the 7th it reads "7".
        views.setTextViewText(R.id.widget_month_title, "" + DateTime().dayOfMonth)

        // The calendar name stays hidden, but its text size is still fitted to half the stored
        // widget width, measured against the all_calendars string.
        views.setViewVisibility(R.id.widget_month_calendar_name, View.INVISIBLE)
        val textPaint = TextPaint()
        val maxW: Int = spInteractor.widgetW / 2
        val maxH: Int = context.resources.getDimensionPixelSize(R.dimen.widget_month_h1)
        val longText: String = context.getString(R.string.all_calendars)
        val fittedSize: Int = fitTextSize(textPaint, maxW, maxH, longText)
        views.setTextViewTextSize(
            R.id.widget_month_calendar_name,
            TypedValue.COMPLEX_UNIT_PX,
            fittedSize.toFloat()
        )

        setDayLabels(views, context)

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    /**
     * A resize or other option change does not rebuild views here; it only asks the widget updater
     * to refresh the month widgets.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        widgetManager.updateMonthWidgets()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLogger.debug(TAG, "onReceive: " + intent.action!!)
        // Only these two literal actions get extra handling. Any other action is handled by the
        // superclass alone.
        if (intent.action != null && intent.action == "UpdateWidget") {
            widgetManager.updateMonthWidgets()
        }
        if (intent.action != null && intent.action == "ScrollToAction") {
            // The position defaults to 0 when the extra is absent.
            val scrollPos = intent.getIntExtra("ScrollToPos", 0)
            scrollWidgetTo(scrollPos, context)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLogger.debug(TAG, "onUpdate: ")
        // Each widget is built in its own try block, so an exception in one only gets logged and
        // the loop moves on to the next id. The list is marked changed either way.
        for (appWidgetId in appWidgetIds) {
            try {
                updateWidget(context, appWidgetManager, appWidgetId)
            } catch (ex: Exception) {
                AppLogger.error(ex, TAG)
            }
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.widget_month_events_list
            )
        }
        try {
            // Any exception from the refresh is caught and ignored.
            PendingIntentHelper.refreshWidget(context, MonthWidget::class.java)
        } catch (ex: Exception) {

        }
    }

    companion object {


        /**
         * Extra keys shared with MonthEventsWidgetService for the widget width and height.
         */
        const val EXTRA_W = "wW"
        const val EXTRA_H = "wH"

        /**
         * Builds the fill-in intent for one day cell. The flags clear any existing task. With
         * canGo it targets CalendarActivity and carries the day's millis, a from-widget marker and
         * the ALL calendar mode ordinal. Otherwise it targets SplashActivity with no extras.
         */
        fun createIntent(context: Context, scrollTo: Long, canGo: Boolean): Intent {
            val intent = Intent()
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            if (canGo) {
                intent.setClass(context, CalendarActivity::class.java)
                intent.putExtra("scrollToDate", scrollTo)
                intent.putExtra("fromWidget", true)
                intent.putExtra(
                    "calendarMode",
                    CalendarActivity.CALENDAR_MODE.ALL.ordinal
                )
            } else {
                intent.setClass(context, SplashActivity::class.java)
            }
            return intent
        }
    }
}
