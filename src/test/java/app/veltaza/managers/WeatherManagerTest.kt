/*
 * Checks that WeatherManager, once given the device's location, fetches a forecast from the test
 * backend and returns it by date. The test signs in, grants location access, sets a last known
 * location, requests the location, then polls for today's forecast.
 */
package app.veltaza.managers

import a24me.veltaza.BackendTestApp
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class WeatherManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    @Test
    fun theForecastOfWhereTheDeviceIsIsFetchedAndKeptByDate() {
        app.signUpAndLogIn()
        // Grants both coarse and fine location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 0.0; longitude = 10.0 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)
        app.weatherManager.requestLocation(false)
        // Today's UTC date in ISO year-month-day form, the key passed to getForecastFor.
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Each round drains the main looper and then sleeps 20 ms,
        // leaving time for work on other threads.
        while (app.weatherManager.getForecastFor(today) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // at the equator the stand-in gives 23 to 33 degrees every day
        assertEquals("23\u02daC - 33\u02daC", app.weatherManager.getForecastFor(today)?.forecastString)
    }
}
