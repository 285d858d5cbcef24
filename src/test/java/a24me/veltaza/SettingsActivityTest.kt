package a24me.veltaza

import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.mvvm.view.activities.SettingsActivity
import a24me.veltaza.mvvm.view.activities.SmartAlertsActivity
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.mvvm.view.fragments.DefaultReminderFragment
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** Settings as the drawer opens them: each choice is stored and applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @Before
    fun forgetEarlierActivities() { // the static EventBus and AppCompatDelegate still hold the earlier test classes' activities
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @After
    fun stop() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.backend.stop()
    }

    @Test
    fun firstDayDefaultRemindersAndThemeAreStoredAndApplied() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // "Let's start": a guest, with the guest's settings (Monday)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Log in", settings.findViewById<TextView>(R.id.loginLogout).text.toString()) // a guest's tap opens the sign-up screen
        tap(settings.findViewById(R.id.firstDayLayout))
        choose(0) // Sunday
        assertEquals(Calendar.SUNDAY, app.spInteractor.getFirstDayOfWeek())
        val firstDay = settings.findViewById<TextView>(R.id.firstDayText)
        repeat(50) { if (firstDay.text.toString() != "Sunday") { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Sunday", firstDay.text.toString()) // the row reads the day just chosen
        val firstWeek = Calendar.getInstance().apply { time = CalendarManager.getInstance(app).weeks[0].getDays()[0].date }
        assertEquals(Calendar.SUNDAY, firstWeek.get(Calendar.DAY_OF_WEEK)) // the agenda's weeks
        assertEquals(Calendar.SUNDAY, ViewModelProvider(settings)[SettingsViewModel::class.java].getSortOrder()) // the month view's

        tap(settings.findViewById(R.id.customizeLayout)) // the default reminders, in the settings graph
        val host = settings.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(DefaultReminderFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        ViewModelProvider(settings)[SettingsViewModel::class.java].setDefaultTaskReminder(30) // as the tasks row's picker answers
        settings.onBackPressedDispatcher.onBackPressed()
        tap(Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById(R.id.customizeLayout)) // opened again, it keeps the choice
        assertEquals(30, app.spInteractor.defRemTask)

        tap(settings.findViewById(R.id.appThemeLayout))
        choose(2) // Dark
        assertEquals(app.getString(R.string.dark), app.spInteractor.getSelectedThemeOption())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val dark = Robolectric.buildActivity(SettingsActivity::class.java).setup().get() // a screen opened now is dark
        assertFalse(dark.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.isLightTheme)).getBoolean(0, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ColorUtils.calculateLuminance((dark.window.decorView.background as ColorDrawable).color) < 0.1) // the screen painted dark behind its light text
    }

    /** Smart alerts, as the drawer's row opens them: weather alerts switched on without the location have the phone ask for it, the first time too; turned off, they stay off when the screen comes back. */
    @Test
    fun weatherAlertsAskThePhoneForTheLocation() {
        val screen = Robolectric.buildActivity(SmartAlertsActivity::class.java).setup()
        val alerts = screen.get()
        alerts.binding.switchThree.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.n7f0b0537).performClick() // Continue, on the app's reason for asking
        val request = shadowOf(alerts).lastRequestedPermission!!
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions.first())
        screen.pause() // behind the phone's question; allowed: the alerts go on; the user turns them off again
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        alerts.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, request.requestedPermissions.map { 0 }.toIntArray())
        screen.resume()
        assertTrue(app.spInteractor.getWeather())
        alerts.binding.switchThree.performClick()
        screen.pause().resume() // back on the screen, they stay off
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false to false, app.spInteractor.getWeather() to alerts.binding.switchThree.isChecked)
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the rows drop a second tap within a second
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun choose(position: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
