/*
 * Application entry point that, once Hilt has injected its managers, applies the saved night mode,
 * counts the launch for the rate prompt, builds the agenda calendar's date range, stores default
 * time slots if none are saved, and schedules the midnight worker. It also gives WorkManager a
 * configuration whose worker factory is the injected MapWorkerFactory, so WorkManager creates
 * workers through that factory. Only spInteractor, procrastinationManager and workerFactory are
 * read in this class; the other injected fields are just held by the application.
 */
package a24me.veltaza

import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.models.DayItem
import a24me.veltaza.customComponents.agendacalendarview.models.WeekItem
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppPreferences
import app.rate.TwoStageRate
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.BadgeManager
import app.veltaza.managers.CalendarAccountSynchronizer
import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.ContactsManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.GeofenceReminderManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.LoginManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.ProcrastinationManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WeatherManager
import app.veltaza.managers.WidgetUpdater
import app.work.MapWorkerFactory
import a24me.veltaza.workers.MidnightWorker
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

/** The application: receives every manager from the app component and hands WorkManager the injected worker factory. */
@HiltAndroidApp
open class VeltaZaApp : VeltaZaHiltApplication(), Configuration.Provider {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var badgeManager: BadgeManager

    @Inject
    lateinit var calendarAccountsManagerField: CalendarAccountSynchronizer

    @Inject
    lateinit var contactsManager: ContactsManager

    @Inject
    lateinit var calendarAccountsManager: EventManager

    @Inject
    lateinit var googleTasksManager: GoogleTasksManager

    @Inject
    lateinit var database: VeltazaDatabase

    @Inject
    lateinit var groupsManager: GroupManager

    @Inject
    lateinit var iapBillingManager: IapBillingManager

    @Inject
    lateinit var unusedManager: CalendarSyncManager

    @Inject
    lateinit var locationRemindersManager: GeofenceReminderManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var osCalendarManager: OsCalendarManager

    @Inject
    lateinit var procrastinationManager: ProcrastinationManager

    @Inject
    lateinit var retrofitService: RestService

    @Inject
    lateinit var spInteractor: AppPreferences

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var weatherManager: WeatherManager

    @Inject
    lateinit var widgetManager: WidgetUpdater

    /**
     * Read by getWorkManagerConfiguration, so that method depends on injection having happened;
     * reading this lateinit earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: MapWorkerFactory

    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate(), so every field read below must
        // come after this call.
        super.onCreate()
        // The night mode is applied before any activity is created, so the first screen already
        // uses the saved mode.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(spInteractor.nightMode)
        TwoStageRate.create2(this).incrementLaunchCount() // the rate prompt waits for a number of launches
        initAgendaCalendar()
        // Default slots are written only when none are stored, so a saved list is never replaced
        // on later launches.
        if (spInteractor.timeSlots == null) spInteractor.setTimeSlots(procrastinationManager.buildSlotListJson())
        MidnightWorker.schedule(this) // the day change (the boot and time receivers set it again)
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /** Builds the agenda's weeks and days (the year before and after today) for the first day of the week in the settings. */
    fun initAgendaCalendar() {
        // The same first day of the week goes to both setLocale and initialize, so weekday names
        // and week rows line up.
        val firstDayOfWeek = spInteractor.getFirstDayOfWeek()
        val calendarManager = CalendarManager.getInstance(this)
        calendarManager.setLocale(Locale.getDefault(), firstDayOfWeek)
        // The range is two years wide, centred on the moment of launch; for example, a launch in
        // mid-June covers mid-June of the previous year to mid-June of the next.
        calendarManager.initialize(DateTime.now().minusYears(1), DateTime.now().plusYears(1), DayItem(), WeekItem(), firstDayOfWeek)
    }
}
