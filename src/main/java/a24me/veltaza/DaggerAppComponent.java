/*
 * Wires the app's object graph as a tree of Hilt components. The singleton component holds one
 * lazily created instance of each manager, and the retained, activity, fragment, view, view-model
 * and service components are opened from it through builder objects. Each builder rejects a null
 * argument as soon as it is given and refuses to build until every required value is set. All
 * inject methods, view-model providers and worker providers read only SingletonCImpl's providers,
 * so the application, activities, fragments, services, receivers and workers share the same
 * manager objects. Creation runs builder().appModule(...).build(), then retainedComponentBuilder,
 * activityComponentBuilder and fragmentComponentBuilder, each child component receiving its
 * parents.
 */
package a24me.veltaza;

import a24me.veltaza.customComponents.EnterPinCustom;
import a24me.veltaza.customComponents.EnterPinCustomInjector;
import a24me.veltaza.customComponents.EnterPinCustom_MembersInjector;
import a24me.veltaza.fcm.FCMReceiver;
import a24me.veltaza.fcm.FCMReceiver_GeneratedInjector;
import a24me.veltaza.fcm.FCMReceiver_MembersInjector;
import a24me.veltaza.mvvm.view.activities.AddGroupActivity;
import a24me.veltaza.mvvm.view.activities.AddGroupActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.AuthActivity;
import a24me.veltaza.mvvm.view.activities.AuthActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.AuthActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.BaseActivity;
import a24me.veltaza.mvvm.view.activities.BaseActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.BaseActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.CalendarActivity;
import a24me.veltaza.mvvm.view.activities.CalendarActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.EventInfoActivity;
import a24me.veltaza.mvvm.view.activities.EventInfoActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.GroupDetailActivity;
import a24me.veltaza.mvvm.view.activities.GroupDetailActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.NotGrantedCalendar;
import a24me.veltaza.mvvm.view.activities.NotGrantedCalendar_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.NotGrantedCalendar_MembersInjector;
import a24me.veltaza.mvvm.view.activities.PasswordRecoveryActivity;
import a24me.veltaza.mvvm.view.activities.PasswordRecoveryActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity;
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity;
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.SelectionActivity;
import a24me.veltaza.mvvm.view.activities.SelectionActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.SplashActivity;
import a24me.veltaza.mvvm.view.activities.SplashActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.SplashActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.VeltazaBusinessTabsActivity;
import a24me.veltaza.mvvm.view.activities.VeltazaBusinessTabsActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.VeltazaBusinessTabsActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.WebViewActivity;
import a24me.veltaza.mvvm.view.activities.WebViewActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.WelcomeActivity;
import a24me.veltaza.mvvm.view.activities.WelcomeActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.WelcomeActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity;
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.AccountsFragment;
import a24me.veltaza.mvvm.view.fragments.AccountsFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.BlankFragment;
import a24me.veltaza.mvvm.view.fragments.BlankFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.CalendarItemsFragment;
import a24me.veltaza.mvvm.view.fragments.CalendarItemsFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.CalendarItemsFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.DefaultReminderFragment;
import a24me.veltaza.mvvm.view.fragments.DefaultReminderFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.ListDataFragment;
import a24me.veltaza.mvvm.view.fragments.ListDataFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.MonthViewFragment;
import a24me.veltaza.mvvm.view.fragments.MonthViewFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.NamePasswordDialogFragment;
import a24me.veltaza.mvvm.view.fragments.NamePasswordDialogFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.PictureDetailsFragment;
import a24me.veltaza.mvvm.view.fragments.PictureDetailsFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment;
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.SettingsFragment;
import a24me.veltaza.mvvm.view.fragments.SettingsFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.SettingsFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.SomedayFragment;
import a24me.veltaza.mvvm.view.fragments.SomedayFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.SomedayFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.WebViewFragment;
import a24me.veltaza.mvvm.view.fragments.WebViewFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.WeekListFragment;
import a24me.veltaza.mvvm.view.fragments.WeekListFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.WeekListFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.abstractFragments.BaseCalendarItemFramgment;
import a24me.veltaza.mvvm.view.fragments.abstractFragments.BaseCalendarItemFramgment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.abstractFragments.BaseCalendarItemFramgment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.abstractFragments.SearchTabFragment;
import a24me.veltaza.mvvm.view.fragments.abstractFragments.SearchTabFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.addGroup.GroupAddSubInfoFragment;
import a24me.veltaza.mvvm.view.fragments.addGroup.GroupAddSubInfoFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.addGroup.GroupAddSubInfoFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.addGroup.ShareByFragment;
import a24me.veltaza.mvvm.view.fragments.addGroup.ShareByFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.BusinessPersonalFragment;
import a24me.veltaza.mvvm.view.fragments.authFragments.BusinessPersonalFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.BusinessPersonalFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.ChooseTypeFragment;
import a24me.veltaza.mvvm.view.fragments.authFragments.ChooseTypeFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.ChooseTypeFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.PhoneCheckFragment;
import a24me.veltaza.mvvm.view.fragments.authFragments.PhoneCheckFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.PhoneCheckFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.authFragments.PinVerifyFragment;
import a24me.veltaza.mvvm.view.fragments.authFragments.PinVerifyFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment;
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.CustomRecurrenceDialog;
import a24me.veltaza.mvvm.view.fragments.dialogs.CustomRecurrenceDialog_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.CustomRecurrenceDialog_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoFragment;
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.RecurrenceTypeFragment;
import a24me.veltaza.mvvm.view.fragments.dialogs.RecurrenceTypeFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.RecurrenceTypeFragment_MembersInjector;
import a24me.veltaza.mvvm.view.fragments.dialogs.TimePickDialog;
import a24me.veltaza.mvvm.view.fragments.dialogs.TimePickDialog_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.NotesFragment;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.NotesFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.NotificationsFragment;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.NotificationsFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.TaskFragment;
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.TaskFragment_GeneratedInjector;
import a24me.veltaza.mvvm.view.fragments.search.GroupsTab;
import a24me.veltaza.mvvm.view.fragments.search.GroupsTab_GeneratedInjector;
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaEventsWidgetService;
import a24me.veltaza.mvvm.view.widgets.agenda.AgendaEventsWidgetService_GeneratedInjector;
import a24me.veltaza.mvvm.view.widgets.month.MonthEventsWidgetService;
import a24me.veltaza.mvvm.view.widgets.month.MonthEventsWidgetService_GeneratedInjector;
import a24me.veltaza.mvvm.view.widgets.month.MonthEventsWidgetService_MembersInjector;
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel;
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.CalendarAccountViewModel;
import a24me.veltaza.mvvm.viewmodel.CalendarAccountViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel;
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.EventInfoViewModel;
import a24me.veltaza.mvvm.viewmodel.EventInfoViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.EventViewModel;
import a24me.veltaza.mvvm.viewmodel.EventViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.GoogleTasksViewModel;
import a24me.veltaza.mvvm.viewmodel.GoogleTasksViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel;
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel;
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel;
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.PrintViewModel;
import a24me.veltaza.mvvm.viewmodel.PrintViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.PrintViewModel_MembersInjector;
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel;
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.SearchViewModel;
import a24me.veltaza.mvvm.viewmodel.SearchViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.SelectionViewModel;
import a24me.veltaza.mvvm.viewmodel.SelectionViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel;
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.SmartAlertsViewModel;
import a24me.veltaza.mvvm.viewmodel.SmartAlertsViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.TaskViewModel;
import a24me.veltaza.mvvm.viewmodel.TaskViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.TeachUserViewModel;
import a24me.veltaza.mvvm.viewmodel.TeachUserViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel;
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.VeltazaBusinessViewModel;
import a24me.veltaza.mvvm.viewmodel.VeltazaBusinessViewModel_Factory;
import a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel;
import a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel_Factory;
import a24me.veltaza.receivers.ApiStatusReceiver;
import a24me.veltaza.receivers.ApiStatusReceiverInjector;
import a24me.veltaza.receivers.BootReceiver;
import a24me.veltaza.receivers.BootReceiverInjector;
import a24me.veltaza.receivers.BootReceiver_MembersInjector;
import a24me.veltaza.receivers.CalendarReminderReceiver;
import a24me.veltaza.receivers.CalendarReminderReceiverInjector;
import a24me.veltaza.receivers.CalendarReminderReceiver_MembersInjector;
import a24me.veltaza.receivers.GeofenceBroadcastReceiver;
import a24me.veltaza.receivers.GeofenceBroadcastReceiverInjector;
import a24me.veltaza.receivers.GeofenceBroadcastReceiver_MembersInjector;
import a24me.veltaza.receivers.LocalEventSyncReceiver;
import a24me.veltaza.receivers.LocalEventSyncReceiverInjector;
import a24me.veltaza.receivers.LocalEventSyncReceiver_MembersInjector;
import a24me.veltaza.receivers.LocaleReceiver;
import a24me.veltaza.receivers.LocaleReceiverInjector;
import a24me.veltaza.receivers.LocaleReceiver_MembersInjector;
import a24me.veltaza.receivers.NotificationStatusReceiver;
import a24me.veltaza.receivers.NotificationStatusReceiverInjector;
import a24me.veltaza.receivers.NotificationStatusReceiver_MembersInjector;
import a24me.veltaza.receivers.ProcrastinationReceiver;
import a24me.veltaza.receivers.ProcrastinationReceiverInjector;
import a24me.veltaza.receivers.ProcrastinationReceiver_MembersInjector;
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver;
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiverInjector;
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver_MembersInjector;
import a24me.veltaza.receivers.SnoozeEventReceiver;
import a24me.veltaza.receivers.SnoozeEventReceiverInjector;
import a24me.veltaza.receivers.SnoozeEventReceiver_MembersInjector;
import a24me.veltaza.receivers.TimeUpdateReceiver;
import a24me.veltaza.receivers.TimeUpdateReceiverInjector;
import a24me.veltaza.receivers.VeltazaReminderReceiver;
import a24me.veltaza.receivers.VeltazaReminderReceiverInjector;
import a24me.veltaza.receivers.VeltazaReminderReceiver_MembersInjector;
import a24me.veltaza.receivers.WeatherReceiver;
import a24me.veltaza.receivers.WeatherReceiverInjector;
import a24me.veltaza.receivers.WeatherReceiver_MembersInjector;
import a24me.veltaza.retrofit.ApiService;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.services.ServiceInjector;
import a24me.veltaza.services.WatchDataService;
import a24me.veltaza.services.WatchDataService_MembersInjector;
import a24me.veltaza.utils.AppPreferences;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import app.di.AccountManagerFactory;
import app.di.AnalyticsManagerFactory;
import app.di.ApiHelperFactory;
import app.di.ApiRepositoryFactory;
import app.di.AppConfigFactory;
import app.di.AppSettingsFactory;
import app.di.BillingManagerFactory;
import app.di.CalendarManagerFactory;
import app.di.ContactManagerFactory;
import app.di.CookieJarFactory;
import app.di.DataManagerFactory;
import app.di.DatabaseFactory;
import app.di.EventManagerFactory;
import app.di.FileManagerFactory;
import app.di.GroupManagerFactory;
import app.di.GsonFactory2;
import app.di.LocationManagerFactory;
import app.di.NetworkStateFactory;
import app.di.NotificationManagerFactory;
import app.di.OkHttpClientFactory;
import app.di.PreferencesManagerFactory;
import app.di.ReminderManagerFactory;
import app.di.RepositoryFactory;
import app.di.RetrofitServiceFactory;
import app.di.SessionManagerFactory;
import app.di.SettingsRepositoryFactory;
import app.di.StorageManagerFactory;
import app.di.SyncManagerFactory;
import app.di.SyncServiceFactory;
import app.di.TimeProviderFactory;
import app.di.UserManagerFactory;
import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.ProcrastinationManager;
import app.veltaza.managers.RequestCodeResolver;
import app.veltaza.managers.SoundPlayer;
import app.veltaza.managers.TaskActionHandler;
import app.veltaza.managers.TeachStepManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import app.work.MapWorkerFactory;
import app.work.WorkerFactoryFactory;
import app.work.WorkerProvider;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * The app component in the shape Dagger generates for a Hilt application (written by hand: the build runs no
 * annotation processor). The singleton component builds the providers of AppModule and NetworkModule through the
 * factories in app.di; the activity, fragment, service and receiver components inject what the *_MembersInjector
 * classes set.
 */
