/*
 * Supplies the rows of the month widget's list, one row per week. onDataSetChanged recomputes the
 * row size from stored preferences, rebuilds the week list and loads events into a multimap
 * grouped by week key. getViewAt reads that state for each row. fillWeekRow sets up the clickable
 * day cells, and renderWeekGrid draws the week's events into an off-screen GridLayout whose bitmap
 * becomes the row image. The constructor pulls its managers from the Hilt entry point and prepares
 * a blank bitmap that the loading view shows.
 */
package a24me.veltaza.mvvm.view.widgets.month

import a24me.veltaza.R
import app.veltaza.managers.EventManager
import app.veltaza.managers.LoginManager
import app.veltaza.managers.WeatherManager
import a24me.veltaza.customComponents.MonthViewGridBuilder
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.MonthViewWeek
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DisplayUtils
import dagger.hilt.android.EntryPointAccessors
import app.di.AppEntryPoint

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap

import org.joda.time.DateTime

class MonthWidgetFactory(context: Context, intent: Intent, w: Int, h: Int) :
    RemoteViewsService.RemoteViewsFactory {

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent has no widget id.
     */
    private val appWidgetId: Int = intent.getIntExtra(
        AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID
    )
    private val TAG = this.javaClass.simpleName

    private lateinit var eventManager: EventManager
    private lateinit var spInteractor: AppPreferences
    private lateinit var weatherManager: WeatherManager
    private lateinit var loginManager: LoginManager

    private val context: Context = context
    private val monthViewWeeks: MutableList<MonthViewWeek> = ArrayList()
    private var previewBitmap: Bitmap? = null
    private var width: Int
    private var height: Int
    /**
     * Holds events keyed by the week of their start date, computed with the user's current first
     * day of week. It is rebuilt on each data reload.
     */
    private val eventsByWeeks: Multimap<String, Event24Me> = ArrayListMultimap.create()


    /**
     * Joda DateTime is immutable, so getViewAt replaces this field with withMillis rather than
     * changing it in place.
     */
    private var temp: DateTime = DateTime()

    /**
     * Each row has two groups of seven day cells. Days before a month change go into group 1 and
     * the days from the change onward go into group 2, at the same column index. For example, a
     * week starting 29 January puts the 29th to 31st in dc1 to dc3 and 1 to 4 February in dc13 to
     * dc16.
     */
    private fun fillWeekRow(remoteView: RemoteViews, monthViewWeek: DateTime) {

        // The two dch views are shown only for a week that crosses a month boundary.
        val weekCrossesTwoMonths = CalendarUtils.crossesMonthBoundary(monthViewWeek.millis)
        remoteView.setViewVisibility(R.id.dch0, if (weekCrossesTwoMonths) View.VISIBLE else View.GONE)
        remoteView.setViewVisibility(R.id.dch1, if (weekCrossesTwoMonths) View.VISIBLE else View.GONE)

        var dayDT = DateTime(monthViewWeek.millis)
        var l = dayDT.monthOfYear
        // Disable all
        for (vg in 1..2)
            // All 14 cells are disabled first, so each column ends up enabled in exactly one
            // group.
            for (i in 0..6) {
                val id = getDayViewId(vg, i)
                remoteView.setBoolean(id, "setEnabled", false)
            }
        var vg = 1
        for (i in 0..6) {
            if (dayDT.monthOfYear != l) {
                l = dayDT.monthOfYear
                vg = 2
            }
            val id = getDayViewId(vg, i)
            remoteView.setBoolean(id, "setEnabled", true)
            // Every enabled day gets its own fill-in intent, which is merged with the list
            // template set in MonthWidget.
            remoteView.setOnClickFillInIntent(
                id,
                MonthWidget.createIntent(context, dayDT.millis, spInteractor.isUserSignedIn)
            )
            dayDT = dayDT.plusDays(1)
        }
    }

    private fun createPreviewBitmap(applicationContext: Context) {
        // The height is the widget height plus the day-bar height, split over six weeks. A 600×900
        // widget with a 60 px bar gives a 600×160 bitmap. The bitmap is left blank.
        previewBitmap = Bitmap.createBitmap(
            spInteractor.widgetW,
            (spInteractor.widgetH + applicationContext.resources.getDimensionPixelSize(R.dimen.widget_month_cell_day_bar_height)) / WEEKS_ON_MONTH,
            Bitmap.Config.ARGB_8888
        )
    }

    /**
     * Maps group 1 or 2 and column 0 to 6 onto a day cell id. Any other pair returns 0.
     */
    private fun getDayViewId(vg: Int, i: Int): Int {
        if (vg == 1) {
            when (i) {
                0 -> return R.id.dc1
                1 -> return R.id.dc2
                2 -> return R.id.dc3
                3 -> return R.id.dc4
                4 -> return R.id.dc5
                5 -> return R.id.dc6
                6 -> return R.id.dc7
            }
        } else if (vg == 2) {
            when (i) {
                0 -> return R.id.dc10
                1 -> return R.id.dc11
                2 -> return R.id.dc12
                3 -> return R.id.dc13
                4 -> return R.id.dc14
                5 -> return R.id.dc15
                6 -> return R.id.dc16
            }
        }

        return 0
    }

    private fun getEventsForWeek(date: DateTime): List<Event24Me> {
        // The row's first day and the day six later can fall into different week keys. When they
        // do, both buckets are merged.
        val list = ArrayList<Event24Me>(
            eventsByWeeks[DataConverterUtils.weekKey(
                date,
                spInteractor.firstDayOfWeek()
            )]
        )
        if (DataConverterUtils.weekKey(date.plusDays(6), spInteractor.firstDayOfWeek()) != DataConverterUtils.weekKey(date, spInteractor.firstDayOfWeek())) // a Monday-first row is one week
        list.addAll(
            eventsByWeeks[DataConverterUtils.weekKey(
                date.plusDays(6),
                spInteractor.firstDayOfWeek()
            )]
        )
        return list
    }

    /**
     * Clears and refills the list in place, so getCount and getViewAt see the new weeks right
     * after a reload.
     */
    private fun loadWeeks() {
        monthViewWeeks.clear()

        monthViewWeeks.addAll(
            CalendarUtils.buildWeeks(
                spInteractor.firstDayOfWeek(),
                true
            )
        )
    }

    /**
     * Blocks until the first emission of events over the range from CalendarUtils.getWeekRange.
     * The map is cleared first, so on any exception it stays empty and the rows render without
     * events.
     */
    @SuppressLint("CheckResult")
    private fun loadEvents() {
        eventsByWeeks.clear()
        try {
            val start = CalendarUtils.getWeekRange().first
            val end = CalendarUtils.getWeekRange().second
            val events = eventManager.loadEventsWithDefaults(
                start,
                end,
                true,
                null,
                false
            ).blockingFirst()

            if (events != null) {
                // Events are grouped in a local multimap and copied over only after every event
                // has been keyed.
                val events2: Multimap<String, Event24Me> = ArrayListMultimap.create()
                for (q in events.indices) {
                    events2.put(
                        DataConverterUtils.weekKey(
                            events[q].startDateTime,
                            spInteractor.firstDayOfWeek()
                        ), events[q]
                    )
                }
                eventsByWeeks.putAll(events2)
            }


        } catch (ex: Exception) {
            Log.e(TAG, "error load events for month widget")
        }
    }


    /**
     * Lays out an 8-column grid off screen and uses its drawing cache as the row image. Any
     * exception is swallowed, and the row then has no grid image.
     */
    private fun renderWeekGrid(remoteView: RemoteViews, temp: DateTime) {
        try {
            val columnCount = 8
            val grid = GridLayout(context)
            grid.columnCount = columnCount
            grid.isDrawingCacheEnabled = true
            grid.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            grid.setBackgroundColor(if (spInteractor.isDarkTheme) Color.BLACK else Color.WHITE)

            // The builder fills the grid with the week's cells and events
            MonthViewGridBuilder(
                grid,
                spInteractor.firstDayOfWeek(),
                height,
                context.resources.getDimensionPixelSize(R.dimen.widget_month_cell_day_bar_height),
                null,
                true,
                spInteractor.userId,
                weatherManager,
                null,
                eventManager,
                null,
                null
            ).buildWeekGrid(temp, getEventsForWeek(temp))

            val child: View = grid
            child.measure(width, child.layoutParams.height)
            child.layout(0, 0, width, child.layoutParams.height)
            remoteView.setImageViewBitmap(R.id.dWeekGrid, child.drawingCache)
        } catch (ex: Exception) {

        }
    }

    /**
     * Returns 0 until onDataSetChanged has loaded the weeks.
     */
    override fun getCount(): Int {
        return monthViewWeeks.size
    }

    override fun getItemId(position: Int): Long {
        // Each row's id is its week's date in millis. Since hasStableIds returns true, the same
        // week keeps the same id across reloads.
        return monthViewWeeks[position].date
    }

    override fun getLoadingView(): RemoteViews {
        // Shows the blank preview bitmap, which stays null when the stored widget size was not
        // positive at construction.
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_month_loading_view)
        remoteViews.setImageViewBitmap(R.id.dWeekLoadingGrid, previewBitmap)
        return remoteViews
    }

    override fun getViewAt(position: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_month_item)
        // This guard only skips an empty week list. Otherwise the position indexes the list
        // directly.
        if (monthViewWeeks.size > 0) {
            val item = monthViewWeeks[position]
            temp = temp.withMillis(item.date)
            fillWeekRow(remoteViews, temp)
            renderWeekGrid(remoteViews, DateTime(item.date))
        }
        return remoteViews
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onCreate() {}

    override fun onDataSetChanged() {
        AppLogger.debug(TAG, "onDataSetChanged: changed")
        // The height here is widgetH divided by six with no day-bar height subtracted, while the
        // constructor subtracts it. With widgetH 900 and a 60 px bar, that is 150 here against 140
        // from the constructor.
        width = spInteractor.widgetW
        height = spInteractor.widgetH / WEEKS_ON_MONTH
        loadWeeks()
        loadEvents()
    }

    override fun onDestroy() {}

    companion object {
        private const val WEEKS_ON_MONTH = 6
    }


    init {
        AppLogger.debug(TAG, "AgendaWidgetFactory: called")
        // The factory is built with plain construction by the service, so it takes its
        // dependencies from the Hilt entry point. Without an application context it throws
        // IllegalStateException.
        val applicationContext = context.applicationContext
        if (applicationContext != null) {
            val entryPoint = EntryPointAccessors.fromApplication(
                applicationContext, AppEntryPoint::class.java
            )
            eventManager = entryPoint.eventManager
            spInteractor = entryPoint.spInteractor
            weatherManager = entryPoint.weatherManager
            loginManager = entryPoint.loginManager
        } else {
            throw IllegalStateException()
        }

        DisplayUtils.reportWidgetSize(context, spInteractor, appWidgetId)
        width = spInteractor.widgetW
        height =
            (spInteractor.widgetH - context.resources.getDimensionPixelSize(R.dimen.widget_month_cell_day_bar_height)) / WEEKS_ON_MONTH

        AppLogger.debug(TAG, "MonthWidgetFactory: h $h")
        AppLogger.debug(TAG, "MonthWidgetFactory: w $w")
        // Bitmap.createBitmap rejects dimensions that are zero or negative, so the preview is
        // created only when both stored sizes are positive.
        if (spInteractor.widgetH > 0 && spInteractor.widgetW > 0) {
            createPreviewBitmap(context)
        }
    }
}
