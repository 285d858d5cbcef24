/*
 * Supplies Dagger with a provider method for each manager, the Room database, the preferences
 * wrapper and the event bus, so that injected classes receive ready-built instances. Each method
 * lists its inputs as parameters, and Dagger builds those first, which fixes the construction
 * order: BadgeManager, then UserDataManager, ContactsManager, OsCalendarManager, GroupsManager,
 * ColorManager and finally CalendarEventManager. LoginManager, EventWearSyncManager,
 * ProcrastinationManager, GoogleTasksManager, CalendarSyncManager and GeofenceReminderManager are
 * all built on top of that CalendarEventManager. Some providers take a collaborator from a
 * property of another injected object rather than as a parameter.
 */
package app.di

import org.greenrobot.eventbus.EventBus
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.BadgeManager
import app.veltaza.managers.CalendarAccountSynchronizer
import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.ColorManager
import app.veltaza.managers.ContactsManager
import app.veltaza.managers.EventWearSyncManager
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.GeofenceReminderManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.GroupsManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.LoginManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.ProcrastinationManager
import app.veltaza.managers.RequestCodeResolver
import app.veltaza.managers.SoundPlayer
import app.veltaza.managers.TaskActionHandler
import app.veltaza.managers.TeachStepManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WeatherManager
import app.veltaza.managers.WidgetUpdater
import androidx.room.Room
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import dagger.Provides

/**
 * Dagger binds each provider by its return type, not its method name, so a mismatch such as
 * provideSyncService returning LoginManager has no effect on what gets injected.
 */
object AppModule {


    /**
     * The constructor takes its arguments in a different order than this method's parameters, with
     * the database and SpInteractor before the Application. UserDataManager comes from
     * iapBillingManager.userDataManager rather than being a parameter. GroupsManager, ColorManager
     * and CalendarAccountSynchronizer are inputs here, so no provider they are built from may ask
     * for a CalendarEventManager, or Dagger reports a dependency cycle.
     */
    @Provides
    fun provideEventManager(application: Application, gd:VeltazaDatabase, spInteractor: SpInteractor, restService: RestService, groupsManager: GroupsManager, widgetManager: WidgetUpdater, mediaPlayerManager: SoundPlayer, iapBillingManager: IapBillingManager, colorManager: ColorManager, calendarAccountsManager: CalendarAccountSynchronizer): CalendarEventManager = CalendarEventManager(gd,spInteractor,application, restService,groupsManager, widgetManager,iapBillingManager.userDataManager, mediaPlayerManager,iapBillingManager,colorManager,calendarAccountsManager)

    @Provides
    fun provideUpdateManager(application: Application, userDataManager: UserDataManager): TaskActionHandler = TaskActionHandler(application, userDataManager)

    @Provides
    fun provideMediaPlayerManager(application: Application,spInteractor: SpInteractor): SoundPlayer {
        return SoundPlayer(application,spInteractor)
    }

    /**
     * Among the managers, this depends only on BadgeManager. ContactsManager, IapBillingManager,
     * TaskActionHandler and several others depend on it.
     */
    @Provides
    fun provideUserDataManager(application: Application, gd: VeltazaDatabase, sp: SpInteractor, restService: RestService, badgeManager: BadgeManager): UserDataManager {
        return UserDataManager(gd,sp, restService,badgeManager,application)
    }

    @Provides
    fun provideSyncService(application: Application, restService: RestService, spInteractor: SpInteractor,
                           eventManager: CalendarEventManager, veltazaDatabase: VeltazaDatabase, userDataManager: UserDataManager,
                           widgetManager: WidgetUpdater, weatherManager: WeatherManager, clearableCookieJar: ClearableCookieJar, locationRemindersManager: GeofenceReminderManager): LoginManager {
        return LoginManager(application, restService, spInteractor, eventManager, veltazaDatabase, userDataManager, widgetManager, weatherManager, clearableCookieJar, locationRemindersManager)
    }

    @Provides
    fun provideGroupSyncManager(application: Application, spInteractor: SpInteractor, eventManager: CalendarEventManager, userDataManager: UserDataManager, groupsManager: GroupsManager, contactsManager: ContactsManager): EventWearSyncManager {
        return EventWearSyncManager(application, spInteractor, eventManager, userDataManager, groupsManager,contactsManager)
    }



    @Provides
    fun provideReminderManager(application: Application, spInteractor: SpInteractor, eventManager: CalendarEventManager): ProcrastinationManager {
        return ProcrastinationManager(application, spInteractor, eventManager)
    }

    @Provides
    fun provideVersionChecker(): RequestCodeResolver {
        return RequestCodeResolver()
    }

