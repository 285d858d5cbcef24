/*
 * Adds both home-screen widgets through Robolectric's widget manager, with app items created
 * through calendarAccountsManager and one device event from TestCalendarProvider. The agenda and
 * month RemoteViewsFactory objects are driven directly as a host would: data loaded on the io
 * helper, then each getViewAt applied into real views. A row's click is checked by sending the
 * PendingIntent template that the list holds in its tag, with the row's fill-in intent. Native
 * graphics let the month widget's week picture be read back as pixels.
 */
package a24me.veltaza.mvvm.view.widgets

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaEventsWidgetService
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaWidget
import a24me.veltaza.mvvm.view.widgets.month.MonthEventsWidgetService
import a24me.veltaza.mvvm.view.widgets.month.MonthWidget
import app.veltaza.managers.TestCalendarProvider
import app.veltaza.managers.io
import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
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
import org.robolectric.annotation.GraphicsMode

/** The home-screen widgets as a launcher adds them: provider info, the agenda's rows (a device calendar's event among them) and week label, a row opening its item, the month's week pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    /**
     * The test application, with the backend and calendar managers the test uses.
     */
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    @Test
    fun widgetsListTheItemsAndARowOpensItsItem() {
        // Each provider must declare its appwidget provider meta-data; a nonzero value is a
        // resource id.
        for (widget in listOf(AgendaWidget::class.java, MonthWidget::class.java)) {
            val info = app.packageManager.getReceiverInfo(ComponentName(app, widget), PackageManager.GET_META_DATA)
            assertTrue(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0)
        }
        val events = app.calendarAccountsManager
        // Dentist, a minute from now, is the first row of the agenda.
        val dentist = io {
            events.createEventWithDefaults(DateTime.now().plusMinutes(1), false, false, null).blockingGet().also {
                it.setName("Dentist"); events.updateEventInDb(it)
            }
        }
        // An unnamed item a week out, placed before the device event in the list.
        io { events.createEventWithDefaults(DateTime.now().plusWeeks(1), false, false, null).blockingGet().also { events.updateEventInDb(it) } }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val standup = DateTime.now().plusWeeks(1).plusHours(1).millis // after the items, Dentist still the last of its week
        Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY).db.apply {
            // A device calendar row for the instance below, which lasts 15 minutes (900,000 ms).
            execSQL("INSERT INTO calendars VALUES (3, 'ann@example.com', 'com.google', 'Work', -16776961, 1, 700, 1)")
            execSQL("INSERT INTO instances VALUES (41, 'Standup', $standup, ${standup + 900_000}, 0, 3, null, null, -16776961, null, 'UTC', 0, 'Work', 'ann@example.com', 'com.google')")
        }
        val manager = AppWidgetManager.getInstance(app)
        // createWidget inflates the layout and runs the provider's update, which the idle call
        // lets finish.
        val widgetId = shadowOf(manager).createWidget(AgendaWidget::class.java, R.layout.calendar_agenda_new_list)
        shadowOf(Looper.getMainLooper()).idle()

        // The agenda factory for this widget id, as the list's remote adapter would get it.
        val factory = Robolectric.buildService(AgendaEventsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // Loading runs off the main thread through io.
        io { factory.onCreate(); factory.onDataSetChanged() }
        val list = shadowOf(manager).getViewFor(widgetId).findViewById<ListView>(R.id.listAgendaWidget)
        // Each row's RemoteViews is applied into a real view to read its title.
        val titles = (0 until factory.count).map { factory.getViewAt(it).apply(app, list).findViewById<TextView>(R.id.tvEventTitle).text.toString().trim() }
        assertEquals(1 to titles.lastIndex, titles.count { it == "Standup" } to titles.indexOf("Standup")) // the device calendar's event, once, in its place
        // Row 0 is the earliest item.
        val row = factory.getViewAt(0).apply(app, list)
        assertEquals("Dentist", row.findViewById<TextView>(R.id.tvEventTitle).text.toString().trim())
        // the last item of a week carries the next week's label, below the item
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Laid out at 400 px wide so that positions can be compared.
        row.layout(0, 0, 400, row.measuredHeight)
        val weekLine = row.findViewById<TextView>(R.id.tvWeekLabel).also { assertTrue(it.text.startsWith("Week")) }.parent as View
        // The week label's line starts at or below the bottom of the date block's parent.
        assertTrue(weekLine.top >= (row.findViewById<View>(R.id.rlDateContainer).parent as View).bottom)

        // the list's template, filled in by the row as the host does, opens the row's item
        (list.tag as PendingIntent).send(app, 0, AgendaWidget.createEventIntent(app, dentist, true))
        // The template intent merged with the fill-in starts EventDetailActivity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("FromWidget", false)) // the fill-in reached the activity

        // the month widget at the size the launcher gives it (300 x 500 dp): an item's week picture shows the item
        val lunch = io { events.createEventWithDefaults(DateTime.now().withDayOfMonth(15).withTime(12, 0, 0, 0), false, false, null).blockingGet().also { events.updateEventInDb(it) } }
        val monthId = shadowOf(manager).createWidget(MonthWidget::class.java, R.layout.widget_month_layout)
        // Options in dp: 300 wide and 500 high.
        manager.updateAppWidgetOptions(monthId, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 500)
        })
        val month = Robolectric.buildService(MonthEventsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, monthId))
        io { month.onDataSetChanged() }
        // The factory's item ids are compared with millis here: the last row whose id is at or
        // before the lunch start holds its week.
        val week = (0 until month.count).last { month.getItemId(it) <= lunch.startMillis }
        // Applied with the agenda list as parent; the week grid is a bitmap drawable.
        val picture = (month.getViewAt(week).apply(app, list).findViewById<ImageView>(R.id.dWeekGrid).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        // Compares blue, green and red (shifts 0, 8, 16) with the item's color, alpha ignored:
        // 0xFF3568C9 against 0xFF3366CC differs by 3, 2 and 2, so it is near.
        val near = { c: Int -> (0..16 step 8).all { Math.abs((c shr it and 255) - (lunch.color shr it and 255)) < 8 } }
        assertTrue(pixels.any(near)) // the item's bar, in (about) its colour
    }
}
