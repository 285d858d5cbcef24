package app.di;

import a24me.veltaza.utils.AppPreferences;
import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * How the widgets and the adapters, which Hilt does not inject, reach the app's singletons
 * ({@code EntryPointAccessors.fromApplication(context, AppEntryPoint.class)}). The default methods are the other
 * names the callers use for the same singletons.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    EventManager eventManager();

    AppPreferences spInteractor();

    GroupManager groupsManager();

    LoginManager loginManager();

    WeatherManager weatherManager();

    WidgetUpdater widgetUpdater();

    OsCalendarManager osCalendarManager();

    AnalyticsManager analyticsManager();

    IapBillingManager iapBillingManager();

    default EventManager getEventManager() {
        return eventManager();
    }

    default AppPreferences getSpInteractor() {
        return spInteractor();
    }

    default AppPreferences appPreferences() {
        return spInteractor();
    }

    default GroupManager getGroupsManager() {
        return groupsManager();
    }

    default LoginManager getLoginManager() {
        return loginManager();
    }

    default WeatherManager getWeatherManager() {
        return weatherManager();
    }
}
