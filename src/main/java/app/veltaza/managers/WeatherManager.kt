/*
 * Keeps a short-term weather forecast for the device location and supplies per-date summaries,
 * icons and a next-day notification. requestLocation finds a location and calls queryForecast,
 * which at most once every 30 minutes fetches forecasts through RestService, stores them as JSON
 * in AppPreferences and drops the cached map. The forecasts getter lazily parses that JSON into
 * currentWeather and builds forecastsByDate, keyed by date string, from the first five entries;
 * the lookup methods and the notification read this map. Icon bitmaps are rendered into lists
 * shared in the companion and picked by weather code, with a night set used in the small hours of
 * the current day.
 */
package app.veltaza.managers

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.body.GetForecastBody
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.PendingIntentHelper

import io.reactivex.schedulers.Schedulers

import a24me.veltaza.events.DegreeChangedEvent

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

@SuppressLint("CheckResult")
class WeatherManager(
    private val restService: RestService,
    private val spInteractor: AppPreferences,
    private val application: Application
) {
    /**
     * Date-keyed forecasts with formatted min/max text; null means not built, and setting it to
     * null makes the next forecasts read rebuild it from currentWeather.
     */
    private var forecastsByDate: HashMap<String, ForecastResponse>? = null
    /**
     * The list parsed from the stored JSON; it is kept across rebuilds of forecastsByDate, so a
     * rebuild only reformats, and setting it to null forces a fresh parse on the next build.
     */
    private var currentWeather: java.util.ArrayList<ForecastResponse>? = null

    companion object {

        /**
         * Scratch DateTime values reassigned on every icon lookup; Joda DateTime is immutable, so
         * withMillis returns a new instance that replaces the held one.
         */
        private var now = DateTime()
        private var current = DateTime()

        /**
         * Rendered bitmaps indexed by weather code minus one, filled by loadIcons on the init
         * background thread; lookups made before that finishes find no entry and get null.
         */
        private val dayIcons = arrayListOf<Bitmap>()
        private val nightIcons = arrayListOf<Bitmap>()

        /**
         * Resource ids in the same order as the bitmaps added by loadIcons, so index code - 1
         * picks the same picture in getIcon and getIconResId; e.g. code 7 maps to w9 and code 10
         * to w0, and codes above 14 have no entry.
         */
        private val dayIconResIds = intArrayOf(
            R.drawable.w1,
            R.drawable.w2,
            R.drawable.w3,
            R.drawable.w4,
            R.drawable.w5,
            R.drawable.w6,
            R.drawable.w9,
            R.drawable.w8,
            R.drawable.w7,
            R.drawable.w0,
            R.drawable.w10,
            R.drawable.w11,
            // codes 13 and 14 reuse the icons of codes 11 and 12
            R.drawable.w10,
            R.drawable.w11
        )

        private val nightIconResIds = intArrayOf(
            R.drawable.v1,
            R.drawable.v2,
            R.drawable.v3,
            R.drawable.v4,
            R.drawable.v5,
            R.drawable.v6,
            R.drawable.v9,
            R.drawable.v8,
            R.drawable.v7,
            R.drawable.v0,
            R.drawable.v10,
            R.drawable.v11,
            // codes 13 and 14 reuse the icons of codes 11 and 12
            R.drawable.v10,
            R.drawable.v11
        )

        /**
         * Scales the vector drawable to a size-by-size ARGB_8888 bitmap by stretching its bounds
         * over the whole canvas before drawing.
         */
        private fun renderIcon(vectorDrawable: VectorDrawable, size: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return bitmap
        }

        /**
         * Returns the bitmap for a weather code, or null when the code is outside 1 to 14 or the
         * lists are not filled yet, because the index error is caught.
         */
        fun getIcon(code: Int, millis: Long): Bitmap? {
            val index = code - 1
            current = current.withMillis(millis)
            now = now.withMillis(System.currentTimeMillis())
            var bitmap: Bitmap? = null
            try {
                // The night set is used only when DateUtils2.isToday accepts millis and the
                // current hour is 1 through 6; at 03:15 the hour 3 gives night icons, while at
                // 00:30 the hour 0 still gives day icons.
                bitmap = (if (DateUtils2.isToday(current.millis) && now.hourOfDay > 0 && now.hourOfDay < 7) nightIcons else dayIcons)[index]
            } catch (ignore: Exception) {
            }
            return bitmap
        }

        /**
         * Makes the same day/night choice as getIcon but from the static id tables, so it works
         * before any bitmap is rendered; a code outside 1 to 14 gives 0.
         */
        fun getIconResId(code: Int, millis: Long): Int {
            val index = code - 1
            current = current.withMillis(millis)
            now = now.withMillis(System.currentTimeMillis())
            var resId = 0
            try {
                resId = if (DateUtils2.isToday(current.millis) && now.hourOfDay > 0 && now.hourOfDay < 7) nightIconResIds[index] else dayIconResIds[index]
            } catch (ignore: Exception) {
            }
            return resId
        }
    }

    private val tag = javaClass.simpleName

    /**
     * Renders the icons and builds the forecast map on the io scheduler so construction does not
     * block; getIcon returns null until this finishes.
     */
    init {
        Flowable.fromCallable {
            loadIcons(application)
            forecasts
        }.subscribeOn(Schedulers.io()).subscribe { AppLogger.d(tag, "icons pool generated") }
        Log.d("APP_STARTUP", "created $tag")
    }

    /**
     * Builds "min - max" from the forecast's own temperature getters, asking for imperial units
     * when useImperialSystem is 1; a null forecast gives an empty string.
     */
    private fun formatDescription(forecastResponse: ForecastResponse?): String {
        return if (forecastResponse != null) {
            "${forecastResponse.getMinTemp(spInteractor.useImperialSystem == 1)} - ${
                forecastResponse.getMaxTemp(
                    spInteractor.useImperialSystem == 1
                )
            }"
        } else {
            ""
        }
    }

    /**
     * Returns notification text made of a symbol prefix, a space and first_day_forecast filled
     * with the condition word; any code without a case here, such as 10 or 11, leaves str null and
     * yields null.
     */
    private fun buildStatusText(code: Int): String? {
        var str: String? = null
        var preIcon = ""
        when (code) {
            // Codes 1, 2, 5, 6 and 7 return at once, so they never produce notification text.
            1, 2 -> return null

            3 -> {
                preIcon = "\u2614\uFE0F"
                str = application.getString(R.string.rainy)
            }

            4 -> {
                preIcon = "\u2744"
                str = application.getString(R.string.freezing)
            }

            5, 6, 7 -> return null

            8 -> {
                preIcon = "\u26C4"
                str = application.getString(R.string.snowy)
            }

            9 -> {
                preIcon = "\u2614\uFE0F"
                str = application.getString(R.string.stormy)
            }

            12 -> {
                preIcon = "\uD83C\uDF01"
                str = application.getString(R.string.humid)
            }

            13 -> {
                preIcon = "\u2614\uFE0F"
                str = application.getString(R.string.rainy)
            }

            14 -> {
                preIcon = "\u2744"
                str = application.getString(R.string.freezing)
            }
        }
        return when {
            str != null -> "$preIcon ${application.getString(R.string.first_day_forecast, str)}"
            else -> null
        }
    }

    /**
     * Builds the map on the first read after it was dropped: parses the stored JSON if no list is
     * held, then takes at most five entries, normalizes their dates, fills forecastString and keys
     * each by date; a later entry with the same date replaces an earlier one.
     */
    val forecasts: HashMap<String, ForecastResponse>
        get() {
            if (forecastsByDate == null) {
                forecastsByDate = HashMap()
                // Parsing runs only when something is stored, so with no saved forecast the map
                // stays empty but non-null until it is dropped again.
                if (!TextUtils.isEmpty(spInteractor.forecast) && currentWeather == null) {
                    loadCurrentWeather()
                }
                if (currentWeather != null && currentWeather!!.size > 0) {
                    var index = -1
                    for (fr in currentWeather!!) {
                        // index starts at -1 and is raised before the test, so entries 0 to 4 are
                        // used and the sixth ends the loop.
                        if (++index > 4) {
                            break
                        }
                        // A date that is null or not ten characters long goes to normalizeDate,
                        // which pads one-digit month and day.
                        if (fr.date == null || fr.date!!.length != 10) {
                            normalizeDate(fr)
                        }
                        fr.forecastString = formatDescription(fr)
                        if (fr.date != null) {
                            // Entries still without a date are formatted but left out of the map.
                            forecastsByDate!![fr.date!!] = fr
                        }
                    }
                }
            }
            return forecastsByDate!!
        }

    /** Drops the formatted forecasts (the degree format changed); they are built again on the next read. */
    fun resetForecasts() {
        // Also drops the parsed list, so the next read parses the stored JSON again instead of
        // reformatting the old list.
        forecastsByDate = null
        currentWeather = null
    }

    /**
     * Reads the map as it stands without building it, so it returns null until some forecasts read
     * has built the map; the key is time formatted with DateUtils2.isoDateFormat.
     */
    fun getForecastByDate(time: Date): ForecastResponse? {
        val formatted = DateUtils2.isoDateFormat.format(time)
        if (forecastsByDate == null) {
            return null
        }
        AppLogger.d(tag, "getForecastByDate: seeking for $formatted")
        return forecastsByDate!![formatted]
    }

    /**
     * Unlike getForecastByDate, goes through the forecasts getter, so it builds the map when
     * needed.
     */
    fun getForecastFor(formatted: String): ForecastResponse? {
        return forecasts[formatted]
    }

    /**
     * Does not build the map either: a missing map or key gives the empty string from
     * formatDescription.
     */
    fun describeForDate(format: String): String {
        return formatDescription(forecastsByDate?.get(format))
    }

    /**
     * Expects spInteractor.forecast to be set: the getter checks it is non-empty and the fetch
     * path stores it just before calling here. The TypeToken subclass carries the generic list
     * type that Gson needs to build ForecastResponse items.
     */
    private fun loadCurrentWeather() {
        AppLogger.d(tag, "getCurrentWeatherAsMap: forecast ${spInteractor.forecast!!}")
        currentWeather = Gson().fromJson(spInteractor.forecast, object : TypeToken<java.util.ArrayList<ForecastResponse>>() {}.type)
    }

    @SuppressLint("CheckResult")
    private fun queryForecast(location: Location?, withNotif: Boolean) {
        val diff = System.currentTimeMillis() - spInteractor.lastCheckTime
        val dur = TimeUnit.MINUTES.toMillis(30)
        AppLogger.d(tag, "queryForecast: diff $diff dur $dur")
        // A check within 30 minutes skips the network; e.g. 10 minutes ago gives diff 600000,
        // below 1800000, so only the notification, if asked for, is shown from stored data. A
        // negative diff, from a last check time ahead of the clock, falls through and fetches.
        if (diff >= 0 && diff < dur) {
            if (withNotif) {
                showWeatherNotification()
            }
            return
        }
        // The time is stored before the request, so a failed request also holds off new fetches
        // for 30 minutes; location must be non-null here.
        spInteractor.lastCheckTime = System.currentTimeMillis()
        restService
            .getForecast(GetForecastBody(location!!.latitude.toString(), location.longitude.toString()))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { forecastResponses: List<ForecastResponse> ->
                    AppLogger.d(tag, "checkForWeather: $forecastResponses")
                    // The JSON is stored and parsed before the map is dropped, so the notification
                    // and later reads rebuild the map from the new list without parsing again.
                    spInteractor.forecast = Gson().toJson(forecastResponses)
                    loadCurrentWeather()
                    application.sendBroadcast(Intent("WeatherFetched"))
                    forecastsByDate = null
                    if (withNotif) {
                        showWeatherNotification()
                    }
                    // Posted sticky so a subscriber that registers later still receives it; the
                    // subscribe has no observeOn, so this whole callback runs on an io thread.
                    EventBus.getDefault().postSticky(DegreeChangedEvent())
                },
                { e: Throwable -> Log.e(tag, "checkForWeather: " + Log.getStackTraceString(e)) })
    }

    private fun showWeatherNotification() {
        // The channel is created on every call; creating a channel that already exists with the
        // same values does nothing in NotificationManager.
        val channel = NotificationChannel("weather", "weather", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "weather"
        (application.getSystemService(NotificationManager::class.java))?.createNotificationChannel(channel)
        val intent = Intent(application, SelectGroupActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val contentIntent: PendingIntent = PendingIntentHelper.create(intent, application, 0, true)
        try {
            // Picks tomorrow's forecast by formatting now plus one day; if it is missing or has no
            // weather code, the !! throws and the catch leaves no notification.
            val weather = forecasts[DateUtils2.isoDateFormat.format(Date(DateTime().plusDays(1).millis))]!!
            // Codes for which buildStatusText returns null post nothing.
            buildStatusText(weather.weatherCode!!)?.let {
                val builder = NotificationCompat.Builder(application, "weather")
                    .setSmallIcon(R.drawable.ic_notify_day)
                    .setContentTitle(application.getString(R.string.weather_forecast))
                    .setContentText(it)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                val notificationManager = NotificationManagerCompat.from(application)
                // The fixed tag "weather" and id 1 make each new notification replace the previous
                // one.
                notificationManager.notify("weather", 1, builder.build())
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Clears only when both coarse and fine location are denied; forecasts.clear() builds the map
     * if needed and then empties it, and reads return that empty map until resetForecasts,
     * refreshForecasts or a successful fetch drops it.
     */
    fun clearIfNoPermission() {
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            currentWeather = null
            forecasts.clear()
        }
    }

    /**
     * Needs both location permissions, else does nothing; now is passed on as withNotif, asking
     * queryForecast to show the next-day notification.
     */
    fun requestLocation(now: Boolean) {
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // Prefers the network provider's last fix, then GPS; queryForecast still applies its
            // own 30-minute throttle.
            if (loc != null) {
                queryForecast(loc, now)
            } else if (gpsLoc != null) {
                queryForecast(gpsLoc, now)
            } else if (System.currentTimeMillis() - spInteractor.lastCheckTime >= TimeUnit.MINUTES.toMillis(30)) {
                try {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0, 0f,
                        object : LocationListener {
                            @SuppressLint("CheckResult")
                            override fun onLocationChanged(location: Location) {
                                AppLogger.d(tag, "onLocationChanged: loc $location")
                                // Unregisters on the first fix so each request leads to one query;
                                // until a fix arrives the listener stays registered.
                                locationManager.removeUpdates(this)
                                queryForecast(location, now)
                            }

                            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
                                AppLogger.d(tag, "onStatusChanged: $provider s $status ex $extras")
                            }

                            override fun onProviderEnabled(provider: String) {
                                AppLogger.d(tag, "onProviderEnabled: enabled $provider")
                            }

                            override fun onProviderDisabled(provider: String) {
                                AppLogger.d(tag, "onProviderDisabled: disabled $provider")
                            }
                        })
                } catch (e: Exception) {
                    AppLogger.logException(e, tag)
                }
            }
        }
    }

    /**
     * Pads one-digit month and day to two digits, e.g. parts 3 and 7 become 03 and 07; the year
     * part is kept as is, and a date without exactly three dash-separated parts is left unchanged.
     */
    private fun normalizeDate(fr: ForecastResponse) {
        val split = fr.date?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        if (split?.size == 3) {
            fr.date = (split[0]
                    + "-"
                    + (if (split[1].length == 1) "0${split[1]}" else split[1])
                    + "-"
                    + if (split[2].length == 1) "0${split[2]}" else split[2]
                    )
        }
    }

    /**
     * Clears and re-renders both icon lists on the calling thread; lookups during this return null
     * because their index errors are caught.
     */
    fun reloadIcons(context: Context) {
        dayIcons.clear()
        nightIcons.clear()
        loadIcons(context)
    }

    /**
     * Drops only the map and rebuilds it at once from the held list, so forecastString is
     * reformatted, e.g. after a unit change, without parsing the stored JSON.
     */
    fun refreshForecasts() {
        forecastsByDate = null
        forecasts
    }


    /**
     * Appends fourteen day and fourteen night bitmaps, each R.dimen.w pixels square, in the order
     * of dayIconResIds and nightIconResIds; since the lists are appended to, code - 1 indices line
     * up only when they start empty, which reloadIcons ensures by clearing first.
     */
    private fun loadIcons(context: Context) {
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w1) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w2) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w3) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w4) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w5) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w6) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w9) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w8) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w7) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w0) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w10) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w11) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        // codes 13 and 14 reuse the icons of codes 11 and 12
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w10) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        dayIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.w11) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v1) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v2) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v3) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v4) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v5) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v6) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v9) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v8) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v7) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v0) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v10) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v11) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        // codes 13 and 14 reuse the icons of codes 11 and 12
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v10) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
        nightIcons.add(renderIcon(ContextCompat.getDrawable(context, R.drawable.v11) as VectorDrawable, context.resources.getDimensionPixelSize(R.dimen.w)))
    }
}