    /**
     * Room opens the file named calendardb. When the stored schema version is below the version
     * declared on VeltazaDatabase, Room chains the registered migrations upward from the stored
     * version. For example, a device at version 5 runs 5To6 through 11To12 in sequence. If a step
     * in that chain is missing, Room throws when the database is opened, so raising the schema
     * version needs a matching migration added to this builder.
     */
    @Provides
    fun provideVeltazaDatabase(application: Application): VeltazaDatabase {
        // Migrations are registered one by one, in this order
        val db = Room.databaseBuilder(application, VeltazaDatabase::class.java, "calendardb")
            .addMigrations(VeltazaDatabase.Migrations.migration1To2)
            .addMigrations(VeltazaDatabase.Migrations.migration2To3)
            .addMigrations(VeltazaDatabase.Migrations.migration3To4)
            .addMigrations(VeltazaDatabase.Migrations.migration4To5)
            .addMigrations(VeltazaDatabase.Migrations.migration5To6)
            .addMigrations(VeltazaDatabase.Migrations.migration6To7)
            .addMigrations(VeltazaDatabase.Migrations.migration7To8)
            .addMigrations(VeltazaDatabase.Migrations.migration8To9)
            .addMigrations(VeltazaDatabase.Migrations.migration9To10)
            .addMigrations(VeltazaDatabase.Migrations.migration10To11)
            .addMigrations(VeltazaDatabase.Migrations.migration11To12)
            .build()
        return db

    }

    @Provides
    fun provideSyncManager(userDataManager: UserDataManager, eventManager: CalendarEventManager, iapBillingManager: IapBillingManager): GoogleTasksManager = GoogleTasksManager(userDataManager,eventManager,iapBillingManager)

    @Provides
    fun provideEventSyncManager(eventManager: CalendarEventManager, osCalendarManager: OsCalendarManager, calendarAccountsManager: CalendarAccountSynchronizer): CalendarSyncManager = CalendarSyncManager(eventManager,osCalendarManager,calendarAccountsManager)

    @Provides
    fun provideLocationRemindersManager(application: Application,eventManager: CalendarEventManager, iapBillingManager: IapBillingManager): GeofenceReminderManager {
        return GeofenceReminderManager(application,eventManager, iapBillingManager)
    }



    @Provides
    fun provideBadgeManager(application: Application): BadgeManager {
        return BadgeManager(application)
    }

    /**
     * ContactsManager and UserDataManager are read from osCalendarManager.contactsManager and its
     * userDataManager property instead of being injected directly. So GroupsManager uses whatever
     * instances OsCalendarManager exposes.
     */
    @Provides
    fun provideGroupsManager(
        restService: RestService,
        spInteractor: SpInteractor,
        veltazaDatabase: VeltazaDatabase,
        application: Application,
        osCalendarManager: OsCalendarManager,
        iapBillingManager: IapBillingManager
    ): GroupsManager = GroupsManager(spInteractor, restService, veltazaDatabase, application,osCalendarManager.contactsManager,osCalendarManager.contactsManager.userDataManager, osCalendarManager, iapBillingManager)
    @Provides
    fun provideContactsManager(application: Application, spInteractor: SpInteractor, veltazaDatabase: VeltazaDatabase, restService: RestService, userDataManager: UserDataManager): ContactsManager = ContactsManager(application, spInteractor, veltazaDatabase, restService, userDataManager)


    @Provides
    fun provideWidgetManager(
        application: Application
    ): WidgetUpdater = WidgetUpdater(application)

    @Provides
    fun provideAnalyticsManager(
        application: Application,
        spInteractor: SpInteractor
    ): AnalyticsManager = AnalyticsManager(application,spInteractor)

    @Provides
    fun provideColorManager(
        groupsManager: GroupsManager,
        application: Application
    ): ColorManager = ColorManager(groupsManager,application)



    @Provides
    fun provideSpInteractor(
        application: Application
    ): SpInteractor {
        return SpInteractor(application)
    }

    /**
     * getDefault returns the process-wide default bus, so every class injected with EventBus posts
     * to and subscribes on the same bus, however often this provider runs.
     */
    @Provides
    fun provideEventBus(
    ): EventBus = EventBus.getDefault()
    @Provides
    fun provideIapBillingManager(
        application: Application,
        userDataManager: UserDataManager,
        analyticsManager: AnalyticsManager
    ): IapBillingManager = IapBillingManager(application, userDataManager,analyticsManager)
    /**
     * The return type is inferred as FeatureAccessChecker, and that is the type Dagger binds.
     * Constructing a different class here would change the binding.
     */
    @Provides
    fun provideBillingObserver(
        iapBillingManager:IapBillingManager
    ) = FeatureAccessChecker(iapBillingManager)

    @Provides
    fun provideDeviceInfo(application: Application, spInteractor: SpInteractor): TeachStepManager = TeachStepManager(application, spInteractor)



    @Provides
    fun provideWeatherManager(
        restService: RestService, spInteractor: SpInteractor, application: Application
    ): WeatherManager = WeatherManager(restService,spInteractor,application)



    /**
     * The manager receives application.applicationContext rather than the Application itself.
     * Because ContactsManager is an input, this manager is built after UserDataManager and
     * ContactsManager.
     */
    @Provides
    fun provideOsCalendarManager(application: Application, analyticsManager: AnalyticsManager, spInteractor: SpInteractor, mediaPlayerManager: SoundPlayer, contactsManager: ContactsManager): OsCalendarManager = OsCalendarManager(application.applicationContext,analyticsManager,spInteractor,mediaPlayerManager, contactsManager)

    /**
     * CalendarEventManager receives this instance as calendarAccountsManager, and
     * CalendarSyncManager also takes it.
     */
    @Provides
    fun provideCalendarAccountsManager(
        veltazaDatabase: VeltazaDatabase,
        osCalendarManager: OsCalendarManager
    ): CalendarAccountSynchronizer = CalendarAccountSynchronizer(veltazaDatabase, osCalendarManager)

}
