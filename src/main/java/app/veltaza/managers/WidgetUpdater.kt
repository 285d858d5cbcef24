/*
 * Refreshes the agenda and month home-screen widgets. For each provider it looks up the ids of
 * every placed instance and calls onUpdate directly on a new provider object, rather than sending
 * an update broadcast. updateAllWidgets does agenda first, then month.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.view.widgets.agenda.AgendaWidget
import a24me.veltaza.mvvm.view.widgets.month.MonthWidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName

/**
 * This will update all widgets
 */
class WidgetUpdater
/**
 * @param application The application to manage
 */
(private val application: Application) {

    fun updateAgendaWidgets() {
        val appWidgetIds =
            AppWidgetManager.getInstance(application).getAppWidgetIds(
                ComponentName(
                    application,
                    AgendaWidget::class.java
                )
            )
        // A freshly built provider is used only to run onUpdate. The id array is empty when no
        // agenda widget is placed.
        val widgetUpdater = AgendaWidget()
        widgetUpdater.onUpdate(
            application, AppWidgetManager.getInstance(application),
            appWidgetIds
        )
    }

    // Alias of updateAllWidgets.
    fun updateWidgets() = updateAllWidgets()

    fun updateAllWidgets() {
        updateAgendaWidgets()
        updateMonthWidgets()
    }

    fun updateMonthWidgets() {
        val appWidgetIds =
            AppWidgetManager.getInstance(application).getAppWidgetIds(
                ComponentName(
                    application,
                    MonthWidget::class.java
                )
            )
        // Same approach as for agenda widgets, applied to MonthWidget instances.
        val widgetUpdater = MonthWidget()
        widgetUpdater.onUpdate(
            application, AppWidgetManager.getInstance(application),
            appWidgetIds
        )
    }
}
