package a24me.veltaza.utils;

import a24me.veltaza.mvvm.model.CalendarAccount;
import a24me.veltaza.mvvm.model.TimeSlot;
import a24me.veltaza.mvvm.model.veltazaModels.TeachStep;
import a24me.veltaza.mvvm.view.activities.CalendarActivity;
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The app's settings accessors (get/set/is), stored in SharedPreferences. Base of {@link AppPreferences}
 * (also known to callers as SpInteractor / SPInteractor); written in Java so that Kotlin callers can use
 * both the call form (getX()/isX()) and the property form (x / isX).
 */
public class AppPreferencesBase {
  /**
   * The file holding all these settings; changing the name starts every user from the defaults.
   */
  public static final String PREFS_NAME = "veltaza_prefs";

  protected final Context context;
  protected final SharedPreferences prefs;
  private final Gson gson = new Gson();

  /**
   * getSharedPreferences returns one shared instance per file name within a process, so several
   * AppPreferencesBase objects see each other's writes.
   */
  public AppPreferencesBase(Context context) {
    this.context = context;
    this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public String getAbGroup() { return prefs.getString("abGroup", "A"); }
  /**
   * Every setter uses apply(): the new value is visible at once to all readers of this file, and
   * the disk write happens later in the background.
   */
  public void setAbGroup(String value) { prefs.edit().putString("abGroup", value).apply(); }
  /** The signed-in user's email: the user name the log-in keeps (setUser). */
  public String getAccountEmail() { return prefs.getString("user", ""); }
  /**
   * Writes the "user" key, which setUser also writes; this getter reads it as "" when unset, while
   * getUser gives null.
   */
  public void setAccountEmail(String value) { prefs.edit().putString("user", value).apply(); }
  public String getAccountId() { return prefs.getString("accountId", null); }
  public void setAccountId(String value) { prefs.edit().putString("accountId", value).apply(); }
  public int getActionButtonBottom() { return prefs.getInt("actionButtonBottom", 0); }
  public void setActionButtonBottom(int value) { prefs.edit().putInt("actionButtonBottom", value).apply(); }
  public float getActionButtonOffset() { return prefs.getFloat("actionButtonOffset", 0f); }
  public void setActionButtonOffset(float value) { prefs.edit().putFloat("actionButtonOffset", value).apply(); }
  /**
   * Shares the "enabledSmartAlerts" key with getEnabledSmartAlerts and setEnabledSmartAlerts; the
   * two names are one setting.
   */
  public boolean isAgendaEnabled() { return getEnabledSmartAlerts(); }
  public void setAgendaEnabled(boolean value) { setEnabledSmartAlerts(value); }
  /**
   * Reads and writes the "weather" key, the same storage as getWeather and setWeather, so changing
   * either setting changes the other.
   */
  public boolean isAlarmsEnabled() { return getWeather(); }
  public void setAlarmsEnabled(boolean value) { setWeather(value); }
  public boolean isAlreadyExist() { return prefs.getBoolean("alreadyExist", false); }
  public void setAlreadyExist(boolean value) { prefs.edit().putBoolean("alreadyExist", value).apply(); }
  public String getAlternateUserId() { return prefs.getString("alternateUserId", isGuestMode() ? getGuestUserId() : null); } // a guest's documents are kept under the guest id
  public void setAlternateUserId(String value) { prefs.edit().putString("alternateUserId", value).apply(); }
  public int getAppNotifType() { return prefs.getInt("appNotifType", 0); }
  public void setAppNotifType(int value) { prefs.edit().putInt("appNotifType", value).apply(); }
  public int getAppUse() { return prefs.getInt("appUse", 0); }
  public void setAppUse(int value) { prefs.edit().putInt("appUse", value).apply(); }
  /**
   * Defaults to true, as do syncEnabled, notificationEnabled and a few other switches; most flags
   * here default to false.
   */
  public boolean isAutoSync() { return prefs.getBoolean("autoSync", true); }
  public void setAutoSync(boolean value) { prefs.edit().putBoolean("autoSync", value).apply(); }
  public String getBaseUrl() { return prefs.getString("baseUrl", null); }
  public void setBaseUrl(String value) { prefs.edit().putString("baseUrl", value).apply(); }
  public boolean isBoolPref() { return prefs.getBoolean("boolPref", false); }
  public void setBoolPref(boolean value) { prefs.edit().putBoolean("boolPref", value).apply(); }
  public float getBottomBarColorY() { return prefs.getFloat("bottomBarColorY", 0f); }
  public void setBottomBarColorY(float value) { prefs.edit().putFloat("bottomBarColorY", value).apply(); }
  public int getBottomInset() { return prefs.getInt("bottomInset", 0); }
  public void setBottomInset(int value) { prefs.edit().putInt("bottomInset", value).apply(); }
  public boolean isBuyProShown() { return prefs.getBoolean("buyProShown", false); }
  public void setBuyProShown(boolean value) { prefs.edit().putBoolean("buyProShown", value).apply(); }
  public boolean isCalAcc() { return prefs.getBoolean("calAcc", false); }
  public void setCalAcc(boolean value) { prefs.edit().putBoolean("calAcc", value).apply(); }
  public String getCheckMobiToken() { return prefs.getString("checkMobiToken", null); }
  public void setCheckMobiToken(String value) { prefs.edit().putString("checkMobiToken", value).apply(); }
  public String getCurrentModeLogged() { return prefs.getString("currentModeLogged", null); }
  public void setCurrentModeLogged(String value) { prefs.edit().putString("currentModeLogged", value).apply(); }
  public boolean isDarkTheme() { return prefs.getBoolean("darkTheme", false); }
  public void setDarkTheme(boolean value) { prefs.edit().putBoolean("darkTheme", value).apply(); }
  /**
   * "debugToast" and "debugToasts" below are two separate keys; setting one leaves the other
   * unchanged.
   */
  public boolean getDebugToast() { return prefs.getBoolean("debugToast", false); }
  public void setDebugToast(boolean value) { prefs.edit().putBoolean("debugToast", value).apply(); }
  public boolean isDebugToasts() { return prefs.getBoolean("debugToasts", false); }
  public void setDebugToasts(boolean value) { prefs.edit().putBoolean("debugToasts", value).apply(); }
  /**
   * Defaults to -1 when never set, unlike the 0 of the other long values.
   */
  public long getDefEmail() { return prefs.getLong("defEmail", -1L); }
  public void setDefEmail(long value) { prefs.edit().putLong("defEmail", value).apply(); }
  public int getDefNoteReminder() { return getDefRemNote(); }
  public void setDefNoteReminder(int value) { setDefRemNote(value); }
  /**
   * Event reminders default to 15 minutes; tasks and notes default to 0.
   */
  public int getDefRem() { return prefs.getInt("defRem", 15); }
  public void setDefRem(int value) { prefs.edit().putInt("defRem", value).apply(); }
  public int getDefRemNote() { return prefs.getInt("defRemNote", 0); }
  public void setDefRemNote(int value) { prefs.edit().putInt("defRemNote", value).apply(); }
  public int getDefRemTask() { return prefs.getInt("defRemTask", 0); }
  public void setDefRemTask(int value) { prefs.edit().putInt("defRemTask", value).apply(); }
  public String getDefSharedEmail() { return prefs.getString("defSharedEmail", null); }
  public void setDefSharedEmail(String value) { prefs.edit().putString("defSharedEmail", value).apply(); }
  public int getDefTaskReminder() { return getDefRemTask(); }
  public void setDefTaskReminder(int value) { setDefRemTask(value); }
  public int getDefaultAllDay() { return prefs.getInt("defaultAllDay", 0); }
  public void setDefaultAllDay(int value) { prefs.edit().putInt("defaultAllDay", value).apply(); }
  public String getDefaultCalendarAccount() { return prefs.getString("defaultCalendarAccount", null); }
  public void setDefaultCalendarAccount(String value) { prefs.edit().putString("defaultCalendarAccount", value).apply(); }
  public int getDefaultView() { return prefs.getInt("defaultView", 0); }
  public void setDefaultView(int value) { prefs.edit().putInt("defaultView", value).apply(); }
  public int getDefaultdd() { return prefs.getInt("defaultdd", 0); }
  public void setDefaultdd(int value) { prefs.edit().putInt("defaultdd", value).apply(); }
  public int getDegreeFormat() { return prefs.getInt("degreeFormat", 0); }
  public void setDegreeFormat(int value) { prefs.edit().putInt("degreeFormat", value).apply(); }
  public boolean isDidUserTap() { return prefs.getBoolean("didUserTap", false); }
  public void setDidUserTap(boolean value) { prefs.edit().putBoolean("didUserTap", value).apply(); }
  public int getDisplayMode() { return prefs.getInt("displayMode", 0); }
  public void setDisplayMode(int value) { prefs.edit().putInt("displayMode", value).apply(); }
  public boolean getEnabledSmartAlerts() { return prefs.getBoolean("enabledSmartAlerts", false); }
  public void setEnabledSmartAlerts(boolean value) { prefs.edit().putBoolean("enabledSmartAlerts", value).apply(); }
  /**
   * A java.util.Calendar day number: the default 1 is Calendar.SUNDAY, and 2 would be MONDAY.
   */
  public int getFDay() { return prefs.getInt("fDay", 1); }
  public void setFDay(int value) { prefs.edit().putInt("fDay", value).apply(); }
  public boolean isFade() { return prefs.getBoolean("fade", false); }
  public void setFade(boolean value) { prefs.edit().putBoolean("fade", value).apply(); }
  public String getFbToken() { return prefs.getString("fbToken", null); }
  public void setFbToken(String value) { prefs.edit().putString("fbToken", value).apply(); }
  public boolean isFeatureEnabled() { return prefs.getBoolean("featureEnabled", false); }
  public void setFeatureEnabled(boolean value) { prefs.edit().putBoolean("featureEnabled", value).apply(); }
  /**
   * getFirstPro and isFirstPro read the same "firstPro" key, so callers may use either form.
   */
  public boolean getFirstPro() { return prefs.getBoolean("firstPro", false); }
  public boolean isFirstPro() { return prefs.getBoolean("firstPro", false); }
  public void setFirstPro(boolean value) { prefs.edit().putBoolean("firstPro", value).apply(); }
  public int getFlowState() { return prefs.getInt("flowState", 0); }
  public void setFlowState(int value) { prefs.edit().putInt("flowState", value).apply(); }
  public String getForecast() { return prefs.getString("forecast", null); }
  public void setForecast(String value) { prefs.edit().putString("forecast", value).apply(); }
  public String getGoogleAccForTask() { return prefs.getString("googleAccForTask", null); }
  public void setGoogleAccForTask(String value) { prefs.edit().putString("googleAccForTask", value).apply(); }
  public boolean isGoogleTasksIntegrated() { return prefs.getBoolean("googleTasksIntegrated", false); }
  public void setGoogleTasksIntegrated(boolean value) { prefs.edit().putBoolean("googleTasksIntegrated", value).apply(); }
  public String getGoogleTypeAccForTask() { return prefs.getString("googleTypeAccForTask", null); }
  public void setGoogleTypeAccForTask(String value) { prefs.edit().putString("googleTypeAccForTask", value).apply(); }
  /** The hide-completed setting, under the name the settings switch reads it by (SettingsViewModel.isNeedGroupSomeday). */
  public boolean isGroupSomeday() { return isHideCompleted(); }
  public void setGroupSomeday(boolean value) { setHideCompleted(value); }
  public boolean isGuestMode() { return prefs.getBoolean("guestMode", false); }
  public void setGuestMode(boolean value) { prefs.edit().putBoolean("guestMode", value).apply(); }
  public boolean isGuestModeSelected() { return prefs.getBoolean("guestModeSelected", false); }
  public void setGuestModeSelected(boolean value) { prefs.edit().putBoolean("guestModeSelected", value).apply(); }
  public String getGuestUserId() { return prefs.getString("guestUserId", null); }
  public void setGuestUserId(String value) { prefs.edit().putString("guestUserId", value).apply(); }
  public boolean isInBackground() { return prefs.getBoolean("inBackground", false); }
  public void setInBackground(boolean value) { prefs.edit().putBoolean("inBackground", value).apply(); }
  public long getLastCalSync() { return prefs.getLong("lastCalSync", 0L); }
  public void setLastCalSync(long value) { prefs.edit().putLong("lastCalSync", value).apply(); }
  public long getLastCheckTime() { return prefs.getLong("lastCheckTime", 0L); }
  public void setLastCheckTime(long value) { prefs.edit().putLong("lastCheckTime", value).apply(); }
  public long getLastGcp() { return prefs.getLong("lastGcp", 0L); }
  public void setLastGcp(long value) { prefs.edit().putLong("lastGcp", value).apply(); }
  public long getLastProcrastination() { return prefs.getLong("lastProcrastination", 0L); }
  public void setLastProcrastination(long value) { prefs.edit().putLong("lastProcrastination", value).apply(); }
  public long getLastServerReschedule() { return prefs.getLong("lastServerReschedule", 0L); }
  public void setLastServerReschedule(long value) { prefs.edit().putLong("lastServerReschedule", value).apply(); }
  public boolean isLocNever() { return prefs.getBoolean("locNever", false); }
  public void setLocNever(boolean value) { prefs.edit().putBoolean("locNever", value).apply(); }
  public boolean isLoggedIn() { return isUserSignedIn(); } // the flag login sets (LoginStatusViewModel), as LoginManager.isLoggedIn reads it
  public void setLoggedIn(boolean value) { setUserSignedIn(value); }
  /**
   * Its own key, not the one isGroupSomeday reads; isGroupSomeday maps to hideCompleted.
   */
  public boolean isNeedGroupSomeday() { return prefs.getBoolean("needGroupSomeday", false); }
  public void setNeedGroupSomeday(boolean value) { prefs.edit().putBoolean("needGroupSomeday", value).apply(); }
  public boolean isNeedPasswordLock() { return prefs.getBoolean("needPasswordLock", false); }
  public void setNeedPasswordLock(boolean value) { prefs.edit().putBoolean("needPasswordLock", value).apply(); }
  public boolean isNeedShowTasks() { return prefs.getBoolean("needShowTasks", true); }
  public void setNeedShowTasks(boolean value) { prefs.edit().putBoolean("needShowTasks", value).apply(); }
  public int getNotesShow() { return prefs.getInt("notesShow", 0); }
  public void setNotesShow(int value) { prefs.edit().putInt("notesShow", value).apply(); }
  public long getNotifPermissionCloseDate() { return prefs.getLong("notifPermissionCloseDate", 0L); }
  public void setNotifPermissionCloseDate(long value) { prefs.edit().putLong("notifPermissionCloseDate", value).apply(); }
  public boolean isNotificationEnabled() { return prefs.getBoolean("notificationEnabled", true); }
  public void setNotificationEnabled(boolean value) { prefs.edit().putBoolean("notificationEnabled", value).apply(); }
  public boolean isOptionChecked() { return prefs.getBoolean("optionChecked", false); }
  public void setOptionChecked(boolean value) { prefs.edit().putBoolean("optionChecked", value).apply(); }
  public boolean isOptionEnabled() { return prefs.getBoolean("optionEnabled", false); }
  public void setOptionEnabled(boolean value) { prefs.edit().putBoolean("optionEnabled", value).apply(); }
  public boolean isPrintMode() { return prefs.getBoolean("printMode", false); }
  public void setPrintMode(boolean value) { prefs.edit().putBoolean("printMode", value).apply(); }
  public boolean getProcrastinationAlerts() { return prefs.getBoolean("procrastinationAlerts", false); }
  public void setProcrastinationAlerts(boolean value) { prefs.edit().putBoolean("procrastinationAlerts", value).apply(); }
  public String getProfPic() { return prefs.getString("profPic", null); }
  public void setProfPic(String value) { prefs.edit().putString("profPic", value).apply(); }
  public long getPromoEnd() { return prefs.getLong("promoEnd", 0L); }
  public void setPromoEnd(long value) { prefs.edit().putLong("promoEnd", value).apply(); }
  public String getPromoMode() { return prefs.getString("promoMode", ""); }
  public void setPromoMode(String value) { prefs.edit().putString("promoMode", value).apply(); }
  public String getPromoName() { return prefs.getString("promoName", ""); }
  public void setPromoName(String value) { prefs.edit().putString("promoName", value).apply(); }
  public boolean isPromptEnabled() { return prefs.getBoolean("promptEnabled", true); }
  public void setPromptEnabled(boolean value) { prefs.edit().putBoolean("promptEnabled", value).apply(); }
  public boolean isPromptShown() { return prefs.getBoolean("promptShown", false); }
  public void setPromptShown(boolean value) { prefs.edit().putBoolean("promptShown", value).apply(); }
  public long getPromptTime() { return prefs.getLong("promptTime", 0L); }
  public void setPromptTime(long value) { prefs.edit().putLong("promptTime", value).apply(); }
  public String getPurchaseDurationUser() { return prefs.getString("purchaseDurationUser", null); }
  public void setPurchaseDurationUser(String value) { prefs.edit().putString("purchaseDurationUser", value).apply(); }
  public int getReminderSound() { return prefs.getInt("reminderSound", 0); }
  public void setReminderSound(int value) { prefs.edit().putInt("reminderSound", value).apply(); }
  public String getReminderSoundName() { return prefs.getString("reminderSoundName", null); }
  public void setReminderSoundName(String value) { prefs.edit().putString("reminderSoundName", value).apply(); }
  public int getResendAttempts() { return prefs.getInt("resendAttempts", 0); }
  public void setResendAttempts(int value) { prefs.edit().putInt("resendAttempts", value).apply(); }
  public long getResendDate() { return prefs.getLong("resendDate", 0L); }
  public void setResendDate(long value) { prefs.edit().putLong("resendDate", value).apply(); }
  public int getSavedSelection() { return prefs.getInt("savedSelection", 0); }
  public void setSavedSelection(int value) { prefs.edit().putInt("savedSelection", value).apply(); }
  public int getScaleFactor() { return prefs.getInt("scaleFactor", 0); }
  public void setScaleFactor(int value) { prefs.edit().putInt("scaleFactor", value).apply(); }
  public String getSelectedCalendars() { return prefs.getString("selectedCalendars", null); }
  public void setSelectedCalendars(String value) { prefs.edit().putString("selectedCalendars", value).apply(); }
  public String getSelectedGroupId() { return prefs.getString("selectedGroupId", null); }
  public void setSelectedGroupId(String value) { prefs.edit().putString("selectedGroupId", value).apply(); }
  public int getSelectedPhoneAuth() { return prefs.getInt("selectedPhoneAuth", 0); }
  public void setSelectedPhoneAuth(int value) { prefs.edit().putInt("selectedPhoneAuth", value).apply(); }
  public int getSeriesTaskComplete() { return prefs.getInt("seriesTaskComplete", 0); }
  public void setSeriesTaskComplete(int value) { prefs.edit().putInt("seriesTaskComplete", value).apply(); }
  public boolean isShouldTeachUser() { return prefs.getBoolean("shouldTeachUser", true); }
  public void setShouldTeachUser(boolean value) { prefs.edit().putBoolean("shouldTeachUser", value).apply(); }
  /**
   * Defaults to 20, so tomorrow's agenda time is 20:00 until changed; today's (todaysSmartHour)
   * defaults to 8, i.e. 08:00.
   */
  public int getSmartHourTomorrow() { return prefs.getInt("smartHourTomorrow", 20); }
  public void setSmartHourTomorrow(int value) { prefs.edit().putInt("smartHourTomorrow", value).apply(); }
  public int getSmartMinuteTomorrow() { return prefs.getInt("smartMinuteTomorrow", 0); }
  public void setSmartMinuteTomorrow(int value) { prefs.edit().putInt("smartMinuteTomorrow", value).apply(); }
  public String getSomedayRank() { return prefs.getString("somedayRank", null); }
  public void setSomedayRank(String value) { prefs.edit().putString("somedayRank", value).apply(); }
  public boolean isSoundEffects() { return prefs.getBoolean("soundEffects", true); }
  public void setSoundEffects(boolean value) { prefs.edit().putBoolean("soundEffects", value).apply(); }
  public boolean isSyncEnabled() { return prefs.getBoolean("syncEnabled", true); }
  public void setSyncEnabled(boolean value) { prefs.edit().putBoolean("syncEnabled", value).apply(); }
  public String getTasksAccount() { return prefs.getString("tasksAccount", null); }
  public void setTasksAccount(String value) { prefs.edit().putString("tasksAccount", value).apply(); }
  public int getTasksShow() { return prefs.getInt("tasksShow", 0); }
  public void setTasksShow(int value) { prefs.edit().putInt("tasksShow", value).apply(); }
  /**
   * The agenda-time names map onto the todaysSmartHour, todaysMinute, smartHourTomorrow and
   * smartMinuteTomorrow keys; both name sets are one setting.
   */
  public int getTodayAgendaHour() { return getTodaysSmartHour(); }
  public void setTodayAgendaHour(int value) { setTodaysSmartHour(value); }
  public int getTodayAgendaMinute() { return getTodaysMinute(); }
  public void setTodayAgendaMinute(int value) { setTodaysMinute(value); }
  public int getTomorrowAgendaHour() { return getSmartHourTomorrow(); }
  public void setTomorrowAgendaHour(int value) { setSmartHourTomorrow(value); }
  public int getTomorrowAgendaMinute() { return getSmartMinuteTomorrow(); }
  public void setTomorrowAgendaMinute(int value) { setSmartMinuteTomorrow(value); }
  public int getTodaysMinute() { return prefs.getInt("todaysMinute", 0); }
  public void setTodaysMinute(int value) { prefs.edit().putInt("todaysMinute", value).apply(); }
  public int getTodaysSmartHour() { return prefs.getInt("todaysSmartHour", 8); }
  public void setTodaysSmartHour(int value) { prefs.edit().putInt("todaysSmartHour", value).apply(); }
  /**
   * Same "user" key as getAccountEmail, but null when unset; callers that need a non-null string
   * use getAccountEmail.
   */
  public String getUser() { return prefs.getString("user", null); }
  public void setUser(String value) { prefs.edit().putString("user", value).apply(); }
  public String getUserEmail() { return prefs.getString("userEmail", ""); } // a guest has none: read as empty, as UserDataViewModel.getUserEmail gives a String
  public void setUserEmail(String value) { prefs.edit().putString("userEmail", value).apply(); }
  /**
   * Defaults to "" rather than null, so a null check does not detect a missing user id; test for
   * empty instead.
   */
  public String getUserId() { return prefs.getString("userId", ""); }
  public void setUserId(String value) { prefs.edit().putString("userId", value).apply(); }
  public String getUserPhone() { return prefs.getString("userPhone", null); }
  public void setUserPhone(String value) { prefs.edit().putString("userPhone", value).apply(); }
  public boolean isUserSignedIn() { return prefs.getBoolean("userSignedIn", false); }
  public void setUserSignedIn(boolean value) { prefs.edit().putBoolean("userSignedIn", value).apply(); }
  public String getUserToken() { return prefs.getString("userToken", null); }
  public void setUserToken(String value) { prefs.edit().putString("userToken", value).apply(); }
  public String getVisibleGroup() { return prefs.getString("visibleGroup", null); }
  public void setVisibleGroup(String value) { prefs.edit().putString("visibleGroup", value).apply(); }
  public boolean getWeather() { return prefs.getBoolean("weather", false); }
  public void setWeather(boolean value) { prefs.edit().putBoolean("weather", value).apply(); }
  public boolean isWeekNumbers() { return prefs.getBoolean("weekNumbers", false); }
  public void setWeekNumbers(boolean value) { prefs.edit().putBoolean("weekNumbers", value).apply(); }
  public int getWidgetH() { return prefs.getInt("widgetH", 0); }
  public void setWidgetH(int value) { prefs.edit().putInt("widgetH", value).apply(); }
  public int getWidgetW() { return prefs.getInt("widgetW", 0); }
  public void setWidgetW(int value) { prefs.edit().putInt("widgetW", value).apply(); }

  // First day of the week (java.util.Calendar day), one value under several names.
  public int getWeekStart() { return getFDay(); }
  public int getFirstDayOfWeek() { return getFDay(); }
  public int firstDayOfWeek() { return getFDay(); }
  public int getFirstDayOfTheWeek() { return getFDay(); }
  /**
   * All four getters above read fDay, so this setter also changes getFDay and getWeekStart.
   */
  public void setFirstDayOfTheWeek(int value) { setFDay(value); }

  public void setWidgetHeight(int value) { setWidgetH(value); }
  public void setWidgetWidth(int value) { setWidgetW(value); }

  /**
   * Writes the "resendDate" key, the value getResendDate reads.
   */
  public void setResendDateTime(long value) { setResendDate(value); }
  public long getResendSeconds() { return prefs.getLong("resendSeconds", 0L); }
  public void setResendSeconds(long value) { prefs.edit().putLong("resendSeconds", value).apply(); }

  /**
   * This overload writes the String under "selectedPhoneAuthOption", a key apart from the int
   * under "selectedPhoneAuth", so getSelectedPhoneAuth never sees the value stored here.
   */
  public void setSelectedPhoneAuth(String value) { prefs.edit().putString("selectedPhoneAuthOption", value).apply(); }

  /**
   * True for a guest who has a guest id even when "alternateUserId" was never written, because
   * getAlternateUserId falls back to getGuestUserId in guest mode.
   */
  public boolean hasAlternateUser() { return getAlternateUserId() != null; }
  /**
   * An inset of 0, the default when none was stored, counts as none.
   */
  public boolean hasBottomInset() { return getBottomInset() > 0; }
  public boolean hasSeenIntro() { return prefs.getBoolean("hasSeenIntro", false); }
  public void setSeenIntro(boolean value) { prefs.edit().putBoolean("hasSeenIntro", value).apply(); }
  public boolean getHasTopNotch() { return prefs.getBoolean("hasTopNotch", false); }
  public void setHasTopNotch(boolean value) { prefs.edit().putBoolean("hasTopNotch", value).apply(); }
  /**
   * Returns the degreeFormat int under another name; it has no setter of its own, so change it
   * with setDegreeFormat.
   */
  public int getUseImperialSystem() { return getDegreeFormat(); }

  public String getDeviceId() { return getDeviceUuid(); }
  /**
   * Made once and kept: the first read stores a random UUID and later reads return it. After
   * resetPreferences clears it, the next read makes a new id.
   */
  public String getDeviceUuid() {
    String id = prefs.getString("deviceUuid", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      // apply() updates the in-memory values at once, so a second call in the same process gets
      // this id even before the disk write ends.
      prefs.edit().putString("deviceUuid", id).apply();
    }
    return id;
  }

  /**
   * The enum is stored by name, so renaming a PHONE_TYPE constant makes valueOf throw
   * IllegalArgumentException for a value already saved under the old name.
   */
  public PHONE_TYPE getPhoneType() {
    String name = prefs.getString("phoneType", null);
    return name == null ? null : PHONE_TYPE.valueOf(name);
  }
  public void setPhoneType(PHONE_TYPE value) {
    // A null value removes the key, so getPhoneType reads null afterwards.
    prefs.edit().putString("phoneType", value == null ? null : value.name()).apply();
  }

  // Default reminder minutes for an item of the given Event24Me type.
  public int getDefaultRemindTime(String type) {
    // Types are compared exactly and case-sensitively; null or any other type gets the event
    // default from getDefRem.
    if ("Task".equals(type)) return getDefRemTask();
    if ("Note".equals(type)) return getDefRemNote();
    return getDefRem();
  }

  // Calendar view mode codes (-1 agenda, 8 week list, 30 month, else visible days of the week view).
  public int getWeekViewMode(CalendarActivity.CALENDAR_MODE mode) {
    // One entry per mode, keyed by the enum name; renaming a CALENDAR_MODE constant sends its
    // saved value back to the default 7, a seven-day week view. A null mode throws
    // NullPointerException.
    return prefs.getInt("viewMode_" + mode.name(), 7);
  }
  /**
   * Any of the codes above may be stored here, including -1, 8 and 30, not only a number of days.
   */
  public void setVisibleDays(int days, CalendarActivity.CALENDAR_MODE mode) {
    prefs.edit().putInt("viewMode_" + mode.name(), days).apply();
  }

  public Set<String> getNumberOfNotifs() {
    // The set from getStringSet must not be modified, so a copy is returned; callers may change it
    // and store it back with setNumberOfNotifs.
    return new HashSet<>(prefs.getStringSet("numberOfNotifs", Collections.<String>emptySet()));
  }
  public void setNumberOfNotifs(Set<String> value) { prefs.edit().putStringSet("numberOfNotifs", value).apply(); }

  public List<TeachStep> getTeachSteps() {
    String json = prefs.getString("teachSteps", null);
    // JSON that does not match a TeachStep list makes Gson throw; the text "null" parses to null
    // and falls through to an empty list.
    List<TeachStep> steps = json == null ? null : gson.<List<TeachStep>>fromJson(json, new AppPreferences.TeachStepListTypeToken().getType());
    // Never null: unset or "null" gives an empty list the caller can modify.
    return steps == null ? new ArrayList<TeachStep>() : steps;
  }
  /**
   * Takes JSON as is; it must be an array of TeachStep objects for getTeachSteps to parse it.
   */
  public void setTeachSteps(String json) { prefs.edit().putString("teachSteps", json).apply(); }

  public List<TimeSlot> getTimeSlots() {
    String json = prefs.getString("timeSlots", null);
    // Unlike getTeachSteps, gives null when nothing was saved.
    return json == null ? null : gson.<List<TimeSlot>>fromJson(json, new AppPreferences.TimeSlotListTypeToken().getType());
  }
  public void setTimeSlots(String json) { prefs.edit().putString("timeSlots", json).apply(); }

  private HashMap<String, Boolean> calendarReminderStates() {
    String json = prefs.getString("calendarReminderState", null);
    HashMap<String, Boolean> map = json == null ? null
        : gson.<HashMap<String, Boolean>>fromJson(json, new AppPreferences.BooleanMapTypeToken().getType());
    return map == null ? new HashMap<String, Boolean>() : map;
  }
  public boolean getCalendarAccountState(CalendarAccount account) {
    // Keyed by the account's hashCode as a string, so accounts with equal hash codes share one
    // entry, and a change to CalendarAccount.hashCode leaves stored states unreachable.
    Boolean state = calendarReminderStates().get(String.valueOf(account.hashCode()));
    // An account with no stored state counts as on.
    return state == null || state;
  }
  public void setCalendarAccountState(CalendarAccount account) {
    HashMap<String, Boolean> map = calendarReminderStates();
    // The state comes from the account's own visible flag. The whole map is read, updated and
    // written back, so other accounts' entries are kept.
    map.put(String.valueOf(account.hashCode()), account.getVisible());
    prefs.edit().putString("calendarReminderState", gson.toJson(map, new AppPreferences.BooleanMapTypeTokenCopy().getType())).apply();
  }

  public String getNote(String noteId) {
    String json = prefs.getString("noteCache", null);
    HashMap<String, String> map = json == null ? null
        : gson.<HashMap<String, String>>fromJson(json, new AppPreferences.StringMapTypeToken().getType());
    // Parses the whole "noteCache" map on every call; null when the map or the note id is absent.
    // Nothing in this class writes that map.
    return map == null ? null : map.get(noteId);
  }

  /**
   * Wall-clock milliseconds, so changing the device clock shifts this value.
   */
  public void updateLastProcrastination() { setLastProcrastination(System.currentTimeMillis()); }

  // The same settings under the other names callers use.
  public boolean isDarkMode() { return isDarkTheme(); }
  public boolean isShowWeekNumber() { return isWeekNumbers(); }
  public boolean getShowWeekNumbers() { return isWeekNumbers(); }
  public boolean isSignedIn() { return isUserSignedIn(); }
  /**
   * Gives the task account stored under googleAccForTask, not the signed-in email.
   */
  public String getAccountName() { return getGoogleAccForTask(); }
  public String getAccountType() { return getGoogleTypeAccForTask(); }
  public String getActiveGroupId() { return getSelectedGroupId(); }

  public String getActiveSku() { return prefs.getString("activeSku", null); }
  public void setActiveSku(String value) { prefs.edit().putString("activeSku", value).apply(); }
  public String getPersonalGroupId() { return prefs.getString("personalGroupId", null); }
  public void setPersonalGroupId(String value) { prefs.edit().putString("personalGroupId", value).apply(); }
  public String getSomedayStart() { return prefs.getString("somedayStart", null); }
  public void setSomedayStart(String value) { prefs.edit().putString("somedayStart", value).apply(); }
  public String getSomedayEnd() { return prefs.getString("somedayEnd", null); }
  public void setSomedayEnd(String value) { prefs.edit().putString("somedayEnd", value).apply(); }
  public boolean getHasBottomNotch() { return prefs.getBoolean("hasBottomNotch", false); }
  public void setHasBottomNotch(boolean value) { prefs.edit().putBoolean("hasBottomNotch", value).apply(); }

  /**
   * Defaults to -1 when no local group id was stored.
   */
  public long getSelectedGroupLocalId() { return prefs.getLong("selectedGroupLocalId", -1L); }
  public void setSelectedGroupLocalId(long value) { prefs.edit().putLong("selectedGroupLocalId", value).apply(); }
  public String getPurchaseSku() { return prefs.getString("purchaseSku", null); }
  public void setPurchaseSku(String value) { prefs.edit().putString("purchaseSku", value).apply(); }
  public String getPurchaseToken() { return prefs.getString("purchaseToken", null); }
  public void setPurchaseToken(String value) { prefs.edit().putString("purchaseToken", value).apply(); }
  public String getUserName() { return prefs.getString("userName", null); }
  public void setUserName(String value) { prefs.edit().putString("userName", value).apply(); }
  public ArrayList<String> getEventStringList() {
    String json = prefs.getString("eventStringList", null);
    String[] items = json == null ? null : gson.fromJson(json, String[].class);
    // Never null: unset or "null" gives an empty list.
    ArrayList<String> list = new ArrayList<>();
    if (items != null) Collections.addAll(list, items);
    return list;
  }
  public void setEventStringList(ArrayList<String> value) {
    // A null list is written as the JSON text "null", which getEventStringList reads back as an
    // empty list.
    prefs.edit().putString("eventStringList", gson.toJson(value)).apply();
  }

  public long getCalendarSnackTime() { return prefs.getLong("calendarSnackTime", 0L); }
  public void setCalendarSnackTime(long value) { prefs.edit().putLong("calendarSnackTime", value).apply(); }
  public long getNotificationSnackTime() { return prefs.getLong("notificationSnackTime", 0L); }
  public void setNotificationSnackTime(long value) { prefs.edit().putLong("notificationSnackTime", value).apply(); }
  public boolean isCalendarDialogShown() { return prefs.getBoolean("calendarDialogShown", false); }
  public void setCalendarDialogShown(boolean value) { prefs.edit().putBoolean("calendarDialogShown", value).apply(); }
  public boolean isContactsPermissionAsked() { return prefs.getBoolean("contactsPermissionAsked", false); }
  public void setContactsPermissionAsked(boolean value) { prefs.edit().putBoolean("contactsPermissionAsked", value).apply(); }
  public boolean isNotificationPermissionRequested() { return prefs.getBoolean("notificationPermissionRequested", false); }
  public void setNotificationPermissionRequested(boolean value) { prefs.edit().putBoolean("notificationPermissionRequested", value).apply(); }
  public boolean isShowWeather() { return prefs.getBoolean("showWeather", true); }
  public void setShowWeather(boolean value) { prefs.edit().putBoolean("showWeather", value).apply(); }
  public boolean isShowWeekends() { return prefs.getBoolean("showWeekends", true); }
  public void setShowWeekends(boolean value) { prefs.edit().putBoolean("showWeekends", value).apply(); }
  public boolean isHideCompleted() { return prefs.getBoolean("hideCompleted", false); }
  public void setHideCompleted(boolean value) { prefs.edit().putBoolean("hideCompleted", value).apply(); }
  public boolean isShowCalendarPermission() { return prefs.getBoolean("showCalendarPermission", true); }
  public void setShowCalendarPermission(boolean value) { prefs.edit().putBoolean("showCalendarPermission", value).apply(); }

  /**
   * Removes every key, including the device UUID, the guest ids and the sign-in flag; afterwards
   * every getter gives its default and getDeviceUuid makes a new id.
   */
  public void resetPreferences() { prefs.edit().clear().apply(); }
}
