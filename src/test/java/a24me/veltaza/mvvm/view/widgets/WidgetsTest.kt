package a24me.veltaza.mvvm.view.widgets

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaEventsWidgetService
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaWidget
import a24me.veltaza.mvvm.view.widgets.month.MonthWidget
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widgets as a launcher adds them: provider info, the agenda's rows, and a row opening its item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    private fun <T> background(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun agendaWidgetListsTheItemsAndARowOpensItsItem() {
        for (widget in listOf(AgendaWidget::class.java, MonthWidget::class.java)) {
            val info = app.packageManager.getReceiverInfo(ComponentName(app, widget), PackageManager.GET_META_DATA)
            assertTrue(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0)
        }
        val events = app.calendarAccountsManager
        val dentist = background {
            events.createEventWithDefaults(DateTime.now().plusHours(1), false, false, null).blockingGet().also {
                it.setName("Dentist"); events.updateEventInDb(it)
            }
        }
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(AgendaWidget::class.java, R.layout.calendar_agenda_new_list)
        shadowOf(Looper.getMainLooper()).idle()

        val factory = Robolectric.buildService(AgendaEventsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        background { factory.onCreate(); factory.onDataSetChanged() }
        val list = shadowOf(manager).getViewFor(widgetId).findViewById<ListView>(R.id.listAgendaWidget)
        val row = factory.getViewAt(0).apply(app, list)
        assertEquals("Dentist", row.findViewById<TextView>(R.id.tvEventTitle).text.toString().trim())

        // the list's template, filled in by the row as the host does, opens the row's item
        (list.tag as PendingIntent).send(app, 0, AgendaWidget.createEventIntent(app, dentist, true))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("FromWidget", false)) // the fill-in reached the activity
    }
}
