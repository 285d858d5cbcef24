/*
 * Serves as the shared base for the app's home-screen widget providers: on every broadcast, update
 * and options change it first lets AppWidgetProvider run its own handling, then fetches
 * EventManager, AppPreferences and WidgetUpdater from the Hilt application entry point into its
 * lateinit fields. Subclasses read those fields in their own overrides after calling super. They
 * use the protected and companion helpers to build PendingIntents that open the app, open an event
 * or send a scroll broadcast back to a provider class.
 */
package a24me.veltaza.mvvm.view.widgets

import app.veltaza.managers.EventManager
import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SplashActivity
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.PendingIntentHelper

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.EntryPointAccessors

import app.di.AppEntryPoint

abstract class BaseVeltazaWidget : AppWidgetProvider() {

    /**
     * These are filled from the entry point again on each callback rather than at construction, so
     * reading one before any of the three overrides has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventManager: EventManager
    lateinit var spInteractor: AppPreferences
    lateinit var widgetManager: WidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        // AppWidgetProvider.onReceive dispatches update and options broadcasts to onUpdate and
        // onAppWidgetOptionsChanged, which inject on their own, so on those paths the fields are
        // already set before this line runs.
        super.onReceive(context, intent)
        injectDependencies(context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        injectDependencies(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        injectDependencies(context)
    }

    private fun injectDependencies(context: Context) {
        // With no application context this fails with an IllegalStateException that carries no
        // message, instead of going on with unset fields.
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext ?: throw IllegalStateException(), AppEntryPoint::class.java)
        eventManager = entryPoint.eventManager()
        spInteractor = entryPoint.appPreferences()
        widgetManager = entryPoint.widgetUpdater()
    }

    protected fun createOpenAppIntent(context: Context, isUserSignedIn: Boolean): PendingIntent {
        val openActivityIntent = Intent()
        // Together these flags start the activity in a fresh task that replaces any existing one,
        // with the home screen placed behind it.
        openActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        openActivityIntent.setClass(context, if (isUserSignedIn) CalendarActivity::class.java else SplashActivity::class.java)
        return PendingIntentHelper.createAppPendingIntent(openActivityIntent, context, 3, true)
    }

    /**
     * This builds a broadcast to classToRefresh with the action ScrollToAction, so the receiving
     * provider has to match that exact string to react.
     */
    protected fun createScrollToPendingIntent(context: Context, classToRefresh:Class<*>) : PendingIntent {
        val refreshIntent = Intent(context, classToRefresh)
        refreshIntent.action = "ScrollToAction"
        return  PendingIntentHelper.createBroadcastPendingIntent(refreshIntent, context, 0)
    }

    companion object {

        fun createEventPendingIntent(context: Context, event: Event24Me?, canGo: Boolean): PendingIntent? {
            // A null event gives a null PendingIntent rather than an exception, and the caller
            // decides what that means for the click.
            if (event == null) {
                return null
            }
            val intent = createEventIntent(context, event, canGo)
            return PendingIntentHelper.createActivityPendingIntent(intent, context)
        }

        private fun createEventIntent(context: Context, event: Event24Me, canGo: Boolean): Intent {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.setClass(context,
                    if (canGo) EventDetailActivity::class.java else SplashActivity::class.java)
            // The event bundle, its id and the widget markers are added only when canGo is true;
            // the SplashActivity intent carries no extras.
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
