/*
 * Fetches a short weather forecast for the device's location, stores it as JSON in preferences,
 * and serves it to the rest of the app by date key, along with day or night weather icons.
 * refreshWeather picks a location and passes it to queryForecast. queryForecast keeps at least 30
 * minutes between requests, saves the result, clears the date cache and can post a notification
 * for tomorrow. The forecastMap getter rebuilds that cache from the parsed list when needed,
 * reading preferences if nothing is in memory. Icon bitmaps live in companion lists shared by
 * every instance; they are filled by loadIcons and indexed by weather code minus one.
 */
package a24me.veltaza.managers

import api.ApiRepository

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.body.GetForecastBody
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.view.activities.SelectGroupActivity
import a24me.veltaza.utils.DateUtils
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.PendingIntentFactory
import a24me.veltaza.utils.SPInteractor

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

import kotlin.math.min

import H5.a_2
import v5.d

import org.joda.time.DateTime

import a24me.veltaza.events.WeatherUpdatedEvent

import org.greenrobot.eventbus.EventBus

/**
 * Per-instance state is the forecast list and its date-keyed cache. The icon lists and the two
 * DateTime holders are companion-level, so reloadIcons on any instance affects every caller of
 * getIconBitmap.
 */
@SuppressLint("CheckResult")
class WeatherManager(
    private val restService: ApiRepository,
    private val spInteractor: SPInteractor,
    private val application: Application
) {
    /**
     * A null value means the cache must be rebuilt: forecastMap refills it on the next read.
     * getForecastByDate and describeForecastFor read it directly, so they find nothing until
     * something has gone through forecastMap.
     */
    private var forecastsByDate: HashMap<String, ForecastResponse>? = null
    /**
     * Parsed copy of the JSON in spInteractor.forecast. forecastMap reloads it from preferences
     * only while it is null.
     */
    private var forecasts: ArrayList<ForecastResponse>? = null
    private val tag = WeatherManager::class.java.simpleName

    companion object {
        /**
         * Reused holders that are reassigned with withMillis on each icon lookup. The getters
         * overwrite them before reading them, so their starting values never matter.
         */
        private var today = DateTime()
        private var selectedDay = DateTime()
        /**
         * Filled by loadIcons in dayIconIds order, so entry n matches weather code n+1. Lookups
         * outside the filled range throw and are turned into null by getIconBitmap.
         */
        private val dayIcons: ArrayList<Bitmap> = ArrayList()
        private val nightIcons: ArrayList<Bitmap> = ArrayList()

        /**
         * Weather code 1 maps to index 0, code 2 to index 1, and so on. nightIconIds must keep the
         * same order so both arrays agree on a code.
         */
        private val dayIconIds = intArrayOf(
            R.drawable.weather_unknown_day_infinity,
            R.drawable.weather_partly_cloudy_day,
            R.drawable.weather_tstorms,
            R.drawable.weather_tstorms_snow,
            R.drawable.weather_snow_rain,
            R.drawable.weather_snow,
            R.drawable.weather_rain_snow,
            R.drawable.weather_rain_freezing,
            R.drawable.weather_rain,
            R.drawable.weather_clouds_light,
            R.drawable.weather_cloudy,
            R.drawable.weather_lightning
        )

        private val nightIconIds = intArrayOf(
            R.drawable.weather_unknown_night_infinity,
            R.drawable.weather_partly_cloudy_night,
            R.drawable.weather_tstorms_night,
            R.drawable.weather_tstorms_snow_night,
            R.drawable.weather_snow_rain_night,
            R.drawable.weather_snow_night,
            R.drawable.weather_rain_snow_night,
            R.drawable.weather_rain_freezing_night,
            R.drawable.weather_rain_night,
            R.drawable.weather_clouds_light_night,
            R.drawable.weather_cloudy_night,
            R.drawable.weather_lightning_night
        )

        /**
         * Draws the vector into a new square size×size ARGB_8888 bitmap. The bounds are set to the
         * canvas size so the drawable is scaled to fill the whole bitmap, not drawn at its
         * intrinsic size.
         */
        private fun rasterize(vectorDrawable: VectorDrawable, size:Int): Bitmap {
            val bm: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)

            return bm
        }

        /**
         * Returns the night bitmap only when millis falls on today and the current hour is 1
         * through 6. At 03:00 today a code 3 gives nightIcons[2]. At 00:30, or for any other day,
         * it gives dayIcons[2].
         */
        fun getIconBitmap(weatherCode: Int, millis: Long): Bitmap? {
            val iconIdx = weatherCode-1
            selectedDay = selectedDay.withMillis(millis)
            today=today.withMillis(System.currentTimeMillis())
            try {
                // hourOfDay > 0 excludes the midnight hour, so from 00:00 to 00:59 the day icon is
                // still shown.
                return if (!DateUtils.isToday(selectedDay.millis) || !(today.hourOfDay>0 && today.hourOfDay<7))
                    dayIcons[iconIdx]
                else
                    nightIcons[iconIdx]
            } catch (e: Exception) {
                // A code of 0 or less, or past the end of the list, throws an index exception that
                // lands here. Callers must handle the null.
                return null
            }
        }

        /**
         * Picks the drawable id with the same rule as getIconBitmap, written the other way round:
         * night only for today during hours 1 through 6. A code outside 1..12 returns 0.
         */
        fun getIconResId(weatherCode: Int, millis: Long): Int {
            val iconIdx = weatherCode-1
            selectedDay = selectedDay.withMillis(millis)
            today = today.withMillis(System.currentTimeMillis())
            try {
                return if (DateUtils.isToday(selectedDay.millis) && today.hourOfDay > 0 && today.hourOfDay<7)
                    nightIconIds[iconIdx]
                else
                    dayIconIds[iconIdx]
            } catch (e: Exception) {
                return 0
            }
        }
    }

    init {
        // The lambda fills both icon lists and reads forecastMap so the date cache is built from
        // any stored forecast as soon as the manager exists. The last lambda only writes a log
        // line.
        d.m {
            loadIcons(application)
            forecastMap
        }.C(a_2.c()).x {
            Logger.d(tag, "icons pool generated")
        }
        Log.d("APP_STARTUP", "created $tag")
    }

    /**
     * Joins the minimum and maximum temperatures with " - ". Both are formatted with the same
     * flag, true when degreeFormat is 1. A null forecast gives an empty string, not null.
     */
    private fun describeForecast(forecastResponse: ForecastResponse?): String {
        return if (forecastResponse != null)
            forecastResponse.minTemperature(spInteractor.degreeFormat==1)+
            " - "+
                    forecastResponse.maxTemperature(spInteractor.degreeFormat==1)
        else
            ""
    }

    /**
     * Turns a weather code into "emoji text", where the text is weather_notif_moscow formatted
     * with a condition message. For example, code 3 gives "☔️ " followed by that string filled
     * with weather_notif_rain. Codes 1, 2 and 5–7 return null on purpose. Codes 10, 11 and any
     * unlisted code fall through with message null, so they also return null and no notification
     * is shown.
     */
    private fun buildNotificationText(code: Int): String? {
        var iconText: String? = ""
        var message: String? = null
        when (code) {
            1, 2 -> return null
            3 -> {
                iconText += "☔️"
                message = application.getString(R.string.weather_notif_rain)
            }
            4 -> {
                iconText += "❄"
                message = application.getString(R.string.weather_notif_snow)
            }
            5, 6, 7 -> return null
            8 -> {
                iconText += "⛄"
                message = application.getString(R.string.weather_notif_snowman)
            }
            9 -> {
                iconText += "☔️"
                message = application.getString(R.string.weather_notif_rain_badly)
            }
            12 -> {
                iconText += "\uD83C\uDF01"
                message = application.getString(R.string.weather_notif_lightning)
            }
            13 -> {
                iconText += "☔️"
                message = application.getString(R.string.weather_notif_rain)
            }
            14 -> {
                iconText += "❄"
                message = application.getString(R.string.weather_notif_snow)
            }
        }
        return if (message != null)
            "$iconText ${application.getString(R.string.weather_notif_moscow, message)}"
        else
            null
    }

    /**
     * Replaces the in-memory list with a fresh parse of the stored JSON. The !! in the log line
     * throws if no forecast is stored, so callers must make sure one exists first: forecastMap
     * checks for an empty value, and queryForecast has just written one.
     */
    private fun loadForecastFromPrefs() {
        Logger.d(tag, "getCurrentWeatherAsMap: forecast " + spInteractor.forecast!!)
        forecasts = Gson().fromJson<ArrayList<ForecastResponse>>(
            spInteractor.forecast, object : TypeToken<ArrayList<ForecastResponse>>() {}.getType()
        )
    }

    @SuppressLint("CheckResult")
    private fun queryForecast(
        location: Location?,
        withNotif: Boolean
    ) {
        // Milliseconds since the last request. It is negative if the clock has moved behind the
        // saved time.
        val lastCheck = System.currentTimeMillis() - spInteractor.lastCheckTime
        val targetCheck = TimeUnit.MINUTES.toMillis(30)
        Logger.d(tag, "queryForecast: diff $lastCheck dur $targetCheck")
        // Within 30 minutes of the last request no network call is made, and the notification, if
        // asked for, is built from the cached data. For example, a request 10 minutes ago gives
        // 600000 ms, which is inside 0..1799999, so nothing is fetched. A negative difference
        // falls outside the range and does fetch.
        if (lastCheck in 0..(targetCheck - 1)) {
            if (withNotif) showWeatherNotification()
            return
        }

        // The time is saved before the request is sent, so a request that fails still counts as a
        // check and blocks further fetches for the next 30 minutes.
        spInteractor.lastCheckTime =  System.currentTimeMillis()
        restService.getForecast(
            GetForecastBody(
                location!!.latitude.toString(),
                location.longitude.toString()
            )
        )
            .Z(a_2.c()).W({ list ->
                Logger.d(tag, "checkForWeather: $list")
                // The response goes through preferences and is parsed back, so the in-memory list
                // and the stored JSON always come from the same text.
                val s = Gson().toJson(list)
                spInteractor.forecast = s
                loadForecastFromPrefs()
                application.sendBroadcast(Intent("WeatherFetched"))
                // The cache is cleared before showWeatherNotification runs, because that method
                // reads forecastMap. This order makes it rebuild from the new list and not serve
                // the old forecast.
                forecastsByDate = null
                if (withNotif) showWeatherNotification()
                EventBus.getDefault().post(WeatherUpdatedEvent())
            }) { e -> Log.e(tag, "checkForWeather: ${Log.getStackTraceString(e)}") }
    }

    /**
     * Posts one notification for tomorrow's forecast. It uses tag "weather" and id 1, so each new
     * one replaces the previous one. The channel is registered on every call; registering an
     * existing channel id again only updates it.
     */
    private fun showWeatherNotification() {
        val serviceChannel = NotificationChannel(
            "weather",
            "weather",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        serviceChannel.description = "weather"
        application.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            serviceChannel
        )
        val launchIntent = Intent(application, SelectGroupActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val notifPendingIntent: PendingIntent = PendingIntentFactory.create(launchIntent, application, 0, true)

        try {
            // The key is tomorrow's date in dateKeyFormat. If there is no entry for tomorrow, or
            // it has no weatherCode, the !! throws. The catch below swallows that, and nothing is
            // shown.
            val forecast = forecastMap[DateUtils.dateKeyFormat().format(Date(DateTime().plusDays(1).millis))]!!
            val code = forecast.weatherCode!!
            val message = buildNotificationText(code)
            // buildNotificationText returns null for codes that should not trigger an alert, such
            // as 1 and 2, so those days post nothing.
            if (message != null) {
                val notification =
                    NotificationCompat
                        .Builder(application, "weather")
                        .B(R.drawable.ic_stat_onesignal_default)
                        .m(application.getString(R.string.weather_notif_title))
                        .l(message)
                        .f(true)
                        .k(notifPendingIntent)
                        .y(NotificationCompat.PRIORITY_MAX)
                        .c()

                NotificationManagerCompat.from(application)
                    .notify("weather", 1, notification)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Looks up the cache without rebuilding it. It returns null if forecastsByDate was cleared or
     * never built, even when a forecast is stored. getForecastByFormattedDate is the variant that
     * rebuilds.
     */
    fun getForecastByDate( time: Date): ForecastResponse? {
        val formatted = DateUtils.dateKeyFormat().format( time)
        if (forecastsByDate!=null) {
            Logger.d(tag, "getForecastByDate: seeking for $formatted")
            return forecastsByDate!!.get(formatted)
        }
        return null
    }

    /**
     * The caller must pass a key in the same format dateKeyFormat produces, or after fixDate
     * padding. Otherwise the lookup misses and returns null.
     */
    fun getForecastByFormattedDate( formatted: String): ForecastResponse? {
        return forecastMap[formatted]
    }

    /**
     * Gives an empty string for an unknown key or an unbuilt cache, because describeForecast turns
     * null into "".
     */
    fun describeForecastFor(format: String): String {
        return describeForecast(forecastsByDate?.get(format))
    }

    /**
     * Clears data only when both location permissions are denied. forecastMap.clear() leaves an
     * empty but non-null map, so later reads return nothing without reloading from preferences
     * until reset or a successful fetch sets the cache to null.
     */
    fun clearForecasts() {
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        {
            forecasts = null
            forecastMap.clear()
        }
    }

    /**
     * Does nothing unless both coarse and fine location are granted. The last known network
     * location is used first, then GPS. Only when both are null does it wait for a new network
     * fix.
     */
    fun refreshWeather(withNotif: Boolean) {
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        {
            val locationManager =
                application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            if (networkLocation != null) {
                queryForecast(networkLocation, withNotif)
                return
            } else if (gpsLocation != null) {
                queryForecast(gpsLocation, withNotif)
                return
            }

            // Reacts to the first fix only: it unregisters itself and then queries. queryForecast
            // applies the 30-minute check again on its own.
            val foreListener = object : LocationListener {
                @SuppressLint("CheckResult")
                override fun onLocationChanged(location: Location) {
                    Logger.d(tag, "onLocationChanged: loc $location")
                    locationManager.removeUpdates(this)
                    queryForecast(location, withNotif)
                }

                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                    Logger.d(tag, "onStatusChanged: $provider s $status ex $extras")
                }

                override fun onProviderEnabled(provider: String) {
                    Logger.d(tag, "onProviderEnabled: enabled $provider")
                }

                override fun onProviderDisabled(provider: String) {
                    Logger.d(tag, "onProviderDisabled: disabled $provider")
                }
            }

            val lastCheck = System.currentTimeMillis() - spInteractor.lastCheckTime
            val targetCheck = TimeUnit.MINUTES.toMillis(30)

            // The listener is registered only when 30 minutes have passed, so repeated calls
            // within that time do not stack up location requests. A time of 0 and a distance of 0
            // ask for updates as soon as any are available.
            if (lastCheck >= targetCheck) {
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0F, foreListener)
                } catch (e: Exception) {
                    // Any failure to register, such as a missing network provider, is only logged,
                    // and no forecast request is made.
                    Logger.e(e, tag)
                }
            }
        }
    }

    /**
     * The lists are cleared first because loadIcons only appends. Without this, reloading would
     * double the list length while codes still index from the start.
     */
    fun reloadIcons(context : Context){
        dayIcons.clear()
        nightIcons.clear()
        loadIcons(context)
    }

    /**
     * Drops the cache and reads forecastMap at once to rebuild it. The rebuild uses the in-memory
     * list, not preferences, unless that list is null.
     */
    fun reset() {
        forecastsByDate = null
        forecastMap
    }

    // Builds the date-keyed cache from the first five stored forecasts
    val forecastMap: HashMap<String, ForecastResponse>
        get() {
            // The map is created before it is filled, so an empty or missing stored forecast still
            // leaves a non-null, empty cache. Later reads then skip the rebuild until the cache is
            // set to null again.
            if (null == forecastsByDate) {
                forecastsByDate = HashMap()
                if (!TextUtils.isEmpty(spInteractor.forecast) && null == forecasts)
                    loadForecastFromPrefs()
                forecasts?.let {
                    if (it.size>0) {
                        val overall = it.size
                        // At most the first five forecasts are used: a list of 7 gives indexes
                        // 0..4, and a list of 3 gives 0..2.
                        val fixToday = min(overall, 5)
                        for (itemIndex in 0 until fixToday) {
                            val forecast = it[itemIndex]
                            // Any date that is not exactly 10 characters long is passed to fixDate
                            // for zero padding before it becomes a key.
                            if (null == forecast.date|| forecast.date?.length != 10) {
                                fixDate(forecast)
                            }

                            // temperatureRange is written onto the shared forecast object, so
                            // anyone holding the same instance sees the new text.
                            forecast.temperatureRange = describeForecast(forecast)

                            // Forecasts with no date are not stored. If two entries have the same
                            // date, the later one replaces the earlier one.
                            forecast.date?.let {
                                forecastsByDate!![it] = forecast
                            }
                        }
                    }
                }
            }
            return forecastsByDate!!
        }

    /**
     * Rasterizes each day drawable and then each night drawable at the weather_icon_size pixel
     * size, and appends them to the companion lists in array order. The list position of each
     * bitmap is what the weather code indexes, so the order of these calls must match dayIconIds
     * and nightIconIds.
     */
    private fun loadIcons(context: Context) {
        var vectorDrawable: VectorDrawable =
            ContextCompat.f(context,dayIconIds[0]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[1]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[2])as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[3]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[4]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[5]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[6]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[7]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[8]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[9]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[10]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[11]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[10]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,dayIconIds[11]) as VectorDrawable
        dayIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))

        vectorDrawable =
            ContextCompat.f(context,nightIconIds[0]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[1]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[2])as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[3]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[4]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[5]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[6]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[7]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[8]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[9]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[10]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[11]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[10]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
        vectorDrawable =
            ContextCompat.f(context,nightIconIds[11]) as VectorDrawable
        nightIcons.add(rasterize(vectorDrawable,context.resources.getDimensionPixelSize(R.dimen.weather_icon_size)))
    }

    // Pads single-digit month and day parts with a leading zero
    private fun fixDate(fr: ForecastResponse) {
        val date = fr.date
        val split =
            date?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        if (split != null && split.size == 3) {
            val day = (if (split[2].length==1) "0" else "")+split[2]
            val month = (if (split[1].length==1) "0" else "")+split[1]
            fr.date = "${split[0]}-$month-$day"
        }
    }
}
