// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk is not served here): one instance per
// process that keeps the events, profile pushes and push token it is given in memory, for tests to read.
package com.clevertap.android.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Map<String, Object>> eventProperties = new ArrayList<>();
    private final Map<String, Object> profile = new HashMap<>();
    private String fcmRegistrationId;

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public synchronized void pushEvent(String eventName) { pushEvent(eventName, new HashMap<>()); }

    public synchronized void pushEvent(String eventName, Map<String, Object> properties) {
        eventNames.add(eventName);
        eventProperties.add(properties == null ? new HashMap<>() : new HashMap<>(properties));
    }

    public synchronized void onUserLogin(Map<String, Object> profile) { pushProfile(profile); }

    public synchronized void pushProfile(Map<String, Object> profile) { if (profile != null) this.profile.putAll(profile); }

    public synchronized void pushFcmRegistrationId(String fcmId, boolean register) { fcmRegistrationId = register ? fcmId : null; }

    /** Stand-in only: the names of the events pushed so far. */
    public synchronized List<String> getPushedEventNames() { return new ArrayList<>(eventNames); }

    /** Stand-in only: the properties of the events pushed so far, in order. */
    public synchronized List<Map<String, Object>> getPushedEventProperties() { return new ArrayList<>(eventProperties); }

    public synchronized Object getProperty(String key) { return profile.get(key); }

    public synchronized String getFcmRegistrationId() { return fcmRegistrationId; }
}