public final class DaggerAppComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder. Two separate chains therefore produce two independent
   * SingletonCImpl graphs whose managers are not shared, so the app should build exactly one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is the only required input. It stays null until appModule is called, and build() checks
     * for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module that supplies the Application to applicationProvider. A null argument
     * fails here with NullPointerException rather than later, and a second call replaces the first
     * module.
     */
    public Builder appModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never called. Otherwise it constructs
     * SingletonCImpl, whose initialize only wires providers together and never calls get(), so no
     * manager object exists yet when this returns.
     */
    public VeltaZaReceiverBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Opened by SingletonCImpl.retainedComponentBuilder. The singleton component is carried down so
   * that the retained component and everything below it resolve from the same providers.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder is called; build() rejects that state.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The holder is required. A null holder throws NullPointerException here, and build() throws
     * IllegalStateException if this was never called.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Every build creates a new ActivityRetainedCImpl with its own lifecycle provider. The
     * lifecycle object is therefore per retained scope, while the managers remain app-wide.
     */
    @Override
    public GeneratedViewComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Opened by ActivityRetainedCImpl.activityComponentBuilder, which passes itself. The activity
   * component thus knows both the singleton and the retained component it belongs to.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity is required in the same way as the other builders' values: null fails now, and
     * absence fails at build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Returns a new ActivityCImpl per call. It stores only its two parents, so every value it
     * injects comes from the singleton providers.
     */
    @Override
    public GeneratedActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Opened by ActivityCImpl.fragmentComponentBuilder with all three ancestors. FragmentCImpl keeps
   * them so it can reach the activity's view-model factory and the singleton providers.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment() is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment fails here with NullPointerException, and build() fails if no fragment was
     * given.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Creates a new FragmentCImpl for each fragment. The fragment is passed in, but the component
     * keeps no reference to it.
     */
    @Override
    public VeltaZaFragmentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * This builder needs no parent because ViewWithFragmentCImpl declares no members. The view is
   * only checked for presence before the component is returned.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    private ViewWithFragmentCBuilder() {
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VeltaZaGeneratedBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Has the same shape as the view-with-fragment builder and is opened from
   * ActivityCImpl.viewComponentBuilder. The view must be set before build(), but ViewCImpl does
   * not store it.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    private ViewCBuilder() {
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VeltaZaServiceContract build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Hilt's view-model factory receives one of these from getHiltInternalFactoryFactory. For each
   * view model it makes, it sets the handle and lifecycle and calls build(), so one builder yields
   * many ViewModelCImpl objects.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandle() is called; build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Stays null until viewModelLifecycle() is called; build() checks it.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null handle fails here, and build() fails with IllegalStateException if the handle was
     * never set.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * The lifecycle is required too and goes through the same two checks as the handle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both values must be present, but the new component receives only the singleton. The view
     * models built through it therefore get singleton bindings and nothing tied to one view model.
     */
    @Override
    public VeltaZaMarkerBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * Opened from SingletonCImpl.serviceComponentBuilder. Services sit directly under the singleton,
   * with no retained or activity component between them.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until service() is called; build() checks it.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The service is required: null fails here, and absence fails at build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Returns a new ServiceCImpl that holds only the singleton; the service object is checked but
     * not stored.
     */
    @Override
    public VeltaZaServiceBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Declares no members of its own and holds no parents.
   */
  private static final class ViewWithFragmentCImpl extends VeltaZaGeneratedBase {
    private ViewWithFragmentCImpl() {
    }
  }

  /**
   * Declares no members of its own either; ViewCBuilder returns a new one on every build.
   */
  private static final class ViewCImpl extends VeltaZaServiceContract {
    private ViewCImpl() {
    }
  }

  /**
   * Each inject method copies shared singletons into one fragment's fields through that class's
   * MembersInjector. Methods with empty bodies leave the fragment as it was, and every value used
   * is read from singletonCImpl.
   */
  private static final class FragmentCImpl extends VeltaZaFragmentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity's method. A fragment therefore resolves view models through the
     * same key set and the same singleton bindings as its host activity, with a fresh view-model
     * builder on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a fresh builder on each call. It takes no parents because the component it builds
     * provides nothing.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public void inject(AccountsFragment instance) {
    }

    @Override
    public void inject(BlankFragment instance) {
    }

    @Override
    public void inject(CalendarItemsFragment instance) {
      // CalendarItemsFragment gets only its preferences field. appPreferencesProvider is
      // double-checked, so this is the same AppPreferences object that every other component
      // receives.
      CalendarItemsFragment_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void inject(DefaultReminderFragment instance) {
    }

    @Override
    public void inject(ListDataFragment instance) {
    }

    @Override
    public void inject(MonthViewFragment instance) {
    }

    @Override
    public void inject(NamePasswordDialogFragment instance) {
    }

    @Override
    public void inject(PictureDetailsFragment instance) {
    }

    @Override
    public void inject(SelectPersonFragment instance) {
    }

    @Override
    public void inject(SettingsFragment instance) {
      // SettingsFragment gets the same single preferences field, set through its own injector.
      SettingsFragment_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void inject(SomedayFragment instance) {
      SomedayFragment_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      // After the preferences field, SomedayFragment's tooltipManager field receives the shared
      // TeachStepManager.
      SomedayFragment_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
    }

    @Override
    public void inject(WebViewFragment instance) {
    }

    @Override
    public void inject(WeekListFragment instance) {
      // WeekListFragment, like CalendarItemsFragment, gets only the shared AppPreferences.
      WeekListFragment_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectBaseCalendarItemFragment(BaseCalendarItemFramgment instance) {
      // Sets only the base class's sp field. injectNotesFragment and injectTaskFragment make this
      // same call for their own fragments.
      BaseCalendarItemFramgment_MembersInjector.injectSp(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectSearchTabFragment(SearchTabFragment instance) {
    }

    @Override
    public void injectGroupAddSubInfoFragment(GroupAddSubInfoFragment instance) {
      // The proTierValidator field receives FeatureAccessChecker, which the singleton builds from
      // the billing manager alone.
      GroupAddSubInfoFragment_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
    }

    @Override
    public void injectShareByFragment(ShareByFragment instance) {
    }

    @Override
    public void injectBusinessPersonalFragment(BusinessPersonalFragment instance) {
      BusinessPersonalFragment_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      // BusinessPersonalFragment receives preferences first and then the shared AnalyticsManager,
      // both through its own injector.
      BusinessPersonalFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void injectChooseTypeFragment(ChooseTypeFragment instance) {
      // ChooseTypeFragment and PhoneCheckFragment each get only the shared AnalyticsManager.
      ChooseTypeFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void injectPhoneCheckFragment(PhoneCheckFragment instance) {
      PhoneCheckFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void injectPinVerifyFragment(PinVerifyFragment instance) {
    }

    @Override
    public void injectAgendaDialogFragment(AgendaDialogFragment instance) {
    }

    @Override
    public void injectCustomRecurrenceDialog(CustomRecurrenceDialog instance) {
      // CustomRecurrenceDialog reads only the shared preferences.
      CustomRecurrenceDialog_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectMeetSubInfoFragment(MeetSubInfoFragment instance) {
    }

    @Override
    public void injectRecurrenceTypeFragment(RecurrenceTypeFragment instance) {
      // RecurrenceTypeFragment's field receives OsCalendarManager. Its provider is wired to the
      // Application, analytics, preferences, sound-player and contacts providers.
      RecurrenceTypeFragment_MembersInjector.injectOsCalendarManager(instance, singletonCImpl.osCalendarManagerProvider.get());
    }

    @Override
    public void injectTimePickDialog(TimePickDialog instance) {
    }

    @Override
    public void injectNotesFragment(NotesFragment instance) {
      // NotesFragment gets only the inherited sp field, through the base class's injector rather
      // than one of its own.
      BaseCalendarItemFramgment_MembersInjector.injectSp(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment instance) {
    }

    @Override
    public void injectTaskFragment(TaskFragment instance) {
      // TaskFragment is handled the same way as NotesFragment: only the base sp field is set.
      BaseCalendarItemFramgment_MembersInjector.injectSp(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectGroupsTab(GroupsTab instance) {
    }
  }

  /**
   * Injects activities and the EnterPinCustom view. It also hands out the view-model factory and
   * the fragment and view builders for its activity, and every injected value comes from the
   * singleton.
   */
  private static final class ActivityCImpl extends GeneratedActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call, pairing the view-model key set with a
      // fresh ViewModelCBuilder. Hilt uses the keys to decide which view-model classes to create
      // through that builder and the map returned by getHiltViewModelMap.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    public Set<String> getViewModelKeys() {
      // These twenty names must match the keys of ViewModelCImpl.getHiltViewModelMap exactly, in
      // the fully qualified form that Class.getName returns, so a new view model needs its name
      // added in both places. A new unmodifiable set is built on every call.
      return Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("a24me.veltaza.mvvm.viewmodel.AddGroupViewModel", "a24me.veltaza.mvvm.viewmodel.CalendarAccountViewModel", "a24me.veltaza.mvvm.viewmodel.EventDetailViewModel", "a24me.veltaza.mvvm.viewmodel.EventInfoViewModel", "a24me.veltaza.mvvm.viewmodel.EventViewModel", "a24me.veltaza.mvvm.viewmodel.GoogleTasksViewModel", "a24me.veltaza.mvvm.viewmodel.GroupsViewModel", "a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel", "a24me.veltaza.mvvm.viewmodel.MainScreenViewModel", "a24me.veltaza.mvvm.viewmodel.PrintViewModel", "a24me.veltaza.mvvm.viewmodel.PurchaseViewModel", "a24me.veltaza.mvvm.viewmodel.SearchViewModel", "a24me.veltaza.mvvm.viewmodel.SelectionViewModel", "a24me.veltaza.mvvm.viewmodel.SettingsViewModel", "a24me.veltaza.mvvm.viewmodel.SmartAlertsViewModel", "a24me.veltaza.mvvm.viewmodel.TaskViewModel", "a24me.veltaza.mvvm.viewmodel.TeachUserViewModel", "a24me.veltaza.mvvm.viewmodel.UserDataViewModel", "a24me.veltaza.mvvm.viewmodel.VeltazaBusinessViewModel", "a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel")));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself so each fragment component can reach this activity's view-model factory as
      // well as the singleton.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components need no parents, so the builder is created empty.
      return new ViewCBuilder();
    }

    @Override
    public void inject(AddGroupActivity instance) {
      // AddGroupActivity receives only the nine BaseActivity fields, in this order.
      // proTierValidator gets FeatureAccessChecker, locationRemindersManager gets
      // GeofenceReminderManager, watchManager gets EventWearSyncManager, customBus gets the
      // EventBus and tooltipManager gets TeachStepManager, all of them shared singletons.
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void inject(AuthActivity instance) {
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      // After the nine base fields, AuthActivity adds one field of its own: the shared
      // RestService.
      AuthActivity_MembersInjector.injectRestService(instance, singletonCImpl.restServiceProvider.get());
    }

    @Override
    public void inject(BaseActivity instance) {
      // An activity injected as BaseActivity itself gets the same nine calls.
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void inject(CalendarActivity instance) {
      // CalendarActivity, like GroupDetailActivity below, receives the nine base fields and
      // nothing else.
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    /**
     * EventInfoActivity receives no fields from this component, and the same holds for
     * PasswordRecoveryActivity, PhotoDetailsActivity, SelectionActivity and WebViewActivity below.
     */
    @Override
    public void inject(EventInfoActivity instance) {
    }

    @Override
    public void inject(GroupDetailActivity instance) {
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void inject(VeltazaBusinessTabsActivity instance) {
      BaseActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      // After the nine base fields, the tierManager field receives RequestCodeResolver, which the
      // singleton builds with no dependencies.
      VeltazaBusinessTabsActivity_MembersInjector.injectTierManager(instance, singletonCImpl.requestCodeResolverProvider.get());
    }

    @Override
    public void inject(NotGrantedCalendar instance) {
      // NotGrantedCalendar is injected only through its own injector, which sets the shared
      // preferences.
      NotGrantedCalendar_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void inject(PasswordRecoveryActivity instance) {
    }

    @Override
    public void inject(PhotoDetailsActivity instance) {
    }

    @Override
    public void inject(RichEditTextActivity instance) {
      RichEditTextActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      RichEditTextActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      // RichEditTextActivity uses its own injector for three fields: preferences, ColorManager and
      // EventManager.
      RichEditTextActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerProvider.get());
    }

    @Override
    public void inject(SelectionActivity instance) {
    }

    @Override
    public void inject(SplashActivity instance) {
      // SplashActivity gets preferences and AnalyticsManager through its own injector rather than
      // the nine base calls.
      SplashActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void inject(WebViewActivity instance) {
    }

    @Override
    public void inject(WelcomeActivity instance) {
      // WelcomeActivity takes eight of the base fields through BaseActivity_MembersInjector. Its
      // preferences come last, through WelcomeActivity_MembersInjector, and are the same shared
      // AppPreferences the other activities receive.
      BaseActivity_MembersInjector.injectProTierValidator(instance, singletonCImpl.featureAccessCheckerProvider.get());
      BaseActivity_MembersInjector.injectLocationRemindersManager(instance, singletonCImpl.geofenceReminderManagerProvider.get());
      BaseActivity_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectIapBillingManager(instance, singletonCImpl.iapBillingManagerProvider.get());
      BaseActivity_MembersInjector.injectColorManager(instance, singletonCImpl.colorManagerProvider.get());
      BaseActivity_MembersInjector.injectCustomBus(instance, singletonCImpl.eventBusProvider.get());
      BaseActivity_MembersInjector.injectTooltipManager(instance, singletonCImpl.teachStepManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      WelcomeActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void inject(WebappPromoActivity instance) {
      // WebappPromoActivity sets analytics before preferences, both through its own injector.
      WebappPromoActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      WebappPromoActivity_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public void injectEnterPinCustom(EnterPinCustom instance) {
      // The EnterPinCustom view is injected from the activity component, and its utils field
      // receives the shared AppPreferences.
      EnterPinCustom_MembersInjector.injectUtils(instance, singletonCImpl.appPreferencesProvider.get());
    }
  }

  /**
   * ViewModelCBuilder.build() creates one of these per view model. Its providers are not
   * double-checked, so each get() makes a new view model, while every argument passed to that view
   * model is a shared singleton or the Application.
   */
  private static final class ViewModelCImpl extends VeltaZaMarkerBase {
    private final SingletonCImpl singletonCImpl;

    /**
     * Holds twenty providers, one for each key in getHiltViewModelMap, all assigned in initialize.
     */
    private Provider<AddGroupViewModel> addGroupViewModelProvider;
    private Provider<CalendarAccountViewModel> calendarAccountViewModelProvider;
    private Provider<EventDetailViewModel> eventDetailViewModelProvider;
    private Provider<EventInfoViewModel> eventInfoViewModelProvider;
    private Provider<EventViewModel> eventViewModelProvider;
    private Provider<GoogleTasksViewModel> googleTasksViewModelProvider;
    private Provider<GroupsViewModel> groupsViewModelProvider;
    private Provider<LoginStatusViewModel> loginStatusViewModelProvider;
    private Provider<MainScreenViewModel> mainScreenViewModelProvider;
    private Provider<PrintViewModel> printViewModelProvider;
    private Provider<PurchaseViewModel> purchaseViewModelProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<SelectionViewModel> selectionViewModelProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<SmartAlertsViewModel> smartAlertsViewModelProvider;
    private Provider<TaskViewModel> taskViewModelProvider;
    private Provider<TeachUserViewModel> teachUserViewModelProvider;
    private Provider<UserDataViewModel> userDataViewModelProvider;
    private Provider<VeltazaBusinessViewModel> veltazaBusinessViewModelProvider;
    private Provider<EventAttendeesViewModel> eventAttendeesViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // The map returned by getHiltViewModelMap reads these fields, so they are filled here in the
      // constructor, before the component is handed out.
      initialize();
    }

    private void initialize() {
      this.addGroupViewModelProvider = new Provider<AddGroupViewModel>() {
        @Override
        public AddGroupViewModel get() {
        // Each provider below passes its values positionally, in the parameter order of that view
        // model's newInstance. AddGroupViewModel takes the Application and the shared preferences.
        return AddGroupViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
      };
      this.calendarAccountViewModelProvider = new Provider<CalendarAccountViewModel>() {
        @Override
        public CalendarAccountViewModel get() {
        return CalendarAccountViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.osCalendarManagerProvider.get());
        }
      };
      this.eventDetailViewModelProvider = new Provider<EventDetailViewModel>() {
        @Override
        public EventDetailViewModel get() {
        // EventDetailViewModel takes eight values. On first use, any double-checked provider among
        // them whose object was not yet created builds it.
        return EventDetailViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.osCalendarManagerProvider.get(), singletonCImpl.veltazaDatabaseProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.contactsManagerProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.colorManagerProvider.get());
        }
      };
      this.eventInfoViewModelProvider = new Provider<EventInfoViewModel>() {
        @Override
        public EventInfoViewModel get() {
        return EventInfoViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.osCalendarManagerProvider.get(), singletonCImpl.eventManagerProvider.get());
        }
      };
      this.eventViewModelProvider = new Provider<EventViewModel>() {
        @Override
        public EventViewModel get() {
        // EventViewModel takes nineteen values: the Application plus eighteen double-checked
        // singletons. This get() creates any of them that nothing has asked for earlier.
        return EventViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.iapBillingManagerProvider.get(), singletonCImpl.soundPlayerProvider.get(), singletonCImpl.veltazaDatabaseProvider.get(), singletonCImpl.osCalendarManagerProvider.get(), singletonCImpl.contactsManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.restServiceProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.colorManagerProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.taskActionHandlerProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.procrastinationManagerProvider.get(), singletonCImpl.calendarSyncManagerProvider.get(), singletonCImpl.googleTasksManagerProvider.get(), singletonCImpl.eventWearSyncManagerProvider.get());
        }
      };
      this.googleTasksViewModelProvider = new Provider<GoogleTasksViewModel>() {
        @Override
        public GoogleTasksViewModel get() {
        return GoogleTasksViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.googleTasksManagerProvider.get());
        }
      };
      this.groupsViewModelProvider = new Provider<GroupsViewModel>() {
        @Override
        public GroupsViewModel get() {
        // GroupsViewModel takes thirteen values, including RequestCodeResolver and
        // TeachStepManager.
        return GroupsViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.contactsManagerProvider.get(), singletonCImpl.colorManagerProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.teachStepManagerProvider.get(), singletonCImpl.calendarSyncManagerProvider.get(), singletonCImpl.osCalendarManagerProvider.get(), singletonCImpl.requestCodeResolverProvider.get());
        }
      };
      this.loginStatusViewModelProvider = new Provider<LoginStatusViewModel>() {
        @Override
        public LoginStatusViewModel get() {
        // LoginStatusViewModel is the only view model here that is given LoginManager.
        return LoginStatusViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.loginManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.iapBillingManagerProvider.get());
        }
      };
      this.mainScreenViewModelProvider = new Provider<MainScreenViewModel>() {
        @Override
        public MainScreenViewModel get() {
        return MainScreenViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
      };
      this.printViewModelProvider = new Provider<PrintViewModel>() {
        @Override
        public PrintViewModel get() {
        // PrintViewModel is built with the Application only, and its preferences field is set
        // afterwards. That field is therefore not yet set by this provider while the constructor
        // runs.
        PrintViewModel instance = PrintViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get());
        PrintViewModel_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
        return instance;
        }
      };
      this.purchaseViewModelProvider = new Provider<PurchaseViewModel>() {
        @Override
        public PurchaseViewModel get() {
        return PurchaseViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.iapBillingManagerProvider.get());
        }
      };
      this.searchViewModelProvider = new Provider<SearchViewModel>() {
        @Override
        public SearchViewModel get() {
        return SearchViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.eventManagerProvider.get());
        }
      };
      this.selectionViewModelProvider = new Provider<SelectionViewModel>() {
        @Override
        public SelectionViewModel get() {
        return SelectionViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.contactsManagerProvider.get(), singletonCImpl.veltazaDatabaseProvider.get());
        }
      };
      this.settingsViewModelProvider = new Provider<SettingsViewModel>() {
        @Override
        public SettingsViewModel get() {
        // SettingsViewModel takes nineteen values and is the only view model here given
        // BadgeManager, EventBus or CalendarAccountSynchronizer.
        return SettingsViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.osCalendarManagerProvider.get(), singletonCImpl.veltazaDatabaseProvider.get(), singletonCImpl.restServiceProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.contactsManagerProvider.get(), singletonCImpl.weatherManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.eventBusProvider.get(), singletonCImpl.badgeManagerProvider.get(), singletonCImpl.soundPlayerProvider.get(), singletonCImpl.iapBillingManagerProvider.get(), singletonCImpl.calendarSyncManagerProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.googleTasksManagerProvider.get(), singletonCImpl.calendarAccountSynchronizerProvider.get());
        }
      };
      this.smartAlertsViewModelProvider = new Provider<SmartAlertsViewModel>() {
        @Override
        public SmartAlertsViewModel get() {
        // SmartAlertsViewModel uses WeatherManager, as do TaskViewModel and SettingsViewModel.
        return SmartAlertsViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.weatherManagerProvider.get());
        }
      };
      this.taskViewModelProvider = new Provider<TaskViewModel>() {
        @Override
        public TaskViewModel get() {
        return TaskViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.weatherManagerProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.googleTasksManagerProvider.get());
        }
      };
      this.teachUserViewModelProvider = new Provider<TeachUserViewModel>() {
        @Override
        public TeachUserViewModel get() {
        return TeachUserViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.teachStepManagerProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
      };
      this.userDataViewModelProvider = new Provider<UserDataViewModel>() {
        @Override
        public UserDataViewModel get() {
        // UserDataViewModel takes eleven values, among them RestService, GoogleTasksManager and
        // ColorManager.
        return UserDataViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.veltazaDatabaseProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.restServiceProvider.get(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.groupManagerProvider.get(), singletonCImpl.iapBillingManagerProvider.get(), singletonCImpl.googleTasksManagerProvider.get(), singletonCImpl.colorManagerProvider.get());
        }
      };
      this.veltazaBusinessViewModelProvider = new Provider<VeltazaBusinessViewModel>() {
        @Override
        public VeltazaBusinessViewModel get() {
        return VeltazaBusinessViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.iapBillingManagerProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
      };
      this.eventAttendeesViewModelProvider = new Provider<EventAttendeesViewModel>() {
        @Override
        public EventAttendeesViewModel get() {
        // EventAttendeesViewModel lives in the eventDetail subpackage, and both its map key and
        // its key-set entry carry that package.
        return EventAttendeesViewModel_Factory.newInstance(singletonCImpl.applicationProvider.get(), singletonCImpl.osCalendarManagerProvider.get());
        }
      };
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are the fully qualified names that Hilt looks up. The raw casts widen each typed
      // provider to Provider<ViewModel> so all twenty fit in one map, and 20 is the size
      // MapBuilder is told to expect.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20)
          .put("a24me.veltaza.mvvm.viewmodel.AddGroupViewModel", (Provider) addGroupViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.CalendarAccountViewModel", (Provider) calendarAccountViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.EventDetailViewModel", (Provider) eventDetailViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.EventInfoViewModel", (Provider) eventInfoViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.EventViewModel", (Provider) eventViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.GoogleTasksViewModel", (Provider) googleTasksViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.GroupsViewModel", (Provider) groupsViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel", (Provider) loginStatusViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.MainScreenViewModel", (Provider) mainScreenViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.PrintViewModel", (Provider) printViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.PurchaseViewModel", (Provider) purchaseViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.SearchViewModel", (Provider) searchViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.SelectionViewModel", (Provider) selectionViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.SettingsViewModel", (Provider) settingsViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.SmartAlertsViewModel", (Provider) smartAlertsViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.TaskViewModel", (Provider) taskViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.TeachUserViewModel", (Provider) teachUserViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.UserDataViewModel", (Provider) userDataViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.VeltazaBusinessViewModel", (Provider) veltazaBusinessViewModelProvider)
          .put("a24me.veltaza.mvvm.viewmodel.eventDetail.EventAttendeesViewModel", (Provider) eventAttendeesViewModelProvider)
          .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here is built through assisted injection, so this map is empty.
      return Collections.<String, Object>emptyMap();
    }
  }

  /**
   * Stores the singleton and one lazily made ActivityRetainedLifecycle. The saved-state holder it
   * is built with is not stored.
   */
  private static final class ActivityRetainedCImpl extends GeneratedViewComponentBase {
    private final SingletonCImpl singletonCImpl;

    /**
     * Each retained component has its own provider, so each retained scope gets its own lifecycle
     * object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // The provider is wrapped in DoubleCheck. The first getActivityRetainedLifecycle call
      // creates the lifecycle, and every later call on this component returns that same object,
      // even when two threads ask at once.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself so activity components carry a link to this retained component.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Injects FCMReceiver and the widget and watch services. Its only state is the singleton
   * reference.
   */
  private static final class ServiceCImpl extends VeltaZaServiceBase {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(FCMReceiver instance) {
      // FCMReceiver is injected here, from the service component. Its apiService field receives
      // RestService, and its notificationManager field receives UserDataManager.
      FCMReceiver_MembersInjector.injectDatabase(instance, singletonCImpl.veltazaDatabaseProvider.get());
      FCMReceiver_MembersInjector.injectApiService(instance, singletonCImpl.restServiceProvider.get());
      FCMReceiver_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      FCMReceiver_MembersInjector.injectNotificationManager(instance, singletonCImpl.userDataManagerProvider.get());
    }

    /**
     * AgendaEventsWidgetService receives no fields.
     */
    @Override
    public void injectAgendaEventsWidgetService(AgendaEventsWidgetService instance) {
    }

    @Override
    public void injectMonthEventsWidgetService(MonthEventsWidgetService instance) {
      // After preferences, the widgetManager field receives WidgetUpdater.
      MonthEventsWidgetService_MembersInjector.injectSpInteractor(instance, singletonCImpl.appPreferencesProvider.get());
      MonthEventsWidgetService_MembersInjector.injectWidgetManager(instance, singletonCImpl.widgetUpdaterProvider.get());
    }

    @Override
    public void injectWatchDataService(WatchDataService instance) {
      // WatchDataService gets five shared singletons: EventManager, the preferences as settings,
      // the database, EventWearSyncManager as watchManager, and OsCalendarManager.
      WatchDataService_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerProvider.get());
      WatchDataService_MembersInjector.injectSettings(instance, singletonCImpl.appPreferencesProvider.get());
      WatchDataService_MembersInjector.injectVeltazaDatabase(instance, singletonCImpl.veltazaDatabaseProvider.get());
      WatchDataService_MembersInjector.injectWatchManager(instance, singletonCImpl.eventWearSyncManagerProvider.get());
      WatchDataService_MembersInjector.injectOsCalendarManager(instance, singletonCImpl.osCalendarManagerProvider.get());
    }
  }

  /**
   * Root of the graph and the object that Builder.build returns. Each provider field is assigned
   * once in initialize and then read by every child component through its singletonCImpl
   * reference. This component also injects the application and the broadcast receivers.
   */
  private static final class SingletonCImpl extends VeltaZaReceiverBase {
  /**
   * This is the one provider not wrapped in DoubleCheck; it returns the Application held by the
   * module.
   */
  private Provider<Application> applicationProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ClearableCookieJar> clearableCookieJarProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<RestService> restServiceProvider;
  private Provider<VeltazaDatabase> veltazaDatabaseProvider;
  private Provider<BadgeManager> badgeManagerProvider;
  private Provider<UserDataManager> userDataManagerProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<IapBillingManager> iapBillingManagerProvider;
  private Provider<SoundPlayer> soundPlayerProvider;
  private Provider<ContactsManager> contactsManagerProvider;
  private Provider<OsCalendarManager> osCalendarManagerProvider;
  private Provider<GroupManager> groupManagerProvider;
  private Provider<WidgetUpdater> widgetUpdaterProvider;
  private Provider<ColorManager> colorManagerProvider;
  private Provider<CalendarAccountSynchronizer> calendarAccountSynchronizerProvider;
  private Provider<EventManager> eventManagerProvider;
  private Provider<CalendarSyncManager> calendarSyncManagerProvider;
  private Provider<GeofenceReminderManager> geofenceReminderManagerProvider;
  private Provider<ProcrastinationManager> procrastinationManagerProvider;
  private Provider<EventWearSyncManager> eventWearSyncManagerProvider;
  private Provider<WeatherManager> weatherManagerProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<GoogleTasksManager> googleTasksManagerProvider;
  private Provider<TaskActionHandler> taskActionHandlerProvider;
  private Provider<FeatureAccessChecker> featureAccessCheckerProvider;
  private Provider<TeachStepManager> teachStepManagerProvider;
  private Provider<RequestCodeResolver> requestCodeResolverProvider;
  /**
   * Assigned last in initialize, after every provider that its worker lambdas read.
   */
  private Provider<MapWorkerFactory> mapWorkerFactoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      initialize(applicationContextModuleParam);
    }

    /**
     * Factories receive the Provider objects themselves, so each field must be assigned before any
     * line that passes it. Moving a line above one of its dependencies would hand null to that
     * factory's create.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // This is the Application source for the providers below.
      this.applicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      // Wrapped in DoubleCheck, like every provider after it: the first get() creates
      // AppPreferences and every later get() returns that same object.
      this.appPreferencesProvider = DoubleCheck.provider(AppSettingsFactory.create(applicationProvider));
      // EventBus and Gson have no dependencies, so they only need to come before their first
      // users.
      this.eventBusProvider = DoubleCheck.provider(AppConfigFactory.create());
      this.gsonProvider = DoubleCheck.provider(GsonFactory2.create());
      this.clearableCookieJarProvider = DoubleCheck.provider(CookieJarFactory.create(applicationProvider));
      // The HTTP client needs preferences, the cookie jar and the Application, all assigned above.
      // The same ClearableCookieJar also goes to loginManagerProvider, so the HTTP client and
      // LoginManager work with one jar.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appPreferencesProvider, clearableCookieJarProvider, applicationProvider));
      // ApiService is built from the HTTP client, Gson and preferences, and RestService on the
      // next line wraps it together with preferences and the Application.
      this.apiServiceProvider = DoubleCheck.provider(RetrofitServiceFactory.create(okHttpClientProvider, gsonProvider, appPreferencesProvider));
      this.restServiceProvider = DoubleCheck.provider(ApiHelperFactory.create(apiServiceProvider, appPreferencesProvider, applicationProvider));
      // The database, like BadgeManager on the next line, depends only on the Application.
      this.veltazaDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(applicationProvider));
      this.badgeManagerProvider = DoubleCheck.provider(PreferencesManagerFactory.create(applicationProvider));
      // UserDataManager comes from GroupManagerFactory and needs the database, preferences,
      // RestService and BadgeManager, so those four assignments must stay above it.
      this.userDataManagerProvider = DoubleCheck.provider(GroupManagerFactory.create(applicationProvider, veltazaDatabaseProvider, appPreferencesProvider, restServiceProvider, badgeManagerProvider));
      this.analyticsManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(applicationProvider, appPreferencesProvider));
      // IapBillingManager needs UserDataManager and AnalyticsManager. In turn, the group, event,
      // geofence, Google Tasks and feature-access providers further down require it.
      this.iapBillingManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(applicationProvider, userDataManagerProvider, analyticsManagerProvider));
      // SoundPlayer is built by AnalyticsManagerFactory from the Application and preferences.
      this.soundPlayerProvider = DoubleCheck.provider(AnalyticsManagerFactory.create(applicationProvider, appPreferencesProvider));
      this.contactsManagerProvider = DoubleCheck.provider(SyncManagerFactory.create(applicationProvider, appPreferencesProvider, veltazaDatabaseProvider, restServiceProvider, userDataManagerProvider));
      // OsCalendarManager needs analytics, preferences, SoundPlayer and ContactsManager, so
      // contacts must be assigned on the line before.
      this.osCalendarManagerProvider = DoubleCheck.provider(ContactManagerFactory.create(applicationProvider, analyticsManagerProvider, appPreferencesProvider, soundPlayerProvider, contactsManagerProvider));
      // GroupManager is wired to OsCalendarManager and IapBillingManager, as well as to the REST,
      // preferences, database and Application providers.
      this.groupManagerProvider = DoubleCheck.provider(ApiRepositoryFactory.create(restServiceProvider, appPreferencesProvider, veltazaDatabaseProvider, applicationProvider, osCalendarManagerProvider, iapBillingManagerProvider));
      this.widgetUpdaterProvider = DoubleCheck.provider(UserManagerFactory.create(applicationProvider));
      // ColorManager depends on GroupManager, so it must follow it.
      this.colorManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(groupManagerProvider, applicationProvider));
      this.calendarAccountSynchronizerProvider = DoubleCheck.provider(DataManagerFactory.create(veltazaDatabaseProvider, osCalendarManagerProvider));
      // EventManager has the widest wiring, ten providers, and must come after ColorManager and
      // CalendarAccountSynchronizer. The calendar-sync, geofence, procrastination, wear-sync,
      // login and Google Tasks providers below all take it.
      this.eventManagerProvider = DoubleCheck.provider(RepositoryFactory.create(applicationProvider, veltazaDatabaseProvider, appPreferencesProvider, restServiceProvider, groupManagerProvider, widgetUpdaterProvider, soundPlayerProvider, iapBillingManagerProvider, colorManagerProvider, calendarAccountSynchronizerProvider));
      this.calendarSyncManagerProvider = DoubleCheck.provider(EventManagerFactory.create(eventManagerProvider, osCalendarManagerProvider, calendarAccountSynchronizerProvider));
      this.geofenceReminderManagerProvider = DoubleCheck.provider(CalendarManagerFactory.create(applicationProvider, eventManagerProvider, iapBillingManagerProvider));
      this.procrastinationManagerProvider = DoubleCheck.provider(LocationManagerFactory.create(applicationProvider, appPreferencesProvider, eventManagerProvider));
      // EventWearSyncManager draws on six providers, including contacts and groups.
      this.eventWearSyncManagerProvider = DoubleCheck.provider(ReminderManagerFactory.create(applicationProvider, appPreferencesProvider, eventManagerProvider, userDataManagerProvider, groupManagerProvider, contactsManagerProvider));
      this.weatherManagerProvider = DoubleCheck.provider(NetworkStateFactory.create(restServiceProvider, appPreferencesProvider, applicationProvider));
      // LoginManager is wired to ten providers, including WeatherManager and
      // GeofenceReminderManager, so it must stay below both.
      this.loginManagerProvider = DoubleCheck.provider(SyncServiceFactory.create(applicationProvider, restServiceProvider, appPreferencesProvider, eventManagerProvider, veltazaDatabaseProvider, userDataManagerProvider, widgetUpdaterProvider, weatherManagerProvider, clearableCookieJarProvider, geofenceReminderManagerProvider));
      this.googleTasksManagerProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(userDataManagerProvider, eventManagerProvider, iapBillingManagerProvider));
      this.taskActionHandlerProvider = DoubleCheck.provider(StorageManagerFactory.create(applicationProvider, userDataManagerProvider));
      // FeatureAccessChecker depends on the billing manager only.
      this.featureAccessCheckerProvider = DoubleCheck.provider(BillingManagerFactory.create(iapBillingManagerProvider));
      this.teachStepManagerProvider = DoubleCheck.provider(FileManagerFactory.create(applicationProvider, appPreferencesProvider));
      // RequestCodeResolver takes no dependencies.
      this.requestCodeResolverProvider = DoubleCheck.provider(TimeProviderFactory.create());
      // workerProviders() runs once, here, so the set of workers is fixed at start-up.
      // InstanceFactory hands that same map to WorkerFactoryFactory, and the lambdas in it read
      // the singleton providers only when a worker is made.
      this.mapWorkerFactoryProvider = DoubleCheck.provider(WorkerFactoryFactory.create(InstanceFactory.create(workerProviders())));
    }

    /** The workers whose fields the app fills, by class name (the others are made by WorkManager's default factory). */
    private Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerProviders() {
      // Keyed by Class.getName, so moving or renaming a worker class keeps its entry matching. A
      // worker left out of this map gets no fields set here.
      Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workers = new java.util.HashMap<>();
      // The outer lambda is the Provider and returns the inner WorkerProvider. Given a context and
      // parameters, the inner lambda builds a new worker each time and then assigns its public
      // fields, so those fields are not yet set by this code while the worker's constructor runs.
      workers.put(app.veltaza.managers.SynchronizationManager.class.getName(), () -> (context, params) -> {
        app.veltaza.managers.SynchronizationManager worker = new app.veltaza.managers.SynchronizationManager(context, params);
        // SynchronizationManager gets seven shared singletons, from the database to
        // UserDataManager.
        worker.database = veltazaDatabaseProvider.get();
        worker.restService = restServiceProvider.get();
        worker.googleTasksManager = googleTasksManagerProvider.get();
        worker.groupsManager = groupManagerProvider.get();
        worker.analyticsManager = analyticsManagerProvider.get();
        worker.iapBillingManager = iapBillingManagerProvider.get();
        worker.userDataManager = userDataManagerProvider.get();
        return worker;
      });
      // RescheduleVeltazaRemindersWorker needs only the database, UserDataManager and
      // GroupManager.
      workers.put(a24me.veltaza.workers.RescheduleVeltazaRemindersWorker.class.getName(), () -> (context, params) -> {
        a24me.veltaza.workers.RescheduleVeltazaRemindersWorker worker = new a24me.veltaza.workers.RescheduleVeltazaRemindersWorker(context, params);
        worker.veltazaDatabase = veltazaDatabaseProvider.get();
        worker.userDataManager = userDataManagerProvider.get();
        worker.groupsManager = groupManagerProvider.get();
        return worker;
      });
      // MidnightWorker's calendarManager field receives EventManager, and its widgetManager field
      // receives WidgetUpdater.
      workers.put(a24me.veltaza.workers.MidnightWorker.class.getName(), () -> (context, params) -> {
        a24me.veltaza.workers.MidnightWorker worker = new a24me.veltaza.workers.MidnightWorker(context, params);
        worker.widgetManager = widgetUpdaterProvider.get();
        worker.procrastinationManager = procrastinationManagerProvider.get();
        worker.badgeManager = badgeManagerProvider.get();
        worker.userDataManager = userDataManagerProvider.get();
        worker.calendarManager = eventManagerProvider.get();
        return worker;
      });
      // CalendarEventsWorker's localCalendarSyncManager field receives CalendarSyncManager.
      workers.put(a24me.veltaza.workers.CalendarEventsWorker.class.getName(), () -> (context, params) -> {
        a24me.veltaza.workers.CalendarEventsWorker worker = new a24me.veltaza.workers.CalendarEventsWorker(context, params);
        worker.widgetManager = widgetUpdaterProvider.get();
        worker.localCalendarSyncManager = calendarSyncManagerProvider.get();
        worker.spInteractor = appPreferencesProvider.get();
        worker.osCalendarManager = osCalendarManagerProvider.get();
        return worker;
      });
      return workers;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set: no binding contributes a value for this flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call opens a new retained component under this singleton.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call opens a new service builder; services skip the retained and activity levels.
      return new ServiceCBuilder(this);
    }

    @Override
    public EventManager eventManager() {
      // This accessor and the ones below each return the shared instance, creating it on the first
      // call through the double-checked provider.
      return eventManagerProvider.get();
    }

    @Override
    public AppPreferences spInteractor() {
      return appPreferencesProvider.get();
    }

    @Override
    public GroupManager groupsManager() {
      return groupManagerProvider.get();
    }

    @Override
    public LoginManager loginManager() {
      return loginManagerProvider.get();
    }

    @Override
    public WeatherManager weatherManager() {
      return weatherManagerProvider.get();
    }

    @Override
    public WidgetUpdater widgetUpdater() {
      return widgetUpdaterProvider.get();
    }

    @Override
    public OsCalendarManager osCalendarManager() {
      return osCalendarManagerProvider.get();
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return analyticsManagerProvider.get();
    }

    @Override
    public IapBillingManager iapBillingManager() {
      return iapBillingManagerProvider.get();
    }

    /**
     * Sets twenty application fields. Each get() creates its manager if nothing asked for it
     * before, so after this call all twenty exist. The calendarAccountsManagerField field receives
     * CalendarAccountSynchronizer, while calendarAccountsManager receives EventManager.
     */
    @Override
    public void injectApp(VeltaZaApp instance) {
      VeltaZaApp_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      VeltaZaApp_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
      VeltaZaApp_MembersInjector.injectCalendarAccountsManagerField(instance, calendarAccountSynchronizerProvider.get());
      VeltaZaApp_MembersInjector.injectContactsManager(instance, contactsManagerProvider.get());
      VeltaZaApp_MembersInjector.injectCalendarAccountsManager(instance, eventManagerProvider.get());
      VeltaZaApp_MembersInjector.injectGoogleTasksManager(instance, googleTasksManagerProvider.get());
      VeltaZaApp_MembersInjector.injectVeltazaDatabase(instance, veltazaDatabaseProvider.get());
      VeltaZaApp_MembersInjector.injectGroupsManager(instance, groupManagerProvider.get());
      VeltaZaApp_MembersInjector.injectIapBillingManager(instance, iapBillingManagerProvider.get());
      VeltaZaApp_MembersInjector.injectUnusedManager(instance, calendarSyncManagerProvider.get());
      VeltaZaApp_MembersInjector.injectLocationRemindersManager(instance, geofenceReminderManagerProvider.get());
      VeltaZaApp_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      VeltaZaApp_MembersInjector.injectOsCalendarManager(instance, osCalendarManagerProvider.get());
      VeltaZaApp_MembersInjector.injectProcrastinationManager(instance, procrastinationManagerProvider.get());
      VeltaZaApp_MembersInjector.injectRetrofitService(instance, restServiceProvider.get());
      VeltaZaApp_MembersInjector.injectSpInteractor(instance, appPreferencesProvider.get());
      VeltaZaApp_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
      VeltaZaApp_MembersInjector.injectWeatherManager(instance, weatherManagerProvider.get());
      VeltaZaApp_MembersInjector.injectWidgetManager(instance, widgetUpdaterProvider.get());
      // The workerFactory field receives the MapWorkerFactory that holds the workerProviders map.
      VeltaZaApp_MembersInjector.injectWorkerFactory(instance, mapWorkerFactoryProvider.get());
    }

    /**
     * Broadcast receivers are injected by the singleton component, so they share managers with
     * screens and services. ApiStatusReceiver, like TimeUpdateReceiver below, gets no fields.
     */
    @Override
    public void inject(ApiStatusReceiver instance) {
    }

    @Override
    public void inject(BootReceiver instance) {
      // BootReceiver's fields receive, in order: EventManager as reminderManager, the database,
      // GeofenceReminderManager as locationManager, OsCalendarManager, AppPreferences as
      // dateUtils, and UserDataManager as settingsManager.
      BootReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      BootReceiver_MembersInjector.injectDatabase(instance, veltazaDatabaseProvider.get());
      BootReceiver_MembersInjector.injectLocationManager(instance, geofenceReminderManagerProvider.get());
      BootReceiver_MembersInjector.injectOsCalendarManager(instance, osCalendarManagerProvider.get());
      BootReceiver_MembersInjector.injectDateUtils(instance, appPreferencesProvider.get());
      BootReceiver_MembersInjector.injectSettingsManager(instance, userDataManagerProvider.get());
    }

    @Override
    public void inject(CalendarReminderReceiver instance) {
      // CalendarReminderReceiver gets three of BootReceiver's values: EventManager,
      // OsCalendarManager, and AppPreferences as dateUtils.
      CalendarReminderReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      CalendarReminderReceiver_MembersInjector.injectOsCalendarManager(instance, osCalendarManagerProvider.get());
      CalendarReminderReceiver_MembersInjector.injectDateUtils(instance, appPreferencesProvider.get());
    }

    @Override
    public void inject(GeofenceBroadcastReceiver instance) {
      // GeofenceBroadcastReceiver gets EventManager and GeofenceReminderManager.
      GeofenceBroadcastReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      GeofenceBroadcastReceiver_MembersInjector.injectLocationManager(instance, geofenceReminderManagerProvider.get());
    }

    @Override
    public void inject(VeltazaReminderReceiver instance) {
      VeltazaReminderReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      VeltazaReminderReceiver_MembersInjector.injectDatabase(instance, veltazaDatabaseProvider.get());
      // VeltazaReminderReceiver's notificationHelper field receives GroupManager.
      VeltazaReminderReceiver_MembersInjector.injectNotificationHelper(instance, groupManagerProvider.get());
      VeltazaReminderReceiver_MembersInjector.injectSettingsManager(instance, userDataManagerProvider.get());
    }

    @Override
    public void inject(LocalEventSyncReceiver instance) {
      // LocalEventSyncReceiver's preferenceManager field receives WidgetUpdater, as does
      // LocaleReceiver's below.
      LocalEventSyncReceiver_MembersInjector.injectPreferenceManager(instance, widgetUpdaterProvider.get());
    }

    @Override
    public void inject(LocaleReceiver instance) {
      LocaleReceiver_MembersInjector.injectPreferenceManager(instance, widgetUpdaterProvider.get());
    }

    @Override
    public void inject(NotificationStatusReceiver instance) {
      // NotificationStatusReceiver's notificationManager field receives BadgeManager. Its other
      // five fields get the same values as BootReceiver, leaving out the location manager.
      NotificationStatusReceiver_MembersInjector.injectNotificationManager(instance, badgeManagerProvider.get());
      NotificationStatusReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      NotificationStatusReceiver_MembersInjector.injectDatabase(instance, veltazaDatabaseProvider.get());
      NotificationStatusReceiver_MembersInjector.injectOsCalendarManager(instance, osCalendarManagerProvider.get());
      NotificationStatusReceiver_MembersInjector.injectDateUtils(instance, appPreferencesProvider.get());
      NotificationStatusReceiver_MembersInjector.injectSettingsManager(instance, userDataManagerProvider.get());
    }

    @Override
    public void inject(ProcrastinationReceiver instance) {
      // ProcrastinationReceiver gets EventManager, and AppPreferences as dateUtils.
      ProcrastinationReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      ProcrastinationReceiver_MembersInjector.injectDateUtils(instance, appPreferencesProvider.get());
    }

    @Override
    public void inject(ScheduleVeltazaReminderReceiver instance) {
      // ScheduleVeltazaReminderReceiver gets EventManager, the database, OsCalendarManager and
      // UserDataManager.
      ScheduleVeltazaReminderReceiver_MembersInjector.injectReminderManager(instance, eventManagerProvider.get());
      ScheduleVeltazaReminderReceiver_MembersInjector.injectDatabase(instance, veltazaDatabaseProvider.get());
      ScheduleVeltazaReminderReceiver_MembersInjector.injectOsCalendarManager(instance, osCalendarManagerProvider.get());
      ScheduleVeltazaReminderReceiver_MembersInjector.injectSettingsManager(instance, userDataManagerProvider.get());
    }

    @Override
    public void inject(SnoozeEventReceiver instance) {
      // SnoozeEventReceiver needs only the database.
      SnoozeEventReceiver_MembersInjector.injectDatabase(instance, veltazaDatabaseProvider.get());
    }

    @Override
    public void inject(TimeUpdateReceiver instance) {
    }

    @Override
    public void inject(WeatherReceiver instance) {
      // WeatherReceiver gets AppPreferences as dateUtils and the shared WeatherManager.
      WeatherReceiver_MembersInjector.injectDateUtils(instance, appPreferencesProvider.get());
      WeatherReceiver_MembersInjector.injectWeatherManager(instance, weatherManagerProvider.get());
    }
  }
}
